package X0;

/**
 * Stand-in for the classic ads SDK's full-screen content callback, under the name the older premium
 * screen calls it by (not served): {@code e()} is the ad's dismissal.
 */
public abstract class l_2 {
    public void e() {
    }
}
