package unnamed;

import java.lang.reflect.Type;

public final class QualityJsonAdapter implements Provider2 {
    @Override
    public final StateValue serialize(final Object o, final Type type, final MultiTypeAdapter multiTypeAdapter) {
        final BitrateSettings obj = (BitrateSettings)o;
        if (obj != null) {
            final StateSource stateSource = new StateSource();
            // Writes the four bitrate settings under these keys.
            stateSource.putValue("saveRawCallOTTBitrate", obj.getSaveRawCallOttBitrate());
            stateSource.putNumber(obj.getGapThresholdBytes(), "gapThresholdBytes");
            stateSource.putNumber(obj.getGapMinSize(), "gapMinSize");
            stateSource.putNumber(obj.getLastNSecondsWindowSize(), "lastNSecondsWindowSize");
            return stateSource;
        }
        return null;
    }
    
    @Override
    public final Object deserialize(final StateValue stateValue, final Type type, final MultiTypeAdapter multiTypeAdapter) {
        if (stateValue != null) {
            return new JsonBitrateSettings((StateSource)stateValue);
        }
        return null;
    }
}
