package com.zalrobex.weplansdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.util.List;

/**
 * Builds the SDK's JSON converters: a GsonParser for one model type, or the Gson that the converters
 * use for nested values, where each listed model type gets the item serializer that
 * ItemSerializerRegistry holds for it, for the type and its implementations.
 */
public final class GsonFactory {
    public static final Companion Companion = new Companion();
    /** The same converters under the name that the Kotlin callers use (CellSerializer, CellDataSerializer, NeighbourCell). */
    public static final Companion Factory = Companion;

    private GsonFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        public GsonParser create(Class type) {
            return new GsonSerializer(type);
        }

        public Gson create(List<? extends Class> types) {
            GsonBuilder builder = new GsonBuilder();
            for (Class type : types) {
                ItemSerializer<?> serializer = ItemSerializerRegistry.COMPANION.find(type);
                if (serializer != null) {
                    builder.registerTypeHierarchyAdapter(type, serializer);
                }
            }
            return builder.create();
        }
    }
}
