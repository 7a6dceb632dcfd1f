package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;

/**
 * Written here from its callers (YoutubeEntity, the first commit's CustomKpiSerializerProvider): a
 * YouTube playback record as its table keeps it: the test's id in the host app (empty when none),
 * who started it, the opinion score (null when none), the video id, the player's parameters, its
 * result (null when none) and the player error (0 for none, else the code 1-6 of one of the
 * player's errors, which HashUtils.encode turns into the player's own number).
 */
public interface YoutubeSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    String getVideoId();

    YoutubeParams getParams();

    YoutubeResult getResult();

    int getPlayerError();

    long getDuration();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The first commit's YouTube entity hands its duration on to the waiting CommonUtils.getBytesSum
         * (src/pending, on the result under the name PlaybackMetricsContract): the received plus sent
         * bytes of the result, a missing result or side counting 0.
         */
        public static long getDuration(YoutubeSyncable record) {
            DataSummary throughput;
            YoutubeResult metrics = record.getResult();
            long total = metrics != null && (throughput = metrics.getDownloadSummary()) != null ? throughput.getBytesSum() : 0L;
            YoutubeResult metrics2 = record.getResult();
            if (metrics2 != null && (throughput = metrics2.getUploadSummary()) != null) {
                total += throughput.getBytesSum();
            }
            return total;
        }
    }
}
