package unnamed;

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

    public StreamSettings(ly2 json, StreamProfile defaults, ClientConfig clientConfig) {
        clientConfig.getClass();
        this.clock = clientConfig;
        cy2 profileNameJson = json.y("profileName");
        String name;
        if (profileNameJson == null || (name = profileNameJson.q()) == null) {
            name = defaults.getProfileName();
        }
        this.profileName = name;
        cy2 chunkSizeJson = json.y("chunkSize");
        this.chunkSize = chunkSizeJson != null ? chunkSizeJson.e() : defaults.getChunkSize();
        cy2 chunkUnitJson = json.y("chunkUnit");
        // unit used when none or an unknown one is configured
        int unit = 3;
        if (chunkUnitJson != null) {
            String unitName = chunkUnitJson.q();
            if (unitName != null) {
                int[] units = IntEnums.values(4);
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
        cy2 maxChunksJson = json.y("maxChunks");
        this.maxChunks = maxChunksJson != null ? maxChunksJson.e() : defaults.getMaxChunks();
        cy2 parallelStreamsJson = json.y("parallelStreams");
        this.parallelStreams = parallelStreamsJson != null ? parallelStreamsJson.e() : defaults.getParallelStreams();
        cy2 streamDelayJson = json.y("streamDelay");
        this.streamDelay = streamDelayJson != null ? streamDelayJson.o() : defaults.getStreamDelay();
        cy2 removeEveryJson = json.y("removeEvery");
        this.removeEvery = removeEveryJson != null ? removeEveryJson.e() : defaults.getRemoveEvery();
        cy2 maxTimeSecondsJson = json.y("maxTimeSeconds");
        this.maxTimeSeconds = maxTimeSecondsJson != null ? maxTimeSecondsJson.e() : defaults.getMaxTimeSeconds();
        cy2 samplingMillisJson = json.y("samplingMillis");
        this.samplingMillis = samplingMillisJson != null ? samplingMillisJson.o() : defaults.getSamplingMillis();
        cy2 timeAutoJson = json.y("timeAuto");
        this.timeAuto = timeAutoJson != null ? timeAutoJson.b() : defaults.isTimeAuto();
        cy2 snapshotsWindowCountJson = json.y("snapshotsWindowCount");
        this.snapshotsWindowCount = snapshotsWindowCountJson != null ? snapshotsWindowCountJson.e() : defaults.getSnapshotsWindowCount();
        cy2 percentageThresholdJson = json.y("percentageThreshold");
        this.percentageThreshold = percentageThresholdJson != null ? percentageThresholdJson.c() : defaults.getPercentageThreshold();
        cy2 maxTimeReductionJson = json.y("maxTimeReductionPerSnapshot");
        this.maxTimeReductionPerSnapshot = maxTimeReductionJson != null ? maxTimeReductionJson.o() : defaults.getMaxTimeReductionPerSnapshot();
        cy2 maxFollowingSnapshotsJson = json.y("maxFollowingSnapshotsForceEnd");
        this.maxFollowingSnapshotsForceEnd = maxFollowingSnapshotsJson != null ? maxFollowingSnapshotsJson.e() : defaults.getMaxFollowingSnapshotsForceEnd();
        cy2 snapshotPercentageStartJson = json.y("snapshotPercentageStart");
        this.snapshotPercentageStart = snapshotPercentageStartJson != null ? snapshotPercentageStartJson.d() : defaults.getSnapshotPercentageStart();
        cy2 snapshotPercentageEndJson = json.y("snapshotPercentageEnd");
        this.snapshotPercentageEnd = snapshotPercentageEndJson != null ? snapshotPercentageEndJson.d() : defaults.getSnapshotPercentageEnd();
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
