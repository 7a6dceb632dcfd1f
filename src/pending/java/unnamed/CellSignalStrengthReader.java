/*
 * Reads one value from the wrapped signal strength, chosen by kind: 0 the ASU level, 1 the bit
 * error rate, any other kind the timing advance. Each uses the public getter when ResourceUtils
 * reports support. Otherwise it falls back to SignalStrengthHolder.readField with the field's
 * name.
 */
package unnamed;

public final class CellSignalStrengthReader implements q82 {
    public final int kind;

    public final SignalStrengthHolder signal;

    public CellSignalStrengthReader(SignalStrengthHolder signalStrengthHolder, int kind) {
        this.kind = kind;
        this.signal = signalStrengthHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (ResourceUtils.supportsDirectAccess()) {
                    // The ASU level is the public read of what mSignalStrength holds (0..31, 99).
                    return this.signal.strength.getAsuLevel();
                }
                return SignalStrengthHolder.readField(this.signal.strength, "mSignalStrength");
            case 1:
                if (ResourceUtils.supportsDirectAccess()) {
                    return this.signal.strength.getBitErrorRate();
                }
                return SignalStrengthHolder.readField(this.signal.strength, "mBitErrorRate");
            default:
                // Timing advance has its own support check, separate from the one shared by kinds
                // 0 and 1, so it can fall back on its own.
                if (ResourceUtils.supportsTimingAdvance()) {
                    return this.signal.strength.getTimingAdvance();
                }
                return SignalStrengthHolder.readField(this.signal.strength, "mTimingAdvance");
        }
    }
}
