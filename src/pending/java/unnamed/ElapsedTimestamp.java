/*
 * Pairs a wall-clock time with a monotonic elapsed-realtime reading, both in microseconds.
 * Intervals are measured only from the monotonic part, so wall-clock adjustments don't affect
 * them. The object is parcelled as wall time followed by elapsed time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimestamp implements Parcelable {
    public static final Parcelable.Creator<ElapsedTimestamp> CREATOR = new IndexedCreator(24);
    public long elapsedMicros;
    public long wallTimeMicros;

    public ElapsedTimestamp() {
        this(currentTimeMicros(), elapsedRealtimeMicros());
    }

    public ElapsedTimestamp(long wallTimeMicros, long elapsedMicros) {
        this.wallTimeMicros = wallTimeMicros;
        this.elapsedMicros = elapsedMicros;
    }

    public static long elapsedRealtimeMicros() {
        // elapsedRealtimeNanos keeps counting through deep sleep. Dividing by 1000 truncates to
        // microseconds, so 5,000,001,999 ns becomes 5,000,001 µs.
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public static long currentTimeMicros() {
        // This has only millisecond precision: 1,234 ms becomes 1,234,000 µs, so the last three
        // digits are always zero.
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    public final long elapsedSinceNow() {
        // Takes a fresh reading, so the result is positive when this timestamp lies in the past.
        return new ElapsedTimestamp().elapsedMicros - this.elapsedMicros;
    }

    public final void refresh() {
        this.wallTimeMicros = currentTimeMicros();
        this.elapsedMicros = elapsedRealtimeMicros();
    }

    public final long elapsedSince(ElapsedTimestamp other) {
        // The result is negative when other was taken earlier than this one.
        return other.elapsedMicros - this.elapsedMicros;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.wallTimeMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}
