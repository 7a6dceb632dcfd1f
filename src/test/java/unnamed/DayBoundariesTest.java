package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** The speed log's day starts and hours: a day whose midnight falls in a DST gap starts at the first instant of that date. */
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
        // On 2018-11-04 Havana's clocks went back from 01:00 to 00:00 (UTC-4 to UTC-5): of the two midnights the
        // day starts at the first, where a calendar set to 00:00 gives the second.
        DayBoundaries havana = new DayBoundaries(() -> 0L, () -> TimeZone.getTimeZone("America/Havana"));
        assertEquals(Instant.parse("2018-11-04T04:00:00Z").toEpochMilli(), havana.startOfDay(noon));
    }

    @Test
    public void speedLogHoursAreTheLocalClockHoursOfThatDay() throws Exception {
        TimeZone zone = TimeZone.getTimeZone("America/Sao_Paulo");
        long noon = Instant.parse("2018-11-04T14:00:00Z").toEpochMilli();
        DayBoundaries days = new DayBoundaries(() -> noon, () -> zone);
        long dayStart = days.startOfDay(noon);
        // 14:00 local (UTC-2) on the day that has no 00:00 hour: 13 hours after the day's start.
        long at14 = Instant.parse("2018-11-04T16:00:00Z").toEpochMilli();
        SpeedSegmentEntity segment = new SpeedSegmentEntity(0, at14, at14 + 300_000, "WIFI", "HomeNet", 8_000_000, 0, 8_000_000, 0, 10);
        DaySelectionState state = new DaySelectionState(dayStart);
        SpeedLogLoader loader = new SpeedLogLoader(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), state, () -> dayStart,
                (from, to) -> Collections.singletonList(segment));
        loader.load(new DataRequest(1, dayStart, days, true, false));
        for (int i = 0; i < 6000 && state.uiState.getValue().isLoading; i++) {
            Thread.sleep(10);
        }
        List<?> hourly = state.uiState.getValue().hourlyStats;
        assertEquals(8_000_000L, hourly.get(14));
        assertEquals(0L, hourly.get(13));
        // The first recorded day has no day before it to go to.
        assertFalse(state.uiState.getValue().canGoPreviousDay);
    }

    /** Days switched quickly: a day still being read when the next one is asked for does not replace it. */
    @Test
    public void aDayStillLoadingDoesNotReplaceTheNextDayAskedFor() throws Exception {
        long now = Instant.parse("2024-03-10T12:00:00Z").toEpochMilli();
        DayBoundaries days = new DayBoundaries(() -> now, () -> TimeZone.getTimeZone("UTC"));
        long today = days.startOfDay(now);
        long yesterday = days.addDays(-1, today);
        CountDownLatch reading = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        DaySelectionState state = new DaySelectionState(today);
        SpeedLogLoader loader = new SpeedLogLoader(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), state, () -> yesterday,
                (from, to) -> {
                    if (from == yesterday) {
                        reading.countDown();
                        try {
                            release.await();
                        } catch (InterruptedException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    return Collections.<SpeedSegmentEntity>emptyList();
                });
        loader.load(new DataRequest(1, yesterday, days, true, false));
        reading.await();
        Job older = loader.job;
        loader.load(new DataRequest(2, today, days, true, false));
        for (int i = 0; i < 6000 && state.uiState.getValue().isLoading; i++) {
            Thread.sleep(10);
        }
        release.countDown();
        for (int i = 0; i < 6000 && !older.isCompleted(); i++) {
            Thread.sleep(10);
        }
        assertEquals(today, state.uiState.getValue().selectedDayStartMs);
    }
}
