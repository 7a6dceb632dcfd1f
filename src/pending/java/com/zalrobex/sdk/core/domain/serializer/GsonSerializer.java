package com.zalrobex.sdk.core.domain.serializer;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.ItemSerializerRegistry;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.ab3;
import unnamed.b64;
import unnamed.h34;
import unnamed.l43;
import unnamed.r54;
import unnamed.ya3;

public final class GsonSerializer implements GsonParser {

    private final Class type;
    private final r54 gsonLazy;

    public static final Class typeOf(GsonSerializer serializer) {
        return serializer.type;
    }

    private final ya3 getGson() {
        return (ya3) this.gsonLazy.getValue();
    }

    /**
     * Unlike deserializeList, any parse failure here is not caught and reaches the caller.
     */
    @Override
    public Object deserialize(String json) {
        return this.getGson().m(json, this.type);
    }

    @Override
    public String serialize(Object value) {
        // The declared type is passed rather than the value's class, so the adapter registered for
        // that type in the constructor is the one matched.
        String json = this.getGson().w(value, this.type);
        return json;
    }

    @Override
    public String serializeList(List list, TypeToken typeToken) {
        String json = this.getGson().w(list, typeToken.getType());
        return json;
    }

    /**
     * Any parse failure yields an empty ArrayList instead of throwing, so callers cannot tell bad
     * JSON from an empty list.
     */
    @Override
    public List deserializeList(String json, TypeToken typeToken) {
        List list;
        try {
            list = (List) this.getGson().n(json, typeToken.getType());
        } catch (Exception e) {
            list = new ArrayList();
        }

        return list;
    }

    public GsonSerializer(Class type) {

        this.type = type;

        // Builds the Gson instance on first use, registering the type's item serializer if there is one
        final class GsonInitializer extends h34 implements l43 {
            GsonInitializer() {
                super(0);
            }

            @Override
            public final ya3 invoke() {
                ab3 builder = (new ab3()).c();
                ItemSerializer adapter = ItemSerializerRegistry.COMPANION.find(GsonSerializer.this.type);
                if (adapter != null) {
                    builder.g(GsonSerializer.this.type, adapter);
                }
                return builder.b();
            }
        }
        this.gsonLazy = b64.a(new GsonInitializer());
    }
}
