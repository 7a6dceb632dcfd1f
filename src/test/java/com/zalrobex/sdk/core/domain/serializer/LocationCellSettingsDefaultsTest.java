package com.zalrobex.sdk.core.domain.serializer;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.zalrobex.weplansdk.LocationCellSettings;

import org.junit.Test;

/**
 * Location cell settings JSON without applyLimitsOnCalls: the first commit's older converter of the same
 * settings (unnamed/LocationSettingsAdapter over unnamed/LocationConfig) gives true for it.
 */
public class LocationCellSettingsDefaultsTest {

    @Test
    public void missingApplyLimitsOnCallsReadsAsTheOlderReadersTrue() {
        GsonSerializer parser = new GsonSerializer(LocationCellSettings.class);

        LocationCellSettings settings = (LocationCellSettings) parser.deserialize("{\"locationMinAccuracy\":75}");

        assertTrue(settings.applyLimitsOnCalls());
        assertTrue(JsonParser.parseString(parser.serialize(settings)).getAsJsonObject().get("applyLimitsOnCalls").getAsBoolean());
    }
}
