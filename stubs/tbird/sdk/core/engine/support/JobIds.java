package tbird.sdk.core.engine.support;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. The SDK's JobScheduler job ids. */
public final class JobIds {

    public static final int collectionJobId = 0x7B1D0001;
    public static final int chargingCollectionJobId = 0x7B1D0002;
    public static final int consentSyncJobId = 0x7B1D0003;

    private JobIds() {
    }
}
