/*
 * Keeps a single final reference to the callback supplied at construction.
 */
package unnamed;

public final class AdsSdkWrapper {

    public final ads_mobile_sdk.je2 sdkCallback;

    public AdsSdkWrapper(final ads_mobile_sdk.je2 callback) {
        this.sdkCallback = callback;
    }
}
