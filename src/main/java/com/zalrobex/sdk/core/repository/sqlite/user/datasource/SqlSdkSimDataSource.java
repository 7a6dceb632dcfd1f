/*
 * Stores SIM subscriptions in the user database as SdkSimEntity rows. A new row is built by
 * wrapping SIM data and account data in SimParsed, letting a fresh entity fill itself from that
 * combined view through invoke, and saving the result. Later updates change one field on an entity
 * the caller already holds and save it again. Reads return every row, or an empty list if the
 * query fails.
 */
package com.zalrobex.sdk.core.repository.sqlite.user.datasource;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.user.UserOrmLiteBasicDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AccountInfo;
import com.zalrobex.weplansdk.SdkSim;
import com.zalrobex.weplansdk.SimDataSource;
import com.zalrobex.weplansdk.SimInfo;
import com.zalrobex.weplansdk.SimSubscription;
import com.zalrobex.weplansdk.SubscriptionCoverageInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.NetworkCoverage;

public final class SqlSdkSimDataSource extends UserOrmLiteBasicDataSource<SdkSimEntity> implements SimDataSource<SdkSimEntity> {

    public SqlSdkSimDataSource(Context context) {
        super(context, SdkSimEntity.class);
    }

    @Override
    public void create(SimInfo simInfo, AccountInfo accountInfo) {
        // The cast expects invoke to hand back the entity itself; any other returned type would
        // throw ClassCastException before saveRaw runs.
        saveRaw((SdkSimEntity) new SdkSimEntity().invoke(new SimParsed(simInfo, accountInfo)));
    }

    @Override
    public List<SdkSimEntity> getSimSubscriptionList() {
        // Any query failure is caught and an empty list is returned instead, so callers get no exception
        // from this read.
        try {
            // A query builder with no where clause selects every row of the table.
            return getDao().queryBuilder().query();
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public void updateSubscriptionCoverage(SdkSimEntity sdkSimEntity, SubscriptionCoverageInfo coverageInfo) {
        // The entity is changed in memory first and then written back; without saveRaw the new
        // coverage would not reach the database.
        sdkSimEntity.updateSubscriptionCoverageInfo(coverageInfo);
        saveRaw(sdkSimEntity);
    }

    /**
     * Uses the same change-then-save pattern as the coverage update, for callers that already hold
     * the entity type.
     */
    public void updateSubscriptionId(SdkSimEntity sdkSimEntity, int subscriptionId) {
        sdkSimEntity.updateSubscriptionId(subscriptionId);
        saveRaw(sdkSimEntity);
    }

    public void updateSubscriptionId(SdkSim sdkSim, int subscriptionId) {
        // Overload for callers holding only the SdkSim interface. The cast throws
        // ClassCastException for any other SdkSim; for example, a SimParsed passed here fails,
        // because it implements SdkSim but is not an entity.
        updateSubscriptionId((SdkSimEntity) sdkSim, subscriptionId);
    }

    // Combines SIM data and account data into one subscription; coverage starts as unknown.
    public static final class SimParsed implements SimSubscription, AccountInfo, SdkSim {
        private final SimInfo simInfo;
        private final AccountInfo accountInfo;

        public SimParsed(SimInfo simInfo, AccountInfo accountInfo) {
            this.simInfo = simInfo;
            this.accountInfo = accountInfo;
        }

        /**
         * Validity depends only on the account data. The SIM side is not checked.
         */
        @Override
        public boolean isValid() {
            return this.accountInfo.isValid();
        }

        @Override
        public WeplanDate getCreationDate() {
            return this.accountInfo.getCreationDate();
        }

        @Override
        public String getWeplanAccountId() {
            return this.accountInfo.getWeplanAccountId();
        }

        @Override
        public String getRelationLinePlanId() {
            return this.accountInfo.getRelationLinePlanId();
        }

        @Override
        public boolean isOptIn() {
            return this.accountInfo.isOptIn();
        }

        @Override
        public boolean isValidOptIn() {
            return this.accountInfo.isValidOptIn();
        }

        /**
         * From here on, SIM fields such as id, carrier, names, subscription id, MCC, MNC and
         * country come from simInfo. The account fields above come from accountInfo.
         */
        @Override
        public String getSimId() {
            return this.simInfo.getSimId();
        }

        @Override
        public String getCarrierName() {
            return this.simInfo.getCarrierName();
        }

        @Override
        public String getDisplayName() {
            return this.simInfo.getDisplayName();
        }

        @Override
        public int getSubscriptionId() {
            return this.simInfo.getSubscriptionId();
        }

        @Override
        public int getMnc() {
            return this.simInfo.getMnc();
        }

        @Override
        public int getMcc() {
            return this.simInfo.getMcc();
        }

        @Override
        public String getCountryIso() {
            return this.simInfo.getCountryIso();
        }

        @Override
        public NetworkCoverage getCellCoverage() {
            // A freshly parsed subscription has no coverage reading, so both coverage getters
            // report unknown. Real values are set later on the stored entity through
            // updateSubscriptionCoverage.
            return NetworkCoverage.COVERAGE_UNKNOWN;
        }

        @Override
        public NetworkCoverage getNetworkCoverage() {
            return NetworkCoverage.COVERAGE_UNKNOWN;
        }

    }

}
