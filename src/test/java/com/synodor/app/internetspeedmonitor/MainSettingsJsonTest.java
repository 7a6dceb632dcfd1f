package com.synodor.app.internetspeedmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.datastore.core.CorruptionException;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

import kotlinx.serialization.json.Json;
import unnamed.JsonSettingsSerializer;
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

    /** As the first commit's settings readers (Json.Default), a key the settings don't know makes the file corrupt. */
    @Test
    public void unknownKeyIsReportedAsCorrupt() {
        MainSettings defaults = (MainSettings) Json.Default.decodeFromString(MainSettingsSerializer.INSTANCE, "{}");
        JsonSettingsSerializer<MainSettings> serializer =
                new JsonSettingsSerializer<>((kotlinx.serialization.KSerializer) MainSettingsSerializer.INSTANCE, defaults);
        byte[] file = "{\"monitorOn\":true,\"unknownSetting\":1}".getBytes(StandardCharsets.UTF_8);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    serializer.readFrom(new ByteArrayInputStream(file), cont));
            fail("read a main.json holding an unknown key");
        } catch (Exception e) {
            // the DataStore read fails, as with a file that is not JSON
            assertTrue(e.toString(), e instanceof CorruptionException);
        }
    }
}
