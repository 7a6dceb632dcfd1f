/*
 * ControllerBase subclass with one shared static instance built from UnitValue2.UNIT.
 */
package unnamed;

public final class DefaultController extends ControllerBase {

    public static final DefaultController DEFAULT;

    static {
        DEFAULT = new DefaultController(UnitValue2.UNIT);
    }
    public DefaultController(Result result) {
        super(result);
    }
}
