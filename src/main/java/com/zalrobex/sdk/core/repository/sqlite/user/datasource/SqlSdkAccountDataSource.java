package com.zalrobex.sdk.core.repository.sqlite.user.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.user.UserOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.weplansdk.AccountDataSource;
import com.zalrobex.weplansdk.SdkAccount;

public final class SqlSdkAccountDataSource extends UserOrmLiteBasicDataSource<AccountInfoEntity> implements AccountDataSource {

    public SqlSdkAccountDataSource(Context context) {
        super(context, AccountInfoEntity.class);
    }

    @Override
    public SdkAccount get() {
        // Returns whatever getFirst yields, so the table is read as holding one account.
        return getFirst();
    }

    @Override
    public void save(SdkAccount account) {
        AccountInfoEntity entity = getFirst();
        if (entity == null) entity = new AccountInfoEntity();
        // The stored entity, or a fresh one if none exists, is filled from the account. createOrUpdate then inserts or
        // updates depending on the entity's id.
        entity.update(account);
        getDao().createOrUpdate(entity);
    }
}
