/*
 * Builds an immutable IP location record from a Gson JsonObject and serves each field through the
 * IpLocation getters. Every text field falls back to the empty string when its key is absent or
 * its string value is null, so none of those getters returns null. isCountryEU instead stays null
 * when its key is absent. ipVersion is chosen by matching a number against the IpVersion
 * constants, falling back to Unknown. Validity is judged by ScannerFactory.isValidLocation applied
 * to this record.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class IpLocationInfo implements IpLocation {
    public final String asn;
    public final String asnOrg;
    public final String city;
    public final String cidr;
    public final String country;
    public final String countryIso;
    public final Boolean isCountryEU;
    public final IpVersion ipVersion;
    public final String regionCode;
    public final String regionName;
    public final String timeZone;
    public final String zipCode;

    public IpLocationInfo(JsonObject json) {
        String countryValue;
        JsonElement countryNode = json.get("country");
        // cidrValue starts as the empty string and is overwritten below only when the cidr node
        // and its text are both present.
        String cidrValue = "";
        // The node's null check runs first, so asString is only called on a present node. A
        // missing key and null text both end as the empty string.
        if (countryNode == null || (countryValue = countryNode.asString()) == null) {
            countryValue = "";
        }
        this.country = countryValue;
        JsonElement countryIsoNode = json.get("countryIso");
        String countryIsoValue;
        if (countryIsoNode == null || (countryIsoValue = countryIsoNode.asString()) == null) {
            countryIsoValue = "";
        }
        this.countryIso = countryIsoValue;
        JsonElement euNode = json.get("isCountryEU");
        // Unlike the text fields, an absent isCountryEU is kept as null, which leaves absent
        // distinct from false.
        Boolean euValue = euNode != null ? Boolean.valueOf(euNode.asBoolean()) : null;
        this.isCountryEU = euValue;
        JsonElement regionNameNode = json.get("regionName");
        String regionNameValue;
        if (regionNameNode == null || (regionNameValue = regionNameNode.asString()) == null) {
            regionNameValue = "";
        }
        this.regionName = regionNameValue;
        JsonElement regionCodeNode = json.get("regionCode");
        String regionCodeValue;
        if (regionCodeNode == null || (regionCodeValue = regionCodeNode.asString()) == null) {
            regionCodeValue = "";
        }
        this.regionCode = regionCodeValue;
        JsonElement zipCodeNode = json.get("zipCode");
        String zipCodeValue;
        if (zipCodeNode == null || (zipCodeValue = zipCodeNode.asString()) == null) {
            zipCodeValue = "";
        }
        this.zipCode = zipCodeValue;
        JsonElement cityNode = json.get("city");
        String cityValue;
        if (cityNode == null || (cityValue = cityNode.asString()) == null) {
            cityValue = "";
        }
        this.city = cityValue;
        JsonElement timeZoneNode = json.get("timeZone");
        String timeZoneValue;
        if (timeZoneNode == null || (timeZoneValue = timeZoneNode.asString()) == null) {
            timeZoneValue = "";
        }
        this.timeZone = timeZoneValue;
        JsonElement asnNode = json.get("asn");
        String asnValue;
        if (asnNode == null || (asnValue = asnNode.asString()) == null) {
            asnValue = "";
        }
        this.asn = asnValue;
        JsonElement asnOrgNode = json.get("asnOrg");
        String asnOrgValue;
        if (asnOrgNode == null || (asnOrgValue = asnOrgNode.asString()) == null) {
            asnOrgValue = "";
        }
        this.asnOrg = asnOrgValue;
        JsonElement cidrNode = json.get("cidr");
        if (cidrNode != null) {
            String cidrText = cidrNode.asString();
            if (cidrText != null) {
                cidrValue = cidrText;
            }
        }
        this.cidr = cidrValue;
        JsonElement ipVersionNode = json.get("ipVersion");
        // Starts as Unknown and is replaced only when some constant's value equals the parsed
        // number. An ipVersion number that no constant carries therefore keeps Unknown.
        IpVersion version = IpVersion.Unknown;
        if (ipVersionNode != null) {
            int versionNumber = ipVersionNode.asInt();
            IpVersion match = null;
            // The scan goes in declaration order and stops at the first match, so if two constants
            // share a value, the one declared earlier wins.
            for (IpVersion candidate : IpVersion.values()) {
                if (candidate.value == versionNumber) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                version = match;
            }
        }
        this.ipVersion = version;
    }

    @Override
    public final String getAsn() {
        return this.asn;
    }

    @Override
    public final String getAsnOrg() {
        return this.asnOrg;
    }

    @Override
    public final String getCidr() {
        return this.cidr;
    }

    @Override
    public final String getCity() {
        return this.city;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getCountryIso() {
        return this.countryIso;
    }

    /**
     * May return null, unlike the String getters.
     */
    @Override
    public final Boolean getCountryEU() {
        return this.isCountryEU;
    }

    @Override
    public final IpVersion getIpVersion() {
        return this.ipVersion;
    }

    @Override
    public final String getRegionCode() {
        return this.regionCode;
    }

    @Override
    public final String getRegionName() {
        return this.regionName;
    }

    @Override
    public final String getTimeZone() {
        return this.timeZone;
    }

    @Override
    public final String getZipCode() {
        return this.zipCode;
    }

    @Override
    public final boolean isValid() {
        return ScannerFactory.isValidLocation(this);
    }
}
