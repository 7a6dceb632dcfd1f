package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalrobex.weplansdk.WifiProvider;
import com.zalrobex.weplansdk.WifiProviderInfo;

/**
 * Row of ssid_info (SdkTable.WifiProvider): one Wi-Fi provider. The column names are those that
 * SqliteWifiProviderDataSource queries and the database's migrations add.
 */
@DatabaseTable(tableName = "ssid_info")
public final class WifiProviderEntity implements WifiProvider {

    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "private_ip")
    private String privateIp;

    @DatabaseField(columnName = "wifi_bssid")
    private String wifiBssid;

    @DatabaseField(columnName = "range_start")
    private String rangeStart;

    @DatabaseField(columnName = "range_end")
    private String rangeEnd;

    @DatabaseField(columnName = "asn")
    private String asn = "";

    @DatabaseField(columnName = "name")
    private String name = "";

    @DatabaseField(columnName = "hasIpv6Support")
    private boolean hasIpv6Support;

    @DatabaseField(columnName = "expires_at")
    private long expiresAt;

    /** Copies the provider into this row and gives the row back. */
    public WifiProviderEntity invoke(WifiProvider wifiProvider) {
        privateIp = wifiProvider.getPrivateIp();
        wifiBssid = wifiProvider.getWifiBssid();
        rangeStart = wifiProvider.getRangeStart();
        rangeEnd = wifiProvider.getRangeEnd();
        asn = wifiProvider.getWifiProviderAsn();
        name = wifiProvider.getWifiProviderName();
        hasIpv6Support = wifiProvider.supportsIpV6();
        expiresAt = wifiProvider.getExpiresAt();
        return this;
    }

    @Override
    public String getPrivateIp() {
        return privateIp;
    }

    @Override
    public String getWifiBssid() {
        return wifiBssid;
    }

    @Override
    public String getRangeStart() {
        return rangeStart;
    }

    @Override
    public String getRangeEnd() {
        return rangeEnd;
    }

    @Override
    public long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public String getWifiProviderAsn() {
        return asn;
    }

    @Override
    public String getWifiProviderName() {
        return name;
    }

    @Override
    public boolean hasWifiProviderInfo() {
        return WifiProviderInfo.DefaultImpls.hasWifiProviderInfo(this);
    }

    @Override
    public boolean supportsIpV6() {
        return hasIpv6Support;
    }
}
