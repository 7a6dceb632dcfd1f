package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written here from its callers (WebAnalysisStarter, SdkTaskRunner, WebAnalysisReceiverHolder): a
 * one-argument callback, kotlin's (Any?) -> Any?.
 */
public interface ChangeCallback extends Function1<Object, Object> {
}
