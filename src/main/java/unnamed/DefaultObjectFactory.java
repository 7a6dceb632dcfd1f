/*
 * Maps a fixed integer selector to one result each time invoke runs: new model objects for 1 to
 * 13, null for 16 and 17, loopback byte counters for 24 and 25, and the wall-clock time for 26.
 * Cases 2 and 13 both build a GlobalThroughputEntity. The selector is final, so a given instance
 * returns the same kind of result on every call.
 */
package unnamed;

import android.os.Build;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import kotlin.Unit;

/**
 * selector picks what invoke returns. Constants such as Unit.INSTANCE and DEFAULT are shared,
 * while the other cases build a new object each call. Unknown selectors return Unit.INSTANCE.
 * <p>
 * Cut copy: this build holds case 15 (the heartbeat receiver's completion, ReceiverActionHandler
 * kind 1) and the cases whose classes are built (1-13: Dp and the KPI entities; 16, 17; 24-26: the
 * loopback counters and the clock); the whole first-commit file waits in src/pending.
 */
public final class DefaultObjectFactory implements Action {
    /**
     * Read on every invoke call; being final, it never changes after construction.
     */
    public final int selector;

    public DefaultObjectFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Fallback results for cases 24 and 25: they stay 0 when the API level skips the read or
        // the read throws IOException.
        long txBytes = 0;
        long rxBytes = 0;
        switch (this.selector) {
            case 1:
                return new Dp(0.0F);
            case 2:
                return new GlobalThroughputEntity();
            case 3:
                return new IndoorEntity();
            case 4:
                return new LatencyHttpEntity();
            case 5:
                return new LocationCellEntity();
            case 6:
                return new PhoneCallEntity();
            case 7:
                return new PingEntity();
            case 8:
                return new SpeedTestEntity();
            case 9:
                return new TraceRouteEntity();
            case 10:
                return new VideoEntity();
            case 11:
                return new WebEntity();
            case 12:
                return new YoutubeEntity();
            case 13:
                return new GlobalThroughputEntity();
            case 15:
                return Unit.INSTANCE;
            case 16:
            case 17:
                // Callers of these two selectors receive null rather than an object, so they must
                // allow for it.
                return null;
            case 24:
                // The loopback file is read only below API 26; from API 26 on the case returns 0
                // without touching the file system.
                if (Build.VERSION.SDK_INT < 26) {
                    File file = new File("/sys/class/net/lo/statistics/rx_bytes");
                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                        String readLine = bufferedReader.readLine();
                        // An empty file gives a null line, and this call then throws
                        // NullPointerException, which the IOException handler does not catch; text
                        // that is not a number likewise escapes as NumberFormatException.
                        readLine.getClass();
                        rxBytes = Long.parseLong(readLine);
                    } catch (IOException e) {
                    }
                }
                // The counter comes back boxed as a Long, for example 4096 when the file's first
                // line holds that number.
                return Long.valueOf(rxBytes);
            case 25:
                if (Build.VERSION.SDK_INT < 26) {
                    File file2 = new File("/sys/class/net/lo/statistics/tx_bytes");
                    try (BufferedReader bufferedReader2 = new BufferedReader(new FileReader(file2))) {
                        String readLine2 = bufferedReader2.readLine();
                        readLine2.getClass();
                        txBytes = Long.parseLong(readLine2);
                    } catch (IOException e) {
                    }
                }
                return Long.valueOf(txBytes);
            case 26:
                // Milliseconds since the Unix epoch, taken fresh on each call.
                return Long.valueOf(System.currentTimeMillis());
            default:
                return Unit.INSTANCE;
        }
    }
}
