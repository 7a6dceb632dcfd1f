/*
 * Holds three long readings in final fields set by the constructor, with equals comparing all
 * three, a hashCode mixing the same three, and toString naming each.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StartupTime)) return false;
        StartupTime t = (StartupTime) o;
        return epochMillis == t.epochMillis
                && elapsedRealtime == t.elapsedRealtime
                && uptimeMillis == t.uptimeMillis;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its upper 32 bits into its lower 32, then the
        // three ints are chained by XOR and multiplication by 1000003, so equal objects hash
        // alike.
        long a = epochMillis;          int hA = (int) (a ^ (a >>> 32));
        long b = elapsedRealtime;      int hB = (int) (b ^ (b >>> 32));
        long c = uptimeMillis;         int hC = (int) (c ^ (c >>> 32));
        return ((hA ^ 1000003) * 1000003 ^ hB) * 1000003 ^ hC;
    }

    @Override
    public String toString() {
        return "StartupTime{" +
                "epochMillis=" + epochMillis +
                ", elapsedRealtime=" + elapsedRealtime +
                ", uptimeMillis=" + uptimeMillis +
                "}";
    }
}
