package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class StreamStatsWrapper implements ItemSource, NetworkStatsInfo {
    public final NetworkStatsSnapshot snapshot;
    public final List streamStats;

    public StreamStatsWrapper(NetworkStatsSnapshot snapshot, JsonObject json) {
        List list;
        this.snapshot = snapshot;
        JsonElement element = json.get("streamStats");
        if (element != null) {
            list = (List) StreamStatsSerializer.gson.fromJson(element.getAsJsonArray(), StreamStatsSerializer.streamStatsType);
            if (list == null) {
                list = ao1.a;
            }
        } else {
            list = ao1.a;
        }
        this.streamStats = list;
    }

    @Override
    public final long getDuration() {
        return this.snapshot.snapshotSamplingMillis;
    }

    @Override
    public final String getId() {
        return this.snapshot.profileName;
    }

    @Override
    public final int getLimit() {
        return this.snapshot.snapshotZerosEnd;
    }

    @Override
    public final String getName() {
        ItemSourceFormatter formatter = ItemSourceFormatter.INSTANCE;
        ItemSource.Companion.getClass();
        return ItemSourceFormatter.get().format(this);
    }

    @Override
    public final int getCount() {
        return this.snapshot.snapshotZerosStart;
    }

    @Override
    public final List getItems() {
        return this.streamStats;
    }

    @Override
    public final String getName2() {
        return this.snapshot.serverInfo;
    }

    @Override
    public final SnapshotProgress getPeriod() {
        return this.snapshot.error;
    }

    @Override
    public final long getStart() {
        return this.snapshot.dnsLookupTimeMillis;
    }

    @Override
    public final long getEnd() {
        return this.snapshot.bytesGlobal;
    }

    @Override
    public final List getTags() {
        return this.snapshot.snapshotByteList;
    }

    @Override
    public final StatsSummary getFirst() {
        return this.snapshot.statsTrimmedZeros;
    }

    @Override
    public final StatsSummary getInitial() {
        return this.snapshot.statsSession;
    }

    @Override
    public final List getChildren() {
        return this.snapshot.secondaryCellListEnd;
    }

    @Override
    public final CellIdentity2 getPrimary() {
        return this.snapshot.primaryCellStart;
    }

    @Override
    public final StatsSummary getSecond() {
        return this.snapshot.stats;
    }

    @Override
    public final long getTimeout() {
        return this.snapshot.bytesApp;
    }

    @Override
    public final CellIdentity2 getSecondary() {
        return this.snapshot.primaryCellEnd;
    }

    @Override
    public final List getEvents() {
        return this.snapshot.secondaryCellListStart;
    }
}
