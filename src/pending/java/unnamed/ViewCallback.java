/*
 * One Function1 with two bodies picked by classId, both working through the owner's fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewCallback implements Function1 {
    public final int classId;
    public final uf owner;

    public ViewCallback(uf owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        uf owner = this.owner;
        switch (classId) {
            case 0:
                // Asks the parent of owner.d to send the AccessibilityEvent for that view and
                // returns the parent's boolean answer.
                View view = owner.d;
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, (AccessibilityEvent) obj));
            default:
                se5 scope = (se5) obj;
                // The snapshot observer call runs only while scope.b still contains scope itself;
                // otherwise nothing happens and Unit is returned.
                if (scope.b.contains(scope)) {
                    owner.d.getSnapshotObserver().a.c(scope, owner.M, new j(3, scope, owner));
                }
                return unit;
        }
    }
}
