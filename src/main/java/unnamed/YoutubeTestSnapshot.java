package unnamed;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.UnknownEvent;
import com.zalrobex.weplansdk.YoutubeSnapshot;
import com.zalrobex.weplansdk.YoutubeSyncable;

/**
 * Written here from its callers (YoutubeTrigger, which hands it to the YouTube store,
 * SyncableEventDataSource.Youtube; YoutubeEntity.setCustomData): a finished video test, taken when it
 * ends, with its video, parameters, result and player error; like the web analysis' record
 * (WebAnalysisSnapshot) it has no host test, origin, opinion score or device state.
 */
public final class YoutubeTestSnapshot extends UnknownEvent implements YoutubeSnapshot {
    private final WeplanDate date = new WeplanDate();
    private final String videoId;
    private final YoutubeParams params;
    private final YoutubeResult result;
    private final int playerError;

    public YoutubeTestSnapshot(String videoId, YoutubeParams params, YoutubeResult result, int playerError) {
        this.videoId = videoId;
        this.params = params;
        this.result = result;
        this.playerError = playerError;
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public YoutubeParams getParams() {
        return params;
    }

    @Override
    public YoutubeResult getResult() {
        return result;
    }

    @Override
    public int getPlayerError() {
        return playerError;
    }

    @Override
    public long getDuration() {
        return YoutubeSyncable.DefaultImpls.getDuration(this);
    }
}
