/*
 * Holds a singleton instance and a shared LazyValue2 built from DependencyProvider2 with argument
 * 19.
 */
package unnamed;

public final class ApiClientHolder2 {
    public static final ApiClientHolder2 INSTANCE = new ApiClientHolder2();
    public static final LazyValue2 client = new LazyValue2(new DependencyProvider2(19));

}
