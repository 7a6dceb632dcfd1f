/*
 * Adapts Compose MutableState holders to Kotlin Function1 callbacks. invoke casts the argument as
 * its case requires, then either writes it into the state or hands it to a function stored there.
 * It returns UnitValue.INSTANCE except in case 8, which returns the float that the stored function
 * yields. Case 10 also sends an analytics event before its write.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One class serving several callbacks. caseId selects the behaviour and the type that the argument
 * must have. Kind 7 is the privacy screen's consent setter (its caller names it StateSetter). Kinds 0,
 * 1, 2, 6, 9 and the default wait in src/pending/java/unnamed/MutableStateUpdater.java.
 */
public final class MutableStateUpdater implements Function1 {
    public final int caseId;
    /**
     * Case 3 tolerates a null state, and the default case never touches it; the other numbered
     * cases dereference it.
     */
    public final MutableState state;

    public MutableStateUpdater(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        // A mismatched argument type throws ClassCastException.
        MutableState mutableState = this.state;
        switch (this.caseId) {
            case 3: {
                List options = (List) argument;
                if (mutableState != null) {
                    mutableState.setValue(options);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Boolean value = (Boolean) argument;
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Boolean value = (Boolean) argument;
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 7: {
                Boolean value = (Boolean) argument;
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 8: {
                Float value = (Float) argument;
                // The state must hold a Function1 whose result is a Number. Its float value
                // becomes the return value, so this case reports a result instead of storing one.
                Function1 function = (Function1) mutableState.getValue();
                return ((Number) function.invoke(value)).floatValue();
            }
            case 10: {
                Integer hour = (Integer) argument;
                Bundle bundle = new Bundle();
                bundle.putInt("hour", hour);
                // Logging runs only when FirebaseLogger is enabled and holds an analytics
                // instance. Any exception is swallowed, so the state update below still happens.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_speed_log_hour_select", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // Errors while logging the event are ignored
                    }
                }
                mutableState.setValue(hour);
                return UnitValue.INSTANCE;
            }
            case 11: {
                // The state itself is left unchanged; it must hold a Function1, which receives the
                // offset.
                PackedOffset offset = (PackedOffset) argument;
                ((Function1) mutableState.getValue()).invoke(offset);
                return UnitValue.INSTANCE;
            }
            // Case ids with no branch do nothing and still return UnitValue.INSTANCE.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
