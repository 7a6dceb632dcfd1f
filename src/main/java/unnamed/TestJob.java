package unnamed;

import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.SpeedTestInfo;
import com.zalrobex.weplansdk.SpeedTestSetting;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.SpeedTestSyncable;
import com.zalrobex.weplansdk.UnknownEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written here from its caller (TaskFunction 20, which creates it on the background call and calls nothing
 * on it): one speed test run, and its record. Created, it runs the test with the host (SpeedTestHost) on
 * the settings' test point: the HTTP latency (the options' count of pings to its HTTP ping server), the
 * download of its file, and the upload to the links that the speed-test API at its base URL gives (the
 * upload server is in no setting; no links: no upload result), each stream on the options' profile. The
 * record holds the test point and servers' settings, the results (no ICMP ping: the run makes none), no host
 * test, origin or opinion score, and of the device the values an unknown event keeps (UnknownEvent); it goes
 * to the forwarder.
 */
public final class TestJob extends UnknownEvent implements SpeedTestSnapshot, SpeedTestInfo {
    private static final TestSession.Listener SILENT = new TestSession.Listener() {
        public void onSpeed(double megabitsPerSecond, double progress) {
        }

        public void onFinished(SampleStatistics overall) {
        }

        public void onFailure(int stage, SnapshotProgress reason, Throwable error) {
        }
    };

    private final WeplanDate date = new WeplanDate();
    private final SpeedTestSetting settings;
    private final LatencyHttpInfo latency;
    private final MediaItem download;
    private MediaItem upload;

    public TestJob(TestEnvironment environment, TestOptions options, TestRequest request, WeakHolder scope, ResultForwarder forwarder) {
        settings = environment.settings;
        TestPoint servers = settings.getServer();
        SpeedTestHost host = new SpeedTestHost(new TestSession(request.id, () -> null, () -> true, SILENT), options.socketConfig);
        List<Long> rtts = new ArrayList<>();
        latency = new HttpLatency(host.ping(servers, options.pingCount, rtts), rtts);
        download = host.download(servers, options.profile);
        try {
            upload = host.upload(host.uploadLinks(servers.getBaseUrl(), options.profile.getParallelStreams()), options.profile);
        } catch (Exception noLinks) {
            upload = null;
        }
        forwarder.forward(this);
    }

    /** The HTTP pings' figures: the answered ones' round trips and their changes, the count sent and answered. */
    static final class HttpLatency implements LatencyHttpInfo {
        private final PingResult counts;
        private final List<Long> rtts;

        HttpLatency(PingResult counts, List<Long> rtts) {
            this.counts = counts;
            this.rtts = rtts;
        }

        @Override
        public PingMetrics.PingStats.Latency getLatency() {
            if (rtts.isEmpty()) {
                return PingMetrics.PingStats.Latency.Default.INSTANCE;
            }
            double sum = 0.0;
            for (long rtt : rtts) {
                sum += rtt;
            }
            double avg = sum / rtts.size();
            double squares = 0.0;
            for (long rtt : rtts) {
                squares += (rtt - avg) * (rtt - avg);
            }
            return new StatsSummary(Collections.min(rtts), Collections.max(rtts), avg, Math.sqrt(squares / rtts.size()));
        }

        @Override
        public PingMetrics.PingStats.Jitter getJitter() {
            return rtts.size() < 2 ? PingMetrics.PingStats.Jitter.Default.INSTANCE : new MinMaxStatistics(new SampleList(new ArrayList(rtts)));
        }

        @Override
        public int getCount() {
            return counts.transmitted;
        }

        @Override
        public int getSuccessCount() {
            return counts.received;
        }

        @Override
        public PingExitCode getExitCode() {
            return counts.received > 0 ? PingExitCode.Success.INSTANCE : PingExitCode.Error.INSTANCE;
        }

        @Override
        public List<PingProbe> getProbeList() {
            return Collections.emptyList();
        }

        @Override
        public String toJsonString() {
            return LatencyHttpInfo.DefaultImpls.toJsonString(this);
        }
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }

    @Override
    public TestPoint getTestPoint() {
        return settings.getServer();
    }

    @Override
    public Settings2 getConfig() {
        return settings.getConfig();
    }

    @Override
    public SpeedTestInfo getSpeedTest() {
        return this;
    }

    @Override
    public PingMetrics getPingIcmpInfo() {
        return null;
    }

    @Override
    public LatencyHttpInfo getLatencyHttpInfo() {
        return latency;
    }

    @Override
    public MediaItem getDownloadResult() {
        return download;
    }

    @Override
    public MediaItem getUploadResult() {
        return upload;
    }

    @Override
    public long getDuration() {
        return SpeedTestSyncable.DefaultImpls.getDuration(this);
    }
}
