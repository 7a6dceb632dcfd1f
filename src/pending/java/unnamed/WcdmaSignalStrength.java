/*
 * Represents one WCDMA signal reading, built either from a JSON object (mode 0) or from a platform
 * CellSignalStrengthWcdma (mode 1), and reports it through the DeviceInfo4 getters. Each measure
 * is a LazyValue2 wrapping a loader that reads either the JSON or this object. getPriority and
 * getRank read the platform object directly in mode 1 and the wrapped values in mode 0. toString
 * gives the platform text only in mode 1. The other getters answer the same way in both modes.
 */
package unnamed;

import android.telephony.CellSignalStrengthWcdma;

public final class WcdmaSignalStrength implements DeviceInfo4 {
    public final LazyValue2 dbm;
    public final LazyValue2 asuLevel;
    public final LazyValue2 level;
    public final LazyValue2 bitErrorRate;
    public final LazyValue2 signalQuality;
    public final int source;
    /**
     * Holds a LazyValue2 in mode 0 and the platform object in mode 1; casts to
     * CellSignalStrengthWcdma occur only on mode-1 paths.
     */
    public final Object signal;
    /**
     * Set only by the constructors: 0 for JSON data, 1 for platform data.
     */
    public final int mode;

    public WcdmaSignalStrength(JsonObject config) {
        this.mode = 0;
        int matched = 0;
        JsonElement sourceElement = config.get("source");
        int source = 1;
        if (sourceElement != null) {
            int code = sourceElement.getAsInt();
            // The first candidate whose code equals the JSON value wins, and matched stays 0 when
            // no candidate matches.
            for (int candidate : CommonHelpers.rangeOf(3)) {
                if (IntEnums.codeOf(candidate) == code) {
                    matched = candidate;
                    break;
                }
            }
            // Unknown codes fall back to the first source.
            if (matched != 0) {
                source = matched;
            }
        }
        this.source = source;
        // Each loader gets the config and its own id, 12 to 17, one per field.
        this.dbm = new LazyValue2(new JsonSignalLoader(config, 12));
        this.asuLevel = new LazyValue2(new JsonSignalLoader(config, 13));
        this.level = new LazyValue2(new JsonSignalLoader(config, 14));
        this.bitErrorRate = new LazyValue2(new JsonSignalLoader(config, 15));
        this.signalQuality = new LazyValue2(new JsonSignalLoader(config, 16));
        // Only the JSON constructor wraps signal in a LazyValue2; the platform constructor stores
        // the raw object instead.
        this.signal = new LazyValue2(new JsonSignalLoader(config, 17));
    }

    public WcdmaSignalStrength(CellSignalStrengthWcdma signal, int source) {
        this.mode = 1;
        this.signal = signal;
        this.source = source;
        // The loaders receive this rather than the platform object, and signal is assigned first
        // so it is already in place for them.
        this.dbm = new LazyValue2(new WcdmaSignalLoader(this, 0));
        this.asuLevel = new LazyValue2(new WcdmaSignalLoader(this, 1));
        this.level = new LazyValue2(new WcdmaSignalLoader(this, 2));
        this.bitErrorRate = new LazyValue2(new WcdmaSignalLoader(this, 3));
        this.signalQuality = new LazyValue2(new WcdmaSignalLoader(this, 4));
    }

    @Override
    public final int getFlags() {
        switch (this.mode) {
            default:
                return this.source;
            case 0:
                return this.source;
        }
    }

    @Override
    public final Class getDeclaringClass() {
        switch (this.mode) {
            default:
                return (Class) CellType.WCDMA.descriptor.clazz;
            case 0:
                return (Class) CellType.WCDMA.descriptor.clazz;
        }
    }

    @Override
    public final int getPriority() {
        switch (this.mode) {
            default:
                // Mode 1 reads dBm straight from the platform object and bypasses the dbm field;
                // mode 0 unwraps the value held in dbm.
                return ((CellSignalStrengthWcdma) this.signal).getDbm();
            case 0:
                // getValue must yield a Number here, or the cast throws ClassCastException; the
                // same holds for every intValue unwrap in this class.
                return ((Number) this.dbm.getValue()).intValue();
        }
    }

    @Override
    public final CellType getType() {
        switch (this.mode) {
            default:
                return CellType.WCDMA;
            case 0:
                return CellType.WCDMA;
        }
    }

    public final int getBitErrorRate() {
        switch (this.mode) {
            default: // 1
                // Both modes unwrap the held value, so in mode 1 it comes from the
                // WcdmaSignalLoader built with 3 instead of from the platform object directly.
                return ((Number) this.bitErrorRate.getValue()).intValue();
            case 0:
                return ((Number) this.bitErrorRate.getValue()).intValue();
        }
    }

    @Override
    public final int getRank() {
        switch (this.mode) {
            default:
                return ((CellSignalStrengthWcdma) this.signal).getAsuLevel();
            case 0:
                return ((Number) this.asuLevel.getValue()).intValue();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                String cellSignalStrengthWcdma = ((CellSignalStrengthWcdma) this.signal).toString();
                return cellSignalStrengthWcdma;
            default:
                // Mode 0 has no text of its own and falls back to Object.toString, which gives the
                // class name and hash code.
                return super.toString();
        }
    }

}
