/*
 * Each get call builds a message with value 4 and returns it through FutureHelper.immediate.
 */
package unnamed;

public final class ConfigProvider2 implements ConfigSource {
    @Override
    public final AsyncExecutorFuture get() {
        MessageBuilder builder = ads_mobile_sdk.ms0.z();
        builder.setValue(4);
        return FutureHelper.immediate((ads_mobile_sdk.ms0) builder.build());
    }
}
