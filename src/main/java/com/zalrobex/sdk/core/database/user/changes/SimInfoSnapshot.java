/*
 * MigrateToV4.readSimInfo fills one of these from the old sim table's columns, and migrateSimInfos
 * then passes it to SdkSimEntity.invoke to build the row in the new table. Every getter returns
 * the stored value as it was read. Opt-in, sim id and validity are delegated to the SdkSim default
 * implementations with this instance as the argument.
 */
package com.zalrobex.sdk.core.database.user.changes;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.SdkSim;

import unnamed.CoverageMapper;
import unnamed.NetworkCoverage;

/**
 * Holds the values read from one old sim row. Coverage ints are converted to NetworkCoverage on
 * each read.
 */
public final class SimInfoSnapshot implements SdkSim {
    final String carrierName;
    final int cellCoverage;
    final String countryIso;
    final long creationTimestamp;
    final String displayName;
    final int mcc;
    final int mnc;
    /**
     * Raw coverage code as stored in the old row. getNetworkCoverage maps it through
     * CoverageMapper.
     */
    final int networkCoverage;
    final String relationLinePlanId;
    final int subscriptionId;
    final String weplanAccountId;

    /**
     * Every argument is positional and mcc comes before mnc, while readSimInfo reads mnc first. A
     * caller that swaps two int arguments still compiles but stores wrong values.
     */
    public SimInfoSnapshot(int mcc, int mnc, String carrierName, String displayName, String countryIso, int subscriptionId, long creationTimestamp, String weplanAccountId, String relationLinePlanId, int networkCoverage, int cellCoverage) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.carrierName = carrierName;
        this.displayName = displayName;
        this.countryIso = countryIso;
        this.subscriptionId = subscriptionId;
        this.creationTimestamp = creationTimestamp;
        this.weplanAccountId = weplanAccountId;
        this.relationLinePlanId = relationLinePlanId;
        this.networkCoverage = networkCoverage;
        this.cellCoverage = cellCoverage;
    }

    @Override
    public int getMcc() {
        return this.mcc;
    }

    @Override
    public int getMnc() {
        return this.mnc;
    }

    @Override
    public String getCarrierName() {
        return this.carrierName;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String getCountryIso() {
        return this.countryIso;
    }

    @Override
    public int getSubscriptionId() {
        return this.subscriptionId;
    }

    @Override
    public WeplanDate getCreationDate() {
        // A new WeplanDate is built on each call from the stored timestamp, so callers never share
        // a date object.
        return new WeplanDate(Long.valueOf(this.creationTimestamp), null, 2, null);
    }

    @Override
    public String getWeplanAccountId() {
        return this.weplanAccountId;
    }

    @Override
    public String getRelationLinePlanId() {
        return this.relationLinePlanId;
    }

    @Override
    public NetworkCoverage getNetworkCoverage() {
        return CoverageMapper.fromCode(this.networkCoverage);
    }

    @Override
    public NetworkCoverage getCellCoverage() {
        return CoverageMapper.fromCode(this.cellCoverage);
    }

    /**
     * The four methods below add no logic of their own: each passes this snapshot to the matching
     * SdkSim default implementation.
     */
    @Override
    public boolean isOptIn() {
        return SdkSim.DefaultImpls.isOptIn(this);
    }

    @Override
    public String getSimId() {
        return SdkSim.DefaultImpls.getSimId(this);
    }

    @Override
    public boolean isValid() {
        return SdkSim.DefaultImpls.isValid(this);
    }

    @Override
    public boolean isValidOptIn() {
        return SdkSim.DefaultImpls.isValidOptIn(this);
    }
}
