/*
 * Joins Gson's JsonSerializer and JsonDeserializer for one model type. A single object can then be
 * registered as the adapter GsonSerializer installs for its class, handling both directions.
 */
package com.zalrobex.sdk.core.domain.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public interface ItemSerializer<MODEL> extends JsonSerializer<MODEL>, JsonDeserializer<MODEL> {
    @Override
    MODEL deserialize(JsonElement element, Type type, JsonDeserializationContext context);

    @Override
    JsonElement serialize(MODEL value, Type type, JsonSerializationContext context);
}
