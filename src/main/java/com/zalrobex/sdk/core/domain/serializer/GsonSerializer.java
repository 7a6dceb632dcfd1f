/*
 * Implements GsonParser for one fixed class. Each instance stores its target class and lazily
 * builds a Gson for it. Single values are converted using the stored class, and lists using a
 * TypeToken the caller supplies. On first use the Gson is built, with the class's ItemSerializer
 * registered when the registry returns one.
 */
package com.zalrobex.sdk.core.domain.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.ItemSerializerRegistry;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class GsonSerializer implements GsonParser {

    private final Class type;
    private final Lazy gsonLazy;

    public static final Class typeOf(GsonSerializer serializer) {
        return serializer.type;
    }

    private final Gson getGson() {
        return (Gson) this.gsonLazy.getValue();
    }

    @Override
    public Object deserialize(String json) {
        return this.getGson().fromJson(json, this.type);
    }

    @Override
    public String serialize(Object value) {
        // Passing the stored class rather than the value's runtime class makes Gson pick its
        // adapter, including any registered ItemSerializer, by the declared type.
        String json = this.getGson().toJson(value, this.type);
        return json;
    }

    @Override
    public String serializeList(List list, TypeToken typeToken) {
        String json = this.getGson().toJson(list, typeToken.getType());
        return json;
    }

    @Override
    public List deserializeList(String json, TypeToken typeToken) {
        List list;
        try {
            list = (List) this.getGson().fromJson(json, typeToken.getType());
        } catch (Exception e) {
            list = new ArrayList();
        }

        return list;
    }

    public GsonSerializer(Class type) {

        this.type = type;

        // Builds the Gson instance on first use, registering the type's item serializer if there is one
        final class GsonInitializer extends Lambda implements Function0 {
            GsonInitializer() {
                super(0);
            }

            @Override
            public final Gson invoke() {
                // Lets NaN and infinite doubles be written instead of Gson throwing on them.
                GsonBuilder builder = (new GsonBuilder()).serializeSpecialFloatingPointValues();
                ItemSerializer adapter = ItemSerializerRegistry.COMPANION.find(GsonSerializer.this.type);
                if (adapter != null) {
                    builder.registerTypeAdapter(GsonSerializer.this.type, adapter);
                }
                return builder.create();
            }
        }
        // The lazy is synchronized, so the builder runs once per serializer even if first calls
        // are concurrent.
        this.gsonLazy = LazyKt.lazy(new GsonInitializer());
    }
}
