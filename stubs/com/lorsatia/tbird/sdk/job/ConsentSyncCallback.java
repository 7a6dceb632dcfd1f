package com.lorsatia.tbird.sdk.job;

import android.content.Context;

import tbird.sdk.core.base.platform.http.HttpRequest;
import tbird.sdk.core.engine.model.Consent;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. The consent upload's answer: there
 * is no TweetyBird server, so the request fails (syncState 3).
 */
public final class ConsentSyncCallback implements HttpRequest.Callback {

    private final TweetyBirdConsentSyncJobService service;

    public ConsentSyncCallback(TweetyBirdConsentSyncJobService service, Context context, Consent localConsent) {
        this.service = service;
    }

    @Override
    public void onFailure(Exception error) {
        service.syncState = 3;
    }
}
