/*
 * Formats log messages on demand from a stored long and a payload, one kind for each event:
 * rendering a value, KPI sync and byte counts, usage errors with a trigger time, alarm scheduling,
 * web load time, chunk time to first byte, and call durations. Building the text only in invoke
 * keeps string work out of the caller until the message is asked for.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;

import org.joda.time.DateTimeZone;

/**
 * Deferred message or UI action whose work runs only when invoke is called; kind selects the
 * branch, and value and payload are read according to it.
 * Kind 4 (the speed log's status-bar effect) is built: src/main/java/unnamed/LazyMessage.java.
 */
public final class LazyMessage implements ValueProducer {
    public final int kind;
    public final long value;
    public final Object payload;

    /**
     * Fixes kind 6, pairing the elapsed milliseconds with the WebView whose progress is reported.
     */
    public LazyMessage(long elapsed, WebView webView) {
        this.kind = 6;
        this.value = elapsed;
        this.payload = webView;
    }

    public LazyMessage(Object payload, long value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the payload to be a DefaultLongRenderer, which renders the
                // stored value.
                return ((DefaultLongRenderer) ((LongRenderer) this.payload)).render(this.value);
            case 1:
                return "Kpi " + ((KpiSyncJob) this.payload).kpi.name + " synced " + this.value + " bytes";
            case 2:
                StringBuilder sb = BuilderUtils.start("Error getting usage of ", (String) this.payload, " of ");
                Long boxedValue = this.value;
                String utcId = DateTimeZone.a_3.toString();
                try {
                    DateTimeZone.d(utcId).getClass();
                } catch (IllegalArgumentException e) {
                    DateTimeZone.a_3.getClass();
                } catch (Exception e) {
                    DateTimeZone.a_3.getClass();
                }
                Long time = boxedValue.longValue();
                String zoneId = DateTimeZone.f().toString();
                // Appends a TriggerTime built from the DateTimeZone.f() zone id and the stored
                // value.
                return sb.append(new TriggerTime(zoneId, time)).toString();
            case 3:
                AlarmSchedule alarm = (AlarmSchedule) this.payload;
                StringBuilder sb2 = new StringBuilder("Scheduling next alarm ");
                sb2.append(alarm.alarmType.name());
                sb2.append(" in ");
                long delay = this.value;
                // Splits the delay into whole minutes and leftover seconds: 125000 ms gives 2
                // minutes and (125000 % 60000) / 1000 = 5 seconds.
                sb2.append(delay / 1000 / 60);
                sb2.append(" minutes and ");
                // "N/A" stays in the message when the alarm has no expected time.
                String str = "N/A";
                sb2.append((delay % 60000L) / 1000);
                sb2.append(" seconds. Expected Date: ");
                TriggerTime triggerTime = alarm.expectedTime;
                if (triggerTime != null) {
                    TriggerTime normalized = triggerTime.normalized();
                    // The normalized instant is printed as hours, minutes and seconds only.
                    str = org.joda.time.format.a.a("HH:mm:ss").a(normalized.instant);
                }
                sb2.append(str);
                return sb2.toString();
            case 5:
                return "Kpi " + ((KpiInfo) ((KpiCounter) this.payload).kpi).getName() + " add " + this.value + " bytes to bytesGen";
            case 6:
                // Joins the elapsed milliseconds with the WebView's current load progress.
                return StringPieces.withLong("Web loaded in ", "ms. Progress: ", this.value).append(((WebView) this.payload).getProgress()).toString();
            case 7:
                ChunkDownload chunkDownload = (ChunkDownload) this.payload;
                return "Downloader [" + chunkDownload.downloaderId + "], Chunk " + chunkDownload.chunkIndex + ". Time to first byte: " + this.value + " ms";
            default:
                // Default branch: the call direction and the stored value with an s suffix, for
                // example "-> 12s".
                return "Adding duration to calls to " + ((CallTracker) this.payload).session.call.direction.name() + "-> " + this.value + 's';
        }
    }
}
