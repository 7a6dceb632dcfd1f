/*
 * Holds seven speed-test endpoints and options read from a JSON object, each falling back to a
 * built-in default when its key is absent, and exposes them through the Settings2 getters.
 * toJsonString turns the same object back into JSON with the serializer kept by
 * SpeedTestSettingsHolder, so the getters and the serialized form carry the same seven values.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.GsonParser;

public final class SpeedTestConfig implements Settings2 {
    public final String pingHttpServer;
    public final String downloadServer;
    public final String pingDestination;
    public final String uploadProvider;
    public final String pingHttpPath;
    public final String downloadUrl;
    public final String uploadRegion;

    /**
     * A default is chosen only when config.get returns null, meaning the key is absent; a present
     * value always goes through getAsString, so a JSON null or a non-primitive value reaches
     * Gson's conversion instead of the fallback.
     */
    public SpeedTestConfig(JsonObject config) {
        String string;
        // The field pingDestination is filled from the key pingIcmpDestination, not from a key
        // named after the field, so JSON written for this class must use that key.
        JsonElement jsonElement = config.get("pingIcmpDestination");
        this.pingDestination = (jsonElement == null || (string = jsonElement.getAsString()) == null) ? "1.1.1.1" : string;
        JsonElement jsonElement2 = config.get("pingHttpServer");
        this.pingHttpServer = (jsonElement2 == null || (string = jsonElement2.getAsString()) == null) ? "https://cdn-speedtest.example/" : string;
        JsonElement jsonElement3 = config.get("pingHttpPath");
        // pingHttpPath and downloadUrl share one default path, just as pingHttpServer and
        // downloadServer share one default server, so a config that sets only one of a pair leaves
        // the two different.
        this.pingHttpPath = (jsonElement3 == null || (string = jsonElement3.getAsString()) == null) ? "test/download/100MB.bin" : string;
        JsonElement jsonElement4 = config.get("downloadServer");
        this.downloadServer = (jsonElement4 == null || (string = jsonElement4.getAsString()) == null) ? "https://cdn-speedtest.example/" : string;
        JsonElement jsonElement5 = config.get("downloadUrl");
        this.downloadUrl = (jsonElement5 == null || (string = jsonElement5.getAsString()) == null) ? "test/download/100MB.bin" : string;
        JsonElement jsonElement6 = config.get("uploadProvider");
        this.uploadProvider = (jsonElement6 == null || (string = jsonElement6.getAsString()) == null) ? "aws" : string;
        JsonElement jsonElement7 = config.get("uploadRegion");
        this.uploadRegion = (jsonElement7 == null || (string = jsonElement7.getAsString()) == null) ? "eu-central-1" : string;
    }

    @Override
    public final String getPingHttpServer() {
        return this.pingHttpServer;
    }

    @Override
    public final String getDownloadServer() {
        return this.downloadServer;
    }

    @Override
    public final String getPingDestination() {
        return this.pingDestination;
    }

    @Override
    public final String getUploadProvider() {
        return this.uploadProvider;
    }

    @Override
    public final String getPingHttpPath() {
        return this.pingHttpPath;
    }

    @Override
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    @Override
    public final String getUploadRegion() {
        return this.uploadRegion;
    }

    @Override
    public final String toJsonString() {
        Settings2.Companion.getClass();
        // The serializer is fetched from the holder's delegate on each call rather than stored
        // here, so every SpeedTestConfig uses the same instance.
        GsonParser serializer = (GsonParser) SpeedTestSettingsHolder.serializer$delegate.getValue();
        return serializer.serialize(this);
    }
}
