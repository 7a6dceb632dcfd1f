/*
 * Supplies the sensor type list for DeserializedWindowSettings on the first getSensorTypeList
 * call. It parses the sensorTypeList array as strings with the serializer's shared Gson and type
 * token, then maps each name to a SensorType through getByName, keeping array order. An absent
 * array yields the default list.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.SensorListWindowSettings;
import com.zalrobex.weplansdk.SensorType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;

final class SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorTypesProvider extends Lambda implements Function0 {
    final JsonObject json;

    public SensorListWindowSettingsSerializer$DeserializedWindowSettings$SensorTypesProvider(JsonObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public final List invoke() {
        // getAsJsonArray returns null for a missing key, and Gson returns null for a null element,
        // which leads to the default branch below.
        Object parsed = SensorListWindowSettingsSerializer.Companion.getGson(SensorListWindowSettingsSerializer.companion).fromJson(json.getAsJsonArray("sensorTypeList"), SensorListWindowSettingsSerializer.getSensorTypeListType());
        // Falls back to the default settings when the field is absent
        if (parsed == null) {
            return SensorListWindowSettings.Default.INSTANCE.getSensorTypeList();
        }
        Iterable<String> iterable = (Iterable<String>) parsed;
        // Presized to the element count when the iterable is a Collection, otherwise to 10.
        ArrayList sensorTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String name : iterable) {
            // Example: ["A", "B"] gives a two-element list holding getByName("A") then
            // getByName("B").
            sensorTypes.add(SensorType.Companion.getByName(name));
        }
        return sensorTypes;
    }
}
