/*
 * Reports a timestamp equal to a base time plus the real time elapsed since start, scaled by the
 * playback speed. setListener rebases before changing speed, so the time already elapsed keeps the
 * old rate. speed must be set before the clock runs, because getTimestamp reads it.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedClock implements TimedSource2 {
    public boolean running;
    public long baseTime;
    public long startTime;
    public PlaybackSpeed speed;

    @Override
    public final long getTimestamp() {
        long result = baseTime;
        if (this.running) {
            final long actual = (SystemClock.elapsedRealtime() - startTime);
            // At rate 1 the elapsed milliseconds go through TimeUtil.msToUs; otherwise they are
            // multiplied by usPerMs. For example, 200 ms at usPerMs 2000 adds 400000.
            result += speed.rate == 1f ? TimeUtil.msToUs(actual) : actual * speed.usPerMs;
        }
        return result;
    }

    public final void setTime(long timeMs) {
        baseTime = timeMs;
        if (running) {
            // Restarting the span from now stops time already folded into the new base from being
            // counted twice.
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        if (!running) {
            this.startTime = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    @Override
    public final PlaybackSpeed getState() {
        return speed;
    }

    @Override
    public final void setListener(PlaybackSpeed state) {
        if (this.running) {
            setTime(getTimestamp());
        }
        this.speed = state;
    }
}
