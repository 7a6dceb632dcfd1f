/*
 * Abstract Bindable adapter base that defines a NO_VALUE constant of zero.
 */
package unnamed;

public abstract class AbstractBaseAdapter extends BaseAdapter2 implements Bindable {
    public static final int NO_VALUE = 0;
}
