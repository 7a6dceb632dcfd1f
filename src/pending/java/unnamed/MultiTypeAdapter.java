/*
 * One adapter class serves many interfaces, with behaviour chosen in some methods by the int kind.
 * Shared FORMAT instances exist for kinds 24 and 26 through 29. The methods with real logic are
 * radio technology lookups by code, Base64 encoding, flag reads, enum mapping by integer and range
 * copying. Several interface methods return null or constants, or do nothing.
 */
package unnamed;

import android.util.Base64;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

public class MultiTypeAdapter implements LocalizerState, ConfigSource, TileDataProgressDispatcher, ActivityState, EffectScope, ListenerContainer, EffectMatcher, PagesLoadingState {
    /**
     * Checked only by getFlagValue, handleError and mapToEnum; every other method behaves the same
     * for all kinds.
     */
    public final int kind;
    public static final MultiTypeAdapter FORMAT_24 = new MultiTypeAdapter(24);
    public static final MultiTypeAdapter FORMAT_26 = new MultiTypeAdapter(26);
    public static final MultiTypeAdapter FORMAT_27 = new MultiTypeAdapter(27);
    public static final MultiTypeAdapter FORMAT_28 = new MultiTypeAdapter(28);
    public static final MultiTypeAdapter FORMAT_29 = new MultiTypeAdapter(29);

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The Params argument is ignored and the instance always gets kind 0.
     */
    public MultiTypeAdapter(Params params) {
        this(0);
    }

    @Override
    public byte[] copyRange(int start, int length, byte[] source) {
        // Arrays.copyOfRange pads with zeros past the end, so copyRange(2, 3, {1,2,3,4}) returns
        // {3,4,0}; a negative start or a start past the array end throws.
        return Arrays.copyOfRange(source, start, start + length);
    }

    /**
     * Scans the enum in declaration order and returns the first constant whose code matches; with
     * no match it returns RIL_RADIO_TECHNOLOGY_UNKNOWN, never null.
     */
    public static final RadioTechnology findByCode(int code) {
        RadioTechnology[] values = RadioTechnology.values();
        int length = values.length;

        RadioTechnology match = null;
        for (int index = 0; index < length; ++index) {
            RadioTechnology candidate = values[index];
            if (candidate.code == code) {
                match = candidate;
                break;
            }
        }

        if (match == null) {
            match = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
        }

        return match;
    }

    private final void onEndTime(long count) {
    }

    private final void onStartTime(long waiterCount) {
    }

    /**
     * Same scan as findByCode, but it compares each constant's descriptor.code rather than its own
     * code field.
     */
    public static final RadioTechnology findByTechnology(int code) {
        RadioTechnology[] values = RadioTechnology.values();
        int length = values.length;

        RadioTechnology match = null;
        for (int index = 0; index < length; ++index) {
            RadioTechnology candidate = values[index];
            if (candidate.descriptor.code == code) {
                match = candidate;
                break;
            }
        }

        if (match == null) {
            match = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
        }

        return match;
    }

    public boolean matchesSequence(CharSequence s) {
        return false;
    }

    @Override
    public List getItems() {
        return null;
    }

    @Override
    public void onStringEvent(int majorCode, String value) {

    }

    @Override
    public List getPendingItems() {
        return null;
    }

    @Override
    public Element getFirst() {
        return null;
    }

    @Override
    public List listRange(long start, long end) {
        // Returns cr1.a for any range; the start and end values are not used.
        return cr1.a;
    }

    /**
     * Returns null for null input, and also when any exception occurs during encoding.
     */
    public String encodeBase64(String input) {
        String encodedString = null;
        if (input == null) {
            return encodedString;
        } else {
            try {
                Charset utf8 = lj0.a;
                byte[] bytes = input.getBytes(utf8);
                bytes.getClass();
                // Android Base64 flag 0 is DEFAULT, which wraps long output across lines and ends
                // it with a newline.
                byte[] encoded = Base64.encode(bytes, 0);
                encoded.getClass();
                // The encoded bytes are decoded back to text with the same lj0.a charset that
                // encoded the input.
                encodedString = new String(encoded, utf8);
            } catch (Exception e) {
                // Ignore
            }
            return encodedString;
        }
    }

    @Override
    public int sizeOf(List list) {
        // A null list throws NullPointerException here, not a zero size.
        list.getClass();
        return list.size();
    }

    @Override
    public Object resolveConnector(Connector connector) {
        return AnalyticsConnectorRegistrar.zza(connector);
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public Object getFlagValue() {
        // Kind 27 reads the local cached flag; kind 28 and every other kind query RemoteFlags
        // after calling FlagInit.initFuture.get().
        switch (kind) {
            case 27: {
                LocalFlag localFlag = (LocalFlag) FlagsRegistry.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) LocalFlag.cache.get();
                return new Boolean(booleanValue);
            }
            case 28: {
                FlagInit.initFuture.get();
                // The two remote queries differ only in their numeric and string keys and their
                // last argument: true here and false in the default branch.
                boolean booleanValue = (Boolean) RemoteFlags.instance.getBooleanFlag(15, "45770418", true).get();
                return new Boolean(booleanValue);
            }
            default: {
                FlagInit.initFuture.get();
                boolean booleanValue = (Boolean) RemoteFlags.instance.getBooleanFlag(5, "45817380", false).get();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public void onTick(long value) {
        int currentKind = this.kind;
    }

    @Override
    public void onObject(Object o) {

    }

    @Override
    public void handleError(Throwable t) {
        // Both branches only null-check the throwable; a null t throws NullPointerException.
        switch (kind) {
            case 21:
                t.getClass();
                return;
            default:
                t.getClass();
                return;
        }
    }

    @Override
    public Object mapToEnum(int value) {
        Enum result;
        // Every branch maps an unknown value to a fallback constant instead of null.
        switch (kind) {
            case 8: {
                Enum fallback = ads_mobile_sdk.cu.UNKNOWN;
                // For kind 8, 0 and any unlisted value give UNKNOWN, and 1 gives
                // COLLECTED_BIDDING_SIGNAL.
                switch (value) {
                    case 0:
                        result = fallback;
                        break;
                    case 1:
                        result = ads_mobile_sdk.cu.COLLECTED_BIDDING_SIGNAL;
                        break;
                    default:
                        result = null;
                }

                if (result != null) {
                    fallback = result;
                }
                return fallback;
            }
            case 12: {
                // For kind 12, the lookup is done by n10.a, and a null result is replaced by
                // UNRECOGNIZED.
                ads_mobile_sdk.n10 code = ads_mobile_sdk.n10.a(value);
                result = code;
                if (code == null) {
                    result = ads_mobile_sdk.n10.UNRECOGNIZED;
                }
                return result;
            }
            case 13: {
                Enum tag;
                // For kind 13, only 0 is recognized (TAG_UNKNOWN); every other value gives
                // UNRECOGNIZED.
                if (value == 0) {
                    tag = ads_mobile_sdk.a31.TAG_UNKNOWN;
                } else {
                    tag = null;
                }

                Enum tagOrUnrecognized = tag;
                if (tag == null) {
                    tagOrUnrecognized = ads_mobile_sdk.a31.UNRECOGNIZED;
                }

                return tagOrUnrecognized;
            }
            default: {
                Enum fallback = ads_mobile_sdk.y80.UNSPECIFIED;
                // For all other kinds, values 0 to 5 map to y80 constants, and any other value,
                // for example 7, falls back to UNSPECIFIED.
                switch (value) {
                    case 0:
                        result = fallback;
                        break;
                    case 1:
                        result = ads_mobile_sdk.y80.TAILORED_WARNING_CT_BASE;
                        break;
                    case 2:
                        result = ads_mobile_sdk.y80.TAILORED_WARNING_CT;
                        break;
                    case 3:
                        result = ads_mobile_sdk.y80.TAILORED_WARNING_CT_ACCOUNT_INFO;
                        break;
                    case 4:
                        result = ads_mobile_sdk.y80.TAILORED_WARNING_SUSPICIOUS_BASE;
                        break;
                    case 5:
                        result = ads_mobile_sdk.y80.TAILORED_WARNING_SUSPICIOUS;
                        break;
                    default:
                        result = null;
                }

                if (result != null) {
                    fallback = result;
                }

                return fallback;
            }
        }
    }
}
