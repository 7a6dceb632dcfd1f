/*
 * Gson adapter that writes a GeoInfo as a JSON object of its non-empty fields and reads JSON back
 * into an IpLocationInfo. Serialization leaves out empty strings and a null EU flag but always
 * writes ipVersion. Deserialization wraps the whole element without reading individual fields
 * here.
 */
package unnamed;

import com.google.gson.JsonElement;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GeoInfoAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object object, Type type, JsonSerializationContext serializer) {
        // A null input yields null rather than a JSON null element.
        GeoInfo geoInfo = (GeoInfo) object;
        JsonElement result;
        if (geoInfo != null) {
            JsonMap json = new JsonMap();
            // length() is called directly on each string getter's result, so every string field
            // must be non-null. An empty string is simply left out; for example, a blank zipCode
            // produces no zipCode key.
            String country = geoInfo.getCountry();
            if (country.length() > 0) {
                json.addString("country", country);
            }

            String countryIso = geoInfo.getCountryIso();
            if (countryIso.length() > 0) {
                json.addString("countryIso", countryIso);
            }

            // The EU flag is the only field judged by null rather than by emptiness.
            Boolean isCountryEU = geoInfo.isCountryEU();
            if (isCountryEU != null) {
                json.addBoolean("isCountryEU", isCountryEU);
            }

            String regionName = geoInfo.getRegionName();
            if (regionName.length() > 0) {
                json.addString("regionName", regionName);
            }

            String regionCode = geoInfo.getRegionCode();
            if (regionCode.length() > 0) {
                json.addString("regionCode", regionCode);
            }

            String zipCode = geoInfo.getZipCode();
            if (zipCode.length() > 0) {
                json.addString("zipCode", zipCode);
            }

            String city = geoInfo.getCity();
            if (city.length() > 0) {
                json.addString("city", city);
            }

            String timeZone = geoInfo.getTimeZone();
            if (timeZone.length() > 0) {
                json.addString("timeZone", timeZone);
            }

            String asn = geoInfo.getAsn();
            if (asn.length() > 0) {
                json.addString("asn", asn);
            }

            String asnOrg = geoInfo.getAsnOrg();
            if (asnOrg.length() > 0) {
                json.addString("asnOrg", asnOrg);
            }

            String cidr = geoInfo.getCidr();
            if (cidr.length() > 0) {
                json.addString("cidr", cidr);
            }

            // ipVersion is always written, as its code, with the value first and the key second in
            // this call.
            json.addNumber(geoInfo.getIpVersion().code, "ipVersion");
            result = json;
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializer) {
        Object result;
        if (jsonElement != null) {
            // The element must be a JsonMap, or the cast throws ClassCastException; the result is
            // an IpLocationInfo built from the whole map.
            result = new IpLocationInfo((JsonMap) jsonElement);
        } else {
            result = null;
        }

        return result;
    }
}
