package com.synodor.app.internetspeedmonitor;

import android.content.Context;

import com.lorsatia.tbird.sdk.job.TweetyBirdConsentSyncJobService;

import tbird.sdk.core.base.platform.runtime.SdkRuntime;
import tbird.sdk.core.engine.model.Consent;

/**
 * The TweetyBird consent screens' work with the engine, run by {@code EngineApi} once it is ready:
 * kind 0 from the agreement screen, kind 1 from the privacy-data setting. Both bring the engine's
 * consent upload up to date with the stored consent.
 */
public final class SdkCallback implements Runnable {

    private final int kind;
    private final Context context;

    public SdkCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1: {
                String remote = SdkRuntime.getString(context, "data_consent_remote");
                TweetyBirdConsentSyncJobService.scheduleConsentSync(context,
                        new Consent(SdkRuntime.getString(context, "data_consent_local")),
                        remote == null ? null : new Consent(remote));
                return;
            }
            default:
                throw new IllegalStateException("SdkCallback kind " + kind);
        }
    }
}
