/*
 * Context element that hands its Subscriber to the base class and shares one static status flag.
 */
package unnamed;

public final class FallbackAction extends AbstractContextElement {

    public static final AppStatusFlag noOpListener = new AppStatusFlag(3);

    public FallbackAction(Subscriber elementFactory) {
        super(elementFactory);
    }

}
