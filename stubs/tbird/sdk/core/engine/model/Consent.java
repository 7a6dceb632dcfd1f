package tbird.sdk.core.engine.model;

/**
 * Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. A consent as the store keeps it: "granted|timestampMillis" (granted 1 or 0). A value in
 * another form is not valid.
 */
public final class Consent {

    public final boolean granted;
    public final long timestamp;
    public final boolean valid;

    public Consent(boolean granted, long timestamp) {
        this.granted = granted;
        this.timestamp = timestamp;
        this.valid = true;
    }

    public Consent(String stored) {
        boolean parsedGranted = false;
        long parsedTime = 0L;
        boolean parsed = false;
        String[] parts = stored == null ? new String[0] : stored.split("\\|");
        if (parts.length == 2 && (parts[0].equals("1") || parts[0].equals("0"))) {
            try {
                parsedTime = Long.parseLong(parts[1]);
                parsedGranted = parts[0].equals("1");
                parsed = true;
            } catch (NumberFormatException e) {
                parsed = false;
            }
        }
        granted = parsedGranted;
        timestamp = parsedTime;
        valid = parsed;
    }

    @Override
    public String toString() {
        return (granted ? "1" : "0") + "|" + timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Consent)) {
            return false;
        }
        Consent consent = (Consent) other;
        return granted == consent.granted && timestamp == consent.timestamp && valid == consent.valid;
    }
}
