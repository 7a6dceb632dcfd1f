/*
 * Runs one of three screen-tracking jobs on its receiver, chosen by id: id 0 logs a screen_view
 * event, id 1 updates the current screen in a ScreenState, and other ids pass their payload to
 * ScreenManager.logEvent. The three payload slots are typed by id, so each job casts them back to
 * the types its constructor supplied.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenTrackingTask
implements Runnable {
    public final int id;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;

    /**
     * Slots must suit the id: id 1 expects strings in all three, other non-zero ids strings in the
     * first two; id 0 here would fail the Bundle cast in run.
     */
    public ScreenTrackingTask(Object object, String string, String string2, Object object2, long l, int n) {
        this.id = n;
        this.first = string;
        this.second = string2;
        this.third = object2;
        this.timestamp = l;
        this.receiver = object;
    }

    public ScreenTrackingTask(FieldHolder fieldHolder, Bundle bundle, ScreenEvent screenEvent, ScreenEvent screenEvent2, long l) {
        this.id = 0;
        this.first = bundle;
        this.second = screenEvent;
        this.third = screenEvent2;
        this.timestamp = l;
        // A null holder fails here, at construction, rather than when the task runs.
        Objects.requireNonNull(fieldHolder);
        this.receiver = fieldHolder;
    }

    @Override
    public final void run() {
        long l;
        TrackingMode trackingMode;
        switch (this.id) {
            default: {
                ScreenManager screenManager = (ScreenManager)this.receiver;
                String string3 = (String)this.first;
                String string4 = (String)this.second;
                screenManager.logEvent(this.timestamp, this.third, string3, string4);
                return;
            }
            case 1: {
                String string5 = (String)this.second;
                ScreenState screenState = ((ScreenHolder)this.receiver).state;
                String string6 = (String)this.first;
                // With a null first string, after the session check, the name is replaced and the
                // event cleared only when no name is set or it equals the new one.
                if (string6 == null) {
                    Session session = screenState.getSession();
                    session.checkState();
                    String string7 = screenState.currentScreenName;
                    if (string7 == null || string7.equals(string5)) {
                        screenState.currentScreenName = string5;
                        screenState.currentScreenEvent = null;
                    }
                    return;
                }
                String string8 = (String)this.third;
                long l3 = this.timestamp;
                // With a first string, a new ScreenEvent built from the third and first strings
                // and the timestamp replaces the current name and event whatever name was set.
                ScreenEvent screenEvent = new ScreenEvent(string8, string6, l3, false, 0L, 0L);
                Session session = screenState.getSession();
                session.checkState();
                String string9 = screenState.currentScreenName;
                if (string9 != null) {
                    string9.equals(string5);
                }
                screenState.currentScreenName = string5;
                screenState.currentScreenEvent = screenEvent;
                return;
            }
            case 0: 
        }
        FieldHolder fieldHolder = (FieldHolder)this.receiver;
        Bundle bundle = (Bundle)this.first;
        ScreenEvent screenEvent = (ScreenEvent)this.second;
        ScreenEvent screenEvent2 = (ScreenEvent)this.third;
        long l4 = this.timestamp;
        fieldHolder.getClass();
        // Both keys are removed from the given bundle in place before the event is built.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        AnalyticsManager analyticsManager = (AnalyticsManager)fieldHolder.host;
        AnalyticsSettings analyticsSettings = analyticsManager.settings;
        ScreenManager screenManager = analyticsManager.screenManager;
        // The screen-view setting picks the tracking mode: the screen manager's session when on,
        // NONE when off.
        if (analyticsSettings.getBoolean(null, SettingKeys.SCREEN_VIEW_SETTING)) {
            AnalyticsManager.ensureInitialized(screenManager);
            trackingMode = screenManager.getSession();
        } else {
            trackingMode = TrackingMode.NONE;
        }
        EventTracker tracker = analyticsManager.tracker;
        AnalyticsManager.ensureTracker(tracker);
        Bundle bundle2 = tracker.buildEvent(null, "screen_view", bundle, null, false, trackingMode);
        // The setting is read again after buildEvent, and only when it is on is the session
        // flushed.
        if (analyticsManager.settings.getBoolean(null, SettingKeys.SCREEN_VIEW_SETTING)) {
            AnalyticsManager.ensureInitialized(screenManager);
            screenManager.getSession().flush();
        }
        ScreenEvent screenEvent3 = screenEvent;
        ScreenEvent screenEvent4 = screenEvent2;
        long l5 = l = l4;
        boolean bl = true;
        Bundle bundle3 = bundle2;
        // Sends the event bundle returned by buildEvent, not the input bundle, along with both
        // screen events and the task's timestamp.
        fieldHolder.sendEvent(screenEvent3, screenEvent4, l5, bl, bundle3);
    }
}
