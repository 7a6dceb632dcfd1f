package com.zalrobex.weplansdk;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Converts one model type to and from its JSON text, alone or in lists (GsonSerializer).
 */
public interface GsonParser {
    Object deserialize(String json);

    String serialize(Object value);

    String serializeList(List list, TypeToken typeToken);

    List deserializeList(String json, TypeToken typeToken);
}
