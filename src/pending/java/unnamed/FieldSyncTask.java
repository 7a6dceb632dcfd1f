/*
 * A Runnable whose kind decides what run does to the shared target. Kind 0 copies target's pending
 * value into current, and any other kind clears pending. The constructor rejects a null target in
 * both of its branches.
 */
package unnamed;

import java.util.Objects;

public final class FieldSyncTask implements Runnable {
    public final int kind;
    public final FieldHolder target;

    public FieldSyncTask(FieldHolder target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                Objects.requireNonNull(target);
                this.target = target;
                break;
            }
            default: {
                Objects.requireNonNull(target);
                this.target = target;
                break;
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                target.current = target.pending;
                break;
            }
            default: {
                target.pending = null;
            }
        }
    }
}
