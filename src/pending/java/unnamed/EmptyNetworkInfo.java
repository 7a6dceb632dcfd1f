/*
 * Singleton that answers every ie8 and ad7 query with a fixed placeholder: false from boolean
 * methods, 0L from long methods, 1 from int methods, and null from the String, Boolean and several
 * object methods. UNKNOWN or None is returned for enum-typed results, and a shared static constant
 * for the rest. Each call returns the same answer, except x, which builds a new ky6 every time.
 */
package unnamed;

public final class EmptyNetworkInfo implements ie8, ad7 {
    public static final EmptyNetworkInfo INSTANCE = new EmptyNetworkInfo();

    @Override
    public final boolean F0() {
        return false;
    }

    @Override
    public final n57 I0() {
        return m57.b;
    }

    @Override
    public final boolean K0() {
        return false;
    }

    @Override
    public final boolean N() {
        return false;
    }

    @Override
    public final dl7 S() {
        return dl7.UNKNOWN;
    }

    @Override
    public final String S0() {
        return null;
    }

    /**
     * All three int methods, U, a0 and e0, return 1 rather than the 0 used by the long methods.
     */
    @Override
    public final int U() {
        return 1;
    }

    @Override
    public final vb0 V0() {
        return null;
    }

    @Override
    public final boolean X0() {
        return false;
    }

    @Override
    public final xf8 Z0() {
        return wf8.c;
    }

    @Override
    public final int a0() {
        return 1;
    }

    @Override
    public final q88 d0() {
        return o88.c;
    }

    @Override
    public final int e0() {
        return 1;
    }

    @Override
    public final long f() {
        return 0L;
    }

    @Override
    public final long f1() {
        return 0L;
    }

    @Override
    public final ow7 g() {
        return nw7.a;
    }

    @Override
    public final om7 g1() {
        return mm7.b;
    }

    @Override
    public final h87 getConnection() {
        return h87.UNKNOWN;
    }

    @Override
    public final long h() {
        return 0L;
    }

    @Override
    public final lk2 h0() {
        return kk2.b;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final rf3 l() {
        return null;
    }

    @Override
    public final og0 l0() {
        return null;
    }

    @Override
    public final String m1() {
        return null;
    }

    @Override
    public final va5 n0() {
        return va5.UNKNOWN;
    }

    @Override
    public final long o() {
        return 0L;
    }

    @Override
    public final cl8 r() {
        return null;
    }

    @Override
    public final wj6 r0() {
        return wj6.None;
    }

    @Override
    public final rc7 t1() {
        return qc7.b;
    }

    @Override
    public final cw7 u1() {
        return aw7.b;
    }

    /**
     * The boxed result is null, not false, so a caller that unboxes it gets a
     * NullPointerException.
     */
    @Override
    public final Boolean w0() {
        return null;
    }

    /**
     * Unlike the other object results, this one is freshly allocated on each call, so two results
     * are never the same instance.
     */
    @Override
    public final ky6 x() {
        return new ky6(true);
    }

    @Override
    public final hp3 x0() {
        return fp3.c;
    }

    @Override
    public final vb0 y() {
        return null;
    }
}
