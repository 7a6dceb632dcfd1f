package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * The cameras in use (CameraStatusSerializer).
 */
public interface CameraState {

    Companion Companion = new Companion();

    List<ActiveCamera> getActiveList();

    boolean hasActiveCamera();

    String getKey();

    String toJsonString();

    final class Companion {
        private Companion() {
        }

        /** The state that the JSON holds (CameraStatusSerializer); null for a JSON that gives none. */
        public CameraState fromJson(String json) {
            return (CameraState) GsonFactory.Companion.create(CameraState.class).deserialize(json);
        }
    }

    /** No camera is known to be in use. */
    final class Unknown implements CameraState {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public List<ActiveCamera> getActiveList() {
            return Collections.emptyList();
        }

        @Override
        public boolean hasActiveCamera() {
            return DefaultImpls.hasActiveCamera(this);
        }

        @Override
        public String getKey() {
            return DefaultImpls.getKey(this);
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean hasActiveCamera(CameraState state) {
            return !state.getActiveList().isEmpty();
        }

        /** The active cameras' directions in order, joined by commas: the same cameras give the same key. */
        public static String getKey(CameraState state) {
            StringBuilder key = new StringBuilder();
            for (ActiveCamera camera : state.getActiveList()) {
                if (key.length() > 0) {
                    key.append(',');
                }
                key.append(camera.getDirection().name());
            }
            return key.toString();
        }

        public static String toJsonString(CameraState state) {
            return GsonFactory.Companion.create(Collections.singletonList(CameraState.class)).toJson(state, CameraState.class);
        }
    }
}
