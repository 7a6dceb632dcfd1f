package com.zalrobex.sdk.core.domain.controller.kpi.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import unnamed.AppHelper;
import unnamed.ModelData;
import unnamed.ModelEntry;
import unnamed.PingResultTask;
import unnamed.PingRunner;
import unnamed.PingSummary;
import unnamed.PingTester;
import unnamed.ServiceContainer;
import unnamed.Session;
import unnamed.TaskFunction;

/**
 * The ping's rules: its output reader (AppHelper.parsePingOutput, which SharedHelpers.runPing calls on the
 * ping process) on ping's own output lines, read from a process, and the stored form of what it reads; the
 * run's branches (TaskFunction 7): a summary where the settings keep no full result, nothing while the tester is busy.
 */
@RunWith(AppTestRunner.class)
public class PingOutputTest {

    private static Process output(String text) throws Exception {
        File file = File.createTempFile("ping", ".txt");
        file.deleteOnExit();
        Files.writeString(file.toPath(), text);
        return new ProcessBuilder("cat", file.getPath()).start();
    }

    /**
     * Replies naming the host, the summary and the round trip line: each reply is posted and kept, the counts and round
     * trips read (max before avg in the line); stored and read back, the result has them and the jitter of the replies.
     */
    @Test
    public void theReaderKeepsRepliesCountsAndRoundTripsAndTheStoredResultHasThem() throws Exception {
        List<PingMetrics.PingRecord> posted = new ArrayList<>();
        ModelData data = AppHelper.parsePingOutput(output("PING localhost (127.0.0.1) 56(84) bytes of data.\n"
                + "64 bytes from localhost (127.0.0.1): icmp_seq=1 ttl=57 time=0.040 ms\n"
                + "64 bytes from localhost (127.0.0.1): icmp_seq=2 ttl=57 time=0.100 ms\n"
                + "64 bytes from localhost (127.0.0.1): icmp_seq=3 ttl=57 time=0.070 ms\n"
                + "\n--- localhost ping statistics ---\n"
                + "4 packets transmitted, 3 received, 25% packet loss, time 3004ms\n"
                + "rtt min/avg/max/mdev = 0.040/0.070/0.100/0.024 ms\n"), "localhost", 3, 0.2, posted::add);
        assertEquals(data.responses, posted);

        PingMetrics back = (PingMetrics) GsonFactory.Companion.create(PingMetrics.class).deserialize(new ModelEntry(data).toJson());
        assertEquals(Arrays.asList("localhost", "127.0.0.1", 3, 200L, 3), Arrays.asList(back.getUrl(), back.getIp(), back.getCount(),
                back.getInterval(), back.getPings().size()));
        PingMetrics.PingRecord first = back.getResponse();
        assertEquals(Arrays.asList("localhost", "127.0.0.1", 1, 57, 64, 0.04, false), Arrays.asList(first.getUrl(), first.getIp(),
                first.getIcmpSeq(), first.getTtl(), first.getPacketSize(), first.getTime(), first.isTruncated()));
        PingMetrics.PingStats.PingPacket packet = back.getStatistics().option;
        assertEquals(Arrays.asList(4, 3, 25.0, 3004), Arrays.asList(packet.getTransmitted(), packet.getReceived(), packet.getLoss(), packet.getTime()));
        PingMetrics.PingStats.Latency latency = back.getStatistics().stats;
        assertEquals(Arrays.asList(0.04, 0.07, 0.1, 0.024), Arrays.asList(latency.getMin(), latency.getAvg(), latency.getMax(),
                latency.getMeanDeviation()));
        PingMetrics.PingStats.Jitter jitter = back.getStatistics().dataSourceDescriptors;
        assertEquals(0.03, jitter.getMin(), 1e-9);
        assertEquals(0.06, jitter.getMax(), 1e-9);
        assertEquals(0.045, jitter.getMean(), 1e-9);
        assertSame(PingExitCode.UnknownExitCode.INSTANCE, back.getExitValue());
    }

    /**
     * Replies from an address (without the colon that follows it in the line), a truncated reply (no time), and
     * output with packet counts but no round trip line: no statistics are kept.
     */
    @Test
    public void addressRepliesTruncatedRepliesAndNoRoundTripLine() throws Exception {
        ModelData data = AppHelper.parsePingOutput(output("PING 10.0.0.1 (10.0.0.1) 56(84) bytes of data.\n"
                + "64 bytes from 10.0.0.1: icmp_seq=1 ttl=63 time=1.5 ms\n"
                + "8 bytes from 10.0.0.1: icmp_seq=2 ttl=63 (truncated)\n"
                + "2 packets transmitted, 2 received, 0% packet loss, time 1001ms\n"), "10.0.0.1", 2, 1.0, reply -> { });
        PingMetrics.PingRecord whole = (PingMetrics.PingRecord) data.responses.get(0);
        PingMetrics.PingRecord truncated = (PingMetrics.PingRecord) data.responses.get(1);
        assertEquals(Arrays.asList("10.0.0.1", "10.0.0.1", 1, 63, 1.5, false), Arrays.asList(whole.getUrl(), whole.getIp(), whole.getIcmpSeq(),
                whole.getTtl(), whole.getTime(), whole.isTruncated()));
        assertEquals(Arrays.asList(8, 2, 0.0, true), Arrays.asList(truncated.getPacketSize(), truncated.getIcmpSeq(), truncated.getTime(),
                truncated.isTruncated()));
        assertNull(new ModelEntry(data).getStatistics());
    }

    /**
     * The run with settings that keep no full result hands on a summary (no replies, the run's exit value) as a
     * record of the IP version and the settings, and frees the tester; while the tester is busy a run hands on
     * nothing. IPv6 is pinged with ping6, which can't ping an IPv4 address: its exit code 2 is the run's error,
     * with what ping wrote to stderr.
     */
    @Test
    public void theRunHandsOnASummaryOrNothingWhileTheTesterIsBusyAndPingsIpV6WithPing6() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PingRunner runner = new PingRunner(Session.start(app), ServiceContainer.get(app));
        PingSettings settings = PingSettings.instance.fromJson("{\"urlList\":[],\"saveRecords\":false,\"count\":2,\"packetSize\":16}");
        List<Object> records = new ArrayList<>();
        new TaskFunction(0, runner, "", settings, (record, continuation) -> records.add(record)).invoke(List.of(IpVersion.IpV6));
        for (int i = 0; i < 200 && records.isEmpty(); i++) {
            Thread.sleep(25);
        }
        PingResultTask record = (PingResultTask) records.get(0);
        assertTrue(record.getPingInfo() instanceof PingSummary);
        assertEquals(Arrays.asList(IpVersion.IpV6, "", 2, 16, 0), Arrays.asList(record.getIpVersion(), record.getDestination(),
                record.getPingParams().getCount(), record.getPingParams().getPacketSize(), record.getPingInfo().getPings().size()));
        assertSame(PingExitCode.UnknownExitCode.INSTANCE, record.getPingInfo().getExitValue());

        PingTester tester = (PingTester) runner.tester.getValue();
        assertFalse(tester.busy);
        tester.busy = true;
        new TaskFunction(0, runner, "", settings, (r, continuation) -> records.add(r)).invoke(List.of(IpVersion.IpV4));
        Thread.sleep(300);
        assertEquals(1, records.size());

        tester.busy = false;
        new TaskFunction(0, runner, "127.0.0.1", settings, (r, continuation) -> records.add(r)).invoke(List.of(IpVersion.IpV6));
        for (int i = 0; i < 200 && records.size() < 2; i++) {
            Thread.sleep(25);
        }
        PingMetrics failed = ((PingResultTask) records.get(1)).getPingInfo();
        assertSame(PingExitCode.Error.INSTANCE, failed.getExitValue());
        assertTrue(failed.getErrorMessage(), failed.getErrorMessage().contains("ping6: 127.0.0.1: "));
        assertNull(failed.getStatistics());
    }

    private static void assertSame(Object expected, Object actual) {
        org.junit.Assert.assertSame(expected, actual);
    }
}
