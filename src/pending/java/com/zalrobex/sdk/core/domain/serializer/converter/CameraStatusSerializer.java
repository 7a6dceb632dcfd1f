package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.ActiveCamera;
import com.zalrobex.weplansdk.CameraDirection;
import com.zalrobex.weplansdk.CameraState;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ab3;
import unnamed.az3;
import unnamed.b02;
import unnamed.ox3;
import unnamed.ry3;
import unnamed.t01;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Serializer for CameraState; only activeList is stored, and hasActiveCamera, getKey and
 * toJsonString are derived through DefaultImpls.
 */
public final class CameraStatusSerializer implements ItemSerializer<CameraState> {

    public static final Companion Companion = new Companion(null);

    /**
     * The anonymous TypeToken subclass keeps the generic element type, which erasure would drop
     * from a plain List.class.
     */
    private static final Type listType = new TypeToken<List<? extends ActiveCamera>>() {
    }.getType();

    /**
     * Shared instance paired with CameraInfoSerializer for ActiveCamera, so activeList is read and
     * written with the same element format.
     */
    private static final ya3 gson = new ab3()
            .g(ActiveCamera.class, new CameraInfoSerializer())
            .b();

    public static final Type getListType() {
        return listType;
    }

    public static final ya3 getGson() {
        return gson;
    }

    public static final class CameraStatus implements CameraState {

        private final List<ActiveCamera> activeList;

        @SuppressWarnings("unchecked")
        public CameraStatus(ry3 json) {
            zx3 element = json.E("activeList");
            ox3 array;
            List<ActiveCamera> list;
            // An absent or non-array activeList falls back to t01.l() rather than staying null.
            if (element != null && (array = element.j()) != null) {
                list = (List<ActiveCamera>) CameraStatusSerializer.getGson().i(array, CameraStatusSerializer.getListType());
            } else {
                list = null;
            }
            this.activeList = list == null ? t01.l() : list;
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
     * Serializer for a single ActiveCamera as an object with "dir" and "elapsedTime".
     */
    public static final class CameraInfoSerializer implements ItemSerializer<ActiveCamera> {

        public static final Companion Companion = new Companion(null);

        public static final class CameraInfo implements ActiveCamera {

            private final CameraDirection dir;
            private final long elapsedTime;

            public CameraInfo(ry3 json) {
                zx3 dirElement = json.E("dir");
                CameraDirection direction;
                if (dirElement == null) {
                    direction = null;
                } else {
                    direction = CameraDirection.Companion.get(dirElement.e());
                }
                // An absent entry, or a code that CameraDirection.Companion.get does not map,
                // becomes CameraDirection.Unknown.
                this.dir = direction == null ? CameraDirection.Unknown : direction;
                zx3 elapsedTimeElement = json.E("elapsedTime");
                // A missing elapsedTime reads as 0.
                this.elapsedTime = elapsedTimeElement == null ? 0L : elapsedTimeElement.o();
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
        public ActiveCamera deserialize(zx3 json, Type typeOfT, wx3 context) {
            if (json == null) return null;

            return new CameraInfo((ry3) json);
        }

        @Override
        public zx3 serialize(ActiveCamera src, Type typeOfSrc, az3 context) {
            if (src == null) return null;

            ry3 json = new ry3();
            // getValue() must stay in step with CameraDirection.Companion.get, or directions come
            // back as Unknown.
            json.y("dir", src.getDirection().getValue());
            json.y("elapsedTime", src.getElapsedTime());
            return json;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(b02 marker) {
                this();
            }
        }

    }

    @Override
    public CameraState deserialize(zx3 json, Type typeOfT, wx3 context) {
        if (json == null) return null;

        return new CameraStatus((ry3) json);
    }

    @Override
    public zx3 serialize(CameraState src, Type typeOfSrc, az3 context) {
        if (src == null) return null;

        ry3 json = new ry3();
        // Uses the same listType that deserialize uses, so the element type matches in both
        // directions.
        json.v("activeList", gson.C(src.getActiveList(), listType));
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

}
