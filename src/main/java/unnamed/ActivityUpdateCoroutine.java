package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several coroutines; variant selects which captured values are used. Variant 3 is
 * the premium screen's reward button effect (its caller names it StateSyncTask). Variants 0-2 wait in
 * src/pending/java/unnamed/ActivityUpdateCoroutine.java.
 */
public final class ActivityUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 3:
                return new ActivityUpdateCoroutine((Context) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, continuation, 3);
            default:
                throw new IllegalStateException("ActivityUpdateCoroutine variant " + this.variant);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((ActivityUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        String string;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 3: {
                MutableState buttonEnabled = (MutableState) this.fourth;
                Context context = (Context) this.first;
                MutableState buttonText = (MutableState) this.third;
                ResultKt.throwOnFailure(obj);
                MutableState rewardState = (MutableState) this.second;
                int requestCode = PremiumStatusActivityCompose.$stable;
                int rewardStatus = ((Number) rewardState.getValue()).intValue();
                // Statuses 0, 1 and 2 set the text and the enabled state. 10 shows the empty text
                // with the button disabled. Any other status leaves the button as it was.
                switch (rewardStatus) {
                    case 0:
                        string = context.getString(R.string.premium_status_button_movie_reward_load);
                        buttonText.setValue(string);
                        buttonEnabled.setValue(Boolean.TRUE);
                        break;
                    case 1:
                        string = context.getString(R.string.premium_status_button_movie_reward_loading);
                        buttonText.setValue(string);
                        buttonEnabled.setValue(Boolean.FALSE);
                        break;
                    case 2:
                        string = context.getString(R.string.premium_status_button_movie_reward_show);
                        buttonText.setValue(string);
                        buttonEnabled.setValue(Boolean.TRUE);
                        break;
                    default:
                        if (rewardStatus == 10) {
                            string = context.getString(R.string.premium_status_button_movie_reward_empty);
                            buttonText.setValue(string);
                            buttonEnabled.setValue(Boolean.FALSE);
                        }
                        break;
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ActivityUpdateCoroutine variant " + this.variant);
        }
    }

    public ActivityUpdateCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
