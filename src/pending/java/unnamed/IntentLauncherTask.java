/*
 * Task holding an Intent; the constructor keeps only the intent and does not store its TaskContext
 * argument.
 */
package unnamed;

import android.content.Intent;

public final class IntentLauncherTask extends BaseTask {
    public final Intent intent;

    public IntentLauncherTask(Intent intent, TaskContext taskContext) {
        this.intent = intent;
    }

    @Override
    public final void launch() {
        if (this.intent != null) {
            throw null;
        }
    }
}
