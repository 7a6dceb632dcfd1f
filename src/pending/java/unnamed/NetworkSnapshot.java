/*
 * JSON-annotated snapshot of user identity and telephony state. The constructor hands the app,
 * device, SDK, network, device-stats and app-stats data to BaseSnapshot. It then copies identity
 * values from simStatusInfo and carrier values from telephonyStatusInfo into final fields. Each
 * JsonName gives the key for its field, and several keys differ from the Java names, for example
 * temporalId becomes tempId. PreferredNetwork copies the preferred network mode and its
 * per-generation flags into a nested object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class NetworkSnapshot extends BaseSnapshot {

    @JsonName("appUserId")
    @JsonExposed
    private final String appUserId;
    @JsonName("tempId")
    @JsonExposed
    private final String temporalId;
    @JsonName("tempIdTimestamp")
    @JsonExposed
    private final Long temporalIdStartTimestamp;
    /**
     * Serialized as userAccount, so renaming the Java field does not change the output key.
     */
    @JsonName("userAccount")
    @JsonExposed
    private final String weplanAccount;
    @JsonName("userAccountCreationTimestamp")
    @JsonExposed
    private final Long waCreationTimestamp;
    @JsonName("subId")
    @JsonExposed
    private final String subscriptionId;
    /**
     * Despite its name, this field holds the subscription id creation timestamp, under the key
     * subIdCreationTimestamp.
     */
    @JsonName("subIdCreationTimestamp")
    @JsonExposed
    private final Long rlpCreationTimestamp;

    @JsonName("nci")
    @JsonExposed
    private final String nci;
    @JsonName("operator")
    @JsonExposed
    private final String networkOperator;
    @JsonName("operatorName")
    @JsonExposed
    private final String networkOperatorName;
    @JsonName("simCountryIso")
    @JsonExposed
    private final String simCountryIso;
    @JsonName("simOperator")
    @JsonExposed
    private final String simOperator;
    @JsonName("simOperatorName")
    @JsonExposed
    private final String simOperatorName;
    /**
     * mcc and mnc are boxed Integers and can be null, unlike the primitive coverage-access ints
     * below.
     */
    @JsonName("mcc")
    @JsonExposed
    private final Integer mcc;
    @JsonName("mnc")
    @JsonExposed
    private final Integer mnc;
    @JsonName("networkCoverageAccess")
    @JsonExposed
    private final int networkCoverageAccess;
    @JsonName("cellCoverageAccess")
    @JsonExposed
    private final int cellCoverageAccess;
    @JsonName("preferredNetwork")
    @JsonExposed
    private final PreferredNetwork preferredNetwork;

    public NetworkSnapshot(Context context,
                           List permissions,
                           UserIdentityInfo simStatusInfo,
                           TelephonyStatusInfo telephonyStatusInfo,
                           NetworkSnapshot2 networkStatusInfo,
                           DeviceStats deviceStats,
                           StatsSource appStatsInfo) {
        // simStatusInfo supplies the base class's app, device and SDK info as well as the identity
        // fields, so it must be non-null.
        super(
                context,
                permissions,
                simStatusInfo.getAppInfo(),
                simStatusInfo.getDeviceInfo(),
                simStatusInfo.getSdkInfo(),
                networkStatusInfo,
                deviceStats,
                appStatsInfo
        );

        this.appUserId = simStatusInfo.getAppUserId();
        this.temporalId = simStatusInfo.getTemporalId();
        this.temporalIdStartTimestamp = simStatusInfo.getTemporalIdStartTimestamp();
        this.weplanAccount = simStatusInfo.getUserAccount();
        this.waCreationTimestamp = simStatusInfo.getUserAccountCreationTimestamp();
        this.subscriptionId = simStatusInfo.getSubscriptionId();
        this.rlpCreationTimestamp = simStatusInfo.getSubscriptionIdCreationTimestamp();

        this.nci = telephonyStatusInfo.getNci();
        this.networkOperator = telephonyStatusInfo.getNetworkOperator();
        this.networkOperatorName = telephonyStatusInfo.getNetworkOperatorName();
        this.simCountryIso = telephonyStatusInfo.getSimCountryIso();
        this.simOperator = telephonyStatusInfo.getSimOperator();
        this.simOperatorName = telephonyStatusInfo.getSimOperatorName();
        this.mcc = telephonyStatusInfo.getMcc();
        this.mnc = telephonyStatusInfo.getMnc();
        this.networkCoverageAccess = telephonyStatusInfo.getNetworkCoverageAccess();
        this.cellCoverageAccess = telephonyStatusInfo.getCellCoverageAccess();
        // The preferred network type is copied into a new nested object, so the snapshot keeps its
        // own five values.
        this.preferredNetwork = new PreferredNetwork(telephonyStatusInfo.getPreferredNetwork());
    }

    /**
     * Flat copy of a PreferredNetworkType: the mode plus one flag for each generation from 5G down
     * to 2G.
     */
    public static final class PreferredNetwork {
        @JsonName("mode")
        @JsonExposed
        private final int mode;
        @JsonName("has5G")
        @JsonExposed
        private final boolean has5G;
        @JsonName("has4G")
        @JsonExposed
        private final boolean has4G;
        @JsonName("has3G")
        @JsonExposed
        private final boolean has3G;
        @JsonName("has2G")
        @JsonExposed
        private final boolean has2G;

        public PreferredNetwork(PreferredNetworkType preferredNetworkType) {
            this.mode = preferredNetworkType.mode;
            this.has5G = preferredNetworkType.has5G;
            this.has4G = preferredNetworkType.has4G;
            this.has3G = preferredNetworkType.has3G;
            this.has2G = preferredNetworkType.has2G;
        }
    }
}
