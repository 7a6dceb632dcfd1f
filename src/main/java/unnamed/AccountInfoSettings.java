/*
 * Reads three account-info settings from a JSON object once, at construction, and exposes them as
 * immutable fields through the TemporalIdSettings getters. Each missing key falls back to a
 * default: both flags default to true and the day count to 1.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.TemporalIdSettings;

public final class AccountInfoSettings implements TemporalIdSettings {

    public final boolean realAccountInfoEnabled;
    public final boolean temporalIdEnabled;
    public final int validDays;


    public AccountInfoSettings(JsonObject stateSource) {

        super();

        // Allow Real AccountInfo by default
        JsonElement realAccountInfo = stateSource.get("realAccountInfoEnabled");
        // get returns Java null only for a missing key. An explicit JSON null comes back as a
        // JsonNull element and is passed to getAsBoolean instead of taking the default.
        realAccountInfoEnabled = realAccountInfo != null ?
                realAccountInfo.getAsBoolean()

                : true;

        // Allow TemporalID by default
        JsonElement temporalId = stateSource.get("canUseTemporalId");
        temporalIdEnabled = temporalId != null ?
                temporalId.getAsBoolean()

                : true;

        // Valid for one day by default
        JsonElement days = stateSource.get("validDays");
        // A present key whose value is not numeric makes getAsInt throw, so construction fails
        // instead of defaulting to 1.
        validDays = days != null ?
                days.getAsInt()

                : 1;
    }

    @Override
    public final int getValidDays() {

        return this.validDays;
    }

    @Override
    public final boolean isRealAccountInfoEnabled() {

        return this.realAccountInfoEnabled;
    }

    @Override
    public final boolean isCanUseTemporalId() {

        return this.temporalIdEnabled;
    }
}
