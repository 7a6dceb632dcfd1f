package unnamed;

/** Told how a batch send went: the service's answer (null when sending is off), or the error. */
public interface SendListener {
    void onSent(Object result);

    void onError(Throwable error);
}
