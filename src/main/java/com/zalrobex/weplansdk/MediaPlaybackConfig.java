package com.zalrobex.weplansdk;

/**
 * Written here from its callers (MediaStateSerializer; MediaState, ItemComparator and ItemFormatter, which
 * call it MediaItem): one playback of a media state, its four coded traits, its volume, its time span and the
 * priority by which a mixed state's playbacks are ordered.
 */
public interface MediaPlaybackConfig {
    MediaType getType();

    MediaKind getKind();

    MediaCategory getCategory();

    MediaExtra getExtra();

    int getVolume();

    long getSpan();

    int getPriority();

    /**
     * The values a playback takes for a key missing from its JSON (invented here: all traits unknown,
     * silent, no span, no priority).
     */
    final class Default implements MediaPlaybackConfig {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public MediaType getType() {
            return MediaType.Unknown;
        }

        @Override
        public MediaKind getKind() {
            return MediaKind.Unknown;
        }

        @Override
        public MediaCategory getCategory() {
            return MediaCategory.Unknown;
        }

        @Override
        public MediaExtra getExtra() {
            return MediaExtra.Unknown;
        }

        @Override
        public int getVolume() {
            return 0;
        }

        @Override
        public long getSpan() {
            return 0L;
        }

        @Override
        public int getPriority() {
            return 0;
        }
    }
}
