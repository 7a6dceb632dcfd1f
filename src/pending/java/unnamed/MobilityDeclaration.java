package unnamed;

public final class MobilityDeclaration {
    public final MobilityState mobility;

    public MobilityDeclaration(final TimestampValue timestampValue, final MobilityState mobility) {
        // getClass() throws NullPointerException for a null mobility. timestampValue is never
        // stored.
        mobility.getClass();
        this.mobility = mobility;
    }

    public final String toString() {
        return "Declared Mobility: ".concat(this.mobility.label);
    }
}
