package unnamed;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * kind picks the action: 0 and 1 request background location through m6 or Broadcaster, and any
 * other value stores the click. target must match kind.
 * m6 and Broadcaster (a launcher of one permission) are androidx's ActivityResultLauncher here.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((ActivityResultLauncher) this.target).launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                return;
            case 1:
                ((ActivityResultLauncher) this.target).launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                return;
            default:
                ((AtomicInteger) this.target).set(which);
                return;
        }
    }
}
