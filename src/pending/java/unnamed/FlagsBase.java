/*
 * Abstract adapter base implementing FlagsContract, with NONE as zero.
 */
package unnamed;

public abstract class FlagsBase extends BaseAdapter2 implements FlagsContract {

    public static final int NONE = 0;
}
