package com.zalrobex.weplansdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import unnamed.NetworkCoverage;

/**
 * Written here from its callers, the first commit's EventSyncableEntity and CellDataSyncableSerializer:
 * the state of the mobile service (its "service_state" column) while a KPI event was taken, kept as
 * JSON. CellDataSyncableSerializer names its fields, which are read from the JSON under their own
 * names (a field the JSON lacks reads as unknown); one with no field is unknown.
 */
public interface ServiceStateSnapshot {

    Companion Companion = new Companion();

    boolean isUnknown();

    String toJsonString();

    NetworkType getNetwork();

    NetworkCoverage getCoverage();

    NetworkType getVoiceNetwork();

    NetworkCoverage getVoiceCoverage();

    NetworkType getDataNetwork();

    NetworkCoverage getDataCoverage();

    DataRoamingState getDataRoaming();

    NrState getNrState();

    boolean getCarrierAggregation();

    int getChannel();

    DuplexMode getDuplexMode();

    NrFrequencyRange getNrFrequencyRange();

    final class Companion {
        private Companion() {
        }

        /** The snapshot that the JSON holds; null for a JSON that is no object. */
        public ServiceStateSnapshot fromJson(String json) {
            JsonObject object = JsonSnapshot.parse(json);
            return object != null ? new Stored(object) : null;
        }
    }

    /** A snapshot read back from its JSON. */
    class Stored extends JsonSnapshot implements ServiceStateSnapshot {
        private final JsonObject json;

        Stored(JsonObject json) {
            super(json);
            this.json = json;
        }

        private int code(String key, int unknown) {
            JsonElement element = json.get(key);
            return element != null && element.isJsonPrimitive() ? element.getAsInt() : unknown;
        }

        private NetworkType network(String key) {
            NetworkType network = NetworkType.Companion.fromValue(code(key, NetworkType.Unknown.getMode()));
            return network != null ? network : NetworkType.Unknown;
        }

        private NetworkCoverage coverage(String key) {
            NetworkCoverage coverage = NetworkCoverage.LOOKUP.byCode.get(code(key, NetworkCoverage.COVERAGE_UNKNOWN.code));
            return coverage != null ? coverage : NetworkCoverage.COVERAGE_UNKNOWN;
        }

        @Override
        public NetworkType getNetwork() {
            return network("network");
        }

        @Override
        public NetworkCoverage getCoverage() {
            return coverage("coverage");
        }

        @Override
        public NetworkType getVoiceNetwork() {
            return network("voiceNetwork");
        }

        @Override
        public NetworkCoverage getVoiceCoverage() {
            return coverage("voiceCoverage");
        }

        @Override
        public NetworkType getDataNetwork() {
            return network("dataNetwork");
        }

        @Override
        public NetworkCoverage getDataCoverage() {
            return coverage("dataCoverage");
        }

        @Override
        public DataRoamingState getDataRoaming() {
            return DataRoamingState.get(code("dataRoaming", DataRoamingState.Unknown.value));
        }

        @Override
        public NrState getNrState() {
            return NrState.get(code("nrState", NrState.None.value));
        }

        @Override
        public boolean getCarrierAggregation() {
            JsonElement element = json.get("carrierAggregation");
            return element != null && element.isJsonPrimitive() && element.getAsBoolean();
        }

        @Override
        public int getChannel() {
            return code("channel", -1);
        }

        @Override
        public DuplexMode getDuplexMode() {
            return DuplexMode.get(code("duplexMode", DuplexMode.Unknown.value));
        }

        @Override
        public NrFrequencyRange getNrFrequencyRange() {
            return NrFrequencyRange.get(code("nrFrequencyRange", NrFrequencyRange.Unknown.value));
        }
    }

    /** Nothing is known (an object with no field): the entity stores it as null and reads a null column back as it. */
    final class Unknown extends Stored {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(new JsonObject());
        }
    }
}
