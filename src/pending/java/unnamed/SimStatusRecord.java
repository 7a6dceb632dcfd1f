/*
 * Base for ORMLite-stored SIM status rows. captureState fills the subscription, time and
 * connection status from a StateHolder, and the getters turn the stored columns back into typed
 * values. The SDK version columns hold fixed defaults until setSdkInfo replaces them. Subclasses
 * supply applyState.
 */
package unnamed;

import com.j256.ormlite.field.DatabaseField;

public abstract class SimStatusRecord implements SimStatus {
    
    /**
     * The database generates the id on insert; allowGeneratedIdInsert also permits inserting a row
     * with an explicit id.
     */
    @DatabaseField(columnName = "_id", allowGeneratedIdInsert = true, generatedId = true)
    private int id;
    
    @DatabaseField(columnName = "sdk_version")
    private int sdkVersion = 428;
    @DatabaseField(columnName = "sdk_version_name")
    private String sdkVersionName = "5.0.6";
    
    @DatabaseField(columnName = "subscription_id")
    private int subscriptionId;
    @DatabaseField(columnName = "timestamp")
    private long timestamp;
    @DatabaseField(columnName = "timezone")
    private String timezone;
    @DatabaseField(columnName = "sim_connection_status")
    private String simConnectionStatus;
    
    @Override
    public final String getSdkVersionName() {
        return sdkVersionName;
    }
    
    @Override
    public final int getSubscriptionId() {
        return subscriptionId;
    }
    
    @Override
    public final int getSdkVersion() {
        return sdkVersion;
    }
    
    // Falls back to the default status when none is stored or the stored one is not recognized.
    @Override
    public final AnalyticsConfig getConnectionStatus() {
        if (this.simConnectionStatus != null) {
            AnalyticsConfig config = ConnectionStatusLookup.find(this.simConnectionStatus);
            if (config != null) {
                return config;
            }
        }
        return DefaultConnectionStatus.INSTANCE;
    }
    
    public final int getId() {
        return id;
    }
    
    @Override
    public final Lifecycle getTimeInfo() {
        // Builds a new Lifecycle on every call. Before captureState runs, the timezone is null and
        // the timestamp is 0.
        return new Lifecycle(this.timezone, Long.valueOf(this.timestamp));
    }
    
    public final void setSdkInfo(int sdkVersion, String sdkVersionName) {
        this.sdkVersion = sdkVersion;
        this.sdkVersionName = sdkVersionName;
    }
    
    public abstract void applyState(StateHolder state);
    
    /**
     * Until this runs, the subscription and timestamp are 0 and the timezone and status are null.
     * The status is stored as its description text, which getConnectionStatus later looks up
     * again.
     */
    public void captureState(int id, StateHolder stateHolder) {
        this.subscriptionId = id;
        
        Lifecycle info = stateHolder.getState().getTimestampValue();
        this.timestamp = info.timestamp;
        this.timezone = info.timezone;
        this.simConnectionStatus = stateHolder.getConnectionStatus().getDescription();
    }
    
}
