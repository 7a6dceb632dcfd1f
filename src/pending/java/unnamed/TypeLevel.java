/*
 * Defines thirty shared TypeLevel constants, each passing one int to LevelBase. The values run
 * from 1 to 7, and seventeen of the constants use 5.
 */
package unnamed;

public final class TypeLevel extends LevelBase {

    /**
     * The constructor is public, so instances beyond these constants can be made.
     */
    public TypeLevel(int i) {
        super(i);
    }

    /**
     * The constants are built once, in declaration order, when the class initializes. Equal values
     * still give separate objects: LEVEL_01 and LEVEL_03 both pass 5, yet == tells them apart.
     */
    public static final TypeLevel LEVEL_01 = new TypeLevel(5);

    public static final TypeLevel LEVEL_02 = new TypeLevel(3);

    public static final TypeLevel LEVEL_03 = new TypeLevel(5);

    public static final TypeLevel LEVEL_04 = new TypeLevel(6);

    public static final TypeLevel LEVEL_05 = new TypeLevel(5);

    public static final TypeLevel LEVEL_06 = new TypeLevel(6);

    public static final TypeLevel LEVEL_07 = new TypeLevel(5);

    /**
     * LEVEL_08 passes 7, the largest value here.
     */
    public static final TypeLevel LEVEL_08 = new TypeLevel(7);

    public static final TypeLevel LEVEL_09 = new TypeLevel(5);

    public static final TypeLevel LEVEL_10 = new TypeLevel(6);

    public static final TypeLevel LEVEL_11 = new TypeLevel(5);

    public static final TypeLevel LEVEL_12 = new TypeLevel(2);

    public static final TypeLevel LEVEL_13 = new TypeLevel(5);

    public static final TypeLevel LEVEL_14 = new TypeLevel(5);

    public static final TypeLevel LEVEL_15 = new TypeLevel(5);

    public static final TypeLevel LEVEL_16 = new TypeLevel(4);

    public static final TypeLevel LEVEL_17 = new TypeLevel(5);

    public static final TypeLevel LEVEL_18 = new TypeLevel(6);

    public static final TypeLevel LEVEL_19 = new TypeLevel(5);

    public static final TypeLevel LEVEL_20 = new TypeLevel(2);

    public static final TypeLevel LEVEL_21 = new TypeLevel(5);

    /**
     * LEVEL_22 passes 1, the smallest value here.
     */
    public static final TypeLevel LEVEL_22 = new TypeLevel(1);

    public static final TypeLevel LEVEL_23 = new TypeLevel(5);

    public static final TypeLevel LEVEL_24 = new TypeLevel(6);

    public static final TypeLevel LEVEL_25 = new TypeLevel(5);

    public static final TypeLevel LEVEL_26 = new TypeLevel(2);

    public static final TypeLevel LEVEL_27 = new TypeLevel(5);

    public static final TypeLevel LEVEL_28 = new TypeLevel(2);

    public static final TypeLevel LEVEL_29 = new TypeLevel(5);

    public static final TypeLevel LEVEL_30 = new TypeLevel(5);
}
