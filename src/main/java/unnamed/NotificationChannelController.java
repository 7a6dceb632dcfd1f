package unnamed;

/** The channel of the SDK's service notification, created with an importance (ExitReason). */
public interface NotificationChannelController {
    void createChannel(ExitReason importance);

    ExitReason getChannelImportance();

    void resetChannel(ExitReason importance);

    void refreshChannel(ExitReason importance);

    String getChannelId();
}
