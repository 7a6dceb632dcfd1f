/*
 * Reads a sensor description from a JSON object, fetching the named member again on each getter
 * call rather than caching it. Most getters convert one member directly, with no presence check.
 * The two enum-like getters translate stored integer codes: reporting mode through ReportingModes
 * codes, and sensor type through SensorType.code.
 */
package unnamed;

public final class SensorInfo implements SensorDetails {
    public final JsonObject data;

    public SensorInfo(JsonObject jsonObject) {
        this.data = jsonObject;
    }

    @Override
    public final int getReportingMode() {
        int code = this.data.get("reportingMode").getAsInt();
        // Searches the candidates from CommonHelpers.rangeOf(5) in order and keeps the first whose
        // ReportingModes code equals the stored value.
        int[] modes = CommonHelpers.rangeOf(5);
        int mode = 0;
        for (int candidate : modes) {
            if (ReportingModes.code(candidate) == code) {
                mode = candidate;
                break;
            }
        }
        // No match leaves mode at 0, which is reported as 1; a matching candidate of 0 would also
        // be reported as 1.
        if (mode == 0) {
            return 1;
        }
        return mode;
    }

    @Override
    public final int getFifoMaxEventCount() {
        return this.data.get("fifoMaxEventCount").getAsInt();
    }

    @Override
    public final int getMinDelay() {
        return this.data.get("minDelay").getAsInt();
    }

    @Override
    public final int getFifoReservedEventCount() {
        return this.data.get("fifoReservedEventCount").getAsInt();
    }

    @Override
    public final String getTypeName() {
        String typeName = this.data.get("typeName").getAsString();
        // getClass throws NullPointerException if getAsString gave null, so this getter never
        // returns null; vendor and name do the same.
        typeName.getClass();
        return typeName;
    }

    @Override
    public final String getVendor() {
        String vendor = this.data.get("vendor").getAsString();
        vendor.getClass();
        return vendor;
    }

    @Override
    public final float getResolution() {
        return this.data.get("resolution").getAsFloat();
    }

    @Override
    public final String getName() {
        String name = this.data.get("name").getAsString();
        name.getClass();
        return name;
    }

    @Override
    public final SensorType getType() {
        // Linear scan of the SensorType values where the first matching code wins; a code with no
        // match returns UNKNOWN rather than null.
        int code = this.data.get("type").getAsInt();
        SensorType[] types = SensorType.values();
        int length = types.length;
        int i = 0;
        SensorType type;
        while (true) {
            if (i >= length) {
                type = null;
                break;
            }
            type = types[i];
            if (type.code == code) {
                break;
            }
            i++;
        }
        if (type == null) {
            return SensorType.UNKNOWN;
        }
        return type;
    }

    @Override
    public final float getPower() {
        return this.data.get("power").getAsFloat();
    }

    @Override
    public final int getMaxDelay() {
        return this.data.get("maxDelay").getAsInt();
    }

    @Override
    public final int getVersion() {
        return this.data.get("version").getAsInt();
    }

    @Override
    public final float getMaximumRange() {
        return this.data.get("maximumRange").getAsFloat();
    }
}
