package unnamed;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes the state inside a VersionedDelegate as a JSON object; a null source yields null
 * rather than an empty object.
 */
public final class DeviceStateAdapter implements JsonSerializer {

    public static final Type subscriptionInfoType;

    public static final JsonMapper gson;

    static {
        // Type built from SimSubscription and passed when the subscription list is written, so the
        // mapper knows the element type.
        subscriptionInfoType = TypeResolver.of(SimSubscription.class).type;
        // One mapper serves every nested field below, so an adapter registered here applies to all
        // of them.
        JsonMapperBuilder builder = new JsonMapperBuilder();
        builder.registerTypeAdapter(LocationData.class, new LocationDataAdapter());
        builder.registerTypeAdapter(GeoInfo.class, new GeoInfoAdapter());
        builder.registerTypeAdapter(SimSubscription.class, new SubscriptionInfoAdapter());
        builder.registerTypeAdapter(AdConfig.class, new AdConfigAdapter());
        gson = builder.create();
    }

    @Override
    public final JsonNode serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        VersionedDelegate versioned = (VersionedDelegate) src;
        if (versioned == null) return null;

        DelegateState delegate = versioned.delegate;
        JsonObjectNode json = new JsonObjectNode();

        json.addString("accountId", delegate.getAccountId());
        // addNumber takes the value first and the key second, the reverse of addString.
        json.addNumber(delegate.getCreation().timestamp, "accountCreationTimestamp");

        // location and wifiData are left out when null, while echoLocation and subscriptionList
        // are always written.
        LocationData location = delegate.getLocation();
        if (location != null) {
            json.add("location", gson.toJsonTree(location, LocationData.class));
        }

        json.add("echoLocation", gson.toJsonTree(delegate.getEchoLocation(), GeoInfo.class));

        AdConfig wifiData = delegate.getWifiData();
        if (wifiData != null) {
            json.add("wifiData", gson.toJsonTree(wifiData, AdConfig.class));
        }

        json.add("subscriptionList", gson.toJsonTree(delegate.getSubscriptionList(), subscriptionInfoType));

        // A missing data, voice or SMS subscription is written as -1, so all three keys are always
        // present.
        ColorInfo subscription = delegate.getDataSubscription();
        json.addNumber(subscription != null ? subscription.getCode() : -1, "dataSubscriptionId");
        ColorInfo subscription2 = delegate.getVoiceSubscription();
        json.addNumber(subscription2 != null ? subscription2.getCode() : -1, "voiceSubscriptionId");
        ColorInfo subscription3 = delegate.getSmsSubscription();
        json.addNumber(subscription3 != null ? subscription3.getCode() : -1, "smsSubscriptionId");

        return json;
    }

    /**
     * Writes one SimSubscription; a null input gives null.
     */
    public static final class SubscriptionInfoAdapter implements JsonSerializer {
        @Override
        public final JsonNode serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            SimSubscription subscription = (SimSubscription) src;
            if (subscription == null) return null;

            JsonObjectNode json = new JsonObjectNode();
            json.addNumber(subscription.getSubscriptionId(), "subscriptionId");
            json.addNumber(subscription.getSlotIndex(), "slotIndex");

            // Stored SIM state codes 1..10 are reported as -1..8
            int simState;
            // Each accepted code maps to code minus 2, e.g. 4 gives 2; any other code throws a
            // NullPointerException and the whole serialization fails.
            switch (subscription.getSimState()) {
                case 1:
                    simState = -1;
                    break;
                case 2:
                    simState = 0;
                    break;
                case 3:
                    simState = 1;
                    break;
                case 4:
                    simState = 2;
                    break;
                case 5:
                    simState = 3;
                    break;
                case 6:
                    simState = 4;
                    break;
                case 7:
                    simState = 5;
                    break;
                case 8:
                    simState = 6;
                    break;
                case 9:
                    simState = 7;
                    break;
                case 10:
                    simState = 8;
                    break;
                default:
                    throw null;
            }
            json.addNumber(simState, "simState");
            json.addNumber(subscription.getMcc(), "mcc");
            json.addNumber(subscription.getMnc(), "mnc");
            json.addString("carrierName", subscription.getCarrierName());
            json.addString("displayName", subscription.getDisplayName());
            json.addString("countryIso", subscription.getCountryIso());
            return json;
        }
    }
}
