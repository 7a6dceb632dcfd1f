/*
 * Converts MainSettings to and from any kotlinx.serialization format through a 20-element
 * descriptor assembled in the static block. deserialize takes elements in whatever order the
 * decoder reports them, keeps each in a local and sets one bit per seen index, then passes that
 * mask with every value to the MainSettings constructor. serialize reads all fields first and
 * writes an element only when it differs from its default or the encoder asks for defaults. The
 * descriptor, childSerializers and both methods share the same element indices, so all four must
 * change together.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds no per-call state; the single INSTANCE is created in the static block and is also the
 * serializer recorded in the descriptor.
 */
public final class MainSettingsSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block; the order of its addElement calls defines the indices 0 to
     * 19 used throughout this class.
     */
    private static final SerialDescriptor descriptor;
    public static final MainSettingsSerializer INSTANCE;
    
    /**
     * Elements are stored by index, not by position, so a format may present them in any order or
     * leave some out.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MainSettingsSerializer.descriptor;
        // Opens the structure; endStructure after the loop must close it with the same descriptor.
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Lazily resolved child serializers, indexed by element; only slot 6, the package-name
        // list, is used here.
        final Lazy[] serializers = MainSettings.serializers;
        // Stays null when element 6 is absent from the input, in which case mask bit 64 also stays
        // clear.
        List list = null;
        // Records which elements were actually read: index i sets bit 1 << i. Example: reading
        // only indices 0 and 11 leaves mask = 1 | 2048 = 2049.
        int mask = 0;
        // These starting values are placeholders only. Several differ from what serialize treats
        // as defaults: monitorVisible, startOnBoot, enableWeplanAnalytics and speedLogEnabled are
        // skipped when true, and the threshold when 5120. An unread element is therefore
        // identified by its clear mask bit, not by this value.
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
            // Returns the next element index present in the input, or -1 once the structure has no
            // more elements.
            final int decodeIndex = composite.decodeElementIndex(descriptor);
            int bit;
            switch (decodeIndex) {
                // continue jumps straight back to the loop test, so the sentinel never reaches the
                // mask update below.
                case -1: {
                    running = false;
                    continue;
                }
                case 0: {
                    monitorOn = composite.decodeBooleanElement(descriptor, 0);
                    bit = 1;
                    break;
                }
                case 1: {
                    monitorVisible = composite.decodeBooleanElement(descriptor, 1);
                    bit = 2;
                    break;
                }
                case 2: {
                    startOnBoot = composite.decodeBooleanElement(descriptor, 2);
                    bit = 4;
                    break;
                }
                case 3: {
                    hideNotificationIcon = composite.decodeBooleanElement(descriptor, 3);
                    bit = 8;
                    break;
                }
                case 4: {
                    autoHideInFullScreen = composite.decodeBooleanElement(descriptor, 4);
                    bit = 16;
                    break;
                }
                case 5: {
                    autoHideInSelectedApps = composite.decodeBooleanElement(descriptor, 5);
                    bit = 32;
                    break;
                }
                case 6: {
                    // Any list decoded earlier is passed as the previous value, so a repeated
                    // element reaches the list serializer together with what was already read.
                    list = (List)composite.decodeSerializableElement(descriptor, 6, (KSerializer)serializers[6].getValue(), list);
                    bit = 64;
                    break;
                }
                case 7: {
                    detectTrafficApp = composite.decodeBooleanElement(descriptor, 7);
                    bit = 128;
                    break;
                }
                case 8: {
                    showWifiFrequency = composite.decodeBooleanElement(descriptor, 8);
                    bit = 256;
                    break;
                }
                case 9: {
                    darkMode = composite.decodeBooleanElement(descriptor, 9);
                    bit = 512;
                    break;
                }
                case 10: {
                    autoHideWhenLowSpeed = composite.decodeBooleanElement(descriptor, 10);
                    bit = 1024;
                    break;
                }
                case 11: {
                    thresholdBytesPerSec = composite.decodeLongElement(descriptor, 11);
                    bit = 2048;
                    break;
                }
                case 12: {
                    lastInterstitialShowTime = composite.decodeLongElement(descriptor, 12);
                    bit = 4096;
                    break;
                }
                case 13: {
                    enableWeplanAnalytics = composite.decodeBooleanElement(descriptor, 13);
                    bit = 8192;
                    break;
                }
                case 14: {
                    lastReviewRequestTime = composite.decodeLongElement(descriptor, 14);
                    bit = 16384;
                    break;
                }
                case 15: {
                    reviewRequestCount = composite.decodeIntElement(descriptor, 15);
                    bit = 32768;
                    break;
                }
                case 16: {
                    firstInstallTime = composite.decodeLongElement(descriptor, 16);
                    bit = 65536;
                    break;
                }
                case 17: {
                    speedLogEnabled = composite.decodeBooleanElement(descriptor, 17);
                    bit = 131072;
                    break;
                }
                case 18: {
                    lastSpeedLogDailyNotifiedDayStartMs = composite.decodeLongElement(descriptor, 18);
                    bit = 262144;
                    break;
                }
                case 19: {
                    hasClickedPromo = composite.decodeBooleanElement(descriptor, 19);
                    bit = 524288;
                    break;
                }
                // Any index outside 0..19 aborts decoding with UnknownFieldException instead of
                // being ignored.
                default: {
                    throw new UnknownFieldException(decodeIndex);
                }
            }
            // Reached for each case 0..19, after bit has been set to that case's 1 << index.
            mask |= bit;
        }
        composite.endStructure(descriptor);
        // The mask comes first, then the values in descriptor order; several neighbours share a
        // type, so swapping two of them would still compile but assign the wrong fields.
        return new MainSettings(mask, monitorOn, monitorVisible, startOnBoot, hideNotificationIcon, autoHideInFullScreen, autoHideInSelectedApps, list, detectTrafficApp, showWifiFrequency, darkMode, autoHideWhenLowSpeed, thresholdBytesPerSec, lastInterstitialShowTime, enableWeplanAnalytics, lastReviewRequestTime, reviewRequestCount, firstInstallTime, speedLogEnabled, lastSpeedLogDailyNotifiedDayStartMs, hasClickedPromo);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // Every field is copied to a local before the structure begins, so each check below tests
        // exactly the value it then writes.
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
        final SerialDescriptor descriptor = MainSettingsSerializer.descriptor;
        // Opens the structure; endStructure at the end must close it with the same descriptor.
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Only slot 6 is used, for the package-name list.
        final Lazy[] serializers = MainSettings.serializers;
        // Elements still holding their default value are skipped unless defaults must be encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || monitorOn) {
            composite.encodeBooleanElement(descriptor, 0, monitorOn);
        }
        // The test is inverted because monitorVisible counts as default when true, so it is
        // written only when false or when defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !monitorVisible) {
            composite.encodeBooleanElement(descriptor, 1, monitorVisible);
        }
        // Same inverted rule as monitorVisible: startOnBoot is written only when false.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !startOnBoot) {
            composite.encodeBooleanElement(descriptor, 2, startOnBoot);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || hideNotificationIcon) {
            composite.encodeBooleanElement(descriptor, 3, hideNotificationIcon);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || autoHideInFullScreen) {
            composite.encodeBooleanElement(descriptor, 4, autoHideInFullScreen);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || autoHideInSelectedApps) {
            composite.encodeBooleanElement(descriptor, 5, autoHideInSelectedApps);
        }
        // The list is skipped only when it is empty. The comparison tolerates
        // null.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(packageNames, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 6, (KSerializer)serializers[6].getValue(), packageNames);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || detectTrafficApp) {
            composite.encodeBooleanElement(descriptor, 7, detectTrafficApp);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || showWifiFrequency) {
            composite.encodeBooleanElement(descriptor, 8, showWifiFrequency);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || darkMode) {
            composite.encodeBooleanElement(descriptor, 9, darkMode);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || autoHideWhenLowSpeed) {
            composite.encodeBooleanElement(descriptor, 10, autoHideWhenLowSpeed);
        }
        // The threshold is omitted only while it equals 5120.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || thresholdBytesPerSec != 5120L) {
            composite.encodeLongElement(descriptor, 11, thresholdBytesPerSec);
        }
        // This timestamp, like the other long and int elements that follow, is omitted while it is
        // zero.
        if (composite.shouldEncodeElementDefault(descriptor, 12) || lastInterstitialShowTime != 0L) {
            composite.encodeLongElement(descriptor, 12, lastInterstitialShowTime);
        }
        // Inverted rule: enableWeplanAnalytics is written only when false.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || !enableWeplanAnalytics) {
            composite.encodeBooleanElement(descriptor, 13, enableWeplanAnalytics);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || lastReviewRequestTime != 0L) {
            composite.encodeLongElement(descriptor, 14, lastReviewRequestTime);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || reviewRequestCount != 0) {
            composite.encodeIntElement(descriptor, 15, reviewRequestCount);
        }
        // The default here is DefaultValues.FIRST_INSTALL_TIME rather than a constant. The skip test uses
        // whatever value it holds at this moment.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || firstInstallTime != DefaultValues.FIRST_INSTALL_TIME) {
            composite.encodeLongElement(descriptor, 16, firstInstallTime);
        }
        // Inverted rule: speedLogEnabled is written only when false.
        if (composite.shouldEncodeElementDefault(descriptor, 17) || !speedLogEnabled) {
            composite.encodeBooleanElement(descriptor, 17, speedLogEnabled);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || lastSpeedLogDailyNotifiedDayStartMs != 0L) {
            composite.encodeLongElement(descriptor, 18, lastSpeedLogDailyNotifiedDayStartMs);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || hasClickedPromo) {
            composite.encodeBooleanElement(descriptor, 19, hasClickedPromo);
        }
        // Closes the object opened by beginStructure at the top.
        composite.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = MainSettings.serializers;
        return new KSerializer[] { BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer)serializers[6].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MainSettings takes no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the shared descriptor from the static block, with the same index order that
        // deserialize and serialize use.
        return MainSettingsSerializer.descriptor;
    }
    
    static {
        // INSTANCE is assigned inside the argument list, so it already exists when the descriptor
        // stores it. The 20 is the element count, which the addElement calls below must match.
        descriptor = new PluginGeneratedSerialDescriptor("com.synodor.app.internetspeedmonitor.datastore.MainSettings", INSTANCE = new MainSettingsSerializer(), 20);
        final PluginGeneratedSerialDescriptor descriptorBuilder = (PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor;
        // Each addElement call takes the next free index, so this order fixes the numbering. The
        // flag true marks the element optional, which fits serialize leaving out default values.
        descriptorBuilder.addElement("monitorOn", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("monitorVisible", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("startOnBoot", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("hideNotificationIcon", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("autoHideInFullScreen", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("autoHideInSelectedApps", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("autoHideSelectedAppPackageNames", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("detectTrafficApp", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("showWifiFrequency", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("darkMode", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("autoHideWhenLowSpeed", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("autoHideWhenLowSpeedThresholdBytesPerSec", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("lastInterstitialShowTime", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("enableWeplanAnalytics", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("lastReviewRequestTime", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("reviewRequestCount", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("firstInstallTime", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("speedLogEnabled", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("lastSpeedLogDailyNotifiedDayStartMs", true);
        ((PluginGeneratedSerialDescriptor)MainSettingsSerializer.descriptor).addElement("hasClickedPromo", true);
    }
}
