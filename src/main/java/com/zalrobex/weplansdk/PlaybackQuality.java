package com.zalrobex.weplansdk;

/**
 * Written here from its callers (YoutubeJavascriptReceiver, PlaybackMetrics, whose file names it
 * PlayerState): the playback quality that the embedded player reports, by the string it posts (the
 * player API's quality names); a string it does not know is Unknown. PlaybackMetrics keys its flat
 * JSON durations by the label, lower-cased.
 */
public enum PlaybackQuality {
    Unknown("unknown"),
    Small("small"),
    Medium("medium"),
    Large("large"),
    Hd720("hd720"),
    Hd1080("hd1080"),
    Highres("highres");

    public static final Companion Companion = new Companion();

    public final String label;

    PlaybackQuality(String label) {
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }

        public PlaybackQuality fromString(String value) {
            for (PlaybackQuality quality : values()) {
                if (quality.label.equals(value)) {
                    return quality;
                }
            }
            return Unknown;
        }
    }
}
