package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * 動画のステータス情報をシリアライズする
 */
public final class VideoInfoSerializer implements TreeAdapter {
    /**
     * The mapper is built lazily on first use and shared by every instance.
     */
    public static final LazyValue2 gson = new LazyValue2(new GsonFactory(2));

    @Override
    public final JsonNode serialize(final Object value, final Type type, final JsonSerializationContext jsonContext) {
        final VideoPlaybackInfo videoPlaybackInfo = (VideoPlaybackInfo) value;
        if (videoPlaybackInfo != null) {
            final JsonObjectNode jsonObject = new JsonObjectNode();
            // videoInfo is serialized against the declared type ScreenSpec, not its runtime class.
            jsonObject.add("videoInfo", ((JsonMapper)VideoInfoSerializer.gson.getValue()).toJsonTree(videoPlaybackInfo.getVideoInfo(), ScreenSpec.class));
            // Dates are stored as their time values. In this addProperty the value comes before
            // the key.
            jsonObject.addProperty(videoPlaybackInfo.getDatePlay().time, "datePlay");
            jsonObject.addProperty(videoPlaybackInfo.getDateReady().time, "dateReady");
            jsonObject.addProperty(videoPlaybackInfo.getDateEnd().time, "dateEnd");
            jsonObject.addProperty(videoPlaybackInfo.getSetupMillis(), "setupMillis");
            jsonObject.addProperty(videoPlaybackInfo.getVideoStartMillis(), "videoStartMillis");
            jsonObject.addProperty(videoPlaybackInfo.getBufferingMillis(), "bufferingMillis");
            jsonObject.addProperty(videoPlaybackInfo.getBufferingCounter(), "bufferingCounter");
            jsonObject.addProperty(videoPlaybackInfo.getPlayingMillis(), "playingMillis");
            jsonObject.addProperty(videoPlaybackInfo.getLoadBytes(), "loadBytes");
            jsonObject.addProperty(videoPlaybackInfo.getLoadMillis(), "loadMillis");
            jsonObject.addProperty(videoPlaybackInfo.getBufferEndMillis(), "bufferEndMillis");
            jsonObject.addProperty(videoPlaybackInfo.getDroppedFrames(), "droppedFrames");
            // The end reason is written as a code from EndReasonMapper, not as the object itself.
            jsonObject.addProperty(EndReasonMapper.toCode(videoPlaybackInfo.getEndReason()), "endReason");
            jsonObject.addProperty(videoPlaybackInfo.getEstimatedBitrate(), "estimatedBitrate");
            return jsonObject;
        }
        // Null input gives null. deserialize does the same for a null element.
        return null;
    }

    @Override
    public final Object deserialize(final JsonNode jsonElement, final Type type, final JsonDeserializationContext jsonContext) {
        if (jsonElement != null) {
            // A non-object element fails the cast with ClassCastException.
            return new JsonVideoPlaybackInfo((JsonObjectNode)jsonElement);
        }
        return null;
    }
}
