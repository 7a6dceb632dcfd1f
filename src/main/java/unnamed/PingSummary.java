package unnamed;

import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;

import java.util.Collections;
import java.util.List;

/**
 * Written here from its caller (TaskFunction 7, which makes it when the ping settings keep no full
 * result): a ping run's result without its replies: host, address, interval, count, exit value,
 * statistics and error message.
 */
public final class PingSummary implements PingMetrics {
    private final String url;
    private final String ip;
    private final long interval;
    private final int count;
    private final PingExitCode exitValue;
    private final RoutedConnection statistics;
    private final String errorMessage;

    public PingSummary(String url, String ip, long interval, int count, PingExitCode exitValue, RoutedConnection statistics,
                       String errorMessage) {
        this.url = url;
        this.ip = ip;
        this.interval = interval;
        this.count = count;
        this.exitValue = exitValue;
        this.statistics = statistics;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getIp() {
        return ip;
    }

    @Override
    public long getInterval() {
        return interval;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public List getPings() {
        return Collections.emptyList();
    }

    @Override
    public PingRecord getResponse() {
        return null;
    }

    @Override
    public RoutedConnection getStatistics() {
        return statistics;
    }

    @Override
    public PingExitCode getExitValue() {
        return exitValue;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
