package com.synodor.app.internetspeedmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kotlinx.serialization.json.Json;
import unnamed.MainSettings;
import unnamed.MainSettingsSerializer;

/** main.json holds only what differs from the defaults, and reads back missing fields as their defaults. */
public class MainSettingsJsonTest {

    @Test
    public void missingFieldsTakeDefaults_andDefaultsAreNotWritten() {
        MainSettings settings = (MainSettings) Json.Default.decodeFromString(MainSettingsSerializer.INSTANCE,
                "{\"monitorOn\":true,\"autoHideSelectedAppPackageNames\":[\"com.example.game\"]}");
        assertTrue(settings.monitorOn);
        assertTrue("monitorVisible defaults to true", settings.monitorVisible);
        assertTrue("startOnBoot defaults to true", settings.startOnBoot);
        assertEquals(5120L, settings.autoHideWhenLowSpeedThresholdBytesPerSec);
        assertEquals(0L, settings.firstInstallTime);
        assertEquals("com.example.game", settings.autoHideSelectedAppPackageNames.get(0));

        String written = Json.Default.encodeToString(MainSettingsSerializer.INSTANCE, settings);
        assertEquals("{\"monitorOn\":true,\"autoHideSelectedAppPackageNames\":[\"com.example.game\"]}", written);
        assertFalse(written.contains("monitorVisible"));
    }
}
