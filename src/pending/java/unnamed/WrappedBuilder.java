/*
 * A vz0.a subclass that only passes its vz0 argument to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class WrappedBuilder extends vz0.a {
    public WrappedBuilder(vz0 source) {
        super(source);
    }
}
