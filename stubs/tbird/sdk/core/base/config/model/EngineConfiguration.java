package tbird.sdk.core.base.config.model;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. The engine configuration's switches that the jobs read. */
public final class EngineConfiguration {

    public final boolean consentSyncEnabled;
    public final boolean requiresCharging;

    public EngineConfiguration(boolean consentSyncEnabled, boolean requiresCharging) {
        this.consentSyncEnabled = consentSyncEnabled;
        this.requiresCharging = requiresCharging;
    }
}
