package com.lorsatia.tbird.sdk.job;

import android.content.Context;

import tbird.sdk.core.base.platform.http.HttpRequest;
import tbird.sdk.core.base.platform.runtime.SdkRuntime;
import tbird.sdk.core.engine.model.Consent;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. The consent upload's answer: an accepted upload makes the local consent the remote one
 * (syncState 1); a refusal is 2, a failed request 3.
 */
public final class ConsentSyncCallback implements HttpRequest.Callback {

    private final TweetyBirdConsentSyncJobService service;
    private final Context context;
    private final Consent localConsent;

    public ConsentSyncCallback(TweetyBirdConsentSyncJobService service, Context context, Consent localConsent) {
        this.service = service;
        this.context = context;
        this.localConsent = localConsent;
    }

    @Override
    public void onResponse(int code, String body) {
        if (code >= 200 && code < 300) {
            SdkRuntime.putString(context, "data_consent_remote", localConsent.toString());
            service.syncState = 1;
        } else {
            service.syncState = 2;
        }
    }

    @Override
    public void onFailure(Exception error) {
        service.syncState = 3;
    }
}
