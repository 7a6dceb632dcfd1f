/*
 * Adapts a TaskHandle to ActionCallback: kind 0 cancels the handle and returns EmptyResult, and
 * every other kind returns a ScopedFile that pairs the argument File with FlowFactory's wrapping
 * of the handle.
 */
package unnamed;

import java.io.File;

public final class CallbackDispatcher implements ActionCallback {
    public final int kind;
    public final TaskHandle handle;

    public CallbackDispatcher(TaskHandle taskHandle, int i) {
        this.kind = i;
        this.handle = taskHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TaskHandle taskHandle = this.handle;
        switch (i) {
            case 0:
                CoroutineUtils.cancel(taskHandle, null);
                return EmptyResult.INSTANCE;
            default:
                File file = (File) obj;
                // A null argument fails here with NullPointerException, before any ScopedFile is
                // built.
                file.getClass();
                return new ScopedFile(FlowFactory.wrap(taskHandle), file);
        }
    }
}
