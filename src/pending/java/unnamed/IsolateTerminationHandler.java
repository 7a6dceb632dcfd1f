/*
 * Handles a terminated JavaScript isolate. It builds one message from the TerminationInfo and
 * passes it to f11.c, then to the engine's f.a under a fixed label inside an EngineError, and last
 * calls the engine's a with the stored callback.
 */
package unnamed;

public final class IsolateTerminationHandler implements ResultConsumer {
    public final ads_mobile_sdk.ff3 engine;
    public final EngineCallback callback;

    public IsolateTerminationHandler(ads_mobile_sdk.ff3 sandboxEngine, EngineCallback engineCallback) {
        this.engine = sandboxEngine;
        this.callback = engineCallback;
    }

    @Override
    public final void accept(Object obj) {
        TerminationInfo info = (TerminationInfo) obj;
        String message = "JavaScriptIsolate terminated: " + info;
        ads_mobile_sdk.f11.c(message, null);
        ads_mobile_sdk.ff3 sandboxEngine = this.engine;
        sandboxEngine.f.a("SandboxJavascriptEngine.onIsolateTerminated", new EngineError(message, null));
        int status = info.status;
        // The flag passed along is true only when the termination status is 2 or 3.
        sandboxEngine.a(this.callback, status == 2 || status == 3);
    }
}
