/*
 * Immutable record of a cell's identity and signal data, plus a status object that the constructor
 * creates. toString renders a two-line text summary from the identity and signal values.
 */
package unnamed;

public final class CellInfoSnapshot implements p62 {
    public final ValueDescriptor identity;
    public final FlagsHolder signal;
    public final ky6 state;

    public CellInfoSnapshot(ValueDescriptor identity, FlagsHolder signal) {
        // Each snapshot builds its own status with true; callers cannot supply one.
        ky6 status = new ky6(true);
        this.identity = identity;
        this.signal = signal;
        this.state = status;
    }

    @Override
    public final ValueDescriptor getCellIdentity() {
        return this.identity;
    }

    @Override
    public final String toString() {
        ValueDescriptor identity = this.identity;
        // The output reads as "Cell Identity [type] tag", then a newline and " - Rlp: " followed
        // by two signal values, the second in parentheses.
        StringBuilder builder = new StringBuilder("Cell Identity [");
        String typeName = String.valueOf(identity.getType());
        builder.append(typeName);
        builder.append("] ");
        builder.append(identity.getTag());
        builder.append("\n - Rlp: ");
        FlagsHolder signalInfo = this.signal;
        builder.append(signalInfo.e());
        builder.append(" (");
        builder.append(signalInfo.K());
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final FlagsHolder getSignalInfo() {
        return this.signal;
    }

    @Override
    public final ky6 getStatus() {
        return this.state;
    }
}
