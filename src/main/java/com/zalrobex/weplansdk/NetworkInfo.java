package com.zalrobex.weplansdk;

/**
 * The mobile network as the sync header reports it (SdkSyncNetworkInfoSerializer; SdkSyncEventSerializer.kt's
 * SdkNetworkInfo): the network's country (nci), operator code and name, the SIM's country, operator code and
 * name, mcc and mnc, the network's and the cell's coverage access, and the SIM's preferred network mode.
 */
public interface NetworkInfo {
    String getNci();

    String getOperator();

    String getOperatorName();

    String getSimCountryIso();

    String getSimOperator();

    String getSimOperatorName();

    Integer getMcc();

    Integer getMnc();

    int getNetworkCoverageAccess();

    int getCellCoverageAccess();

    NetworkType getPreferredNetwork();
}
