package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.SdkServer;

/**
 * A speed-test session against the local SDK server's speed-test endpoints: the servers and the two
 * stream sizes come from the settings; download, upload and ping figures are computed from the bytes
 * that went over the sockets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeedTestSessionTest {
    private SdkServer server;
    private final List<String> failures = new ArrayList<>();
    private final List<Double> speeds = new ArrayList<>();
    private boolean includeSamples = true;

    @Before
    public void start() throws Exception {
        server = new SdkServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private TestSession session() {
        return new TestSession("test-1", () -> null, () -> includeSamples, new TestSession.Listener() {
            public void onSpeed(double megabitsPerSecond, double progress) {
                speeds.add(megabitsPerSecond);
            }

            public void onFinished(SampleStatistics overall) {
            }

            public void onFailure(int stage, SnapshotProgress reason, Throwable error) {
                failures.add(stage + " " + error.getMessage());
            }
        });
    }

    private SpeedTestHost host() {
        return new SpeedTestHost(session(), SpeedTestHost.Defaults.INSTANCE);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void twoSizesFromTheSettingsAreMeasuredFromTheSocketBytes() throws Exception {
        String url = "http://127.0.0.1:" + server.port() + "/";
        TestPoint servers = TestPoint.instance.fromJson("{\"downloadServer\":\"" + url + "\",\"downloadUrl\":\"test/download/100MB.bin\","
                + "\"pingHttpServer\":\"" + url + "\",\"pingHttpPath\":\"test/download/1KB.bin\"}");
        String[] profiles = {"{\"profileName\":\"small\",\"chunkSize\":256,\"chunkUnit\":\"KB\",\"maxChunks\":2,\"samplingMillis\":20}",
                "{\"profileName\":\"large\",\"chunkSize\":2,\"chunkUnit\":\"MB\",\"maxChunks\":3,\"parallelStreams\":2}"};
        long[] sizes = {2 * 256 * 1024L, 3 * 2 * 1024 * 1024L};
        for (int i = 0; i < 2; i++) {
            StreamSettings profile = new StreamSettings(json(profiles[i]), SpeedTestHost.Defaults.INSTANCE, SpeedTestHost.Defaults.INSTANCE);
            SpeedTestHost host = host();
            MediaItem download = host.download(servers, profile);
            assertNull(download.getLabel());
            assertEquals(sizes[i], download.getPrimaryImage().getTotalBytes());
            assertEquals(sizes[i], download.getCover().getTotalBytes());
            // the stream's measurement sums the bytes of all its parallel streams
            assertTrue(download.getDuration() >= 0);
            assertEquals(sizes[i], ((Sample2) download.getChildren().get(0)).amount);
            // the result's DNS lookup time comes from the socket client, its sampling interval from the profile
            assertTrue(download.getCreatedAt() >= 0L && download.getCreatedAt() < 60_000L);
            assertEquals(profile.getSamplingMillis(), download.getOffset());
            // the record is written by the SDK's stream-result converter, under the keys that its reader reads
            JsonObject record = json(download.toJson());
            assertEquals(record.toString(), profile.getProfileName(), record.get("profileName").getAsString());
            assertEquals(url, record.get("serverInfo").getAsString());
            assertEquals(download.getCreatedAt(), record.get("dnsLookupTimeMillis").getAsLong());
            assertEquals(profile.getSamplingMillis(), record.get("snapshotSamplingMillis").getAsLong());
            long recorded = 0;
            for (com.google.gson.JsonElement bytes : record.getAsJsonArray("snapshotByteList")) {
                recorded += bytes.getAsLong();
            }
            assertEquals(sizes[i], recorded);

            List<String> links = host.uploadLinks(url, profile.getParallelStreams());
            MediaItem upload = host.upload(links, profile);
            assertNull(upload.getLabel());
            assertEquals(sizes[i], upload.getPrimaryImage().getTotalBytes());
            long counted = 0;
            for (String link : links) {
                counted += server.speedTest.uploads.getOrDefault(link.substring(url.length() - 1), 0L);
            }
            assertEquals(sizes[i], counted);
            server.speedTest.uploads.clear();
            System.out.println("[speed test] " + profile.getProfileName() + ": download " + download.getPrimaryImage().describe()
                    + "; upload " + upload.getPrimaryImage().describe());
        }
        assertTrue(!speeds.isEmpty());

        List<Long> rtts = new ArrayList<>();
        PingResult ping = host().ping(servers, 4, rtts);
        assertEquals(4, ping.transmitted);
        assertEquals(4, ping.received);
        assertEquals(0.0, ping.loss, 0.0);
        assertEquals(4, rtts.size());
        assertTrue(failures.toString(), failures.isEmpty());
    }

    @Test
    public void sampleStatisticsSkipTheWarmUpAndCountEmptyIntervals() {
        TestSession session = session();
        SpeedTestTask task = new SpeedTestTask(session, null, new MutableLong(), new kotlin.jvm.internal.Ref.ObjectRef(), 0L, 0L,
                () -> 0L, new ArrayList(), new kotlin.jvm.internal.Ref.BooleanRef(), 10L);
        long[] amounts = {0, 0, 4, 1, 7, 0};
        long moved = 0;
        for (int i = 0; i < amounts.length; i++) {
            moved += amounts[i];
            // the first three intervals are the warm-up: the stream counts from the fourth
            task.onProgress(i * 10L, amounts[i], moved, (i + 1) * 10L, 0.0, i < 3 ? 0 : 3);
        }
        // the shown speed: 12 bytes in 60 ms are 1600 bit/s
        assertEquals(0.0016, speeds.get(speeds.size() - 1), 1e-12);
        SampleStatistics overall = task.currentSegment();
        assertEquals(Arrays.asList(1L, 7L, 0L), overall.samples);
        assertEquals(3, overall.getSampleCount());
        assertEquals(4L, overall.getStartTime());
        assertEquals(8L, overall.getTotalBytes());
        SampleStatistics trimmed = SampleBuffer.trimmedSegment(task, 2);
        assertEquals(Arrays.asList(4L, 1L, 7L), trimmed.samples);
        assertEquals(2, trimmed.getSampleCount());
        SampleStatistics recorded = new SampleStatistics(task, task.buckets, 0, 0L);
        assertEquals(2, recorded.getMedian());
        assertEquals(1, recorded.getPercentile());
        // over 0, 0, 4, 1, 7, 0: the 75th percentile between the two nearest ranks, the population variance
        assertEquals(3.25, recorded.p75, 0.0);
        assertEquals(7.0, recorded.getVariance(), 1e-9);
        // the stream's result: the session's statistics over all samples, the stream's after the warm-up,
        // those trimmed of leading empty intervals, the samples and the leading and trailing empty ones
        task.labelRef.element = "http://127.0.0.1/";
        task.onComplete();
        MediaItem result = session.result;
        assertEquals(12L, result.getStatsSession().getTotalBytes());
        assertEquals(8L, result.getStats().getTotalBytes());
        assertEquals(4, result.getStatsTrimmedZeros().getCount());
        assertEquals(Arrays.asList(0L, 0L, 4L, 1L, 7L, 0L), result.getSnapshotByteList());
        assertEquals(2, result.getSnapshotZerosStart());
        assertEquals(1, result.getSnapshotZerosEnd());
        // a session whose settings leave the samples out gives the result none, its empty ones still counted
        includeSamples = false;
        task.onComplete();
        assertTrue(session.result.getSnapshotByteList().isEmpty());
        assertEquals(2, session.result.getSnapshotZerosStart());
    }
}
