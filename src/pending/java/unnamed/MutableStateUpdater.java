package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * One class serving several callbacks. caseId selects the behaviour and the type that obj must
 * have.
 */
public final class MutableStateUpdater implements UnaryFunction {
    public final int caseId;
    public final ObservableState state;

    public MutableStateUpdater(ObservableState state, int i) {
        this.caseId = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched obj type throws ClassCastException. Any caseId not listed falls to default,
        // which stores an OffsetValue.
        int i = this.caseId;
        ObservableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue((OffsetValue) obj);
                return UnitValue.INSTANCE;
            case 1:
                mutableState.setValue((OffsetValue) obj);
                return UnitValue.INSTANCE;
            case 2: {
                ChoiceValue selected = (ChoiceValue) obj;
                // Stores onValue or offValue depending on isOn.
                mutableState.setValue(selected.isOn ? selected.onValue : selected.offValue);
                return UnitValue.INSTANCE;
            }
            case 3: {
                List options = (List) obj;
                // With a null state this case does nothing and still returns UnitValue.
                if (mutableState != null) {
                    mutableState.setValue(options);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Boolean value = (Boolean) obj;
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 6:
                mutableState.setValue((OffsetValue) obj);
                return UnitValue.INSTANCE;
            case 7: {
                Boolean value = (Boolean) obj;
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 8: {
                Float value = (Float) obj;
                // Here state holds a function. Its float result is returned instead of UnitValue.
                UnaryFunction function1 = (UnaryFunction) mutableState.getValue();
                return ((Number) function1.invoke(value)).floatValue();
            }
            case 9: {
                LicenseResource resource = (LicenseResource) obj;
                // Only the first license item counts. Its hash, with newlines turned into <br />,
                // must be non-blank for the resource to be stored and true returned. No items or a
                // null hash gives false and leaves state unchanged.
                LicenseInfo licenseInfo = (LicenseInfo) IterableHelpers.firstOrNull((Iterable) resource.items);
                String hash2 = null;
                if (licenseInfo != null) {
                    String hash = licenseInfo.hash;
                    if (hash != null) {
                        hash2 = StringHelpers.replace(hash, "\n", "<br />");
                    }
                }
                boolean accepted;
                if (hash2 != null && !TextChecks.isBlank(hash2)) {
                    mutableState.setValue(resource);
                    accepted = true;
                } else {
                    accepted = false;
                }
                return accepted;
            }
            case 10: {
                Integer hour = (Integer) obj;
                int intValue = hour;
                Bundle bundle = new Bundle();
                bundle.putInt("hour", intValue);
                // The event is sent only when analytics is enabled and an instance exists. The
                // hour is stored either way, even if logging throws.
                if (AnalyticsHelper.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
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
                // State holds a function that receives the offset.
                PackedOffset offset = (PackedOffset) obj;
                ((UnaryFunction) mutableState.getValue()).invoke(offset);
                return UnitValue.INSTANCE;
            }
            default:
                mutableState.setValue((OffsetValue) obj);
                return UnitValue.INSTANCE;
        }
    }
}
