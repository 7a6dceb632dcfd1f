package tbird.sdk.core.engine.support;

import java.time.Instant;

/** Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it. Formats request values: a time as ISO-8601 UTC. */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String format(long timeMillis) {
        return Instant.ofEpochMilli(timeMillis).toString();
    }
}
