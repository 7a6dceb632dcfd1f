/*
 * Six shared spring specs, each built once by im9.J. The first argument is 0.9 for the BOUNCY
 * specs and 1.0 for the CRITICAL specs, and the second argument is repeated in each name's suffix.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final yz5 BOUNCY_SPRING_700 = im9.J(0.9F, 700.0F, null, 4);
    public static final yz5 BOUNCY_SPRING_1400 = im9.J(0.9F, 1400.0F, null, 4);
    public static final yz5 BOUNCY_SPRING_300 = im9.J(0.9F, 300.0F, null, 4);
    public static final yz5 CRITICAL_SPRING_1600 = im9.J(1.0F, 1600.0F, null, 4);
    public static final yz5 CRITICAL_SPRING_3800 = im9.J(1.0F, 3800.0F, null, 4);
    public static final yz5 CRITICAL_SPRING_800 = im9.J(1.0F, 800.0F, null, 4);
}
