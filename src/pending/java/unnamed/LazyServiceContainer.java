/*
 * Serves the configuration objects of a ServiceProvider from one SettingsSource, prod. The
 * constructor reads opt_in and sdk_testing directly. Each of the 28 LazyValue fields wraps a
 * provider built from prod and a number: SettingsSlot with 15 to 29 and LazySettingsProvider with
 * 0 to 12, each number used once. Every LazyValue field is read by exactly one getter, which casts
 * its value to the getter's return type. Field names do not follow these numbers: getCellSettings
 * reads lazy04, which wraps SettingsSlot 28.
 */
package unnamed;

public final class LazyServiceContainer implements ServiceProvider {

    public final LazyValue dLazy;
    public final LazyValue lazy01;
    public final LazyValue lazy03;
    public final LazyValue lazy04;
    public final LazyValue lazy05;
    public final LazyValue lazy06;
    public final LazyValue lazy07;
    public final LazyValue lazy08;
    public final LazyValue lazy09;
    public final LazyValue lazy10;
    public final LazyValue lazy11;
    public final LazyValue lazy12;
    public final LazyValue lazy13;
    public final LazyValue lazy14;
    public final LazyValue lazy15;
    public final LazyValue lazy16;
    public final LazyValue lazy17;
    public final LazyValue lazy18;
    public final LazyValue lazy19;
    public final LazyValue lazy20;
    public final LazyValue lazy21;
    public final LazyValue lazy22;
    public final LazyValue lazy23;
    public final LazyValue lazy24;
    public final LazyValue lazy25;
    public final LazyValue lazy26;
    public final LazyValue lazy27;
    public final LazyValue lazy28;
    /**
     * Read once in the constructor, so isOptIn returns that snapshot rather than asking prod
     * again.
     */
    public final boolean optIn;
    public final String sdkTesting;

    public LazyServiceContainer(SettingsSource prod) {
        NetworkTypes defaults = Defaults.defaults;

        optIn = prod.getBoolean("opt_in");

        sdkTesting = prod.getString("sdk_testing");

        // The number passed with prod is the only thing that tells these providers apart here.
        lazy01 = new LazyValue(new SettingsSlot(prod, 15));
        dLazy = new LazyValue(new SettingsSlot(prod, 17));
        lazy03 = new LazyValue(new SettingsSlot(prod, 27));
        lazy04 = new LazyValue(new SettingsSlot(prod, 28));
        lazy05 = new LazyValue(new SettingsSlot(prod, 29));
        lazy06 = new LazyValue(new LazySettingsProvider(prod, 0));
        lazy07 = new LazyValue(new LazySettingsProvider(prod, 1));
        lazy08 = new LazyValue(new LazySettingsProvider(prod, 2));
        lazy09 = new LazyValue(new LazySettingsProvider(prod, 3));
        lazy10 = new LazyValue(new LazySettingsProvider(prod, 4));
        lazy11 = new LazyValue(new SettingsSlot(prod, 26));
        lazy12 = new LazyValue(new LazySettingsProvider(prod, 5));
        lazy13 = new LazyValue(new LazySettingsProvider(prod, 6));
        lazy14 = new LazyValue(new LazySettingsProvider(prod, 7));
        lazy15 = new LazyValue(new LazySettingsProvider(prod, 8));
        lazy16 = new LazyValue(new LazySettingsProvider(prod, 9));
        lazy17 = new LazyValue(new LazySettingsProvider(prod, 10));
        lazy18 = new LazyValue(new LazySettingsProvider(prod, 11));
        lazy19 = new LazyValue(new LazySettingsProvider(prod, 12));
        lazy20 = new LazyValue(new SettingsSlot(prod, 16));
        lazy21 = new LazyValue(new SettingsSlot(prod, 18));
        lazy22 = new LazyValue(new SettingsSlot(prod, 19));
        lazy23 = new LazyValue(new SettingsSlot(prod, 20));
        lazy24 = new LazyValue(new SettingsSlot(prod, 21));
        lazy25 = new LazyValue(new SettingsSlot(prod, 22));
        lazy26 = new LazyValue(new SettingsSlot(prod, 23));
        lazy27 = new LazyValue(new SettingsSlot(prod, 24));
        lazy28 = new LazyValue(new SettingsSlot(prod, 25));
    }

    /**
     * lazy16 wraps LazySettingsProvider 9. A value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public ScheduledJob getScheduledJob() {
        return (ScheduledJob) lazy16.getValue();
    }

    /**
     * lazy06 wraps LazySettingsProvider 0.
     */
    @Override
    public ProcessInfoSource getProcessInfoSource() {
        return (ProcessInfoSource) lazy06.getValue();
    }

    /**
     * lazy25 wraps SettingsSlot 22.
     */
    @Override
    public LatencySettings getLatencySettings() {
        return (LatencySettings) lazy25.getValue();
    }

    /**
     * lazy09 wraps LazySettingsProvider 3.
     */
    @Override
    public ThroughputSettings getThroughputSettings() {
        return (ThroughputSettings) lazy09.getValue();
    }

    /**
     * lazy10 wraps LazySettingsProvider 4.
     */
    @Override
    public CheckableState getCheckableState() {
        return (CheckableState) lazy10.getValue();
    }

    @Override
    public boolean isOptIn() {
        return optIn;
    }

    /**
     * Delegates to AppUtils, passing this container along with the key.
     */
    @Override
    public SummaryValue selectSummaryValue(SummaryKey paramConfig) {
        return AppUtils.selectSummaryValue(this, paramConfig);
    }

    @Override
    public String getSdkTesting() {
        return sdkTesting;
    }

    /**
     * lazy26 wraps SettingsSlot 23.
     */
    @Override
    public VideoSettings getVideoSettings() {
        return (VideoSettings) lazy26.getValue();
    }

    /**
     * lazy01 wraps SettingsSlot 15.
     */
    @Override
    public AdSource getAdSource() {
        return (AdSource) lazy01.getValue();
    }

    /**
     * lazy20 wraps SettingsSlot 16.
     */
    @Override
    public WebSettings getWebSettings() {
        return (WebSettings) lazy20.getValue();
    }

    /**
     * lazy22 wraps SettingsSlot 19.
     */
    @Override
    public TrafficSettings getTrafficSettings() {
        return (TrafficSettings) lazy22.getValue();
    }

    /**
     * lazy23 wraps SettingsSlot 20.
     */
    @Override
    public SignalSettings getSignalSettings() {
        return (SignalSettings) lazy23.getValue();
    }

    /**
     * lazy19 wraps LazySettingsProvider 12.
     */
    @Override
    public CoverageSettings getCoverageSettings() {
        return (CoverageSettings) lazy19.getValue();
    }

    /**
     * lazy21 wraps SettingsSlot 18.
     */
    @Override
    public UploadSettings getUploadSettings() {
        return (UploadSettings) lazy21.getValue();
    }

    /**
     * lazy12 wraps LazySettingsProvider 5.
     */
    @Override
    public CollectionSettings getCollectionSettings() {
        return (CollectionSettings) lazy12.getValue();
    }

    /**
     * lazy17 wraps LazySettingsProvider 10.
     */
    @Override
    public ReportSettings getReportSettings() {
        return (ReportSettings) lazy17.getValue();
    }

    /**
     * lazy03 wraps SettingsSlot 27.
     */
    @Override
    public SessionSettings getSessionSettings() {
        return (SessionSettings) lazy03.getValue();
    }

    /**
     * lazy08 wraps LazySettingsProvider 2.
     */
    @Override
    public DeviceSettings getDeviceSettings() {
        return (DeviceSettings) lazy08.getValue();
    }

    /**
     * lazy07 wraps LazySettingsProvider 1.
     */
    @Override
    public StorageSettings getStorageSettings() {
        return (StorageSettings) lazy07.getValue();
    }

    /**
     * lazy04 wraps SettingsSlot 28.
     */
    @Override
    public CellSettings getCellSettings() {
        return (CellSettings) lazy04.getValue();
    }

    /**
     * lazy05 wraps SettingsSlot 29.
     */
    @Override
    public LocationSettings getLocationSettings() {
        return (LocationSettings) lazy05.getValue();
    }

    /**
     * lazy15 wraps LazySettingsProvider 8.
     */
    @Override
    public BatterySettings getBatterySettings() {
        return (BatterySettings) lazy15.getValue();
    }

    /**
     * lazy11 wraps SettingsSlot 26.
     */
    @Override
    public ScheduleSettings getScheduleSettings() {
        return (ScheduleSettings) lazy11.getValue();
    }

    /**
     * lazy14 wraps LazySettingsProvider 7.
     */
    @Override
    public VoiceSettings getVoiceSettings() {
        return (VoiceSettings) lazy14.getValue();
    }

    /**
     * lazy28 wraps SettingsSlot 25.
     */
    @Override
    public NetworkSettings getNetworkSettings() {
        return (NetworkSettings) lazy28.getValue();
    }

    /**
     * lazy24 wraps SettingsSlot 21.
     */
    @Override
    public DownloadSettings getDownloadSettings() {
        return (DownloadSettings) lazy24.getValue();
    }

    /**
     * lazy27 wraps SettingsSlot 24.
     */
    @Override
    public PingSettings getPingSettings() {
        return (PingSettings) lazy27.getValue();
    }

    /**
     * lazy18 wraps LazySettingsProvider 11.
     */
    @Override
    public TracerouteSettings getTracerouteSettings() {
        return (TracerouteSettings) lazy18.getValue();
    }

    /**
     * dLazy wraps SettingsSlot 17.
     */
    @Override
    public AppUsageSettings getAppUsageSettings() {
        return (AppUsageSettings) dLazy.getValue();
    }

    /**
     * lazy13 wraps LazySettingsProvider 6.
     */
    @Override
    public ConnectionSettings getConnectionSettings() {
        return (ConnectionSettings) lazy13.getValue();
    }

}
