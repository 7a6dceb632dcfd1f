/*
 * An ORMLite row in table account_info that holds one account id and one creation time, stored as
 * millis. The row is filled either from a BaseAccountInfo through update or updateExtra, or
 * through invoke, which sets only the creation time from a WeplanDate. Reads rebuild a WeplanDate
 * from the stored millis, and the validity check is handed to BaseAccountInfo's default
 * implementation.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.BaseAccountInfo;
import com.zalrobex.weplansdk.SdkAccount;

import kotlin.jvm.functions.Function1;

@DatabaseTable(tableName = "account_info")
public final class AccountInfoEntity
  implements SdkAccount, Function1 {
  /**
   * Treats the argument as a WeplanDate and stores only its millis as the creation timestamp; any
   * other type throws ClassCastException. Returns this so the call can be chained.
   */
  @Override
  public final Object invoke(Object value) {
    this.setCreationTimestamp((WeplanDate)value);
    return this;
  }

  /**
   * The database generates this key, and allowGeneratedIdInsert lets an explicitly set id be kept
   * on insert.
   */
  @DatabaseField(
      columnName = "_id",
      generatedId = true,
      allowGeneratedIdInsert = true
   )
  private int id;
  /**
   * Holds an empty string until update or updateExtra copies an id in.
   */
  @DatabaseField(
      columnName = "user_account"
   )
  private String weplanAccountId = "";
  /**
   * Holds the millis taken from a WeplanDate, and is 0 until a setter or update runs.
   */
  @DatabaseField(
      columnName = "creation_timestamp"
   )
  private long creationTimestamp;

  @Override
  public final WeplanDate getCreationDate() {
    // Each call builds a new WeplanDate from the stored millis.
    return new WeplanDate(Long.valueOf(this.creationTimestamp), null, 2, null);
  }

  public final void setCreationTimestamp(WeplanDate value) {
    this.creationTimestamp = value.getMillis();
  }

  @Override
  public final String getWeplanAccountId() {
    return this.weplanAccountId;
  }

  /**
   * Unlike update, this keeps the stored creation timestamp and replaces only the account id.
   */
  public final void updateExtra(BaseAccountInfo account) {
    this.weplanAccountId = account.getWeplanAccountId();
  }

  public final void update(BaseAccountInfo from) {
    this.weplanAccountId = from.getWeplanAccountId();
    this.creationTimestamp = from.getCreationDate().getMillis();
  }

  @Override
  public final boolean isValid() {
    return BaseAccountInfo.DefaultImpls.hasValidWeplanAccount(this);
  }
}
