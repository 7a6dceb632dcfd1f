/*
 * Gson tree adapter for VideoPlaybackInfo. serialize builds a JsonObject with the video info
 * nested as a subtree, produced by a shared lazily held Gson. The playback timestamps, durations
 * and counters sit beside it as flat numeric properties. deserialize parses none of these fields;
 * it wraps the received object in JsonVideoPlaybackInfo. A null value or element yields null in
 * both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * 動画のステータス情報をシリアライズする
 */
public final class VideoInfoSerializer implements TreeAdapter {
    /**
     * One Gson instance from GsonFactory(2), shared by all calls and reached through getValue.
     */
    public static final LazyValue2 gson = new LazyValue2(new GsonFactory(2));

    @Override
    public final JsonElement serialize(final Object value, final Type type, final JsonSerializationContext jsonContext) {
        final VideoPlaybackInfo videoPlaybackInfo = (VideoPlaybackInfo) value;
        if (videoPlaybackInfo != null) {
            final JsonObject jsonObject = new JsonObject();
            // Declaring ScreenSpec.class makes Gson serialize the video info as that type rather
            // than by its runtime class.
            jsonObject.add("videoInfo", ((Gson)VideoInfoSerializer.gson.getValue()).toJsonTree(videoPlaybackInfo.getVideoInfo(), ScreenSpec.class));
            // Dates are stored as their numeric time field, not as formatted strings.
            jsonObject.addProperty("datePlay", videoPlaybackInfo.getDatePlay().time);
            jsonObject.addProperty("dateReady", videoPlaybackInfo.getDateReady().time);
            jsonObject.addProperty("dateEnd", videoPlaybackInfo.getDateEnd().time);
            jsonObject.addProperty("setupMillis", videoPlaybackInfo.getSetupMillis());
            jsonObject.addProperty("videoStartMillis", videoPlaybackInfo.getVideoStartMillis());
            jsonObject.addProperty("bufferingMillis", videoPlaybackInfo.getBufferingMillis());
            jsonObject.addProperty("bufferingCounter", videoPlaybackInfo.getBufferingCounter());
            jsonObject.addProperty("playingMillis", videoPlaybackInfo.getPlayingMillis());
            jsonObject.addProperty("loadBytes", videoPlaybackInfo.getLoadBytes());
            jsonObject.addProperty("loadMillis", videoPlaybackInfo.getLoadMillis());
            jsonObject.addProperty("bufferEndMillis", videoPlaybackInfo.getBufferEndMillis());
            jsonObject.addProperty("droppedFrames", videoPlaybackInfo.getDroppedFrames());
            // The end reason is stored as the code EndReasonMapper assigns to it.
            jsonObject.addProperty("endReason", EndReasonMapper.toCode(videoPlaybackInfo.getEndReason()));
            jsonObject.addProperty("estimatedBitrate", videoPlaybackInfo.getEstimatedBitrate());
            return jsonObject;
        }
        return null;
    }

    @Override
    public final Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonContext) {
        if (jsonElement != null) {
            // The cast throws ClassCastException if the element is not a JSON object.
            return new JsonVideoPlaybackInfo((JsonObject)jsonElement);
        }
        return null;
    }
}
