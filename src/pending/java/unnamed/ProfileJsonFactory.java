/*
 * Converts a measurement configuration to and from JSON. Serialization builds a JsonObject field
 * by field and passes nested parts to dedicated Gson instances built once in the static block.
 * Transfer profile lists go through a download or an upload instance, the ping profile and
 * coverage info through their own adapters, and header lists through a plain instance.
 * Deserialization wraps the JSON object in a JsonDispatcher, and CoverageJsonAdapter does the same
 * for coverage info with JsonProfileInfo.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProfileJsonFactory implements JsonSerializer, JsonDeserializer {

    public static final Gson downloadAdapter;
    public static final Gson uploadAdapter;
    public static final Gson pingAdapter;
    public static final Gson coverageAdapter;
    public static final Type profileListType;
    public static final Gson headerAdapter;
    public static final Type headerListType;

    static {
        GsonBuilder builder = new GsonBuilder();
        // The download and upload instances differ only in the direction object handed to
        // TransferProfileAdapter, so each profile list is written with its own direction.
        builder.registerAdapter(TransferProfile.class, new TransferProfileAdapter(DownloadDirection.INSTANCE));
        downloadAdapter = builder.create();

        builder = new GsonBuilder();
        builder.registerAdapter(TransferProfile.class, new TransferProfileAdapter(UploadDirection.INSTANCE));
        uploadAdapter = builder.create();

        builder = new GsonBuilder();
        builder.registerAdapter(PingProfile.class, new PingProfileAdapter());
        pingAdapter = builder.create();

        builder = new GsonBuilder();
        builder.registerAdapter(ProfileInfo.class, new CoverageJsonAdapter());
        coverageAdapter = builder.create();

        // An anonymous TypeToken subclass captures the generic element type, which a plain
        // List.class would lose to erasure.
        profileListType = new TypeToken<List<TransferProfile>>() {}.getType();

        // Plain instance without custom adapters, used for the header lists
        Priority priority = Priority.DEFAULT;
        HashMap map = new HashMap<>();
        ArrayList list = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        Strategy strategy = Gson.DEFAULT_STRATEGY;
        int dateStyle = Gson.DEFAULT_DATE_STYLE;
        int timeStyle = Gson.DEFAULT_TIME_STYLE;
        ArrayDeque deque = new ArrayDeque<>();
        // list3 is sized by Appender.computeCapacity and filled from list and list2, which are
        // both empty here.
        ArrayList list3 = new ArrayList<>(Appender.computeCapacity(list2, list.size(), 3));
        Appender.addAll(list3, list, list3, list2);
        boolean flag = BuildFlags.enabled;
        headerAdapter = new Gson(priority, 1, new HashMap(map), false, strategy, list3, dateStyle, timeStyle, Appender.combine(list, list2, deque));

        headerListType = new TypeToken<List<String>>() {}.getType();
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        Dispatcher value = (Dispatcher) src;
        // A null source yields null instead of an object.
        if (value == null) return null;

        JsonObject obj = new JsonObject();

        ProfileInfo profileInfo = value.getProfileInfo();
        // Each nested part goes through its matching instance with an explicit type, so the
        // registered adapters apply; both profile lists use profileListType.
        obj.add("profileInfo", coverageAdapter.toJsonTree(profileInfo, ProfileInfo.class));

        List profiles = value.getDownloadProfiles();
        obj.add("downloadProfiles", downloadAdapter.toJsonTree(profiles, profileListType));

        obj.add("uploadProfiles", uploadAdapter.toJsonTree(value.getUploadProfiles(), profileListType));

        PingProfile ping = value.getPing();
        obj.add("ping", pingAdapter.toJsonTree(ping, PingProfile.class));

        // Flags and the wait time are written as plain properties, and the output object keeps the
        // keys in the order they are added here.
        obj.addProperty("doPingIcmp", value.getDoPingIcmp());

        obj.addProperty("doPingHttp", value.getDoPingHttp());

        obj.addProperty("doDownload", value.getDoDownload());

        obj.addProperty("doUpload", value.getDoUpload());

        obj.addProperty("waitTimeMillis", value.getWaitTimeMillis());

        List flag1 = value.getDownloadHeaderList();
        obj.add("downloadHeaderList", headerAdapter.toJsonTree(flag1, headerListType));

        obj.add("uploadHeaderList", headerAdapter.toJsonTree(value.getUploadHeaderList(), headerListType));

        obj.addProperty("includeRawSnapshotBytes", value.getIncludeRawSnapshotBytes());

        return obj;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) return null;
        // A JSON element that is not an object makes this cast throw ClassCastException.
        return new JsonDispatcher((JsonObject) json);
    }

    public static final class CoverageJsonAdapter implements JsonSerializer, JsonDeserializer {

        @Override
        public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            ProfileInfo info = (ProfileInfo) src;
            // Writes six keys: default, wifi, and coverage2G through coverage5G; a null info
            // yields null.
            if (info == null) return null;
            JsonObject obj = new JsonObject();
            obj.addValue("default", info.getDefault());
            obj.addValue("wifi", info.getWifi());
            obj.addValue("coverage2G", info.getCoverage2G());
            obj.addValue("coverage3G", info.getCoverage3G());
            obj.addValue("coverage4G", info.getCoverage4G());
            obj.addValue("coverage5G", info.getCoverage5G());
            return obj;
        }

        @Override
        public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json == null) return null;
            // Wraps the object in JsonProfileInfo; an element that is not an object fails the
            // cast.
            return new JsonProfileInfo((JsonObject) json);
        }
    }
}
