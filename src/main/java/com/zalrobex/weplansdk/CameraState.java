package com.zalrobex.weplansdk;

import java.util.Collections;
import java.util.List;

/**
 * The cameras in use (CameraStatusSerializer).
 */
public interface CameraState {

    List<ActiveCamera> getActiveList();

    boolean hasActiveCamera();

    String getKey();

    String toJsonString();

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
