/*
 * A stateless singleton ConnectionStats that always reports a zero timestamp, Integer.MAX_VALUE
 * received count, 1 for the sent, error and retry counts, status code -1 and an UNKNOWN protocol.
 */
package unnamed;

public final class EmptyTimeSource implements ConnectionStats {
    public static final EmptyTimeSource INSTANCE = new EmptyTimeSource();

    @Override
    public final long getTimestamp() {
        return 0L;
    }

    @Override
    public final int getRxCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final int getTxCount() {
        return 1;
    }

    @Override
    public final Stat getProtocol() {
        return Stat.UNKNOWN;
    }

    @Override
    public final int getErrorCount() {
        return 1;
    }

    @Override
    public final int getRetryCount() {
        return 1;
    }

    @Override
    public final int getStatusCode() {
        return -1;
    }
}
