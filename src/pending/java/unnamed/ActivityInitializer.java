/*
 * invoke() builds or runs one of five activity-related values, selected by kind. Kind 0 reports
 * the activity fully drawn and returns Unit. Kind 1 wraps the activity's f field with a kind-0
 * instance. Kind 2 creates a yg1 and passes it to f on a(). Kind 3 builds a ue5. Any other kind
 * returns an la4 callback provider.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

// Several activity initializers share this class; kind selects which one runs.
public final class ActivityInitializer implements q82 {
    public final int kind;
    public final kq0 activity;

    public ActivityInitializer(kq0 componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                kq0 componentActivity = this.activity;
                // The nested kind-0 instance reports the activity fully drawn whenever it is
                // invoked.
                return new p82(componentActivity.f, new ActivityInitializer(componentActivity, 0));
            case 2:
                kq0 componentActivity2 = this.activity;
                yg1 owner = new yg1();
                componentActivity2.a().f(owner);
                return owner;
            case 3:
                kq0 activity = this.activity;
                // Extras are null when the activity has no intent.
                return new ue5(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                kq0 componentActivity3 = this.activity;
                la4 callbackProvider = new la4(new ActivityRunnable(componentActivity3, 0));
                // The provider is registered only on API 33 and above. Off the main thread,
                // registration is posted to the main looper; on it, the binder is added at once.
                // Below 33, the provider is returned unregistered.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!cx2.z(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PairedRunnable(11, componentActivity3, callbackProvider));
                    } else {
                        componentActivity3.a.a(new BackDispatcherBinder(callbackProvider, componentActivity3));
                    }
                }
                return callbackProvider;
        }
    }
}
