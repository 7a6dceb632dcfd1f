package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;

import java.lang.reflect.Type;

/**
 * Builds the shared base JSON for a record, then adds the fields specific to this entity.
 */
public final class YoutubeEntitySerializer implements JsonSerializer {

    /**
     * A single instance serves every call. Its neighbourCellFilter is overwritten on each
     * serialize.
     */
    public static final AdInfoSerializer sharedInstance = new AdInfoSerializer(-1);

    public static final LazyValue gsonLazy;

    static {
        ProviderFactory gsonFactory = new ProviderFactory(6);
        gsonLazy = new LazyValue(gsonFactory);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        DXRecord record = (DXRecord) obj;
        // A null record, or a null base object, yields null.
        if (record != null) {
            // The record must be both a CallEventRecord and a YoutubeEntity, or a cast throws
            // ClassCastException.
            CallEventRecord callRecord = (CallEventRecord) record;
            DataSource2 state = callRecord.state;
            AdInfoSerializer base = sharedInstance;
            base.neighbourCellFilter = state;

            JsonObject json = base.toJsonObject(record);
            if (json != null) {
                YoutubeEntity entity = (YoutubeEntity) record;
                String hostId = entity.Z();
                // hostTestId is written only when it is nonempty.
                if (hostId.length() > 0) {
                    json.addProperty("hostTestId", hostId);
                }

                ViewPerception2 origin = entity.o1();
                json.addValue(origin.code, "origin");

                OpinionScore opinion = entity.P();
                // opinionScore and result are written only when present. videoId and params are
                // always written.
                if (opinion != null) {
                    Gson gson = (Gson) gsonLazy.getValue();
                    json.add("opinionScore", gson.toJsonTree(opinion, OpinionScore.class));
                }

                json.addProperty("videoId", entity.Y0());

                Gson gson = (Gson) gsonLazy.getValue();
                json.add("params", gson.toJsonTree(entity.getParams(), ConnectionInfo.class));

                PlaybackMetricsContract result = entity.t();
                if (result != null) {
                    Gson gson2 = (Gson) gsonLazy.getValue();
                    json.add("result", gson2.toJsonTree(result, PlaybackMetricsContract.class));
                }

                int errorCode = entity.B();
                // An error code of 0 adds no playerError field.
                if (errorCode != 0) {
                    json.addValue(HashUtils.errorValue(errorCode), "playerError");
                }

                return json;
            }
        }
        return null;
    }
}
