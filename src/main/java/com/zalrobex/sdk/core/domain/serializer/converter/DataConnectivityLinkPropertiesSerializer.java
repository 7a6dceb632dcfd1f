/*
 * Converts link properties to and from a flat JSON object with interfaceName, linkAddressList,
 * dnsAddressList, domains and mtu. Both directions use a plain Gson and a List<? extends String>
 * type, both held in static fields, for the two address lists; the other keys are written and read
 * directly. Reading builds a LinkProperties whose constructor takes each key on its own. For any
 * absent key it falls back to the matching value of LinkPropertiesInfo.Default.INSTANCE, so a
 * partial object still yields a complete value.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataConnectivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class DataConnectivityLinkPropertiesSerializer implements ItemSerializer<DataConnectivity.LinkPropertiesInfo> {

    public static final Companion companion = new Companion(null);

    @Override
    public DataConnectivity.LinkPropertiesInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null in gives null out, and an element that is not a JSON object fails the cast.
        if (json == null) {
            return null;
        }

        return new LinkProperties((JsonObject) json);
    }

    @Override
    public JsonElement serialize(DataConnectivity.LinkPropertiesInfo linkProperties, Type typeOfSrc, JsonSerializationContext context) {
        if (linkProperties == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        json.addProperty("interfaceName", linkProperties.getInterfaceName());
        // Both address lists go through the shared list type, so each is written as a JSON array
        // that the reader parses with that same type.
        json.add("linkAddressList", gson.toJsonTree(linkProperties.getLinkAddressList(), DataConnectivityLinkPropertiesSerializer.listType));
        json.add("dnsAddressList", gson.toJsonTree(linkProperties.getDnsAddressList(), DataConnectivityLinkPropertiesSerializer.listType));
        json.addProperty("domains", linkProperties.getDomains());
        // mtu is written as a JSON number and read back with getAsInt.
        json.addProperty("mtu", linkProperties.getMtu());
        return json;
    }

    /**
     * Exposed so that LinkProperties parses the lists with the same Gson that writes them.
     */
    public static final Gson getGson() {
        return DataConnectivityLinkPropertiesSerializer.gson;
    }

    private static final Type listType;
    /**
     * The string-list type needs only Gson's built-in collection and string handling, so no
     * adapters are registered.
     */
    private static final Gson gson = new GsonBuilder().create();

    public static final Type getListType() {
        return DataConnectivityLinkPropertiesSerializer.listType;
    }

    /**
     * An empty holder; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // An anonymous TypeToken subclass keeps the generic element type, which List.class would
        // lose to erasure, so parsed arrays come back as lists of strings.
        Type baseType = (new TypeToken<List<? extends String>>() {
        }).getType();
        listType = baseType;
    }

    /**
     * Every field is fixed in the constructor. The emptiness and sameness checks come from the
     * interface's default implementations.
     */
    public static final class LinkProperties implements DataConnectivity.LinkPropertiesInfo {
        private final String interfaceName;
        private final List linkAddresses;
        private final List dnsAddresses;
        private final String domains;
        private final int mtu;

        public LinkProperties(JsonObject json) {
            JsonElement interfaceNameJson = json.get("interfaceName");
            String interfaceNameValue;
            // Only a missing key takes the default. An explicit JSON null arrives as a JsonNull
            // element, and getAsString throws on it.
            if (interfaceNameJson == null) {
                interfaceNameValue = null;
            } else {
                interfaceNameValue = interfaceNameJson.getAsString();
            }
            this.interfaceName = interfaceNameValue == null
                    ? DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getInterfaceName()
                    : interfaceNameValue;
            JsonElement element = json.get("linkAddressList");
            // getAsJsonArray throws IllegalStateException if the key is present but its value is
            // not an array.
            JsonArray jsonArr = element != null ? element.getAsJsonArray() : null;
            Object object;
            if (jsonArr != null) {
                object = getGson().fromJson(jsonArr, DataConnectivityLinkPropertiesSerializer.getListType());

            } else {
                object = null;
            }

            // Whether the key is missing or the parse result is null, the field ends up holding
            // the default link address list.
            if (object == null) {
                object = DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getLinkAddressList();
            }

            this.linkAddresses = (List) object;
            element = json.get("dnsAddressList");
            jsonArr = element != null ? element.getAsJsonArray() : null;
            if (jsonArr != null) {
                object = getGson().fromJson(jsonArr, DataConnectivityLinkPropertiesSerializer.getListType());
            } else {
                // Resetting to null matters, because object still holds the link address list from
                // above, which would otherwise be stored as the DNS list.
                object = null;
            }

            if (object == null) {
                object = DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getDnsAddressList();
            }

            this.dnsAddresses = (List) object;
            JsonElement domainsJson = json.get("domains");
            String domainsValue;
            if (domainsJson == null) {
                domainsValue = null;
            } else {
                domainsValue = domainsJson.getAsString();
            }
            this.domains = domainsValue == null
                    ? DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getDomains()
                    : domainsValue;
            // Example: {"mtu":1500} gives 1500, and without the key the default instance's mtu is
            // used; a non-numeric value makes getAsInt throw.
            JsonElement mtuJson = json.get("mtu");
            Integer mtuValue = null;
            if (mtuJson != null) {
                mtuValue = mtuJson.getAsInt();
            }
            this.mtu = mtuValue == null
                    ? DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getMtu()
                    : mtuValue.intValue();
        }

        @Override
        public String getInterfaceName() {
            return this.interfaceName;
        }

        @Override
        public List getLinkAddressList() {
            return this.linkAddresses;
        }

        @Override
        public List getDnsAddressList() {
            return this.dnsAddresses;
        }

        @Override
        public String getDomains() {
            return this.domains;
        }

        @Override
        public int getMtu() {
            return this.mtu;
        }

        @Override
        public boolean isEmpty() {
            return DataConnectivity.LinkPropertiesInfo.DefaultImpls.isEmpty(this);
        }

        @Override
        public boolean isSameAs(DataConnectivity.LinkPropertiesInfo other) {
            // The comparison logic lives in the interface's default implementation, and this class
            // adds none of its own.
            return DataConnectivity.LinkPropertiesInfo.DefaultImpls.isSameAs(this, other);
        }
    }
}
