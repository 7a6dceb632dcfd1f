/*
 * Holds six shared locals created once, in declaration order, by the static initializer, plus
 * error, which reports a missing local by throwing.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final kj1 firstLocal;
    public static final kj1 secondLocal;
    public static final vq0 thirdLocal;
    public static final kj1 fourthLocal;
    public static final kj1 fifthLocal;
    public static final kj1 sixthLocal;

    static {
        firstLocal = new kj1(0, new e(8));
        secondLocal = new kj1(1, new e(9));
        thirdLocal = new vq0(new j3(6));
        fourthLocal = new kj1(1, new e(10));
        fifthLocal = new kj1(1, new e(11));
        sixthLocal = new kj1(1, new e(12));
    }

    /**
     * Never returns normally; for example, the message "Theme" gives "CompositionLocal Theme not
     * present".
     */
    public static final void error(String message) {
        throw new IllegalStateException(("CompositionLocal " + message + " not present").toString());
    }
}
