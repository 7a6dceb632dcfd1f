package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;
import com.zalrobex.weplansdk.DataSummary;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.StateDuration;
import unnamed.YoutubeTestSnapshot;

/** The rules by which a stored video result (PlaybackMetrics, read by YoutubeResult's parser) reads its JSON. */
@RunWith(AppTestRunner.class)
public class YoutubeResultTest {

    private static long duration(YoutubeResult result, int index, boolean buffering) {
        return ((StateDuration) (buffering ? result.getDownloadSamples() : result.getUploadSamples()).get(index)).duration;
    }

    /**
     * Without state lists, the flat keys (a state word and a quality) give the buffering and playing durations,
     * other states' keys none; a single buffering is the video start; no throughput is the empty one, and the
     * record's duration (the bytes of its result) is 0.
     */
    @Test
    public void flatKeysGiveTheDurationsAndASingleBufferingTheVideoStart() {
        YoutubeResult result = YoutubeResult.COMPANION.fromJson(
                "{\"bufferingCounter\":1,\"bufferingmedium\":300,\"playinghd720\":900,\"pausedsmall\":50}");
        assertEquals(1, result.getCount());
        assertEquals(1, result.getDownloadSamples().size());
        assertEquals(300L, duration(result, 0, true));
        assertEquals(1, result.getUploadSamples().size());
        assertEquals(900L, duration(result, 0, false));
        assertEquals(300L, result.getTotalBytes());
        assertSame(DataSummary.Empty.INSTANCE, result.getDownloadSummary());
        YoutubeEntity row = new YoutubeEntity();
        row.setCustomData(new YoutubeTestSnapshot("vid-1", YoutubeParams.DefaultYoutubeParams.INSTANCE, result, 0));
        assertEquals(0L, row.getDuration());
    }

    /**
     * With state lists the flat keys are not read; a stored video start stands, and with two bufferings none is
     * derived; the record's duration is the bytes received plus sent.
     */
    @Test
    public void listsWinOverFlatKeysAndTheDurationIsTheBytesOfBothWays() {
        YoutubeResult result = YoutubeResult.COMPANION.fromJson("{\"bufferingCounter\":2,"
                + "\"bufferingStateList\":[{\"quality\":\"Small\",\"duration\":40}],\"bufferingmedium\":300,"
                + "\"throughputInfoDownload\":{\"bytesSum\":1500},\"throughputInfoUpload\":{\"bytesSum\":200}}");
        assertEquals(1, result.getDownloadSamples().size());
        assertEquals(40L, duration(result, 0, true));
        assertEquals(-1L, result.getTotalBytes());
        assertEquals(700L, YoutubeResult.COMPANION.fromJson("{\"bufferingCounter\":1,\"videoStartTime\":700,\"bufferingmedium\":300}").getTotalBytes());
        YoutubeEntity row = new YoutubeEntity();
        row.setCustomData(new YoutubeTestSnapshot("vid-1", YoutubeParams.DefaultYoutubeParams.INSTANCE, result, 0));
        assertEquals(1700L, row.getDuration());
    }
}
