package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataConnectivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ab3;
import unnamed.az3;
import unnamed.b02;
import unnamed.ox3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Maps LinkPropertiesInfo to the keys interfaceName, linkAddressList, dnsAddressList, domains and
 * mtu.
 */
public final class DataConnectivityLinkPropertiesSerializer implements ItemSerializer<DataConnectivity.LinkPropertiesInfo> {

    public static final Companion companion = new Companion(null);

    @Override
    public DataConnectivity.LinkPropertiesInfo deserialize(zx3 json, Type typeOfT, wx3 context) {
        if (json == null) {
            return null;
        }

        // The cast is unchecked, so any other element type fails here with ClassCastException.
        return new LinkProperties((ry3) json);
    }

    @Override
    public zx3 serialize(DataConnectivity.LinkPropertiesInfo linkProperties, Type typeOfSrc, az3 context) {
        if (linkProperties == null) {
            return null;
        }

        ry3 json = new ry3();
        json.z("interfaceName", linkProperties.getInterfaceName());
        // Both lists are written with listType, the same type the constructor reads them back
        // with.
        json.v("linkAddressList", gson.C(linkProperties.getLinkAddressList(), DataConnectivityLinkPropertiesSerializer.listType));
        json.v("dnsAddressList", gson.C(linkProperties.getDnsAddressList(), DataConnectivityLinkPropertiesSerializer.listType));
        json.z("domains", linkProperties.getDomains());
        json.y("mtu", linkProperties.getMtu());
        return json;
    }

    public static final ya3 getGson() {
        return DataConnectivityLinkPropertiesSerializer.gson;
    }

    /**
     * Assigned in the static block below; getGson and getListType rely on both fields being set
     * when the class loads.
     */
    private static final Type listType;
    private static final ya3 gson = new ab3().b();

    public static final Type getListType() {
        return DataConnectivityLinkPropertiesSerializer.listType;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    static {
        // The anonymous TypeToken subclass keeps the generic List<? extends String> type that
        // erasure would drop, so Gson reads each array as a list of strings.
        Type baseType = (new TypeToken<List<? extends String>>() {
        }).getType();
        listType = baseType;
    }

    public static final class LinkProperties implements DataConnectivity.LinkPropertiesInfo {
        private final String interfaceName;
        private final List linkAddresses;
        private final List dnsAddresses;
        private final String domains;
        private final int mtu;

        public LinkProperties(ry3 json) {
            zx3 interfaceNameJson = json.E("interfaceName");
            String interfaceNameValue;
            if (interfaceNameJson == null) {
                interfaceNameValue = null;
            } else {
                interfaceNameValue = interfaceNameJson.q();
            }
            // A missing interfaceName key takes the Default value.
            this.interfaceName = interfaceNameValue == null
                    ? DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getInterfaceName()
                    : interfaceNameValue;
            zx3 element = json.E("linkAddressList");
            // A missing list key, or a null from reading it, falls back to the Default link
            // address list.
            ox3 jsonArr = element != null ? element.j() : null;
            Object object;
            if (jsonArr != null) {
                object = getGson().i(jsonArr, DataConnectivityLinkPropertiesSerializer.getListType());

            } else {
                object = null;
            }

            if (object == null) {
                object = DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getLinkAddressList();
            }

            this.linkAddresses = (List) object;
            // object is reused from the link address read; both branches below reassign it, so no
            // stale list carries over.
            element = json.E("dnsAddressList");
            jsonArr = element != null ? element.j() : null;
            if (jsonArr != null) {
                object = getGson().i(jsonArr, DataConnectivityLinkPropertiesSerializer.getListType());
            } else {
                object = null;
            }

            if (object == null) {
                object = DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getDnsAddressList();
            }

            this.dnsAddresses = (List) object;
            zx3 domainsJson = json.E("domains");
            String domainsValue;
            if (domainsJson == null) {
                domainsValue = null;
            } else {
                domainsValue = domainsJson.q();
            }
            // A missing domains key takes the Default value.
            this.domains = domainsValue == null
                    ? DataConnectivity.LinkPropertiesInfo.Default.INSTANCE.getDomains()
                    : domainsValue;
            zx3 mtuJson = json.E("mtu");
            Integer mtuValue = null;
            if (mtuJson != null) {
                mtuValue = mtuJson.e();
            }
            // A missing mtu key takes the Default mtu; a present value is kept as given, including
            // zero or negatives.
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

        /**
         * Not stored; both delegate to the interface defaults.
         */
        @Override
        public boolean isEmpty() {
            return DataConnectivity.LinkPropertiesInfo.DefaultImpls.isEmpty(this);
        }

        @Override
        public boolean isSameAs(DataConnectivity.LinkPropertiesInfo other) {
            return DataConnectivity.LinkPropertiesInfo.DefaultImpls.isSameAs(this, other);
        }
    }
}
