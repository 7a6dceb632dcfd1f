/*
 * A single shared StatusLabel whose text form is "Active".
 */
package unnamed;

public final class ActiveStatus implements StatusLabel {
    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
