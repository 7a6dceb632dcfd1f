/*
 * Period wrapper whose preparation may be requested before or after the inner period exists. t
 * stores the callback and prepares any existing inner period, while createPeriod builds it from
 * mediaSource and prepares it only if t already ran, so either order works. The remaining calls to
 * the inner period dereference it directly and need createPeriod first; o, p and j check for null.
 */
package unnamed;

/**
 * Wrapper for a {@link mo3} that is created lazily by {@link #createPeriod(ro3)} and to which
 * all calls are forwarded.
 */
public final class LazyMediaPeriod implements mo3, lo3 {

    public final ro3 id;
    public final c71 allocator;
    public mo3 period;
    public lo3 callback;
    public long pendingSeekUs;
    public i40 mediaSource;
    public final long startPositionUs;

    /**
     * Creates a new period wrapper for the specified period identifier.
     *
     * @param id              The identifier of the period.
     * @param allocator       The allocator.
     * @param startPositionUs The position at which the period starts.
     */
    public LazyMediaPeriod(ro3 id, c71 allocator, long startPositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // This value is the no-pending-seek marker: while pendingSeekUs holds it, preparation uses
        // startPositionUs.
        this.pendingSeekUs = -9223372036854775807L;
    }

    /**
     * mediaSource must be set before this call, as it is dereferenced without a check.
     */
    public void createPeriod(ro3 id) {
        long preloadPositionUs =
                pendingSeekUs != -9223372036854775807L ? pendingSeekUs : startPositionUs;
        period = mediaSource.a(id, allocator, preloadPositionUs);
        if (callback != null) {
            period.t(this, preloadPositionUs);
        }
    }

    @Override
    public void a(mo3 source) {
        int mathVersion = gp6.a;
        callback.a(this);
    }

    @Override
    public long e(
            k8[] selections,
            boolean[] mayRetainStreamFlags,
            wb5[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // A pending seek replaces only a request at the start position and is then cleared, so it
        // applies once; with start 0 and pending 5000000, e at 0 forwards 5000000, and a second
        // call at 0 stays at 0.
        if (pendingSeekUs != -9223372036854775807L && positionUs == startPositionUs) {
            positionUs = pendingSeekUs;
            pendingSeekUs = -9223372036854775807L;
        }
        int mathVersion = gp6.a;
        return period.e(
                selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public void m(long positionUs) {
        int mathVersion = gp6.a;
        period.m(positionUs);
    }

    @Override
    public long g() {
        int mathVersion = gp6.a;
        // g, w and z cast the inner period to vj5, so it must be one.
        return ((vj5) period).g();
    }

    @Override
    public long l(long positionUs) {
        int mathVersion = gp6.a;
        return period.l(positionUs);
    }

    @Override
    public long f(long positionUs, ug5 seekParameters) {
        int mathVersion = gp6.a;
        return period.f(positionUs, seekParameters);
    }

    @Override
    public long w() {
        int mathVersion = gp6.a;
        return ((vj5) period).w();
    }

    @Override
    public boolean o(long positionUs) {
        return period != null && ((vj5) period).o(positionUs);
    }

    @Override
    public boolean p() {
        return period != null && ((vj5) period).p();
    }

    @Override
    public void z(long positionUs) {
        int mathVersion = gp6.a;
        ((vj5) period).z(positionUs);
    }

    @Override
    public void b(vj5 source) {
        // Both callbacks report this wrapper, not the inner period, as the source.
        lo3 lo3 = callback;
        int mathVersion = gp6.a;
        lo3.b(this);
    }

    @Override
    public void j() {
        if (period != null) {
            period.j();
            return;
        }
        // Before the period exists the call goes to mediaSource.g(); with neither set nothing
        // happens.
        if (mediaSource != null) {
            mediaSource.g();
        }
    }

    @Override
    public long s() {
        int mathVersion = gp6.a;
        return period.s();
    }

    @Override
    public void t(lo3 callback, long positionUs) {
        this.callback = callback;
        if (period != null) {
            long preloadPositionUs =
                    pendingSeekUs != -9223372036854775807L ? pendingSeekUs : startPositionUs;
            period.t(this, preloadPositionUs);
        }
    }

    @Override
    public be6 u() {
        int mathVersion = gp6.a;
        return period.u();
    }
}
