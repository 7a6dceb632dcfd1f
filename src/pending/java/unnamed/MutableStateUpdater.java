/*
 * Adapts an ObservableState to a one-argument callback. Most cases store the argument as an
 * OffsetValue, and case 2 stores one of two values from a ChoiceValue. Case 9 stores a license
 * resource only when its first entry has a non-blank hash, and returns whether it did.
 */
package unnamed;

/**
 * One class serving several callbacks. caseId selects the behaviour and the type that obj must
 * have. Cases 3, 4, 5, 7, 8, 10 and 11 are built in src/main/java/unnamed/MutableStateUpdater.java.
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
                // isOn picks onValue, otherwise offValue is used; the ChoiceValue itself is not
                // stored.
                mutableState.setValue(selected.isOn ? selected.onValue : selected.offValue);
                return UnitValue.INSTANCE;
            }
            case 6:
                mutableState.setValue((OffsetValue) obj);
                return UnitValue.INSTANCE;
            case 9: {
                LicenseResource resource = (LicenseResource) obj;
                // An empty item list gives null here, so nothing is stored and false is returned.
                LicenseInfo licenseInfo = (LicenseInfo) IterableHelpers.firstOrNull((Iterable) resource.items);
                String hash2 = null;
                if (licenseInfo != null) {
                    String hash = licenseInfo.hash;
                    if (hash != null) {
                        // The replaced text only feeds the blank check below, and the stored
                        // resource keeps its original hash. A hash of "a\nb" is checked as "a<br
                        // />b" but stays "a\nb".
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
                // Case 9 returns this Boolean, not UnitValue.INSTANCE.
                return accepted;
            }
            default:
                mutableState.setValue((OffsetValue) obj);
                return UnitValue.INSTANCE;
        }
    }
}
