package unnamed;

/** A send that runs in the background once started. */
public interface SenderTask {
    void send();
}
