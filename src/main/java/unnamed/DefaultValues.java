package unnamed;

/**
 * Defaults the settings classes share. FIRST_INSTALL_TIME is what MainSettings holds while no
 * install time is stored: 0 means "not recorded yet" (App and SplashCheckCoroutine test for > 0).
 */
public final class DefaultValues {
    public static final long FIRST_INSTALL_TIME = 0L;

    private DefaultValues() {
    }
}
