/*
 * A stateless State kept as the shared IDLE instance, printed as Idle().
 */
package unnamed;

public final class Idle extends State {
    public static final Idle IDLE = new Idle();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
