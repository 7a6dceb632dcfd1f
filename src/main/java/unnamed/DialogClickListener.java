package unnamed;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * kind picks the action: 0 requests background location through the launcher (the permission
 * screen's dialog button), and any other value but 1 stores the click. target must match kind.
 * Kind 1 (through Broadcaster) waits in src/pending/java/unnamed/DialogClickListener.java, whose m6
 * is androidx's ActivityResultLauncher here.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((ActivityResultLauncher) this.target).launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                return;
            default:
                ((AtomicInteger) this.target).set(i);
                return;
        }
    }
}
