/*
 * When invoked, reads one named value from a StateSource, with kind picking the key and how the
 * value is converted. Most kinds return the stored boolean, int or long, or a fallback when the
 * key is absent. Orientation and data saver codes map onto enum constants, and five kinds resolve
 * enum names through EnumUtils. Kind 25 decodes a Base64 image into a Bitmap. Nothing is cached,
 * so each call reads the source afresh.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.util.Base64;

public final class StateLookup implements ValueProducer {
    /**
     * Values 0 to 28 select a case; any other value, including negative ones, reads timingAdvance.
     */
    public final int kind;
    public final StateSource source;

    public StateLookup(StateSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Fixed to kind 25, the snapshot decoder; the request itself is not kept.
     */
    public StateLookup(StateSource source, SnapshotRequest request) {
        this.kind = 25;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        StateLookup stateLookup = this;
        int i = stateLookup.kind;
        StateValue stateValue;
        switch (i) {
            case 0:
                // Each case null-checks the value before converting it, and a null value takes
                // that case's fallback.
                stateValue = stateLookup.source.getValue("screenOn");
                if (stateValue != null) {
                    return Boolean.valueOf(stateValue.asBoolean());
                }
                // Autoboxed to Boolean.FALSE, the same fallback the other flag kinds use.
                return false;
            case 1:
                stateValue = stateLookup.source.getValue("orientation");
                if (stateValue != null) {
                    int orientationCode = stateValue.asInt();
                    // The first constant in declaration order whose code equals the stored int is
                    // returned; for example, a stored 2 yields the constant whose code is 2.
                    for (ScreenOrientation orientation : ScreenOrientation.values()) {
                        if (orientation.code == orientationCode) {
                            return orientation;
                        }
                    }
                }
                // Also returned when the key is absent, so Unknown does not tell a missing value
                // from an unmatched code.
                return ScreenOrientation.Unknown;
            case 2:
                stateValue = stateLookup.source.getValue("hostAppActive");
                if (stateValue != null) {
                    return Boolean.valueOf(stateValue.asBoolean());
                }
                return false;
            case 3:
                stateValue = stateLookup.source.getValue("dataSaver");
                if (stateValue != null) {
                    int dataSaverCode = stateValue.asInt();
                    // Same code lookup as orientation, with DataSaverState.Unknown for a missing
                    // or unmatched code.
                    for (DataSaverState dataSaverState : DataSaverState.values()) {
                        if (dataSaverState.code == dataSaverCode) {
                            return dataSaverState;
                        }
                    }
                }
                return DataSaverState.Unknown;
            case 4:
                stateValue = stateLookup.source.getValue("deviceUpMillis");
                if (stateValue != null) {
                    return Long.valueOf(stateValue.asLong());
                }
                // Boxed to a Long zero when the key is absent, so both branches return a Long.
                return 0L;
            case 5: {
                SerializerConfig config = SerializerConfigs.DEFAULT;
                // Looks up the stored name as a MemoryInfo constant through EnumUtils, using the
                // storage from ServiceLocator; cases 6 to 9 do the same for storage, cpu, battery
                // and idle.
                return (MemoryInfo) EnumUtils.valueOfOrNull(ServiceLocator.getStorage(), MemoryInfo.class, stateLookup.source.getName("memory"));
            }
            case 6: {
                SerializerConfig config = SerializerConfigs.DEFAULT;
                return (StorageInfo) EnumUtils.valueOfOrNull(ServiceLocator.getStorage(), StorageInfo.class, stateLookup.source.getName("storage"));
            }
            case 7: {
                SerializerConfig config = SerializerConfigs.DEFAULT;
                return (CpuInfo) EnumUtils.valueOfOrNull(ServiceLocator.getStorage(), CpuInfo.class, stateLookup.source.getName("cpu"));
            }
            case 8: {
                SerializerConfig config = SerializerConfigs.DEFAULT;
                return (BatteryInfo) EnumUtils.valueOfOrNull(ServiceLocator.getStorage(), BatteryInfo.class, stateLookup.source.getName("battery"));
            }
            case 9: {
                SerializerConfig config = SerializerConfigs.DEFAULT;
                return (IdleInfo) EnumUtils.valueOfOrNull(ServiceLocator.getStorage(), IdleInfo.class, stateLookup.source.getName("idle"));
            }
            case 10:
                stateValue = stateLookup.source.getValue("powerSaverMode");
                if (stateValue != null) {
                    return Boolean.valueOf(stateValue.asBoolean());
                }
                return false;
            case 11:
                stateValue = stateLookup.source.getValue("bsic");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                // Integer.MAX_VALUE stands for a missing reading here and in every later int case
                // except granularity, which falls back to 0.
                return Integer.MAX_VALUE;
            case 12:
                stateValue = stateLookup.source.getValue("arfcn");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 13:
                stateValue = stateLookup.source.getValue("rssi");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 14:
                stateValue = stateLookup.source.getValue("pci");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 15:
                stateValue = stateLookup.source.getValue("earfcn");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 16:
                stateValue = stateLookup.source.getValue("wifiScanBanTime");
                if (stateValue != null) {
                    return Long.valueOf(stateValue.asLong());
                }
                // The only long kind with a non-zero fallback.
                return 3600000L;
            case 17:
                // Reads the same rssi key as kind 13, so both kinds return equal results for one
                // source.
                stateValue = stateLookup.source.getValue("rssi");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 18:
                stateValue = stateLookup.source.getValue("rsrp");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 19:
                stateValue = stateLookup.source.getValue("rsrq");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 20:
                return Boolean.valueOf(stateLookup.source.getValue("enabled").asBoolean());
            case 21:
                stateValue = stateLookup.source.getValue("granularity");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                // Granularity falls back to 0 rather than Integer.MAX_VALUE.
                return 0;
            case 22:
                stateValue = stateLookup.source.getValue("georeferenceFilter");
                if (stateValue != null) {
                    return Boolean.valueOf(stateValue.asBoolean());
                }
                return false;
            case 23:
                stateValue = stateLookup.source.getValue("nrArfcn");
                return stateValue != null ? Integer.valueOf(stateValue.asInt()) : Integer.MAX_VALUE;
            case 24:
                // Reads the same pci key as kind 14.
                stateValue = stateLookup.source.getValue("pci");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 25:
                stateValue = stateLookup.source.getValue("Snapshot");
                if (stateValue != null) {
                    String asString = stateValue.asString();
                    if (asString != null) {
                        // Flag 0 is Base64.DEFAULT. The decoded bytes are parsed from offset 0
                        // over their full length, and BitmapFactory returns null when they are not
                        // a supported image.
                        return BitmapFactory.decodeByteArray(Base64.decode(asString, 0), 0, Base64.decode(asString, 0).length);
                    }
                }
                // Null when either the key or its string is missing.
                return null;
            case 26:
                stateValue = stateLookup.source.getValue("ssRsrp");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 27:
                stateValue = stateLookup.source.getValue("ssRsrq");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            case 28:
                stateValue = stateLookup.source.getValue("ssSinr");
                if (stateValue != null) {
                    return Integer.valueOf(stateValue.asInt());
                }
                return Integer.MAX_VALUE;
            default:
                // Kind 29 and any unlisted kind end here.
                stateValue = stateLookup.source.getValue("timingAdvance");
                return stateValue != null ? Integer.valueOf(stateValue.asInt()) : Integer.MAX_VALUE;
        }
    }
}
