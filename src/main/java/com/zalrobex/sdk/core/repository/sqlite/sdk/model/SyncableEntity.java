/*
 * Base for stored SDK event rows, holding the generated row id, subscription id, event time as
 * millis plus timezone, SIM connection status as JSON and the SDK version pair. setCommonInfo
 * fills these from a Snapshot, and subclasses add their own columns through setCustomData. The
 * getters rebuild the stored values for the SdkEventInfo interface.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.SdkEventInfo;
import com.zalrobex.weplansdk.Snapshot;
import com.j256.ormlite.field.DatabaseField;

public abstract class SyncableEntity<T extends Snapshot> implements SdkEventInfo {

    public static final class Field {

        public static final Field INSTANCE = new Field();

        public static final String TIMESTAMP = "timestamp";
        public static final String TIMEZONE = "timezone";
        public static final String ID = "_id";
        public static final String SIM_CONNECTION_STATUS = "sim_connection_status";
        public static final String SUBSCRIPTION_ID = "subscription_id";
        public static final String SDK_VERSION = "sdk_version";
        public static final String SDK_VERSION_NAME = "sdk_version_name";

        private Field() {
        }
    }

    @DatabaseField(columnName = Field.TIMESTAMP)
    private long timestamp;

    @DatabaseField(columnName = Field.TIMEZONE)
    private String timezone;

    /**
     * ORMLite generates the id on insert when it is left at 0, and allowGeneratedIdInsert lets an
     * explicit non-zero id be inserted instead.
     */
    @DatabaseField(columnName = Field.ID, generatedId = true, allowGeneratedIdInsert = true)
    private int id;

    @DatabaseField(columnName = Field.SIM_CONNECTION_STATUS)
    private String simConnectionStatus;

    @DatabaseField(columnName = Field.SUBSCRIPTION_ID)
    private int subscriptionId;

    /**
     * These defaults stay unless setSdkInfo replaces both values.
     */
    @DatabaseField(columnName = Field.SDK_VERSION)
    private int sdkVersion = 413;

    @DatabaseField(columnName = Field.SDK_VERSION_NAME)
    private String sdkVersionName = "4.16.2";

    public void setCommonInfo(int subscriptionId, T data) {
        this.subscriptionId = subscriptionId;
        // The date is converted to local time first; its millis and timezone then go to separate
        // columns, which getDate joins again.
        WeplanDate weplanDate = data.getDate().toLocalDate();
        this.timestamp = weplanDate.getMillis();
        this.timezone = weplanDate.getTimezone();
        this.simConnectionStatus = data.getSimConnectionStatus().toJsonString();
    }

    /**
     * Subclasses copy their event-specific fields from the snapshot here.
     */
    public abstract void setCustomData(T data);

    @Override
    public abstract void setSerializationPolicy(SerializationPolicy serializationPolicy);

    @Override
    public WeplanDate getDate() {
        return new WeplanDate(timestamp, timezone);
    }

    /**
     * Stays 0 until ORMLite assigns the id when the row is created.
     */
    public final int getRowId() {
        return id;
    }

    @Override
    public int getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getSdkVersionName() {
        return sdkVersionName;
    }

    @Override
    public abstract SerializationPolicy getSerializationPolicy();

    @Override
    public SimConnectionStatus getSimConnectionStatus() {
        // A null or unparsed status reads as SimConnectionStatus.Unknown.
        SimConnectionStatus status = simConnectionStatus == null ? null : SimConnectionStatus.Companion.fromJson(simConnectionStatus);
        return status != null ? status : SimConnectionStatus.Unknown.INSTANCE;
    }

    @Override
    public int getSubscriptionId() {
        return subscriptionId;
    }

    public final void setSdkInfo(int sdkVersion, String sdkVersionName) {
        this.sdkVersion = sdkVersion;
        this.sdkVersionName = sdkVersionName;
    }

}
