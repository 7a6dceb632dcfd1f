package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PingReport implements PingResult {

    public final ExitStatus exitStatus;
    public final String errorMessage;
    public final String url;
    public final String ip;
    public final long interval;
    public final int count;
    public final PacketInfo packet;
    public final LatencyInfo latency;
    public final JitterInfo jitter;
    public final ArrayList pings;
    public final x56 pingLazy;

    public PingReport(StateSource stateSource) {
        ExitStatus exitStatus = ExitStatus.NOT_AVAILABLE;

        // url, ip, interval and count are read without null checks, so these keys must be present
        // in stateSource.
        StateValue urlState = stateSource.get("url");
        String urlComponent = urlState.asString();
        this.url = urlComponent;

        StateValue ipState = stateSource.get("ip");
        String ipComponent = ipState.asString();
        this.ip = ipComponent;

        StateValue intervalState = stateSource.get("interval");
        this.interval = intervalState.asLong();

        StateValue countState = stateSource.get("count");
        this.count = countState.asInt();

        StateValue packetState = stateSource.get("packet");
        // packet, latency and jitter are optional. A missing key leaves the field null.
        PacketInfo packetComponent = null;
        if (packetState != null) {
            x56 pingJson = PingJson.converter;
            JsonConverter factory = JsonConverters.shared();
            packetComponent = (PacketInfo)factory.fromTree(
                packetState, new TypeRef(PacketInfo.class));
        }
        this.packet = packetComponent;

        StateValue latencyState = stateSource.get("latency");
        LatencyInfo latencyComponent = null;
        if (latencyState != null) {
            x56 pingJson = PingJson.converter;
            JsonConverter factory = JsonConverters.shared();
            latencyComponent = (LatencyInfo)factory.fromTree(
                latencyState, new TypeRef(LatencyInfo.class));
        }
        this.latency = latencyComponent;

        StateValue jitterState = stateSource.get("jitter");
        JitterInfo jitterComponent = null;
        if (jitterState != null) {
            x56 pingJson = PingJson.converter;
            JsonConverter factory = JsonConverters.shared();
            jitterComponent = (JitterInfo)factory.fromTree(
                jitterState, new TypeRef(JitterInfo.class));
        }
        this.jitter = jitterComponent;

        StateValue exitValueState = stateSource.get("exitValue");
        // A missing exitValue leaves NOT_AVAILABLE. Value 0 maps to SUCCESS and 2 maps to ERROR.
        // Any other value, for example 1, becomes a new ExitStatus holding that number.
        if (exitValueState != null) {
            Integer exitValue = exitValueState.asInt();
            if (exitValue.equals(0)) {
                exitStatus = ExitStatus.SUCCESS;
            } else if (exitValue.equals(2)) {
                exitStatus = ExitStatus.ERROR;
            } else {
                exitStatus = new ExitStatus(exitValue);
            }
        }
        this.exitStatus = exitStatus;

        // The key is read exactly as written here. Changing it changes which stored field is read.
        StateValue errorMessageState = stateSource.get(
            "errorMesage");
        String errorMessage = null;
        if (errorMessageState != null) {
            errorMessage = errorMessageState.asString();
        }
        this.errorMessage = errorMessage;

        StateList jsonArray;
        // A missing ping key gives an empty list, not null.
        if (stateSource.members.containsKey("ping")) {
            StateValue dataState = stateSource.get("ping");
            jsonArray = dataState.asList();
        } else {
            jsonArray = new StateList();
        }
        ArrayList pings = new ArrayList(CollectionSizes.sizeOrDefault(jsonArray, 10));
        ArrayList elements = jsonArray.elements;
        // Each element converts to a PingSample in stored order.
        for (Object obj : elements) {
            StateValue element = (StateValue)obj;
            x56 pingJson = PingJson.converter;
            JsonConverter factory = JsonConverters.shared();
            pings.add((PingSample)factory.fromTree(
                element, new TypeRef(PingSample.class)));
        }
        this.pings = pings;

        AudioModeCallback function = new AudioModeCallback(3, this);
        this.pingLazy = new x56(function);
    }

    @Override
    public final ExitStatus getExitStatus() {
        return this.exitStatus;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final PingSample getPing() {
        // The result is null when pings is empty.
        return (PingSample) ListMath.elementOrNull(this.pings);
    }

    @Override
    public final long getInterval() {
        return this.interval;
    }

    @Override
    public final List getPings() {
        return this.pings;
    }

    @Override
    public final PingStatistics getStatistics() {
        // Statistics are taken from pingLazy, which is built from this report.
        return (PingStatistics)this.pingLazy.getValue();
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final String getIp() {
        return this.ip;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final String serialize() {
        PingResultJson instance = PingResultJson.INSTANCE;
        return ((ClassJsonSerializer) PingResultJson.converter.getValue()).toJson(this);
    }
}
