package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProduceStateScope;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Producer of a screen's state, chosen by caseId. 14: the licence screen's libraries, parsed from
 * R.raw.aboutlibraries.
 */
public final class SuspendBlock implements Function2<ProduceStateScope<Object>, Continuation<? super Unit>, Object> {
    public final Context context;
    public final int caseId;

    public SuspendBlock(Context context, Continuation<?> completion, int caseId) {
        this.context = context;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(ProduceStateScope<Object> scope, Continuation<? super Unit> continuation) {
        scope.setValue(ScreensUi.loadLibraries(context, R.raw.aboutlibraries));
        return Unit.INSTANCE;
    }
}
