package com.lorsatia.tbird.sdk.job;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. One collection run. The engine that collects is not rebuilt, so there is
 * nothing to run (and SdkRuntime never runs this).
 */
public final class CollectionRunnable implements Runnable {

    public CollectionRunnable(TweetyBirdCollectionJobService service) {
    }

    @Override
    public void run() {
    }
}
