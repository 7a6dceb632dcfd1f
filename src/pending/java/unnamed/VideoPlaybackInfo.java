/*
 * Holds playback timings, counters, dates and video information read from a JsonObject and returns
 * them through the xb getters. All fields are final and set only by the constructor. A missing key
 * falls back to a default: zero for numbers, a ky6 built from 0L for each of the three dates,
 * im1.a for videoInfo, 1 for endReason and null for estimatedBitrate. h prefers estimatedBitrate
 * and otherwise calls g11.d, and n builds a string through the if7 held by DefaultHolder2.b.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class VideoPlaybackInfo
implements xb {
    public final int bufferingCounter;
    public final long bufferingMillis;
    public final long videoStartMillis;
    public final long bufferEndMillis;
    public final int droppedFrames;
    public final long loadBytes;
    public final ky6 dateEnd;
    public final long playingMillis;
    public final long loadMillis;
    public final ky6 datePlay;
    public final ScreenSpec videoInfo;
    public final int endReason;
    public final long setupMillis;
    public final ky6 dateReady;
    /**
     * Boxed so that an absent value stays distinct from 0, which lets h fall back only when the
     * key was missing.
     */
    public final Float estimatedBitrate;

    @Override
    public final long c() {
        return this.bufferingMillis;
    }

    @Override
    public final float h() {
        // For example, a stored 2.5 returns 2.5f, while a missing key makes g11.d compute the
        // result from this object.
        return this.estimatedBitrate != null ? this.estimatedBitrate.floatValue() : g11.d(this);
    }

    @Override
    public final long d() {
        return this.videoStartMillis;
    }

    @Override
    public final ScreenSpec e() {
        return this.videoInfo;
    }

    @Override
    public final int j() {
        return this.droppedFrames;
    }

    @Override
    public final ky6 m() {
        return this.dateReady;
    }

    @Override
    public final ky6 J() {
        return this.dateEnd;
    }

    @Override
    public final long l() {
        return this.loadBytes;
    }

    @Override
    public final long o() {
        return this.setupMillis;
    }

    @Override
    public final long g() {
        return this.loadMillis;
    }

    @Override
    public final long f() {
        return this.bufferEndMillis;
    }

    @Override
    public final int k() {
        return this.endReason;
    }

    @Override
    public final String n() {
        return ((if7)DefaultHolder2.b.getValue()).c(this);
    }

    @Override
    public final int a() {
        return this.bufferingCounter;
    }

    @Override
    public final long i() {
        return this.playingMillis;
    }

    @Override
    public final ky6 b() {
        return this.datePlay;
    }

    public VideoPlaybackInfo(JsonObject jsonObject) {
        ScreenSpec screenSpec;
        JsonElement element = jsonObject.get("videoInfo");
        if (element != null) {
            // Decoded by lb2.b with a dj6 for ScreenSpec; a null result also falls back to im1.a,
            // so videoInfo is never null.
            screenSpec = (ScreenSpec)((lb2)VideoInfoSerializer.gson.getValue()).b(element, new dj6<>(ScreenSpec.class));
            if (screenSpec == null) {
                screenSpec = im1.a;
            }
        } else {
            screenSpec = im1.a;
        }
        this.videoInfo = screenSpec;
        ky6 date;
        element = jsonObject.get("datePlay");
        if (element != null) {
            // The long is boxed into a ky6 together with null and 2, and a missing key uses 0L in
            // the same form, so the three dates are never null.
            date = new ky6(Long.valueOf(element.getAsLong()), null, 2);
        } else {
            date = new ky6(0L, null, 2);
        }
        this.datePlay = date;
        element = jsonObject.get("dateReady");
        if (element != null) {
            date = new ky6(Long.valueOf(element.getAsLong()), null, 2);
        } else {
            date = new ky6(0L, null, 2);
        }
        this.dateReady = date;
        element = jsonObject.get("dateEnd");
        if (element != null) {
            date = new ky6(Long.valueOf(element.getAsLong()), null, 2);
        } else {
            date = new ky6(0L, null, 2);
        }
        this.dateEnd = date;
        element = jsonObject.get("setupMillis");
        // Only an absent key yields 0. Under Gson's JsonElement rules, an explicit JSON null or a
        // non-numeric string makes getAsLong throw instead.
        this.setupMillis = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("videoStartMillis");
        this.videoStartMillis = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("bufferingMillis");
        this.bufferingMillis = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("bufferingCounter");
        this.bufferingCounter = element != null ? element.getAsInt() : 0;
        element = jsonObject.get("playingMillis");
        this.playingMillis = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("loadBytes");
        this.loadBytes = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("loadMillis");
        this.loadMillis = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("bufferEndMillis");
        this.bufferEndMillis = element != null ? element.getAsLong() : 0L;
        element = jsonObject.get("droppedFrames");
        this.droppedFrames = element != null ? element.getAsInt() : 0;
        element = jsonObject.get("endReason");
        int reason = 1;
        if (element != null) {
            int code = element.getAsInt();
            int n = 0;
            // Keeps the first of the seven values from ArrayFactory.x(7) whose r21.c value equals
            // the stored code. The matched value is stored, not the code itself.
            for (int n2 : ArrayFactory.x(7)) {
                if (r21.c(n2) != code) continue;
                n = n2;
                break;
            }
            // unknown codes fall back to the first reason
            if (n != 0) {
                reason = n;
            }
        }
        this.endReason = reason;
        element = jsonObject.get("estimatedBitrate");
        this.estimatedBitrate = element != null ? Float.valueOf(element.getAsFloat()) : null;
    }
}
