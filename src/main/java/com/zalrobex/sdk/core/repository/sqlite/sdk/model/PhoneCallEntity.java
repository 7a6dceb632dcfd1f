package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.sdk.core.domain.api.serializer.converter.PhoneCallEventualDatableInfoSerializer;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PhoneCallBitrate;
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo;
import com.zalrobex.weplansdk.PhoneCallSnapshot;
import com.zalrobex.weplansdk.PhoneCallSyncable;

import java.util.List;

/**
 * Written here from its callers (PhoneCallEntityFactory, SyncableEventDataSource.PhoneCall, SdkTable,
 * the phone call columns of WeplanSdkDatabaseChange and DatabaseMigration, PhoneCallSyncableSerializer
 * through PhoneCallSyncable): row of phone_call, the call's end state in the event's columns
 * (EventSyncableEntity) and its own values. Column names are the migrations' and the older row
 * reader's (StatsRowMapper); its start dimensions are kept as the JSON that
 * PhoneCallEventualDatableInfoSerializer writes and reads, in "dimensions_start" (named here).
 */
@DatabaseTable(tableName = "phone_call")
public final class PhoneCallEntity extends EventSyncableEntity<PhoneCallSnapshot> implements PhoneCallSyncable {

    private static final Gson dimensionsGson = new GsonBuilder()
            .registerTypeAdapter(PhoneCallEventualDatableInfo.class, new PhoneCallEventualDatableInfoSerializer()).create();

    @DatabaseField(columnName = "timestamp_start")
    private long timestampStart;

    @DatabaseField(columnName = "dimensions_start")
    private String dimensionsStart;

    @DatabaseField(columnName = "volte_available_end")
    private boolean volteAvailable;

    @DatabaseField(columnName = "vowifi_available_end")
    private boolean voWifiAvailable;

    @DatabaseField(columnName = "neighbouring_cells_end")
    private String neighbouringCells;

    @DatabaseField(columnName = "has_csfb")
    private boolean hasCsfb;

    @DatabaseField(columnName = "average_dbm")
    private Double averageDbm;

    @DatabaseField(columnName = "average_dbm_cdma")
    private Double averageDbmCdma;

    @DatabaseField(columnName = "average_dbm_gsm")
    private Double averageDbmGsm;

    @DatabaseField(columnName = "average_dbm_wcdma")
    private Double averageDbmWcdma;

    @DatabaseField(columnName = "average_dbm_lte")
    private Double averageDbmLte;

    @DatabaseField(columnName = "average_dbm_nr")
    private Double averageDbmNr;

    @DatabaseField(columnName = "duration_2g")
    private long duration2g;

    @DatabaseField(columnName = "duration_3g")
    private long duration3g;

    @DatabaseField(columnName = "duration_4g")
    private long duration4g;

    @DatabaseField(columnName = "duration_5g")
    private long duration5g;

    @DatabaseField(columnName = "duration_wifi")
    private long durationWifi;

    @DatabaseField(columnName = "duration_unknown")
    private long durationUnknown;

    @DatabaseField(columnName = "handover_count")
    private int handoverCount;

    @DatabaseField(columnName = "handover_count_distinct")
    private int handoverCountDistinct = -1;

    @DatabaseField(columnName = "is_dual_sim")
    private boolean dualSim;

    @DatabaseField(columnName = "csfb_time")
    private long csfbTime;

    @DatabaseField(columnName = "offhook_time")
    private long offhookTime;

    @DatabaseField(columnName = "bitrate_info")
    private String bitrateInfo;

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    @Override
    public void setCustomData(PhoneCallSnapshot call) {
        timestampStart = call.getCallStartDate().getMillis();
        dimensionsStart = dimensionsGson.toJson(call.getStartDimensions(), PhoneCallEventualDatableInfo.class);
        volteAvailable = call.getVolteAvailable();
        voWifiAvailable = call.getVoWifiAvailable();
        neighbouringCells = NeighbourCell.Companion.toJson(call.getNeighbouringCells());
        hasCsfb = call.hasCsFallback();
        averageDbm = call.getAverageDbm();
        averageDbmCdma = call.getCdmaAverageDbm();
        averageDbmGsm = call.getGsmAverageDbm();
        averageDbmWcdma = call.getWcdmAverageDbm();
        averageDbmLte = call.getLteAverageDbm();
        averageDbmNr = call.getNrAverageDbm();
        duration2g = call.get2gDurationInMillis();
        duration3g = call.get3gDurationInMillis();
        duration4g = call.get4gDurationInMillis();
        duration5g = call.get5gDurationInMillis();
        durationWifi = call.getWifiDurationInMillis();
        durationUnknown = call.getUnknownDurationInMillis();
        handoverCount = call.getHandOverCount();
        handoverCountDistinct = call.getHandOverCountDistinct();
        dualSim = call.isDualSim();
        csfbTime = call.getCsfbTimeInMillis();
        offhookTime = call.getOffhookTimeInMillis();
        PhoneCallBitrate bitrate = call.getBitrateInfo();
        bitrateInfo = bitrate != null ? bitrate.toJsonString() : null;
        OpinionScore score = call.getOpinionScore();
        opinionScore = score != null ? GsonFactory.Companion.create(OpinionScore.class).serialize(score) : null;
    }

    @Override
    public WeplanDate getCallStartDate() {
        return new WeplanDate(timestampStart, getDate().getTimezone());
    }

    /** The start read back; null where none was kept or it doesn't parse. */
    @Override
    public PhoneCallEventualDatableInfo getStartDimensions() {
        return dimensionsStart == null ? null : dimensionsGson.fromJson(dimensionsStart, PhoneCallEventualDatableInfo.class);
    }

    @Override
    public boolean getVolteAvailable() {
        return volteAvailable;
    }

    @Override
    public boolean getVoWifiAvailable() {
        return voWifiAvailable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<NeighbourCell> getNeighbouringCells() {
        return NeighbourCell.Companion.fromJson(neighbouringCells);
    }

    @Override
    public boolean hasCsFallback() {
        return hasCsfb;
    }

    @Override
    public Double getAverageDbm() {
        return averageDbm;
    }

    @Override
    public Double getCdmaAverageDbm() {
        return averageDbmCdma;
    }

    @Override
    public Double getGsmAverageDbm() {
        return averageDbmGsm;
    }

    @Override
    public Double getWcdmAverageDbm() {
        return averageDbmWcdma;
    }

    @Override
    public Double getLteAverageDbm() {
        return averageDbmLte;
    }

    @Override
    public Double getNrAverageDbm() {
        return averageDbmNr;
    }

    @Override
    public long get2gDurationInMillis() {
        return duration2g;
    }

    @Override
    public long get3gDurationInMillis() {
        return duration3g;
    }

    @Override
    public long get4gDurationInMillis() {
        return duration4g;
    }

    @Override
    public long get5gDurationInMillis() {
        return duration5g;
    }

    @Override
    public long getWifiDurationInMillis() {
        return durationWifi;
    }

    @Override
    public long getUnknownDurationInMillis() {
        return durationUnknown;
    }

    @Override
    public int getHandOverCount() {
        return handoverCount;
    }

    @Override
    public int getHandOverCountDistinct() {
        return handoverCountDistinct;
    }

    @Override
    public boolean isDualSim() {
        return dualSim;
    }

    @Override
    public long getCsfbTimeInMillis() {
        return csfbTime;
    }

    @Override
    public long getOffhookTimeInMillis() {
        return offhookTime;
    }

    @Override
    public PhoneCallBitrate getBitrateInfo() {
        return bitrateInfo == null ? null : (PhoneCallBitrate) GsonFactory.Companion.create(PhoneCallBitrate.class).deserialize(bitrateInfo);
    }

    @Override
    public OpinionScore getOpinionScore() {
        return opinionScore == null ? null : (OpinionScore) GsonFactory.Companion.create(OpinionScore.class).deserialize(opinionScore);
    }
}
