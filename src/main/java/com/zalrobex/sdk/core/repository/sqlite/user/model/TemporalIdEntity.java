/*
 * An ORMLite row in table temporal_id that holds a ulid string, an rlp id and a creation time in
 * millis, all set through setters. getCreationDate reads the date from a per-instance lazy value
 * rather than building it directly. toTimestampInfo turns an entity's stored millis into a
 * WeplanDate. getNextTimestamp moves from the creation date to the start of the following period.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.TemporalId;

import unnamed.LambdaDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

@DatabaseTable(tableName = "temporal_id")
public final class TemporalIdEntity implements TemporalId {

    /**
     * getCreationDate reads its value from here, not directly from creationTimestamp.
     */
    public final Lazy lazyInfo;

    public TemporalIdEntity() {
        // Kotlin's lazy runs its initializer on the first getValue, which happens in
        // getCreationDate, not here; after that the same value is returned on every call.
        this.lazyInfo = LazyKt.lazy(new LambdaDispatcher(28, this));
    }

    /**
     * The date is built from the given entity's stored millis, so an entity whose timestamp was
     * never set gives a date at 0 millis.
     */
    public static final WeplanDate toTimestampInfo(TemporalIdEntity tmpId) {
        return new WeplanDate(Long.valueOf(tmpId.creationTimestamp), null, 2, null);
    }

    @DatabaseField(
      columnName = "_id",
      generatedId = true,
      allowGeneratedIdInsert = true
   )
   private int id;
   @DatabaseField(
      columnName = "ulid"
   )
   private String ulid = "";
   @DatabaseField(
      columnName = "creation_timestamp"
   )
   private long creationTimestamp;
   @DatabaseField(
      columnName = "rlp_id"
   )
   private String idRlp = "";

   /**
    * This returns the generated _id, which is separate from the value getId returns.
    */
   public final int getRowId() {
      return this.id;
   }

   public final void setCreationTimestamp(long creationTimestamp) {
      this.creationTimestamp = creationTimestamp;
   }

   public final void setIdRlp(String idRlp) {
      this.idRlp = idRlp;
   }

   public final void setUlid(String ulid) {
      this.ulid = ulid;
   }

   /**
    * The ulid string is returned here, not the database row key; use getRowId for that key.
    */
   @Override
   public final String getId() {
      return this.ulid;
   }

   @Override
   public final String getRlpId() {
      return this.idRlp;
   }

   @Override
   public final WeplanDate getCreationDate() {
        return (WeplanDate)this.lazyInfo.getValue();
   }

   public final WeplanDate getNextTimestamp() {
        // Steps from the creation date to the next period and then takes that period's start;
        // WeplanDate decides how long a period is.
        return this.getCreationDate().next().startOfPeriod();
   }
}
