package tbird.sdk.core.engine;

/**
 * Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. The engine's task queue. The engine is not rebuilt and never starts here, so a submitted
 * task is not run.
 */
public final class EngineApi {

    private EngineApi() {
    }

    public static void submit(Runnable task) {
    }
}
