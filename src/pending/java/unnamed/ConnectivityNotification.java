/*
 * Builds the ongoing notification for one of two modes: mode 1 tracks throughput and mode 0 tracks
 * network coverage. The constructor picks the state source and listener for its mode, and in
 * coverage mode reads the current snapshot once to seed the shared coverage field. register and
 * unregister attach and detach that listener. buildNotification reads the coverage field, which
 * holds a NetworkCoverage for coverage and is read as a ThroughputSample for throughput, and
 * produces either a custom bar layout or an inbox-style rate summary. Both modes post to the
 * coverage_analytics channel.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.RemoteViews;

import com.synodor.app.internetspeedmonitor.R;

import java.util.Iterator;

public final class ConnectivityNotification extends NotificationBase {

    /**
     * Mode 1 is throughput and 0 coverage; the constructor, buildNotification, register and
     * unregister each branch on it again.
     */
    public final int mode;
    public final Context context;
    /**
     * Mutable shared state: a NetworkCoverage in coverage mode, and in throughput mode a
     * ThroughputSample or null, which buildNotification shows as an unknown connection with zero
     * rates.
     */
    public Object coverage;
    /**
     * Source of state: a CoverageMonitor in coverage mode, and a ThroughputSource cast to
     * ThroughputMonitor in throughput mode.
     */
    public final LazyValue stateLazy;
    /**
     * Listener that register adds to the state source and unregister removes from it.
     */
    public final LazyValue callbackLazy;

    public ConnectivityNotification(Context context, int mode) {
        // The kind passed up follows the same mode test as the rest of the constructor.
        super((mode == 1) ? NotificationKind.THROUGHPUT : NotificationKind.COVERAGE);
        this.mode = mode;
        this.context = context;
        // Throughput mode builds both values from initializers 0 and 1 and returns early, leaving
        // coverage null.
        if (mode == 1) {
            ThroughputInitializer g = new ThroughputInitializer(this, 0);
            this.stateLazy = new LazyValue(g);
            ThroughputInitializer g1 = new ThroughputInitializer(this, 1);
            this.callbackLazy = new LazyValue(g1);
            return;
        }

        // Coverage mode resolves its state source through the service locator and reads it
        // immediately below.
        ServiceLocator locator = ServiceLocatorProvider.obtain(context);
        ServiceLookup stateSource = new ServiceLookup(locator, 19);
        this.stateLazy = new LazyValue(stateSource);

        LazyFactory callbackSource = new LazyFactory(1, this);
        this.callbackLazy = new LazyValue(callbackSource);

        CoverageSnapshot snapshot = (CoverageSnapshot) ((CoverageMonitor) this.stateLazy.getValue()).getSnapshot();

        // The coverage of the first active entry, or unknown if there is none.
        NetworkCoverage level;
        if (snapshot != null) {
            Iterator iterator = snapshot.entries.iterator();

            Object item;
            // Walks entries until one has an active status, leaving item null when the iterator
            // runs out; e.g. [inactive 3G, active 4G, active 5G] stops at 4G.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }

                item = iterator.next();
            } while (!((CoverageEntry)item).getStatus().isActive());

            CoverageEntry entry = (CoverageEntry)item;
            if (entry != null) {
                level = entry.getCoverage();
                // An active entry with no coverage also maps to unknown, so this mode never stores
                // null.
                if (level == null) {
                    level = NetworkCoverage.COVERAGE_UNKNOWN;
                }
            } else {
                level = NetworkCoverage.COVERAGE_UNKNOWN;
            }
        } else {
            level = NetworkCoverage.COVERAGE_UNKNOWN;
        }

        this.coverage = level;
    }

    /**
     * Scales by 100, rounds through FileHelper.round and divides by 100 to keep two decimals; e.g.
     * 3.14159 is rounded as 314.159.
     */
    public static double roundTwoDecimals(ConnectivityNotification notification, double value) {
        double pow = Math.pow(10.0, 2.0);
        return FileHelper.round(value * pow) / pow;
    }

    /**
     * Returns one band's pixel width as a fixed share of availableWidth; e.g. 4G takes 50 percent,
     * so 1000 pixels give 500. The seven drawn levels total 100 percent, and the three
     * unknown-type levels take none.
     */
    public static int coverageWidth(ConnectivityNotification notification, NetworkCoverage level) {
        int width = notification.availableWidth();

        int percent;
        switch (level) {
            case COVERAGE_LIMITED:
                percent = 1;
                break;
            case COVERAGE_OFF:
                percent = 2;
                break;
            case COVERAGE_NULL:
                percent = 3;
                break;
            case COVERAGE_2G:
                percent = 9;
                break;
            case COVERAGE_3G:
                percent = 10;
                break;
            case COVERAGE_4G:
                percent = 50;
                break;
            case COVERAGE_5G:
                percent = 25;
                break;
            case COVERAGE_UNKNOWN:
            case COVERAGE_SIM_UNAVAILABLE:
            case COVERAGE_ON_UNKNOWN:
                percent = 0;
                break;
            default:
                // Any level outside the listed cases goes to Logger2.throwEncodingError and yields
                // 0.
                Logger2.throwEncodingError();
                return 0;
        }

        // The cast truncates, so 1001 pixels at 9 percent gives 90, not 90.09; these losses add up
        // over the cumulative bars.
        return (int) ((double) width * (double) percent / 100.0);
    }

    /**
     * Screen width in pixels minus 68 dp scaled by densityDpi / 160, floored at zero; e.g. 1080
     * pixels at 420 dpi gives 1080 - 178.5 = 901.5, truncated to 901.
     */
    public int availableWidth() {
        return (int) Math.max(0.0F, (float) this.context.getResources().getDisplayMetrics().widthPixels -
                (float) this.context.getResources().getDisplayMetrics().densityDpi / 160.0F * 68.0F);
    }

    @Override
    public Notification buildNotification() {
        int mode = this.mode;
        Context context = this.context;
        Notification result;
        // Mode 0 fills a custom layout with coverage bars; any other mode builds an inbox-style
        // throughput summary.
        if (mode == 0) {
            int width = this.availableWidth();
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_coverage_layout);
            // Widths add up so that each bar covers its own segment plus all the ones before it.
            int c5 = coverageWidth(this, NetworkCoverage.COVERAGE_5G);
            int c4 = coverageWidth(this, NetworkCoverage.COVERAGE_4G) + c5;
            int c3 = coverageWidth(this, NetworkCoverage.COVERAGE_3G) + c4;
            int c2 = coverageWidth(this, NetworkCoverage.COVERAGE_2G) + c3;
            int limited = coverageWidth(this, NetworkCoverage.COVERAGE_LIMITED) + c2;
            int none = coverageWidth(this, NetworkCoverage.COVERAGE_NULL) + limited;
            int off = coverageWidth(this, NetworkCoverage.COVERAGE_OFF) + none;

            // End padding is the width left over after a bar's cumulative share, so with width
            // 1000, c5 is 250 and c4 is 750, giving 4G padding 250.
            views.setViewPadding(R.id.coverage5g, 0, 0, width - c5, 0);
            views.setViewPadding(R.id.coverage4g, 0, 0, width - c4, 0);
            views.setViewPadding(R.id.coverage3g, 0, 0, width - c3, 0);
            views.setViewPadding(R.id.coverage2g, 0, 0, width - c2, 0);
            views.setViewPadding(R.id.coverageLimited, 0, 0, width - limited, 0);
            views.setViewPadding(R.id.coverageNull, 0, 0, width - none, 0);
            views.setViewPadding(R.id.coverageOff, 0, 0, width - off, 0);

            NotificationChannels.ensureChannel();
            Notification.Builder builder = new Notification.Builder(context, "coverage_analytics").
                    setStyle(new Notification.DecoratedCustomViewStyle()).
                    setCustomContentView(views);

            int smallIcon;
            // The small icon follows the coverage field, while the bar widths above are fixed
            // shares that do not depend on it.
            switch ((NetworkCoverage) coverage) {
                case COVERAGE_LIMITED:
                    smallIcon = R.drawable.sdk_coverage_limited;
                    break;
                case COVERAGE_OFF:
                    smallIcon = R.drawable.sdk_coverage_off;
                    break;
                case COVERAGE_NULL:
                    smallIcon = R.drawable.sdk_coverage_null;
                    break;
                case COVERAGE_2G:
                    smallIcon = R.drawable.sdk_coverage_2g;
                    break;
                case COVERAGE_3G:
                    smallIcon = R.drawable.sdk_coverage_3g;
                    break;
                case COVERAGE_4G:
                    smallIcon = R.drawable.sdk_coverage_4g;
                    break;
                case COVERAGE_5G:
                    smallIcon = R.drawable.sdk_coverage_5g;
                    break;
                case COVERAGE_UNKNOWN:
                case COVERAGE_SIM_UNAVAILABLE:
                case COVERAGE_ON_UNKNOWN:
                    smallIcon = R.drawable.sdk_coverage_unknown;
                    break;
                default:
                    Logger2.throwEncodingError();
                    return null;
            }

            builder = builder.
                    setSmallIcon(smallIcon).
                    setChannelId("coverage_analytics").
                    setVisibility(-1).
                    setCategory("service").
                    setChannelId("coverage_analytics");

            Notification notification = builder.build();
            // Calling getClass throws NullPointerException if build returned null; the same check
            // recurs on the strings and intent below.
            notification.getClass();
            result = notification;
        } else {
            NotificationChannels.ensureChannel();
            Notification.Builder builder = new Notification.Builder(context, "coverage_analytics");
            Notification.InboxStyle style = new Notification.InboxStyle();
            Resources resources = context.getResources();
            ConnectionType connectionType;
            // Here the shared field is read as a ThroughputSample; null selects the unknown
            // connection label.
            if (coverage != null) {
                connectionType = ((ThroughputSample)coverage).getConnection();
            } else {
                connectionType = null;
            }

            int res;
            if (connectionType == null) {
                res = R.string.notification_throughput_connection_unknown;
            } else {
                // Mobile, roaming and tethering share one label.
                switch (connectionType) {
                    case WIFI:
                        res = R.string.notification_throughput_connection_wifi;
                        break;
                    case MOBILE:
                    case ROAMING:
                    case TETHERING:
                        res = R.string.notification_throughput_connection_mobile;
                        break;
                    case UNKNOWN:
                        res = R.string.notification_throughput_connection_unknown;
                        break;
                    default:
                        Logger2.throwEncodingError();
                        return null;
                }
            }

            String connection = context.getString(res);
            connection.getClass();
            // Rates are rounded before being formatted into the summary with the connection label;
            // with no sample both are 0.0.
            Double upload = coverage != null ? roundTwoDecimals(this, ((ThroughputSample)coverage).getUpload()) : 0.0;
            Double download = coverage != null ? roundTwoDecimals(this, ((ThroughputSample)coverage).getDownload()) : 0.0;
            String summary = resources.getString(R.string.notification_throughput_title, connection, upload, download);
            summary.getClass();
            style = style.setSummaryText(summary);
            String bigTitle = context.getResources().getString(R.string.notification_throughput_body);
            bigTitle.getClass();
            style = style.setBigContentTitle(bigTitle);

            // The icon depends on which rounded rates are positive: both, download only, upload
            // only, or else none. A rate that rounds to zero counts as idle, and any negative rate
            // lands on none.
            if (coverage != null
                    && roundTwoDecimals(this, ((ThroughputSample)coverage).getDownload()) > 0.0
                    && roundTwoDecimals(this, ((ThroughputSample)coverage).getUpload()) > 0.0) {
                res = R.drawable.sdk_throughput_swap_both;
            } else if (coverage != null
                    && roundTwoDecimals(this, ((ThroughputSample)coverage).getDownload()) > 0.0
                    && roundTwoDecimals(this, ((ThroughputSample)coverage).getUpload()) == 0.0) {
                res = R.drawable.sdk_throughput_swap_in;
            } else if (coverage != null
                    && roundTwoDecimals(this, ((ThroughputSample)coverage).getDownload()) == 0.0
                    && roundTwoDecimals(this, ((ThroughputSample)coverage).getUpload()) > 0.0) {
                res = R.drawable.sdk_throughput_swap_out;
            } else {
                res = R.drawable.sdk_throughput_swap_none;
            }

            builder = builder.setStyle(style).
                    setSmallIcon(res).
                    setChannelId("coverage_analytics").
                    setVisibility(-1).
                    setCategory("service");

            // Tapping opens the system notification settings for this app's coverage_analytics
            // channel.
            Intent intent = (new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")).
                    addFlags(268435456).
                    putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).
                    putExtra("android.provider.extra.CHANNEL_ID", "coverage_analytics");

            intent.getClass();
            // The intent is wrapped with its parent stack, and the pending intent is set only when
            // one was created.
            TaskStackBuilder taskBuilder = TaskStackBuilder.create(context);
            taskBuilder.addNextIntentWithParentStack(intent);
            PendingIntent pendingIntent = taskBuilder.getPendingIntent(0, CompatUtils.pendingIntentFlags(context));
            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
            }

            // Extra builder settings apply only where BuildUtils reports support.
            if (BuildUtils.supportsBuilderExtras()) {
                NotificationBuilderExtras.apply(builder);
            }

            Notification notification = builder.build();
            notification.getClass();
            result = notification;
        }

        return result;
    }

    @Override
    public void register() {
        // Mode 0 adds the listener to the coverage monitor and every other mode adds it to the
        // throughput monitor; both values come from the lazies.
        switch (mode) {
            case 0:
                ((CoverageMonitor)stateLazy.getValue()).addListener((Consumer3)callbackLazy.getValue());
                return;
            default:
                ThroughputSource source = (ThroughputSource)stateLazy.getValue();
                Consumer3 callback = (Consumer3)callbackLazy.getValue();
                ((ThroughputMonitor)source).addListener(callback);
                return;
        }
    }

    @Override
    public void unregister() {
        // Mirrors register branch for branch, removing the listener from the source register added
        // it to.
        switch (mode) {
            case 0:
                ((CoverageMonitor)stateLazy.getValue()).removeListener((Consumer3)callbackLazy.getValue());
                return;
            default:
                ThroughputSource source = (ThroughputSource)stateLazy.getValue();
                Consumer3 callback = (Consumer3)callbackLazy.getValue();
                ((ThroughputMonitor)source).removeListener(callback);
                return;
        }
    }
}
