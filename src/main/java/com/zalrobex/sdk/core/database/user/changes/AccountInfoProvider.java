/*
 * Wraps an AccountInfoEntity so that an AccountInfo can be produced from it on demand. Each
 * invoke() call builds a new MigrateAccountInfo.AccountInfoWrapper around the held entity.
 * MigrateAccountInfo passes this provider to SimRepositoryFactory.
 */
package com.zalrobex.sdk.core.database.user.changes;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;
import com.zalrobex.weplansdk.AccountInfo;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

final class AccountInfoProvider extends LambdaBase implements EntityFactory {
    final AccountInfoEntity entity;

    public AccountInfoProvider(AccountInfoEntity accountInfoEntity) {
        super(0);
        this.entity = accountInfoEntity;
    }

    @Override
    public final AccountInfo invoke() {
        return new UserDatabaseChange.MigrateAccountInfo.AccountInfoWrapper(this.entity);
    }
}
