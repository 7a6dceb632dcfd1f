package com.zalrobex.sdk.core.repository.sqlite.user.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.AccountInfo;
import unnamed.Lifecycle;
import unnamed.UserAccount;
import unnamed.ValidationUtils;
import unnamed.g52;

@DatabaseTable(tableName = "account_info")
public final class AccountInfoEntity
  implements AccountInfo, g52 {
  /**
   * Treats the argument as a Lifecycle and stores only its millis as the creation timestamp; any
   * other type throws ClassCastException. Returns this so the call can be chained.
   */
  @Override
  public final Object invoke(Object value) {
    this.setCreationTimestamp((Lifecycle)value);
    return this;
  }

  /**
   * ORMLite assigns the row id on insert, and allowGeneratedIdInsert lets a caller insert with an
   * explicit nonzero id instead.
   */
  @DatabaseField(
      columnName = "_id",
      generatedId = true,
      allowGeneratedIdInsert = true
   )
  private int id;
  @DatabaseField(
      columnName = "user_account"
   )
  private String weplanAccountId = "";
  @DatabaseField(
      columnName = "creation_timestamp"
   )
  private long creationTimestamp;

  @Override
  public final Lifecycle getTimestamp() {
    return new Lifecycle(Long.valueOf(this.creationTimestamp), null, 2);
  }

  public final void setCreationTimestamp(Lifecycle value) {
    this.creationTimestamp = value.millis;
  }

  @Override
  public final String getAccountId() {
    return this.weplanAccountId;
  }

  public final void setWeplanAccountId(UserAccount account) {
    this.weplanAccountId = account.getAccountId();
  }

  /**
   * Copies the account id and timestamp only; the row id stays as it is.
   */
  public final void copyFrom(AccountInfo from) {
    this.weplanAccountId = from.getAccountId();
    this.creationTimestamp = from.getTimestamp().millis;
  }

  @Override
  public final boolean isValid() {
    return ValidationUtils.check(this);
  }
}
