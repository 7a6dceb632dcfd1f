package unnamed;

import android.content.Context;

import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrobex.sdk.core.domain.api.serializer.CustomKpiSerializerProvider;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteLocationCellDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.utils.date.WeplanDateUtils;
import com.zalrobex.weplansdk.KpiSerializerEntry;
import com.zalrobex.weplansdk.KpiType;
import com.zalrobex.weplansdk.SyncableDataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Written here: no file reads the stored KPI records for sync (the stores' getData and deleteData
 * have no caller in any file, and the sync that would, with SdkSyncEventSerializer's event, is in
 * no file). Sends each store's records as one Firehose batch on the KPI stream, each record the
 * JSON that CustomKpiSerializerProvider's entry for its KPI writes, and deletes the records once
 * the stream took them all. Run by KpiSyncer's sync (CommandTask 6).
 */
public final class KpiRecordSync {
    /** Records per batch: the items per sync that ScanSettings, the first commit's sync policy, defaults to. */
    private static final long ITEM_LIMIT = 100L;

    private final Context context;

    public KpiRecordSync(Context context) {
        this.context = context;
    }

    public void sync() {
        send(KpiType.LocationCell.INSTANCE, new OrmLiteLocationCellDataSource(context));
        send(KpiType.LatencyHttp.INSTANCE, new SyncableEventDataSource.LatencyHttp(context));
        send(KpiType.SpeedTest.INSTANCE, new SyncableEventDataSource.SpeedTest(context));
        send(KpiType.TraceRoute.INSTANCE, new SyncableEventDataSource.TraceRoute(context));
        send(KpiType.VideoInfo.INSTANCE, new SyncableEventDataSource.Video(context));
        send(KpiType.WebInfo.INSTANCE, new SyncableEventDataSource.Web(context));
    }

    private void send(KpiType kpiType, SyncableDataSource store) {
        List rows = store.getData(0L, WeplanDateUtils.nowMillis(), ITEM_LIMIT);
        if (rows.isEmpty()) return;
        KpiSerializerEntry entry = CustomKpiSerializerProvider.INSTANCE.getSerializer(kpiType);
        Gson gson = new GsonBuilder().registerTypeAdapter(entry.syncableClass, entry.serializer).create();
        ArrayList<byte[]> records = new ArrayList<>();
        for (Object row : rows) {
            records.add(gson.toJson(row, entry.syncableClass).getBytes(StandardCharsets.UTF_8));
        }
        // The sent bytes count as the usage of the KPI, named after its type.
        NamedItem kpi = new KpiDefinition(kpiType.getClass().getSimpleName());
        PutRecordBatchResult result;
        try {
            result = (PutRecordBatchResult) new FirehoseBatchSender(context, kpi, new RecordBatch(StreamKind.Kpi, records)).sendBatch();
        } catch (Exception e) {
            return;
        }
        // Firehose off, or a record the stream refused: every record stays for the next sync.
        if (result != null && result.getFailedPutCount() == 0) {
            store.deleteData(rows);
        }
    }
}
