/*
 * BaseAdConfig subclass that only forwards its AdsSdkConstants argument to the superclass
 * constructor.
 */
package unnamed;

public final class LogHandler extends BaseAdConfig {

    public LogHandler(final AdsSdkConstants sdkConstantContainer) {
        super(sdkConstantContainer);
    }

}
