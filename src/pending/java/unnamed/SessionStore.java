/*
 * Creates and stores time-ordered session ids, and finds stored ids that have expired.
 * createSession encodes an id from the timestamp and ten fresh random bytes. It appends the id to
 * any pending list kept for the same key and inserts a matching entity through the DAO.
 * getExpiredSessions finds the earliest first-entry timestamp among the lazily built event
 * histories, then returns the stored entities whose expiry falls before the start of that day.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTimeZone;

public final class SessionStore {
    public final TemporalIdDao database;
    public final SdkPreferences preferences;
    public final RemoteConfigManager2 sdkSettings;
    public final LazyValue lazyEntries;
    public final HashMap<String, List<SessionId>> pendingSessions;

    public SessionStore(TemporalIdDao database, SdkPreferences preferences, RemoteConfigManager2 sdkSettings) {
        // A null sdkSettings throws NullPointerException right away, not later at first use in
        // getExpiredSessions.
        if (sdkSettings == null) {
            throw null;
        }
        this.database = database;
        this.preferences = preferences;
        this.sdkSettings = sdkSettings;
        // The entry list is built on the first getValue call, from an adapter that captures this
        // store.
        this.lazyEntries = new LazyValue(new FunctionAdapter(25, this));
        // Nothing here adds keys, and createSession only appends to lists that are already
        // present.
        this.pendingSessions = new HashMap<>();
    }

    /**
     * Synchronized, so concurrent callers cannot interleave their appends to the pendingSessions
     * lists.
     */
    public synchronized SessionId createSession(TimestampValue timestamp, String idRlp) {
        long millis = timestamp.millis;
        byte[] generateSeed = new SecureRandom().generateSeed(10);
        String encodeSpecific = TimeUtils.encodeUlid(millis, generateSeed);

        SessionId session = new SessionId(timestamp, idRlp, encodeSpecific);
        List<SessionId> pList = pendingSessions.get(idRlp);
        // When idRlp has no registered list, the session is only persisted and not tracked as
        // pending.
        if (pList != null) {
            pList.add(session);
        }

        TemporalIdDao kpiDao = this.database;
        TemporalIdEntity onewEntity = new TemporalIdEntity();
        onewEntity.d(idRlp);
        onewEntity.e(encodeSpecific);
        onewEntity.c(timestamp.millis);
        kpiDao.insert(onewEntity);
        return session;
    }

    public List<TemporalIdModel> getExpiredSessions() {
        ArrayList newList = new ArrayList();
        // Keeps the state of each history's first entry, and skips histories that have no first
        // entry or a null state.
        Iterator eList = ((List) lazyEntries.getValue()).iterator();
        while (eList.hasNext()) {
            EventHistory ecell = (EventHistory) eList.next();
            Object state = null;
            StateHolder firstState = ecell.entries.getFirst();
            if (firstState != null) {
                state = firstState.getState();
            }
            if (state != null) {
                newList.add(state);
            }
        }
        // Pick the earliest timestamp.
        Iterator wIter = newList.iterator();
        Object nth = wIter.hasNext() ? wIter.next() : null;
        // The strict comparison keeps the first of equal timestamps. For example, with 500, 300,
        // 300 the first 300 is picked.
        if (nth != null && wIter.hasNext()) {
            long ts = ((TimestampValue) nth).millis;
            do {
                Object nextObj = wIter.next();
                long nextTs = ((TimestampValue) nextObj).millis;
                if (ts > nextTs) {
                    nth = nextObj;
                    ts = nextTs;
                }
            } while (wIter.hasNext());
        }
        TimestampValue lastFiredDayStart = (TimestampValue) nth;

        // With no timestamp the result stays an empty list and the database is never read.
        List queryAll = EmptyList.INSTANCE;
        if (lastFiredDayStart != null) {
            TimestampValue dayStart = lastFiredDayStart.toDate().startOfDay();
            // The expiry window in days is read from remote settings on every call.
            int days = sdkSettings.settings().temporalIdConfig().expirationDays();

            TemporalIdDao kpiDao = this.database;
            try {
                // A failed query leaves the empty list, so nothing is reported as expired.
                List allEntities = kpiDao.dao.queryForAll();
                allEntities.getClass();
                queryAll = allEntities;
            } catch (Exception e) {
            }

            ArrayList filteredList = new ArrayList();
            for (Object item : queryAll) {
                TemporalIdModel entity = (TemporalIdModel) item;
                TimestampValue entityTs = entity.timestamp().plusDays(days);
                long gapMs = entityTs.millis - 1;
                String fromZone = entityTs.timezone;
                try {
                    DateTimeZone.forID(fromZone).getClass();
                } catch (IllegalArgumentException e) {
                    DateTimeZone.UTC.getClass();
                } catch (Exception e) {
                    DateTimeZone.UTC.getClass();
                }

                long dayStartMs = dayStart.millis;
                // An entity is kept when its expiry is at or before the day start. With day start
                // 10000 ms, an expiry of 10000 gives 9999 and is kept, while 10001 gives 10000 and
                // is not.
                if (gapMs < dayStartMs) {
                    filteredList.add(entity);
                }
            }
            queryAll = filteredList;
        }
        return queryAll;
    }
}
