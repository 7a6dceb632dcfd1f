/*
 * AsyncTransform with two behaviors, selected by kind. Kind 0 reads a StatusError code. If the
 * code is in a fixed set and the holder's feature flag is enabled, it calls the failure listener,
 * then returns DONE. Any other kind returns a flow from the connector's factory for a new
 * connector-request pair.
 */
package unnamed;

public final class ResultMapper implements AsyncTransform {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ProvidedResult apply(Object input) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        ProvidedResult result;
        switch (kind) {
            case 0:
                boolean matches;
                FailureListener listener = (FailureListener) first;
                OptionsHolder holder = (OptionsHolder) second;
                int code = ((StatusError) input).code;
                // The matching codes are 29501, 29537 through 29544, and 29547. Example: 29545 and
                // 29546 do not match.
                switch (code) {
                    case 29501:
                    case 29537:
                    case 29538:
                    case 29539:
                    case 29540:
                    case 29541:
                    case 29542:
                    case 29543:
                    case 29544:
                    case 29547:
                        matches = true;
                        break;
                    default:
                        matches = false;
                }

                // Both conditions must hold, so a matching code with the flag disabled only
                // returns DONE.
                if (matches && ((FeatureFlag) holder.options).enabled) {
                    listener.onFailure();
                }
                // DONE is returned whether or not the listener ran.
                result = ImmediateResults.DONE;
                return result;
            default:
                ServiceConnector connector = (ServiceConnector) first;
                ServiceRequest request = (ServiceRequest) second;
                Void unusedInput = (Void) input;
                // The factory is fetched from the provider on every call, and a new ServicePair is
                // built for each request.
                return ((PublisherFlowFactory) connector.flowFactoryProvider.get()).asFlow(new ServicePair(connector, request));
        }
    }
}
