/*
 * Placeholder xv8 frame that reports an unknown class and method, 0 from c and null from d.
 */
package unnamed;

public final class UnknownStackFrame extends xv8 {
    @Override // unnamed.xv8
    public final String a() {
        return "<unknown class>";
    }

    @Override // unnamed.xv8
    public final String b() {
        return "<unknown method>";
    }

    @Override // unnamed.xv8
    public final int c() {
        return 0;
    }

    @Override // unnamed.xv8
    public final String d() {
        return null;
    }
}
