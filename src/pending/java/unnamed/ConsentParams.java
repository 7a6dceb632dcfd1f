/*
 * Builds two JSON arrays of consent keys as text. Each array goes, with its own gads key and
 * ads_mobile_sdk.ir.a$28, to the inherited a method, and that method's result is cast to String.
 * consentKeyEntry turns a numeric kind and a key name into one entry object.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ConsentParams extends du8 {
    /**
     * Maps kind to a type code: 1 gives -1, 2 gives 0, 3 keeps the initial 1, and 4 gives 2. Any
     * other kind reaches throw null and so throws NullPointerException. The name goes under both
     * bk and sk, so (3, "gad_rdp") yields {"bk":"gad_rdp","sk":"gad_rdp","type":1}.
     */
    public static JsonObject consentKeyEntry(int i, String str) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bk", str);
        jsonObject.addProperty("sk", str);
        int type = 1;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    type = 2;
                }
            } else {
                type = 0;
            }
        } else {
            type = -1;
        }
        jsonObject.addProperty("type", type);
        return jsonObject;
    }

    public final String getConsentCheckMap() {
        // The match values are written as JSON strings ("0" and "1"), while consent_value_type is
        // the number 1 in both rules.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("consent_key", "gad_has_consent_for_cookies");
        jsonObject.addProperty("consent_value_match", "0");
        Integer num = 1;
        jsonObject.addProperty("consent_value_type", num);
        jsonArray.add(jsonObject);
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("consent_key", "IABTCF_gdprApplies");
        jsonObject2.addProperty("consent_value_match", "1");
        jsonObject2.addProperty("consent_value_type", num);
        jsonArray.add(jsonObject2);
        return (String) a("gads:full_consent_check_map", jsonArray.toString(), ads_mobile_sdk.ir.a$28);
    }

    public final String getConsentJsonString() {
        JsonArray jsonArray = new JsonArray();
        // The call order fixes the order in the JSON text. Every kind used here is 2, 3 or 4, so
        // this list never reaches the throw path.
        jsonArray.add(consentKeyEntry(2, "IABTCF_AddtlConsent"));
        jsonArray.add(consentKeyEntry(4, "IABConsent_CMPPresent"));
        jsonArray.add(consentKeyEntry(3, "IABTCF_CmpSdkID"));
        jsonArray.add(consentKeyEntry(2, "IABConsent_ConsentString"));
        jsonArray.add(consentKeyEntry(3, "IABTCF_gdprApplies"));
        jsonArray.add(consentKeyEntry(2, "IABGPP_HDR_GppString"));
        jsonArray.add(consentKeyEntry(2, "IABGPP_GppSID"));
        jsonArray.add(consentKeyEntry(3, "gad_has_consent_for_cookies"));
        jsonArray.add(consentKeyEntry(2, "IABConsent_ParsedPurposeConsents"));
        jsonArray.add(consentKeyEntry(2, "personalized_ad_status"));
        jsonArray.add(consentKeyEntry(3, "IABTCF_PolicyVersion"));
        jsonArray.add(consentKeyEntry(2, "IABUSPrivacy_String"));
        jsonArray.add(consentKeyEntry(2, "IABTCF_PurposeConsents"));
        jsonArray.add(consentKeyEntry(3, "gad_rdp"));
        jsonArray.add(consentKeyEntry(2, "IABConsent_SubjectToGDPR"));
        jsonArray.add(consentKeyEntry(2, "IABTCF_TCString"));
        jsonArray.add(consentKeyEntry(2, "IABConsent_ParsedVendorConsents"));
        jsonArray.add(consentKeyEntry(2, "UMP_eids"));
        return (String) a("gads:sp:json_string", jsonArray.toString(), ads_mobile_sdk.ir.a$28);
    }

    /**
     * Passes hl straight to du8; this class keeps no state of its own.
     */
    public ConsentParams(hl8 hl) {
        super(hl);
    }
}
