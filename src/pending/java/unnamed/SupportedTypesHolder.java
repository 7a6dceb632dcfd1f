/*
 * Builds the shared supportedTypes value once, at class initialization, from three constants after
 * ArrayChecks checks the array's elements.
 */
package unnamed;

public abstract class SupportedTypesHolder {
    public static final sm2 supportedTypes;

    static {
        Object[] arg = {ads_mobile_sdk.wu2.r, ads_mobile_sdk.wu2.n, ads_mobile_sdk.wu2.p};

        int ignored = sm2.b;

        int count = arg.length;

        ArrayChecks.checkElements(count, arg);

        sm2 set = sm2.m(count, arg);
        supportedTypes = set;
    }
}
