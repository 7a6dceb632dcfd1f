/*
 * Pending action that starts the stored intent from the owning GoogleApiActivity for a result,
 * with request code 2; a null intent makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentStarter extends PendingAction {
    public final Intent intent;
    public final GoogleApiActivity owner;

    public IntentStarter(Intent intent, GoogleApiActivity owner) {
        this.intent = intent;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            this.owner.startActivityForResult(intent, 2);
        }

    }
}
