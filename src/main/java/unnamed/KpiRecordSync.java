package unnamed;

import android.content.Context;

import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrobex.sdk.core.repository.server.serializer.SdkSyncEventSerializer;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteLocationCellDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLitePingDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlCellDataDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlLocationGroupDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlWifiScanSnapshotDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.utils.date.WeplanDateUtils;
import com.zalrobex.weplansdk.KpiType;
import com.zalrobex.weplansdk.SdkEvent;
import com.zalrobex.weplansdk.Snapshot;
import com.zalrobex.weplansdk.SyncableDataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Written here: no file reads the stored KPI records for sync (the stores' getData and deleteData
 * have no caller in any file). Sends each store's records as one Firehose batch on the KPI stream,
 * each record the JSON that SdkSyncEventSerializer writes for its KPI (the KPI's own fields, as
 * CustomKpiSerializerProvider's entry writes them, with the sync header of its SdkEvent), and deletes
 * the records once the stream took them all. Run by KpiSyncer's sync (CommandTask 6).
 */
public final class KpiRecordSync {
    /** Records per batch: the items per sync that ScanSettings, the first commit's sync policy, defaults to. */
    private static final long ITEM_LIMIT = 100L;

    private final Context context;

    public KpiRecordSync(Context context) {
        this.context = context;
    }

    public void sync() {
        long now = WeplanDateUtils.nowMillis();
        sendStore(KpiType.LocationCell.INSTANCE, new OrmLiteLocationCellDataSource(context), now);
        sendStore(KpiType.LatencyHttp.INSTANCE, new SyncableEventDataSource.LatencyHttp(context), now);
        sendStore(KpiType.SpeedTest.INSTANCE, new SyncableEventDataSource.SpeedTest(context), now);
        sendStore(KpiType.TraceRoute.INSTANCE, new SyncableEventDataSource.TraceRoute(context), now);
        sendStore(KpiType.VideoInfo.INSTANCE, new SyncableEventDataSource.Video(context), now);
        sendStore(KpiType.WebInfo.INSTANCE, new SyncableEventDataSource.Web(context), now);
        sendStore(KpiType.Youtube.INSTANCE, new SyncableEventDataSource.Youtube(context), now);
        sendStore(KpiType.PhoneCall.INSTANCE, new SyncableEventDataSource.PhoneCall(context), now);
        sendStore(KpiType.PingInfo.INSTANCE, new OrmLitePingDataSource(context), now);
        sendStore(KpiType.GlobalThroughput.INSTANCE, new SyncableEventDataSource.GlobalThroughput(context), now);
        sendStore(KpiType.IndoorData.INSTANCE, new SyncableEventDataSource.Indoor(context), now);
        SqlLocationGroupDataSource groups = new SqlLocationGroupDataSource(context);
        List<LocationGroupEntity> groupRows = groups.getData(0L, now, ITEM_LIMIT);
        if (send(KpiType.LocationGroup.INSTANCE, groupRows)) groups.deleteData(groupRows);
        SqlWifiScanSnapshotDataSource scans = new SqlWifiScanSnapshotDataSource(context);
        List<ScanWifiSnapshotEntity> scanRows = scans.getData(0L, now, ITEM_LIMIT);
        if (send(KpiType.ScanWifi.INSTANCE, scanRows)) scans.deleteData(scanRows);
        SqlCellDataDataSource cellData = new SqlCellDataDataSource(context);
        // A row goes once its period is over (CellDataSyncJob's pending items are the periods before the current one).
        List<CellDataEntity> cellDataRows = new ArrayList<>();
        for (CellDataEntity row : cellData.getData(0L, now, ITEM_LIMIT)) {
            if (row.getAggregationDate().getMillis() + row.getGranularityInMinutes() * 60_000L <= now) cellDataRows.add(row);
        }
        if (send(KpiType.CellData.INSTANCE, cellDataRows)) cellData.deleteData(cellDataRows);
    }

    private void sendStore(KpiType kpiType, SyncableDataSource store, long now) {
        List rows = store.getData(0L, now, ITEM_LIMIT);
        if (send(kpiType, rows)) store.deleteData(rows);
    }

    /**
     * True once the stream took every record. Firehose off, no answer, a record the stream refused
     * or one that can't be written: false, and every record stays for the next sync.
     */
    private boolean send(KpiType kpiType, List<?> rows) {
        if (rows.isEmpty()) return false;
        Gson gson = new GsonBuilder().registerTypeAdapter(SdkEvent.class, new SdkSyncEventSerializer<>(kpiType)).create();
        ArrayList<byte[]> records = new ArrayList<>();
        // The sent bytes count as the usage of the KPI, named after its type.
        NamedItem kpi = new KpiDefinition(kpiType.getClass().getSimpleName());
        PutRecordBatchResult result;
        try {
            // A row that can't be read back (a speed test's stored statistics: their converter is in no
            // file) keeps its store for the next sync, as a failed send does; the other stores still go.
            for (Object row : rows) {
                records.add(gson.toJson(new SdkEvent(context, (Snapshot) row), SdkEvent.class).getBytes(StandardCharsets.UTF_8));
            }
            result = (PutRecordBatchResult) new FirehoseBatchSender(context, kpi, new RecordBatch(StreamKind.Kpi, records)).sendBatch();
        } catch (Exception e) {
            return false;
        }
        return result != null && result.getFailedPutCount() == 0;
    }
}
