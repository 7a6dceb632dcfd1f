/*
 * Holds IP lookup fields as nullable raw values tagged with ok5 key names and exposes them through
 * IpDetails getters. The string getters turn a missing value into an empty string.
 * resolveIpVersion derives the version from ipRaw, and getIpVersion reads the value held in
 * ipVersion. Validity is decided by ScannerFactory.isValid.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

// 表达 IP 地理位置、版本与网络属性聚合的结构，基于在 Android 平台的序列化与属性解析
public final class IpInfo implements IpDetails {
    @ok5("ip")
    @qr1
    private String ipRaw;

    @ok5("country_iso")
    @qr1
    private String countryIsoRaw;

    @ok5("region_code")
    @qr1
    private String regionCodeRaw;

    @ok5("time_zone")
    @qr1
    private String timeZoneRaw;

    @ok5("country")
    @qr1
    private String countryRaw;

    @ok5("region_name")
    @qr1
    private String regionNameRaw;

    @ok5("zip_code")
    @qr1
    private String zipCodeRaw;

    @ok5("asn")
    @qr1
    private String asnRaw;

    @ok5("asn_org")
    @qr1
    private String asnOrgRaw;

    @ok5("city")
    @qr1
    private String cityRaw;

    @ok5("network")
    @qr1
    private String networkRaw;

    @ok5("latitude")
    @qr1
    private Double latitudeRaw;

    @ok5("longitude")
    @qr1
    private Double longitudeRaw;

    @ok5("country_eu")
    @qr1
    private Boolean isCountryEuRaw;

    public final q36 ipVersion;

    {
        // This is built in an instance initializer, which runs for every constructor. It receives
        // this before any raw field is assigned, so anything derived from those fields must be
        // read later.
        this.ipVersion = new q36(new WrappedInvoker(21, this));
    }

    /**
     * A null ip gives Unknown. Otherwise InetAddress.getByName classifies the text: an IPv6
     * literal gives IpV6 and an IPv4 literal gives IpV4. A host name would start a name lookup,
     * and any exception, such as a malformed or unresolvable value, falls back to Unknown.
     */
    public static final IpVersion resolveIpVersion(IpInfo ipInfo) {
        String ip = ipInfo.ipRaw;
        if (ip == null) {
            return IpVersion.Unknown;
        }
        try {
            InetAddress inetAddre = InetAddress.getByName(ip);
            if (inetAddre instanceof Inet6Address) {
                return IpVersion.IpV6;
            }
            if (inetAddre instanceof Inet4Address) {
                return IpVersion.IpV4;
            }
        } catch (Exception unused) {
        }
        return IpVersion.Unknown;
    }

    @Override
    public final IpVersion getIpVersion() {
        return (IpVersion) this.ipVersion.getValue();
    }

    @Override
    public final String getCountryIso() {
        // Each string getter returns an empty string for a null raw field, so callers cannot tell
        // a missing key from an empty value.
        String str = this.countryIsoRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getZipCode() {
        String str = this.zipCodeRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getRegionCode() {
        String str = this.regionCodeRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getCity() {
        String str = this.cityRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getAsn() {
        String str = this.asnRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getTimeZone() {
        String str = this.timeZoneRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getAsnOrg() {
        String str = this.asnOrgRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getCountry() {
        String str = this.countryRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getRegionName() {
        String str = this.regionNameRaw;
        return str == null ? "" : str;
    }

    public final String getIp() {
        String str = this.ipRaw;
        return str == null ? "" : str;
    }

    @Override
    public final String getNetwork() {
        String str = this.networkRaw;
        return str == null ? "" : str;
    }

    @Override
    public final boolean isValid() {
        return ScannerFactory.isValid(this);
    }

    @Override
    public final Boolean isCountryEu() {
        // Unlike the string getters, this passes null through when country_eu was absent.
        return this.isCountryEuRaw;
    }
}
