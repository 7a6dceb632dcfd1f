package unnamed;

import android.net.TrafficStats;

import com.google.gson.Gson;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.repository.kpi.throughput.speedtest.UploadLinksResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;

/**
 * Written here (the speed-test measurement's controller is in no file): the host of a speed test's
 * streams, which the written TestJob runs (and the speed-test tests with their own profiles). Runs a session's
 * download, upload and HTTP-ping streams: they move bytes over HttpSocketClient sockets (built by
 * DispatchTask 19) to the test point's servers, are sampled every profile's sampling interval into a
 * SpeedTestTask, which builds the stream's result (MediaItem), and end through MapFrameCallback.
 */
public final class SpeedTestHost {
    final TestSession session;
    final ClientConfig socketConfig;
    /** The DNS lookup time of the running stream's first socket client, -1 until one connects. */
    private final AtomicLong dnsLookupMillis = new AtomicLong(-1L);

    /** The bytes that one stream has moved. */
    private static final class StreamCounter extends AtomicLong implements ByteCounter {
        public long getByteCount() {
            return get();
        }
    }

    /** Moves one stream's bytes, counting each one in counter. */
    private interface Transfer {
        void run(AtomicLong counter, long deadline) throws Exception;
    }

    public SpeedTestHost(TestSession session, ClientConfig socketConfig) {
        this.session = session;
        this.socketConfig = socketConfig;
    }

    /**
     * The stream profile and socket settings used where the speed-test settings give none: one stream
     * of ten 1 MB chunks, at most 10 s, sampled every 100 ms; 5 s to connect, 10 s to read.
     */
    public static final class Defaults implements StreamProfile, ClientConfig {
        public static final Defaults INSTANCE = new Defaults();

        public float getSnapshotPercentageEnd() { return 1.0f; }
        public ClientConfig getConfig() { return this; }
        public float getSnapshotPercentageStart() { return 0.0f; }
        public int getChunkUnit() { return 3; }
        public long getStreamDelay() { return 0L; }
        public boolean isTimeAuto() { return false; }
        public double getPercentageThreshold() { return 0.0; }
        public long getSamplingMillis() { return 100L; }
        public String getProfileName() { return "default"; }
        public int getSnapshotsWindowCount() { return 0; }
        public int getChunkSize() { return 1; }
        public int getMaxTimeSeconds() { return 10; }
        public long getMaxTimeReductionPerSnapshot() { return 0L; }
        public int getMaxChunks() { return 10; }
        public int getRemoveEvery() { return 0; }
        public int getParallelStreams() { return 1; }
        public int getMaxFollowingSnapshotsForceEnd() { return 0; }
        public int getChunkSizeBytes() { return ChunkUnits.sizeOf(getChunkUnit()) * getChunkSize(); }
        public int getConnectTimeout() { return 5000; }
        public int getReadTimeout() { return 10000; }
        public int getReceiveBufferSize() { return 0; }
        public int getSendBufferSize() { return 0; }
        public boolean preferIpv4() { return true; }
    }

    /** Downloads the test point's file (the settings' server) in chunks of the profile's size, at most maxChunks over all streams. */
    public MediaItem download(TestPoint servers, StreamSettings profile) {
        AtomicInteger chunks = new AtomicInteger();
        return runStream(servers.getBaseUrl(), profile, (counter, deadline) -> {
            while (chunks.getAndIncrement() < profile.getMaxChunks() && System.currentTimeMillis() < deadline) {
                HttpSocketClient client = client(servers.getBaseUrl());
                try {
                    client.get(servers.getFilePath(), false, profile.getChunkSizeBytes());
                    readAnswer(client.socket.getInputStream(), counter);
                } finally {
                    client.close();
                }
            }
        });
    }

    /** Asks the speed-test API for count upload links (GET v1/upload-links). */
    public List<String> uploadLinks(String apiServer, int count) throws Exception {
        HttpSocketClient client = client(apiServer);
        try {
            client.get("v1/upload-links?count=" + count, false, 0);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            readAnswer(client.socket.getInputStream(), new AtomicLong(), body);
            return new Gson().fromJson(body.toString("UTF-8"), UploadLinksResponse.class).getLinksRaw();
        } finally {
            client.close();
        }
    }

    /** Uploads chunks of the profile's size to the speed-test API's upload links, one link a stream. */
    public MediaItem upload(List<String> links, StreamSettings profile) {
        AtomicInteger chunks = new AtomicInteger();
        AtomicInteger next = new AtomicInteger();
        return runStream(links.isEmpty() ? "" : links.get(0), profile, (counter, deadline) -> {
            String link = links.get(next.getAndIncrement() % links.size());
            int pathStart = link.indexOf('/', link.indexOf("//") + 2);
            byte[] buffer = new byte[64 * 1024];
            while (chunks.getAndIncrement() < profile.getMaxChunks() && System.currentTimeMillis() < deadline) {
                HttpSocketClient client = client(link);
                try {
                    long size = profile.getChunkSizeBytes();
                    client.put(pathStart < 0 ? "/" : link.substring(pathStart), size);
                    OutputStream out = client.socket.getOutputStream();
                    for (long left = size; left > 0; ) {
                        int n = (int) Math.min(buffer.length, left);
                        out.write(buffer, 0, n);
                        left -= n;
                        counter.addAndGet(n);
                    }
                    out.flush();
                    readAnswer(client.socket.getInputStream(), new AtomicLong());
                } finally {
                    client.close();
                }
            }
        });
    }

    /**
     * Times count requests of one byte to the HTTP ping server, one after another on new sockets:
     * rtts gets each answered request's time in milliseconds.
     */
    public PingResult ping(TestPoint servers, int count, List<Long> rtts) {
        long start = System.currentTimeMillis();
        int received = 0;
        for (int i = 0; i < count; i++) {
            long sent = System.nanoTime();
            HttpSocketClient client = null;
            try {
                client = client(servers.getUrl());
                client.get(servers.getDownloadPath(), false, 1);
                readAnswer(client.socket.getInputStream(), new AtomicLong());
                rtts.add((System.nanoTime() - sent) / 1_000_000L);
                received++;
            } catch (Exception lost) {
                // an unanswered request counts as lost
            } finally {
                if (client != null) {
                    client.close();
                }
            }
        }
        double loss = count == 0 ? 0.0 : (count - received) * 100.0 / count;
        return new PingResult(loss, count, received, (int) (System.currentTimeMillis() - start));
    }

    private MediaItem runStream(String server, StreamSettings profile, Transfer transfer) {
        long startTotalRx = TrafficStats.getTotalRxBytes();
        long startUidRx = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        session.id = profile.getProfileName();
        // the stream result's DNS lookup time (SpeedTestStreamResultSerializer's dnsLookupTimeMillis)
        MutableLong dnsLookup = new MutableLong();
        dnsLookupMillis.set(-1L);
        Ref.ObjectRef label = new Ref.ObjectRef();
        label.element = server;
        Ref.BooleanRef finished = new Ref.BooleanRef();
        ArrayList measurements = new ArrayList();
        long interval = Math.max(1L, profile.getSamplingMillis());
        // the clock's value is the result's sampling interval (the serializer's snapshotSamplingMillis)
        SpeedTestTask task = new SpeedTestTask(session, null, dnsLookup, label, startTotalRx, startUidRx, () -> interval,
                measurements, finished, interval);
        long start = System.currentTimeMillis();
        long deadline = start + profile.getMaxTimeSeconds() * 1000L;
        AtomicReference<Throwable> failure = new AtomicReference<>();
        ArrayList<AtomicLong> counters = new ArrayList<>();
        List<Thread> workers = new ArrayList<>();
        for (int i = 0; i < Math.max(1, profile.getParallelStreams()); i++) {
            AtomicLong counter = new StreamCounter();
            counters.add(counter);
            Thread worker = new Thread(() -> {
                try {
                    transfer.run(counter, deadline);
                } catch (Throwable error) {
                    failure.compareAndSet(null, error);
                }
            }, "speedtest-" + profile.getProfileName() + "-" + i);
            workers.add(worker);
            worker.start();
            if (profile.getStreamDelay() > 0) {
                sleep(profile.getStreamDelay());
            }
        }
        long sampled = 0L;
        boolean running = true;
        while (running) {
            running = false;
            for (Thread worker : workers) {
                try {
                    worker.join(Math.max(1L, start + (task.buckets.size() + 1) * interval - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                running |= worker.isAlive();
            }
            long total = 0L;
            for (AtomicLong counter : counters) {
                total += counter.get();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (running || total > sampled) {
                task.onProgress(elapsed, total - sampled, total, elapsed, (double) elapsed / (profile.getMaxTimeSeconds() * 1000L), 0);
                sampled = total;
            }
        }
        dnsLookup.value = dnsLookupMillis.get();
        MutableLong startTime = new MutableLong();
        startTime.value = start;
        Throwable error = failure.get();
        // the stream ends as a stopped stream, or with the error of the worker that failed
        new MapFrameCallback(startTime, startTime, counters, new MutableLong(), new MutableLong(), profile, session, task, 2)
                .invoke(error == null ? new CancelledTransferException() : error);
        return session.result;
    }

    /** A socket to the server of url, with the session's socket settings. */
    private HttpSocketClient client(String url) {
        HttpSocketClient client = (HttpSocketClient) new DispatchTask(19, session, url, socketConfig).invoke();
        dnsLookupMillis.compareAndSet(-1L, client.resolveTime);
        return client;
    }

    /** Reads one HTTP answer: its head, then its body, whose bytes go to counter. */
    private static void readAnswer(InputStream in, AtomicLong counter) throws Exception {
        readAnswer(in, counter, null);
    }

    private static void readAnswer(InputStream in, AtomicLong counter, OutputStream body) throws Exception {
        StringBuilder head = new StringBuilder();
        int c;
        while (head.indexOf("\r\n\r\n") < 0 && (c = in.read()) != -1) {
            head.append((char) c);
        }
        if (!head.toString().startsWith("HTTP/1.1 2")) {
            throw new IllegalStateException("Unexpected answer " + head.toString().split("\r\n")[0]);
        }
        long length = Long.MAX_VALUE;
        for (String line : head.toString().split("\r\n")) {
            if (line.toLowerCase().startsWith("content-length:")) {
                length = Long.parseLong(line.substring(15).trim());
            }
        }
        byte[] buffer = new byte[64 * 1024];
        for (long left = length; left > 0; ) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n == -1) {
                break;
            }
            left -= n;
            counter.addAndGet(n);
            if (body != null) {
                body.write(buffer, 0, n);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
