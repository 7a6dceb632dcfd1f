package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks that need a Context beside their target, picked by kind. Kind 7: the
 * monitor settings' state-indicator side, stored through the view model.
 */
public final class ContextAction implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    public final Context context;

    public ContextAction(int kind, Object target, Context context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.kind) {
            case 7:
            default:
                ((MonitorSettingViewModel) this.target).setStateGravity(this.context, (Integer) value);
                return Unit.INSTANCE;
        }
    }
}
