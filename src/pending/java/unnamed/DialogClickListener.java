package unnamed;

import android.content.DialogInterface;

/**
 * kind picks the action: 0 and 1 request background location through m6 or Broadcaster, and any
 * other value stores the click. target must match kind. Kind 0 and the other values are built in
 * src/main/java/unnamed/DialogClickListener.java.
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
            case 1:
                ((Broadcaster) this.target).request("android.permission.ACCESS_BACKGROUND_LOCATION");
                return;
        }
    }
}
