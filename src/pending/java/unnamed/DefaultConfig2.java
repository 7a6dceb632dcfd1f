/*
 * Supplies fixed values for the j73 settings through one shared instance, with each accessor
 * returning a constant and nothing read from elsewhere.
 */
package unnamed;

public final class DefaultConfig2 implements j73 {
    /**
     * The class holds no per-instance state, so this single object serves every caller.
     */
    public static final DefaultConfig2 INSTANCE = new DefaultConfig2();
    /**
     * 60 * 1000 = 60000, the only long value, returned by j().
     */
    private static final long minimalAdLoadTimeoutValue = 60 * 1000L;

    @Override
    public int a() {
        return 2;
    }

    @Override
    public int b() {
        return 3;
    }

    @Override
    public int c() {
        return 3;
    }

    @Override
    public int d() {
        return 4;
    }

    @Override
    public int e() {
        return 4;
    }

    @Override
    public int f() {
        return 4;
    }

    @Override
    public int g() {
        return 4;
    }

    @Override
    public int h() {
        return 4;
    }

    @Override
    public int i() {
        return 3;
    }

    @Override
    public long j() {
        return minimalAdLoadTimeoutValue;
    }

    @Override
    public int k() {
        return 3;
    }

    @Override
    public int l() {
        return 2;
    }

    @Override
    public int m() {
        return 4;
    }

    @Override
    public int o() {
        return 4;
    }
}
