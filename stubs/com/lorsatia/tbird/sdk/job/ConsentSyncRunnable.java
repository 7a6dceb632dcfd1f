package com.lorsatia.tbird.sdk.job;

import android.content.Context;

/** Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. Starts the consent upload once the engine is ready. */
public final class ConsentSyncRunnable implements Runnable {

    private final TweetyBirdConsentSyncJobService service;
    private final Context context;

    public ConsentSyncRunnable(TweetyBirdConsentSyncJobService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        TweetyBirdConsentSyncJobService.syncConsent(service, context);
    }
}
