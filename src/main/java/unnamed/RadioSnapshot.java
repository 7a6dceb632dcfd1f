package unnamed;

import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.DataRoamingState;
import com.zalrobex.weplansdk.DuplexMode;
import com.zalrobex.weplansdk.NetworkType;
import com.zalrobex.weplansdk.NrFrequencyRange;
import com.zalrobex.weplansdk.NrState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;

/**
 * Written here from its caller, StatsRowMapper's cell data layout (the cell data table's rebuild of
 * version 82): the service state that an old cell data row kept in its own columns (channel, duplex
 * mode, carrier aggregation, NR state and frequency range, data roaming), as the stored service state
 * (ServiceStateSnapshot's JSON, under its keys). The radio technology that the whole form works out
 * from the row's network type is left out: no file gives the network types' codes (NetworkType holds
 * only Unknown), so it reads as unknown.
 */
public final class RadioSnapshot implements ServiceStateSnapshot {
    private final ServiceStateSnapshot state;

    public RadioSnapshot(int channel, DuplexMode duplexMode, boolean carrierAggregation, NrState nrState,
            NrFrequencyRange nrFrequencyRange, DataRoamingState roaming) {
        JsonObject json = new JsonObject();
        json.addProperty("channel", channel);
        json.addProperty("duplexMode", duplexMode.value);
        json.addProperty("carrierAggregation", carrierAggregation);
        json.addProperty("nrState", nrState.value);
        json.addProperty("nrFrequencyRange", nrFrequencyRange.value);
        json.addProperty("dataRoaming", roaming.value);
        this.state = ServiceStateSnapshot.Companion.fromJson(json.toString());
    }

    @Override public boolean isUnknown() { return state.isUnknown(); }
    @Override public String toJsonString() { return state.toJsonString(); }
    @Override public NetworkType getNetwork() { return state.getNetwork(); }
    @Override public NetworkCoverage getCoverage() { return state.getCoverage(); }
    @Override public NetworkType getVoiceNetwork() { return state.getVoiceNetwork(); }
    @Override public NetworkCoverage getVoiceCoverage() { return state.getVoiceCoverage(); }
    @Override public NetworkType getDataNetwork() { return state.getDataNetwork(); }
    @Override public NetworkCoverage getDataCoverage() { return state.getDataCoverage(); }
    @Override public DataRoamingState getDataRoaming() { return state.getDataRoaming(); }
    @Override public NrState getNrState() { return state.getNrState(); }
    @Override public boolean getCarrierAggregation() { return state.getCarrierAggregation(); }
    @Override public int getChannel() { return state.getChannel(); }
    @Override public DuplexMode getDuplexMode() { return state.getDuplexMode(); }
    @Override public NrFrequencyRange getNrFrequencyRange() { return state.getNrFrequencyRange(); }
}
