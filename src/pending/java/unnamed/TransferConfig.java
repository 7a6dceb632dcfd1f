/*
 * Reads the download and upload policies from a JSON object. Each key that is present is parsed
 * into a StatsSource3 through ArrayFactory.parse with TrafficStatsAdapter's Gson. A missing key,
 * or a parse that yields null, falls back to TransferModes.DEFAULT. isEnabled reports false
 * whatever the JSON held.
 */
package unnamed;

public final class TransferConfig implements TransferPolicy {
    public final StatsSource3 uploadPolicy;
    public final StatsSource3 downloadPolicy;

    public TransferConfig(JsonObject jsonObject) {
        StatsSource3 download;
        JsonElement downloadJson = jsonObject.get("download");
        // The same variable serves as the download fallback and then carries the upload result, so
        // download has to be settled first.
        StatsSource3 fallback = TransferModes.DEFAULT;
        if (downloadJson != null) {
            JsonObject downloadObject = downloadJson.asJsonObject();
            StatsSource3 parsed = (StatsSource3) ArrayFactory.parse(TrafficStatsAdapter.gson, StatsSource3.class, downloadObject);
            download = parsed == null ? fallback : parsed;
        } else {
            download = fallback;
        }
        this.downloadPolicy = download;
        JsonElement uploadJson = jsonObject.get("upload");
        if (uploadJson != null) {
            JsonObject uploadObject = uploadJson.asJsonObject();
            StatsSource3 parsed = (StatsSource3) ArrayFactory.parse(TrafficStatsAdapter.gson, StatsSource3.class, uploadObject);
            if (parsed != null) {
                // A parsed upload value replaces the default only when it is non-null.
                fallback = parsed;
            }
        }
        this.uploadPolicy = fallback;
    }

    @Override // unnamed.TransferPolicy
    public final boolean isEnabled() {
        return false;
    }

    @Override // unnamed.TransferPolicy
    public final StatsSource3 getDownloadPolicy() {
        return this.downloadPolicy;
    }

    @Override // unnamed.TransferPolicy
    public final StatsSource3 getUploadPolicy() {
        return this.uploadPolicy;
    }
}
