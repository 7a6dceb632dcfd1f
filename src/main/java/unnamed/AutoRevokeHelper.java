package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLiteKpiUsageDataSource;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.utils.date.WeplanDate;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

/**
 * The SDK's background helpers, in the doAsync / uiThread form: a task runs on a shared background
 * executor and gets a WeakHolder of its receiver, so that it can come back to the main thread with
 * uiThread only while the receiver is still alive. A task's exception is logged and dropped.
 */
public final class AutoRevokeHelper {
    private static final String TAG = "AutoRevokeHelper";

    /** A segment that holds no value (CommonUtils). */
    public static final Object noValue = new Object();

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sdk-async");
        thread.setDaemon(true);
        return thread;
    });

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AutoRevokeHelper() {
    }

    /** doAsync: runs task on the background executor with a weak holder of receiver. */
    @SuppressWarnings("unchecked")
    public static Future<?> dispatch(Object receiver, Function1 task) {
        WeakHolder holder = new WeakHolder(new WeakReference<>(receiver));
        return executor.submit(() -> {
            try {
                task.invoke(holder);
            } catch (Throwable e) {
                Log.w(TAG, "async task failed", e);
            }
        });
    }

    public static Future<?> execute(Object receiver, Function1 task) {
        return dispatch(receiver, task);
    }

    public static Future<?> schedule(Object receiver, Function1 task) {
        return dispatch(receiver, task);
    }

    public static Future<?> run(Object receiver, Function1 task) {
        return dispatch(receiver, task);
    }

    public static Future<?> runAsync(Object receiver, Function1 task) {
        return dispatch(receiver, task);
    }

    public static Future<?> handle(Object receiver, Function1 task) {
        return dispatch(receiver, task);
    }

    public static Future<?> t(Object receiver, Function1 task) {
        return dispatch(receiver, task);
    }

    /**
     * uiThread: runs task with the receiver on the main thread, if the receiver has not been
     * collected. Returns false when it was.
     */
    @SuppressWarnings("unchecked")
    public static boolean Z(WeakHolder holder, Function1 task) {
        Object receiver = holder.reference.get();
        if (receiver == null) {
            return false;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke(receiver);
        } else {
            mainHandler.post(() -> task.invoke(receiver));
        }
        return true;
    }

    /**
     * Adds the SDK's own data use to the KPI's usage row of the date's day and the connection (made
     * when missing): count, geo count, then bytes in, out (sent), generated and synced, and
     * launches. The last argument is kotlin's mask of defaulted arguments; every value is
     * given here.
     */
    public static void logDataUsage(KpiUsageRepository repository, WeplanDate date, NamedItem kpi, Connection connection,
                                    int count, int geoCount, long bytesIn, long bytesOut, long bytesGen, long bytesSync,
                                    int launches, int mask) {
        OrmLiteKpiUsageDataSource store = repository.store;
        long day = date.toLocalDate().startOfPeriod().getMillis();
        KpiUsageEntity row = store.get(kpi.name, connection.value, day);
        if (row == null) {
            row = store.create(kpi.name, day, connection.value);
        }
        row.accumulate(0, geoCount, 0L, 0L, 0L, 0L, 0, 0, 0L, 0L, launches, 0L, 0L, 0);
        store.addUsage(row, count, bytesIn, bytesOut, bytesGen, bytesSync);
    }
}
