/*
 * Reads one SIM or network field from a JSON object each time invoke runs; the kind chosen at
 * construction picks the field. Integer codes become SubscriptionType or NetworkPreference
 * constants by a linear scan, with Unknown as the fallback. The three country-code kinds give an
 * empty string when their field is missing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SimInfoProvider implements Function0 {
    public final int kind;
    public final JsonObject json;

    public SimInfoProvider(JsonObject jsonObject, int i) {
        this.kind = i;
        this.json = jsonObject;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.json.get("subscriptionType").getAsInt();
                SubscriptionType subscriptionType = null;
                SubscriptionType[] values = SubscriptionType.values();
                int length = values.length;
                int i2 = 0;
                // Scans the constants in declaration order and stops at the first whose code
                // equals the stored int, so with duplicate codes the earliest one wins. A stored
                // 99 that no constant carries leaves null, which becomes Unknown.
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    SubscriptionType t = values[i2];
                    if (t.code == i) {
                        subscriptionType = t;
                        break;
                    }
                    i2++;
                }
                if (subscriptionType == null) {
                    return SubscriptionType.Unknown;
                }
                return subscriptionType;
            case 1:
                // Kinds 0, 1, 2, 4 and 5 read their element with no null check, so that element
                // must be present.
                return this.json.get("simOperatorName").getAsString();
            case 2:
                return this.json.get("simOperator").getAsString();
            case 3:
                // A missing simCountryIso element and a null string from getAsString both give an
                // empty string; kinds 6 and 7 follow the same rule.
                JsonElement jsonElement2 = this.json.get("simCountryIso");
                String asString = jsonElement2 != null ? jsonElement2.getAsString() : null;
                if (asString != null) {
                    return asString;
                }
                return "";
            case 4:
                return this.json.get("networkOperatorName").getAsString();
            case 5:
                return this.json.get("networkOperator").getAsString();
            case 6:
                JsonElement jsonElement3 = this.json.get("networkCountryIso");
                String asString2 = jsonElement3 != null ? jsonElement3.getAsString() : null;
                if (asString2 != null) {
                    return asString2;
                }
                return "";
            case 7:
                JsonElement jsonElement4 = this.json.get("latestNetworkCountryIso");
                String asString3 = jsonElement4 != null ? jsonElement4.getAsString() : null;
                if (asString3 != null) {
                    return asString3;
                }
                return "";
            // Every kind outside 0 to 7, negatives included, reads preferredNetwork.
            default:
                JsonElement jsonElement5 = this.json.get("preferredNetwork");
                NetworkPreference networkPreference = null;
                // A missing preferredNetwork skips the scan and gives Unknown, and so does a code
                // that no constant carries.
                if (jsonElement5 != null) {
                    int i3 = jsonElement5.getAsInt();
                    NetworkPreference[] preferences = NetworkPreference.values();
                    int length2 = preferences.length;
                    for (int i4 = 0; i4 < length2; i4++) {
                        NetworkPreference preference = preferences[i4];
                        if (preference.code == i3) {
                            networkPreference = preference;
                            break;
                        }
                    }
                }
                return networkPreference == null ? NetworkPreference.Unknown : networkPreference;
        }
    }
}
