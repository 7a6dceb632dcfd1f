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
         * The first commit's YouTube entity hands its duration on to the waiting CommonUtils.getBytesSum (the
         * received plus sent bytes of a playback metrics record, src/pending), whose types match no built
         * model: 0 until it comes in.
         */
        public static long getDuration(YoutubeSyncable record) {
            return 0L;
        }
    }
}
