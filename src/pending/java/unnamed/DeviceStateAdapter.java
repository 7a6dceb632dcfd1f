/*
 * Gson serializer that writes a VersionedDelegate's account, location and subscription data as a
 * JSON object. A static Gson, built once with adapters for location, echo location, subscription
 * and Wi-Fi data, serializes the nested values. Location and Wi-Fi data are left out when null,
 * and a missing data, voice or SMS subscription is written as -1. The nested
 * SubscriptionInfoAdapter writes each SIM subscription and remaps its stored SIM state.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class DeviceStateAdapter implements JsonSerializer {

    public static final Type subscriptionInfoType;

    /**
     * Shared by every call. It is built in the static block below, so all four nested adapters are
     * registered before the first serialize.
     */
    public static final Gson gson;

    static {
        // Type built from SimSubscription and passed when the subscription list is written, so the
        // mapper knows the list type.
        subscriptionInfoType = new TypeToken<List<SimSubscription>>() {}.getType();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(LocationData.class, new LocationDataAdapter());
        builder.registerTypeAdapter(GeoInfo.class, new GeoInfoAdapter());
        builder.registerTypeAdapter(SimSubscription.class, new SubscriptionInfoAdapter());
        builder.registerTypeAdapter(AdConfig.class, new AdConfigAdapter());
        gson = builder.create();
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        VersionedDelegate versioned = (VersionedDelegate) src;
        // Null input yields null.
        if (versioned == null) return null;

        DelegateState delegate = versioned.delegate;
        JsonObject json = new JsonObject();

        json.addProperty("accountId", delegate.getAccountId());
        // A null creation value throws NullPointerException here.
        json.addProperty("accountCreationTimestamp", delegate.getCreation().timestamp);

        // location and wifiData are omitted when null. echoLocation and subscriptionList are
        // always added, and a null value among them is written as JSON null.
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

        ColorInfo subscription = delegate.getDataSubscription();
        // Each of the three subscription ids falls back to -1 when no subscription is set;
        // otherwise its getCode value is written.
        json.addProperty("dataSubscriptionId", subscription != null ? subscription.getCode() : -1);
        ColorInfo subscription2 = delegate.getVoiceSubscription();
        json.addProperty("voiceSubscriptionId", subscription2 != null ? subscription2.getCode() : -1);
        ColorInfo subscription3 = delegate.getSmsSubscription();
        json.addProperty("smsSubscriptionId", subscription3 != null ? subscription3.getCode() : -1);

        return json;
    }

    /**
     * Registered on the static Gson above, so each element of subscriptionList is written here.
     */
    public static final class SubscriptionInfoAdapter implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            SimSubscription subscription = (SimSubscription) src;
            if (subscription == null) return null;

            JsonObject json = new JsonObject();
            json.addProperty("subscriptionId", subscription.getSubscriptionId());
            json.addProperty("slotIndex", subscription.getSlotIndex());

            // Stored SIM state codes 1..10 are reported as -1..8
            int simState;
            // For example, stored state 5 becomes 3. Any code outside 1..10 throws
            // NullPointerException through throw null.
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
            json.addProperty("simState", simState);
            // The string values are written as given; a null string becomes a JSON null member.
            json.addProperty("mcc", subscription.getMcc());
            json.addProperty("mnc", subscription.getMnc());
            json.addProperty("carrierName", subscription.getCarrierName());
            json.addProperty("displayName", subscription.getDisplayName());
            json.addProperty("countryIso", subscription.getCountryIso());
            return json;
        }
    }
}
