/*
 * Converts CameraState to and from a JSON object holding an "activeList" array of camera entries.
 * A single static Gson, with CameraInfoSerializer registered for ActiveCamera, turns that array
 * into a list when CameraStatus is built. serialize uses the same Gson to turn getActiveList()
 * back into an array, so both directions share one per-camera shape of a "dir" code and an
 * "elapsedTime". Each entry falls back to CameraDirection.Unknown and 0 for missing keys.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.ActiveCamera;
import com.zalrobex.weplansdk.CameraDirection;
import com.zalrobex.weplansdk.CameraState;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class CameraStatusSerializer implements ItemSerializer<CameraState> {

    public static final Companion Companion = new Companion(null);

    /**
     * An anonymous TypeToken subclass keeps the generic argument past erasure; Gson takes
     * ActiveCamera as the element type and so uses the adapter registered for it.
     */
    private static final Type listType = new TypeToken<List<? extends ActiveCamera>>() {
    }.getType();

    /**
     * Shared by CameraStatus and serialize. The registered adapter is what lets Gson build
     * ActiveCamera values at all, since it cannot instantiate an interface by itself.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ActiveCamera.class, new CameraInfoSerializer())
            .create();

    /**
     * Exposes the shared type and Gson to the nested CameraStatus constructor.
     */
    public static final Type getListType() {
        return listType;
    }

    public static final Gson getGson() {
        return gson;
    }

    /**
     * Camera state whose list is fixed at construction; hasActiveCamera, getKey and toJsonString
     * delegate to CameraState.DefaultImpls with this object.
     */
    public static final class CameraStatus implements CameraState {

        private final List<ActiveCamera> activeList;

        @SuppressWarnings("unchecked")
        public CameraStatus(JsonObject json) {
            JsonElement element = json.get("activeList");
            JsonArray array;
            List<ActiveCamera> list;
            // An absent or non-array activeList falls back to CollectionsKt.emptyList() rather than staying null.
            if (element != null && (array = element.getAsJsonArray()) != null) {
                // Each array element goes through CameraInfoSerializer.deserialize; e.g.
                // [{"dir":1,"elapsedTime":500}] gives one CameraInfo with elapsedTime 500 and the
                // direction that fromValue(1) returns.
                list = (List<ActiveCamera>) CameraStatusSerializer.getGson().fromJson(array, CameraStatusSerializer.getListType());
            } else {
                list = null;
            }
            this.activeList = list == null ? CollectionsKt.emptyList() : list;
        }

        @Override
        public boolean hasActiveCamera() {
            return CameraState.DefaultImpls.hasActiveCamera(this);
        }

        @Override
        public List<ActiveCamera> getActiveList() {
            return activeList;
        }

        @Override
        public String getKey() {
            return CameraState.DefaultImpls.getKey(this);
        }

        @Override
        public String toJsonString() {
            return CameraState.DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Converts one ActiveCamera entry; it is reached through the shared Gson for each element of
     * activeList.
     */
    public static final class CameraInfoSerializer implements ItemSerializer<ActiveCamera> {

        public static final Companion Companion = new Companion(null);

        public static final class CameraInfo implements ActiveCamera {

            private final CameraDirection dir;
            private final long elapsedTime;

            public CameraInfo(JsonObject json) {
                JsonElement dirElement = json.get("dir");
                CameraDirection direction;
                if (dirElement == null) {
                    direction = null;
                } else {
                    direction = CameraDirection.Companion.fromValue(dirElement.getAsInt());
                }
                // An absent entry, or a code that CameraDirection.Companion.fromValue does not map,
                // becomes CameraDirection.Unknown.
                this.dir = direction == null ? CameraDirection.Unknown : direction;
                JsonElement elapsedTimeElement = json.get("elapsedTime");
                // A missing elapsedTime reads as 0, which serialize then writes out explicitly, so
                // a round trip turns an absent value into 0.
                this.elapsedTime = elapsedTimeElement == null ? 0L : elapsedTimeElement.getAsLong();
            }

            @Override
            public CameraDirection getDirection() {
                return dir;
            }

            @Override
            public long getElapsedTime() {
                return elapsedTime;
            }
        }

        @Override
        public ActiveCamera deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Null input gives null; a non-object element makes the cast throw ClassCastException.
            if (json == null) return null;

            return new CameraInfo((JsonObject) json);
        }

        @Override
        public JsonElement serialize(ActiveCamera src, Type typeOfSrc, JsonSerializationContext context) {
            if (src == null) return null;

            JsonObject json = new JsonObject();
            // getValue() must stay in step with CameraDirection.Companion.fromValue, or directions come
            // back as Unknown.
            json.addProperty("dir", src.getDirection().getValue());
            json.addProperty("elapsedTime", src.getElapsedTime());
            return json;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

    }

    @Override
    public CameraState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) return null;

        // Null input gives null; the element must be a JsonObject for the cast to succeed.
        return new CameraStatus((JsonObject) json);
    }

    @Override
    public JsonElement serialize(CameraState src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) return null;

        JsonObject json = new JsonObject();
        // The list is written through the same Gson and listType, so each element goes through
        // CameraInfoSerializer.serialize; an empty list becomes an empty array.
        json.add("activeList", gson.toJsonTree(src.getActiveList(), listType));
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
