/*
 * An ORMLite row in table sdk_sim that describes one SIM: its account and line-plan ids,
 * subscription id, country, MCC/MNC, carrier and display names, and network and cell coverage. The
 * two coverage values are stored as the int code of NetworkCoverage and mapped back through
 * CoverageMapper when read. copyFrom, which invoke also reaches, overwrites every column except
 * the row key from another SdkSim. updateSubscriptionCoverageInfo and updateSubscriptionId change
 * only their own columns. The constructor sets both coverage codes to the unknown code.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.SdkSim;
import com.zalrobex.weplansdk.SubscriptionCoverageInfo;

import kotlin.jvm.functions.Function1;
import unnamed.CoverageMapper;
import unnamed.NetworkCoverage;

@DatabaseTable(tableName = "sdk_sim")
public final class SdkSimEntity
  implements SdkSim, Function1 {
  @Override
  public final WeplanDate getCreationDate() {
    // Each call builds a new WeplanDate from the stored millis.
    return new WeplanDate(Long.valueOf(this.creationTimestamp), null, 2, null);
  }

  /**
   * Every mapped column except id is replaced, so a loaded row keeps its database key when
   * refreshed from another SdkSim.
   */
  public final void copyFrom(SdkSim from) {
    this.userId = from.getWeplanAccountId();
    this.subId = from.getRelationLinePlanId();
    this.creationTimestamp = from.getCreationDate().getMillis();
    this.subscriptionId = from.getSubscriptionId();
    this.countryIso = from.getCountryIso();
    this.mcc = from.getMcc();
    this.mnc = from.getMnc();
    this.carrierName = from.getCarrierName();
    this.displayName = from.getDisplayName();
    // Only the enum's int code is kept, and getNetworkCoverage and getCellCoverage turn it back
    // into an enum.
    this.networkCoverage = from.getNetworkCoverage().code;
    this.cellCoverage = from.getCellCoverage().code;
  }

  /**
   * Network and cell coverage are both taken from the given coverage info.
   */
  public final void updateSubscriptionCoverageInfo(SubscriptionCoverageInfo coverageInfo) {
    this.networkCoverage = coverageInfo.getNetworkCoverage().code;
    this.cellCoverage = coverageInfo.getCellCoverage().code;
  }

  public final void updateSubscriptionId(int subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  /**
   * An argument that is not an SdkSim throws ClassCastException; otherwise all fields are copied
   * and this entity is returned.
   */
  @Override
  public final Object invoke(Object value) {
    this.copyFrom((SdkSim)value);
    return this;
  }

  @DatabaseField(
      columnName = "_id",
      generatedId = true,
      allowGeneratedIdInsert = true
   )
  private int id;
  @DatabaseField(
      columnName = "user_account"
   )
  private String userId = "";
  @DatabaseField(
      columnName = "sub_id"
   )
  private String subId = "";
  @DatabaseField(
      columnName = "creation_timestamp"
   )
  private long creationTimestamp;
  /**
   * Stays -1 until copyFrom or updateSubscriptionId sets it.
   */
  @DatabaseField(
      columnName = "subscription_id"
   )
  private int subscriptionId = -1;
  @DatabaseField(
      columnName = "country_iso"
   )
  private String countryIso = "";
  @DatabaseField(
      columnName = "mcc"
   )
  private int mcc;
  @DatabaseField(
      columnName = "mnc"
   )
  private int mnc;
  @DatabaseField(
      columnName = "carrier_name"
   )
  private String carrierName = "";
  @DatabaseField(
      columnName = "display_name"
   )
  private String displayName = "";
  /**
   * Holds a NetworkCoverage code rather than the enum itself.
   */
  @DatabaseField(
      columnName = "network_coverage"
   )
  private int networkCoverage;
  @DatabaseField(
      columnName = "cell_coverage"
   )
  private int cellCoverage;

  @Override
  public final String getWeplanAccountId() {
    return this.userId;
  }

  @Override
  public final String getRelationLinePlanId() {
    return this.subId;
  }

  @Override
  public final int getSubscriptionId() {
    return this.subscriptionId;
  }

  @Override
  public final String getCountryIso() {
    return this.countryIso;
  }

  @Override
  public final int getMcc() {
    return this.mcc;
  }

  @Override
  public final int getMnc() {
    return this.mnc;
  }

  @Override
  public final String getCarrierName() {
    return this.carrierName;
  }

  @Override
  public final String getDisplayName() {
    return this.displayName;
  }

  @Override
  public final NetworkCoverage getNetworkCoverage() {
    // The stored int code is converted back to an enum by CoverageMapper.
    return CoverageMapper.fromCode(this.networkCoverage);
  }

  @Override
  public final NetworkCoverage getCellCoverage() {
    return CoverageMapper.fromCode(this.cellCoverage);
  }

  /**
   * For example, subscription id 3 gives "3", and an entity that was never set gives "-1".
   */
  public final String getSubscriptionIdAsString() {
    return String.valueOf(this.getSubscriptionId());
  }

  @Override
  public final boolean isValid() {
    // Passes this entity to SdkSim's default check, so the result depends on the values the
    // getters return.
    return SdkSim.DefaultImpls.isValid(this);
  }

  /**
   * ORMLite builds loaded rows through this no-argument constructor and then sets the columns, so
   * the unknown coverage defaults remain only on entities that are never loaded or copied.
   */
  public SdkSimEntity() {
    this.cellCoverage = NetworkCoverage.COVERAGE_UNKNOWN.code;
    this.networkCoverage = this.cellCoverage;
  }
}
