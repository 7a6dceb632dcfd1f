/*
 * Supplies an already completed result that wraps a freshly built message with its type set to 4.
 */
package unnamed;

public final class AdRequestProvider implements ValueProvider4 {
    @Override
    public final ProvidedResult provide() {
        MessageBuilder builder = ads_mobile_sdk.pr0.z();
        builder.setType(4);
        return ActionRunner2.completed((ads_mobile_sdk.pr0) builder.build());
    }
}
