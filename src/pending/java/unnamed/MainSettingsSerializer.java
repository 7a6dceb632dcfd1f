package unnamed;

import java.util.List;

/**
 * Serializer for MainSettings with 20 elements, indices 0 to 19, each one optional. Any element
 * that still holds its default is left out when encoding.
 */
public final class MainSettingsSerializer implements KSerializerBase {
    private static final TreeNode descriptor;
    public static final MainSettingsSerializer INSTANCE;
    
    @Override
    public final Object deserialize(final StructureDecoder decoder) {
        final TreeNode descriptor = MainSettingsSerializer.descriptor;
        final StructureDecoder composite = decoder.beginStructure(descriptor);
        final LazyProvider[] serializers = MainSettings.lazySerializers;
        List list = null;
        // Bit i is set when element i was read. For example, if only monitorOn (0) and darkMode
        // (9) are present, mask is 1 | 512 = 513.
        int mask = 0;
        boolean monitorOn = false;
        boolean monitorVisible = false;
        boolean startOnBoot = false;
        boolean hideNotificationIcon = false;
        boolean autoHideInFullScreen = false;
        boolean autoHideInSelectedApps = false;
        boolean detectTrafficApp = false;
        boolean showWifiFrequency = false;
        boolean darkMode = false;
        boolean autoHideWhenLowSpeed = false;
        boolean enableWeplanAnalytics = false;
        // These start at zero values. Only the mask tells which of them came from the input.
        int reviewRequestCount = 0;
        boolean speedLogEnabled = false;
        boolean hasClickedPromo = false;
        long thresholdBytesPerSec = 0L;
        long lastInterstitialShowTime = 0L;
        long lastReviewRequestTime = 0L;
        long firstInstallTime = 0L;
        long lastSpeedLogDailyNotifiedDayStartMs = 0L;
        boolean running = true;
        while (running) {
            // Elements may come in any order and may be missing. -1 ends the structure.
            final int decodeIndex = composite.decodeIndex(descriptor);
            int bit;
            switch (decodeIndex) {
                case -1: {
                    running = false;
                    continue;
                }
                case 0: {
                    monitorOn = composite.decodeBoolean(descriptor, 0);
                    bit = 1;
                    break;
                }
                case 1: {
                    monitorVisible = composite.decodeBoolean(descriptor, 1);
                    bit = 2;
                    break;
                }
                case 2: {
                    startOnBoot = composite.decodeBoolean(descriptor, 2);
                    bit = 4;
                    break;
                }
                case 3: {
                    hideNotificationIcon = composite.decodeBoolean(descriptor, 3);
                    bit = 8;
                    break;
                }
                case 4: {
                    autoHideInFullScreen = composite.decodeBoolean(descriptor, 4);
                    bit = 16;
                    break;
                }
                case 5: {
                    autoHideInSelectedApps = composite.decodeBoolean(descriptor, 5);
                    bit = 32;
                    break;
                }
                case 6: {
                    // The previous list is passed in, so a repeated element 6 is decoded with the
                    // earlier value available.
                    list = (List)composite.decodeSerializable(descriptor, 6, (Store)serializers[6].getValue(), list);
                    bit = 64;
                    break;
                }
                case 7: {
                    detectTrafficApp = composite.decodeBoolean(descriptor, 7);
                    bit = 128;
                    break;
                }
                case 8: {
                    showWifiFrequency = composite.decodeBoolean(descriptor, 8);
                    bit = 256;
                    break;
                }
                case 9: {
                    darkMode = composite.decodeBoolean(descriptor, 9);
                    bit = 512;
                    break;
                }
                case 10: {
                    autoHideWhenLowSpeed = composite.decodeBoolean(descriptor, 10);
                    bit = 1024;
                    break;
                }
                case 11: {
                    thresholdBytesPerSec = composite.decodeLong(descriptor, 11);
                    bit = 2048;
                    break;
                }
                case 12: {
                    lastInterstitialShowTime = composite.decodeLong(descriptor, 12);
                    bit = 4096;
                    break;
                }
                case 13: {
                    enableWeplanAnalytics = composite.decodeBoolean(descriptor, 13);
                    bit = 8192;
                    break;
                }
                case 14: {
                    lastReviewRequestTime = composite.decodeLong(descriptor, 14);
                    bit = 16384;
                    break;
                }
                case 15: {
                    reviewRequestCount = composite.decodeInt(descriptor, 15);
                    bit = 32768;
                    break;
                }
                case 16: {
                    firstInstallTime = composite.decodeLong(descriptor, 16);
                    bit = 65536;
                    break;
                }
                case 17: {
                    speedLogEnabled = composite.decodeBoolean(descriptor, 17);
                    bit = 131072;
                    break;
                }
                case 18: {
                    lastSpeedLogDailyNotifiedDayStartMs = composite.decodeLong(descriptor, 18);
                    bit = 262144;
                    break;
                }
                case 19: {
                    hasClickedPromo = composite.decodeBoolean(descriptor, 19);
                    bit = 524288;
                    break;
                }
                default: {
                    // An index outside 0 to 19 aborts decoding.
                    throw new UnknownElementIndexException(decodeIndex);
                }
            }
            mask |= bit;
        }
        // endStructure must run after the loop and before the object is built.
        composite.endStructure(descriptor);
        // After mask, the arguments follow element index order 0 to 19.
        return new MainSettings(mask, monitorOn, monitorVisible, startOnBoot, hideNotificationIcon, autoHideInFullScreen, autoHideInSelectedApps, list, detectTrafficApp, showWifiFrequency, darkMode, autoHideWhenLowSpeed, thresholdBytesPerSec, lastInterstitialShowTime, enableWeplanAnalytics, lastReviewRequestTime, reviewRequestCount, firstInstallTime, speedLogEnabled, lastSpeedLogDailyNotifiedDayStartMs, hasClickedPromo);
    }
    
    @Override
    public final void serialize(final StructureEncoder encoder, final Object value) {
        final MainSettings mainSettings = (MainSettings) value;
        final boolean hasClickedPromo = mainSettings.hasClickedPromo;
        final long lastSpeedLogDailyNotifiedDayStartMs = mainSettings.lastSpeedLogDailyNotifiedDayStartMs;
        final boolean speedLogEnabled = mainSettings.speedLogEnabled;
        final long firstInstallTime = mainSettings.firstInstallTime;
        final int reviewRequestCount = mainSettings.reviewRequestCount;
        final long lastReviewRequestTime = mainSettings.lastReviewRequestTime;
        final boolean enableWeplanAnalytics = mainSettings.enableWeplanAnalytics;
        final long lastInterstitialShowTime = mainSettings.lastInterstitialShowTime;
        final long thresholdBytesPerSec = mainSettings.autoHideWhenLowSpeedThresholdBytesPerSec;
        final boolean autoHideWhenLowSpeed = mainSettings.autoHideWhenLowSpeed;
        final boolean darkMode = mainSettings.darkMode;
        final boolean showWifiFrequency = mainSettings.showWifiFrequency;
        final boolean detectTrafficApp = mainSettings.detectTrafficApp;
        final List packageNames = mainSettings.autoHideSelectedAppPackageNames;
        final boolean autoHideInSelectedApps = mainSettings.autoHideInSelectedApps;
        final boolean autoHideInFullScreen = mainSettings.autoHideInFullScreen;
        final boolean hideNotificationIcon = mainSettings.hideNotificationIcon;
        final boolean startOnBoot = mainSettings.startOnBoot;
        final boolean monitorVisible = mainSettings.monitorVisible;
        final boolean monitorOn = mainSettings.monitorOn;
        final TreeNode descriptor = MainSettingsSerializer.descriptor;
        final StructureEncoder composite = encoder.beginStructure(descriptor);
        final LazyProvider[] serializers = MainSettings.lazySerializers;
        // Elements still holding their default value are skipped unless defaults must be encoded
        if (composite.shouldEncodeElementDefault(descriptor) || monitorOn) {
            composite.encodeBooleanElement(descriptor, 0, monitorOn);
        }
        // monitorVisible defaults to true, so only false is written.
        if (composite.shouldEncodeElementDefault(descriptor) || !monitorVisible) {
            composite.encodeBooleanElement(descriptor, 1, monitorVisible);
        }
        // startOnBoot defaults to true, so only false is written.
        if (composite.shouldEncodeElementDefault(descriptor) || !startOnBoot) {
            composite.encodeBooleanElement(descriptor, 2, startOnBoot);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || hideNotificationIcon) {
            composite.encodeBooleanElement(descriptor, 3, hideNotificationIcon);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || autoHideInFullScreen) {
            composite.encodeBooleanElement(descriptor, 4, autoHideInFullScreen);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || autoHideInSelectedApps) {
            composite.encodeBooleanElement(descriptor, 5, autoHideInSelectedApps);
        }
        // The list is skipped only when it equals EmptyItems.INSTANCE. The comparison tolerates
        // null.
        if (composite.shouldEncodeElementDefault(descriptor) || !AppUtils.equalsNullable(packageNames, EmptyItems.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 6, (Store)serializers[6].getValue(), packageNames);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || detectTrafficApp) {
            composite.encodeBooleanElement(descriptor, 7, detectTrafficApp);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || showWifiFrequency) {
            composite.encodeBooleanElement(descriptor, 8, showWifiFrequency);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || darkMode) {
            composite.encodeBooleanElement(descriptor, 9, darkMode);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || autoHideWhenLowSpeed) {
            composite.encodeBooleanElement(descriptor, 10, autoHideWhenLowSpeed);
        }
        // The default threshold is 5120 bytes per second, which is 5 × 1024. Only other values are
        // written.
        if (composite.shouldEncodeElementDefault(descriptor) || thresholdBytesPerSec != 5120L) {
            composite.encodeLongElement(descriptor, 11, thresholdBytesPerSec);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || lastInterstitialShowTime != 0L) {
            composite.encodeLongElement(descriptor, 12, lastInterstitialShowTime);
        }
        // enableWeplanAnalytics defaults to true, so only false is written.
        if (composite.shouldEncodeElementDefault(descriptor) || !enableWeplanAnalytics) {
            composite.encodeBooleanElement(descriptor, 13, enableWeplanAnalytics);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || lastReviewRequestTime != 0L) {
            composite.encodeLongElement(descriptor, 14, lastReviewRequestTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || reviewRequestCount != 0) {
            // This encoder takes the index first, then the value, then the descriptor, unlike the
            // other element calls.
            composite.encodeIntElement(15, reviewRequestCount, descriptor);
        }
        // The default here is DefaultInstallTime.value rather than a constant. The skip test uses
        // whatever value it holds at this moment.
        if (composite.shouldEncodeElementDefault(descriptor) || firstInstallTime != DefaultInstallTime.value) {
            composite.encodeLongElement(descriptor, 16, firstInstallTime);
        }
        // speedLogEnabled defaults to true, so only false is written.
        if (composite.shouldEncodeElementDefault(descriptor) || !speedLogEnabled) {
            composite.encodeBooleanElement(descriptor, 17, speedLogEnabled);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || lastSpeedLogDailyNotifiedDayStartMs != 0L) {
            composite.encodeLongElement(descriptor, 18, lastSpeedLogDailyNotifiedDayStartMs);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || hasClickedPromo) {
            composite.encodeBooleanElement(descriptor, 19, hasClickedPromo);
        }
        // Each skip test names a field's default. These tests must stay in step with the defaults
        // used for fields missing from the mask, or a skipped value would read back differently.
        composite.endStructure(descriptor);
    }
    
    @Override
    public final Store[] childSerializers() {
        final LazyProvider[] serializers = MainSettings.lazySerializers;
        // Position i must be the codec for element i. Index 6 is the list, 11, 12, 14, 16 and 18
        // are longs, 15 is an int, and the rest are booleans.
        return new Store[] { BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, (Store)serializers[6].getValue(), BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, LongCodec.INSTANCE, LongCodec.INSTANCE, BoolCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE, LongCodec.INSTANCE, BoolCodec.INSTANCE, LongCodec.INSTANCE, BoolCodec.INSTANCE };
    }
    
    @Override
    public final TreeNode getDescriptor() {
        return MainSettingsSerializer.descriptor;
    }
    
    static {
        // INSTANCE is created inside this call, before descriptor is assigned. The count 20 must
        // match the elements added below.
        descriptor = new DescriptorBuilder("com.synodor.app.internetspeedmonitor.datastore.MainSettings", INSTANCE = new MainSettingsSerializer(), 20);
        final DescriptorBuilder descriptorBuilder = (DescriptorBuilder)MainSettingsSerializer.descriptor;
        // The order of addElement calls fixes the indices used by decode, encode and
        // childSerializers. Inserting or moving a name shifts every later index.
        descriptorBuilder.addElement("monitorOn", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("monitorVisible", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("startOnBoot", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("hideNotificationIcon", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("autoHideInFullScreen", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("autoHideInSelectedApps", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("autoHideSelectedAppPackageNames", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("detectTrafficApp", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("showWifiFrequency", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("darkMode", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("autoHideWhenLowSpeed", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("autoHideWhenLowSpeedThresholdBytesPerSec", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("lastInterstitialShowTime", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("enableWeplanAnalytics", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("lastReviewRequestTime", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("reviewRequestCount", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("firstInstallTime", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("speedLogEnabled", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("lastSpeedLogDailyNotifiedDayStartMs", true);
        ((DescriptorBuilder)MainSettingsSerializer.descriptor).addElement("hasClickedPromo", true);
    }
}
