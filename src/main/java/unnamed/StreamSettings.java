package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class StreamSettings implements StreamProfile {
    public final ClientConfig clock;
    public final int maxFollowingSnapshotsForceEnd;
    public final double percentageThreshold;
    public final String profileName;
    public final int chunkUnit;
    public final int maxChunks;
    public final int parallelStreams;
    public final int chunkSize;
    public final long streamDelay;
    public final int removeEvery;
    public final int maxTimeSeconds;
    public final long samplingMillis;
    public final boolean timeAuto;
    public final int snapshotsWindowCount;
    public final long maxTimeReductionPerSnapshot;
    public final float snapshotPercentageStart;
    public final float snapshotPercentageEnd;

    public StreamSettings(JsonObject json, StreamProfile defaults, ClientConfig clientConfig) {
        clientConfig.getClass();
        this.clock = clientConfig;
        JsonElement profileNameJson = json.get("profileName");
        String name;
        if (profileNameJson == null || (name = profileNameJson.getAsString()) == null) {
            name = defaults.getProfileName();
        }
        this.profileName = name;
        JsonElement chunkSizeJson = json.get("chunkSize");
        this.chunkSize = chunkSizeJson != null ? chunkSizeJson.getAsInt() : defaults.getChunkSize();
        JsonElement chunkUnitJson = json.get("chunkUnit");
        // unit used when none or an unknown one is configured
        int unit = 3;
        if (chunkUnitJson != null) {
            String unitName = chunkUnitJson.getAsString();
            if (unitName != null) {
                int[] units = ChunkUnits.values();
                int found = 0;
                for (int candidate : units) {
                    if (ChunkUnits.nameOf(candidate).equals(unitName)) {
                        found = candidate;
                        break;
                    }
                }
                if (found != 0) {
                    unit = found;
                }
            }
        }
        this.chunkUnit = unit;
        JsonElement maxChunksJson = json.get("maxChunks");
        this.maxChunks = maxChunksJson != null ? maxChunksJson.getAsInt() : defaults.getMaxChunks();
        JsonElement parallelStreamsJson = json.get("parallelStreams");
        this.parallelStreams = parallelStreamsJson != null ? parallelStreamsJson.getAsInt() : defaults.getParallelStreams();
        JsonElement streamDelayJson = json.get("streamDelay");
        this.streamDelay = streamDelayJson != null ? streamDelayJson.getAsLong() : defaults.getStreamDelay();
        JsonElement removeEveryJson = json.get("removeEvery");
        this.removeEvery = removeEveryJson != null ? removeEveryJson.getAsInt() : defaults.getRemoveEvery();
        JsonElement maxTimeSecondsJson = json.get("maxTimeSeconds");
        this.maxTimeSeconds = maxTimeSecondsJson != null ? maxTimeSecondsJson.getAsInt() : defaults.getMaxTimeSeconds();
        JsonElement samplingMillisJson = json.get("samplingMillis");
        this.samplingMillis = samplingMillisJson != null ? samplingMillisJson.getAsLong() : defaults.getSamplingMillis();
        JsonElement timeAutoJson = json.get("timeAuto");
        this.timeAuto = timeAutoJson != null ? timeAutoJson.getAsBoolean() : defaults.isTimeAuto();
        JsonElement snapshotsWindowCountJson = json.get("snapshotsWindowCount");
        this.snapshotsWindowCount = snapshotsWindowCountJson != null ? snapshotsWindowCountJson.getAsInt() : defaults.getSnapshotsWindowCount();
        JsonElement percentageThresholdJson = json.get("percentageThreshold");
        this.percentageThreshold = percentageThresholdJson != null ? percentageThresholdJson.getAsDouble() : defaults.getPercentageThreshold();
        JsonElement maxTimeReductionJson = json.get("maxTimeReductionPerSnapshot");
        this.maxTimeReductionPerSnapshot = maxTimeReductionJson != null ? maxTimeReductionJson.getAsLong() : defaults.getMaxTimeReductionPerSnapshot();
        JsonElement maxFollowingSnapshotsJson = json.get("maxFollowingSnapshotsForceEnd");
        this.maxFollowingSnapshotsForceEnd = maxFollowingSnapshotsJson != null ? maxFollowingSnapshotsJson.getAsInt() : defaults.getMaxFollowingSnapshotsForceEnd();
        JsonElement snapshotPercentageStartJson = json.get("snapshotPercentageStart");
        this.snapshotPercentageStart = snapshotPercentageStartJson != null ? snapshotPercentageStartJson.getAsFloat() : defaults.getSnapshotPercentageStart();
        JsonElement snapshotPercentageEndJson = json.get("snapshotPercentageEnd");
        this.snapshotPercentageEnd = snapshotPercentageEndJson != null ? snapshotPercentageEndJson.getAsFloat() : defaults.getSnapshotPercentageEnd();
    }

    @Override
    public final float getSnapshotPercentageEnd() {
        return this.snapshotPercentageEnd;
    }

    @Override
    public final ClientConfig getConfig() {
        return this.clock;
    }

    @Override
    public final float getSnapshotPercentageStart() {
        return this.snapshotPercentageStart;
    }

    @Override
    public final int getChunkUnit() {
        return this.chunkUnit;
    }

    @Override
    public final long getStreamDelay() {
        return this.streamDelay;
    }

    @Override
    public final boolean isTimeAuto() {
        return this.timeAuto;
    }

    @Override
    public final double getPercentageThreshold() {
        return this.percentageThreshold;
    }

    @Override
    public final long getSamplingMillis() {
        return this.samplingMillis;
    }

    @Override
    public final String getProfileName() {
        return this.profileName;
    }

    @Override
    public final int getSnapshotsWindowCount() {
        return this.snapshotsWindowCount;
    }

    @Override
    public final int getChunkSize() {
        return this.chunkSize;
    }

    @Override
    public final int getMaxTimeSeconds() {
        return this.maxTimeSeconds;
    }

    @Override
    public final long getMaxTimeReductionPerSnapshot() {
        return this.maxTimeReductionPerSnapshot;
    }

    @Override
    public final int getMaxChunks() {
        return this.maxChunks;
    }

    @Override
    public final int getRemoveEvery() {
        return this.removeEvery;
    }

    @Override
    public final int getParallelStreams() {
        return this.parallelStreams;
    }

    @Override
    public final int getMaxFollowingSnapshotsForceEnd() {
        return this.maxFollowingSnapshotsForceEnd;
    }

    @Override
    public final int getChunkSizeBytes() {
        int size = getChunkSize();
        return ChunkUnits.sizeOf(getChunkUnit()) * size;
    }
}
