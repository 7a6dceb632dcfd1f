/*
 * Holds a screen state plus how long ago the screen last turned on and off. It is built either
 * from a live tracker or from parsed JSON, and toJson serializes it back through a shared encoder.
 * Each elapsed time is null when its source is absent, and an unmatched state becomes UNKNOWN.
 */
package unnamed;

public final class ScreenStateInfo implements ResultSet {
    // 0: built from a live tracker, 1: parsed from JSON
    public final int mode;
    public final Cursor2 screenState;
    public final Long screenOnElapsedTime;
    public final Long screenOffElapsedTime;

    public ScreenStateInfo(final ScreenStateTracker tracker) {
        this.mode = 0;
        final Cursor2 state = (Cursor2) ((StateHolder) tracker.state.getValue()).current();
        this.screenState = state == null ? Cursor2.UNKNOWN : state;
        final Lifecycle w = tracker.screenOnTime;
        Long n;
        if (w != null) {
            // Elapsed time is now minus the recorded timestamp: now 10000 and a screen-on
            // timestamp of 7500 give 2500; with no recorded time the value stays null.
            n = Long.valueOf(ComposerBindings.now() - w.timestamp);
        }
        else {
            n = null;
        }
        this.screenOnElapsedTime = n;
        final Lifecycle x = tracker.screenOffTime;
        Long i;
        if (x != null) {
            i = Long.valueOf(ComposerBindings.now() - x.timestamp);
        }
        else {
            i = null;
        }
        this.screenOffElapsedTime = i;
    }

    public ScreenStateInfo(final ParsedJson json) {
        this.mode = 1;
        final MemberMap members = json.members;
        final int code = json.get("screenState").asInt();
        final Cursor2[] values = Cursor2.values();
        Cursor2 found = null;
        for (final Cursor2 candidate : values) {
            // The JSON code is compared with each Cursor2 code in turn; a code with no match maps
            // to UNKNOWN instead of failing.
            if (candidate.code == code) {
                found = candidate;
                break;
            }
        }
        this.screenState = found == null ? Cursor2.UNKNOWN : found;
        // The key is checked first, so an absent field becomes null rather than being read.
        this.screenOnElapsedTime = members.containsKey("screenOnElapsedTime") ? Hashing.getLong(json, "screenOnElapsedTime") : null;
        this.screenOffElapsedTime = members.containsKey("screenOffElapsedTime") ? Hashing.getLong(json, "screenOffElapsedTime") : null;
    }

    @Override
    public final Cursor2 getScreenState() {
        return this.screenState;
    }

    @Override
    public final Long getScreenOnElapsedTime() {
        return this.screenOnElapsedTime;
    }

    @Override
    public final Long getScreenOffElapsedTime() {
        return this.screenOffElapsedTime;
    }

    @Override
    public final String toJson() {
        return ((JsonEncoder) ResultSetCompanion.serializer.getValue()).encode(this);
    }

    @Override
    public String toString() {
        // Only tracker-built instances get the readable form: "ScreenState: " and the state name,
        // followed by whichever elapsed parts are present. JSON-built ones fall back to Object's
        // default toString.
        switch (this.mode) {
            case 0:
                {
                    final StringBuilder append = new StringBuilder("ScreenState: ").append(this.screenState.name());
                    String s;
                    if (this.screenOnElapsedTime != null) {
                        s = Hashing.withPrefix(this.screenOnElapsedTime.longValue(), ", elapsedOn: ");
                    }
                    else {
                        s = "";
                    }
                    final StringBuilder append2 = append.append(s);
                    String s2 = "";
                    if (this.screenOffElapsedTime != null) {
                        s2 = Hashing.withPrefix(this.screenOffElapsedTime.longValue(), ", elapsedOff: ");
                    }
                    return append2.append(s2).toString();
                }
            default:
                return super.toString();
        }
    }
}
