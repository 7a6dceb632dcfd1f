package tbird.sdk.core.engine.task;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. Told when an API task has ended (its outcome is in the listener's own state). */
public interface TaskListener {
    void handleSyncState();
}
