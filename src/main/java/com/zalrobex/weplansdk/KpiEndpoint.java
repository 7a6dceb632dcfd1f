package com.zalrobex.weplansdk;

/**
 * Written here from its caller (KpiEndpointSerializer): where a KPI's records are sent, a region with two
 * endpoints. The choice between them is in no file: here a batch goes to the first endpoint and an array of
 * events to the second (invented here), and the network endpoint is the first one for a network with no
 * generation and the second otherwise (invented here).
 */
public interface KpiEndpoint {
    String getRegion();

    String getEndpointV1();

    String getEndpointV2();

    String getNetworkEndpoint(NetworkType networkType);

    String getSerializationEndpoint(SerializationMethod serializationMethod);

    /**
     * The values an endpoint takes for a key missing from its JSON (invented here: no region or address).
     */
    final class Default implements KpiEndpoint {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public String getRegion() {
            return "";
        }

        @Override
        public String getEndpointV1() {
            return "";
        }

        @Override
        public String getEndpointV2() {
            return "";
        }

        @Override
        public String getNetworkEndpoint(NetworkType networkType) {
            return DefaultImpls.getNetworkEndpoint(this, networkType);
        }

        @Override
        public String getSerializationEndpoint(SerializationMethod serializationMethod) {
            return DefaultImpls.getSerializationEndpoint(this, serializationMethod);
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getNetworkEndpoint(KpiEndpoint endpoint, NetworkType networkType) {
            boolean anyGeneration = networkType.isHas2G() || networkType.isHas3G() || networkType.isHas4G() || networkType.isHas5G();
            return anyGeneration ? endpoint.getEndpointV2() : endpoint.getEndpointV1();
        }

        public static String getSerializationEndpoint(KpiEndpoint endpoint, SerializationMethod serializationMethod) {
            return serializationMethod == SerializationMethod.AsArrayEvents ? endpoint.getEndpointV2() : endpoint.getEndpointV1();
        }
    }
}
