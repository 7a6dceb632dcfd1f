package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.TransportType;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.r54;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Converts DataConnectivity to and from a JSON object with "transport", "capabilities" and, only
 * when non-empty, "linkProperties".
 */
public final class DataConnectivityInfoSerializer implements ItemSerializer<DataConnectivity> {

    public static final GsonHolder companion = new GsonHolder(null);

    @Override
    public DataConnectivity deserialize(zx3 json, Type typeOfT, wx3 context) {
        if (json == null) {
            return null;
        }

        // The cast is unchecked, so any other element type fails here with ClassCastException.
        return new DataConnectivityInfo((ry3) json);
    }

    @Override
    public zx3 serialize(DataConnectivity connectivityInfo, Type typeOfSrc, az3 context) {
        if (connectivityInfo == null) {
            return null;
        }

        // getTransport(), getCapabilities() and getLinkProperties() are used without null checks,
        // so each must be non-null.
        ry3 json = new ry3();
        json.y("transport", connectivityInfo.getTransport().getValue());
        json.v("capabilities", GsonHolder.gsonFrom(companion)
                .C(connectivityInfo.getCapabilities(), DataConnectivity.Capabilities.class));
        DataConnectivity.LinkPropertiesInfo linkProperties = connectivityInfo.getLinkProperties();
        // Link properties are only written when they carry data
        if (!linkProperties.isEmpty()) {
            json.v("linkProperties", GsonHolder.gsonFrom(companion)
                    .C(linkProperties, DataConnectivity.LinkPropertiesInfo.class));
        }
        return json;
    }

    // Gson with the capabilities and link properties serializers, built on first use
    private static final r54 gsonLazy =
            b64.a(DataConnectivityInfoGsonInitializer.instance);

    public static final r54 getGsonLazy() {
        return gsonLazy;
    }

    /**
     * Every read and write of the nested fields goes through this holder to reach the shared
     * lazily built Gson.
     */
    public static final class GsonHolder {
        private GsonHolder() {
        }

        public GsonHolder(b02 marker) {
            this();
        }

        private final ya3 getGson() {
            return (ya3) gsonLazy.getValue();
        }

        public static final ya3 gsonFrom(GsonHolder gson) {
            return gson.getGson();
        }
    }

    public static final class DataConnectivityInfo implements DataConnectivity {
        private final TransportType transport;
        private final DataConnectivity.Capabilities capabilities;
        private final DataConnectivity.LinkPropertiesInfo linkProperties;

        public DataConnectivityInfo(ry3 json) {
            zx3 transportJson = json.E("transport");
            TransportType transportType;
            if (transportJson == null) {
                transportType = null;
            } else {
                transportType = TransportType.Companion.fromValue(transportJson.e());
            }
            // A missing key and a value fromValue does not recognise both end as
            // TransportType.Unknown.
            this.transport = transportType == null ? TransportType.Unknown : transportType;

            // Absent keys fall back to the Default instances, so an omitted linkProperties key
            // reads back as LinkPropertiesInfo.Default.
            if (json.I("capabilities")) {
                this.capabilities = (DataConnectivity.Capabilities) GsonHolder.gsonFrom(companion)
                        .h(json.E("capabilities"), DataConnectivity.Capabilities.class);
            } else {
                this.capabilities = DataConnectivity.Capabilities.Default.INSTANCE;
            }

            if (json.I("linkProperties")) {
                this.linkProperties = (DataConnectivity.LinkPropertiesInfo) GsonHolder.gsonFrom(companion)
                        .h(json.E("linkProperties"), DataConnectivity.LinkPropertiesInfo.class);
            } else {
                this.linkProperties = DataConnectivity.LinkPropertiesInfo.Default.INSTANCE;
            }
        }

        @Override
        public TransportType getTransport() {
            return transport;
        }

        @Override
        public DataConnectivity.LinkPropertiesInfo getLinkProperties() {
            return linkProperties;
        }

        @Override
        public DataConnectivity.Capabilities getCapabilities() {
            return capabilities;
        }

        /**
         * Not stored; both come from the interface defaults.
         */
        @Override
        public boolean isEmpty() {
            return DataConnectivity.DefaultImpls.isEmpty(this);
        }

        @Override
        public String toJsonString() {
            return DataConnectivity.DefaultImpls.toJsonString(this);
        }

    }
}
