package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.util.TimeZone;

import org.junit.Test;

/** The speed log's day starts: a day whose midnight falls in a DST gap starts at the first instant of that date. */
public class DayBoundariesTest {

    @Test
    public void dayStartSkipsAMidnightThatDoesNotExist() {
        // On 2018-11-04 Sao Paulo moved its clocks from 00:00 to 01:00 (UTC-3 to UTC-2).
        TimeZone zone = TimeZone.getTimeZone("America/Sao_Paulo");
        DayBoundaries days = new DayBoundaries(() -> 0L, () -> zone);
        long noon = Instant.parse("2018-11-04T14:00:00Z").toEpochMilli();
        assertEquals(Instant.parse("2018-11-04T03:00:00Z").toEpochMilli(), days.startOfDay(noon));
        // One day back from that day is the ordinary midnight of 2018-11-03 (UTC-3).
        assertEquals(Instant.parse("2018-11-03T03:00:00Z").toEpochMilli(), days.addDays(-1, noon));
    }
}
