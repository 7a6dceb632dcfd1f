/*
 * Creates one shared AnimationPlan with code 2 at class load.
 */
package unnamed;

public abstract class Defaults4 {
    public static final AnimationPlan DEFAULT;

    static {
        DEFAULT = new AnimationPlan(2);
        new Companion();
    }
}
