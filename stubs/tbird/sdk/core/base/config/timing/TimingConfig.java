package tbird.sdk.core.base.config.timing;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. Job timings in milliseconds. */
public final class TimingConfig {

    /** The unit of the jobs' backoff (five of them is the initial delay). */
    public static final long backoffStep = 1000L;

    /** The collection job's period: JobScheduler's shortest, 15 minutes. */
    public static final long collectionPeriod = 15L * 60L * 1000L;

    private TimingConfig() {
    }
}
