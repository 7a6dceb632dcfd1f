/*
 * Keeps a context, one listener and a list of ListenerEntry objects. notifyListeners queues a
 * CommandTask for the given activity type and then calls each entry's listener with that type.
 * buildRequest assembles an ActivityTransitionBundle with one entry per ActivityType marked
 * internal.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ActivityTransitionRequester
{
    public final Context context;
    public final Listener listener;
    public final ArrayList entries;

    public ActivityTransitionRequester(final Context context, final Listener listener) {
        // getClass() here only makes a null context fail at construction with
        // NullPointerException.
        context.getClass();
        this.context = context;
        this.listener = listener;
        this.entries = new ArrayList();
    }

    /**
     * The task is dispatched before the loop, ahead of the direct listener calls. The loop reads
     * size once, so entries added while it runs are not reached.
     */
    public final void notifyListeners(final ActivityType activityType) {
        activityType.getClass();
        AutoRevokeHelper.dispatch(this, new CommandTask(4, this, activityType));
        final ArrayList entries = this.entries;
        for (int size = entries.size(), i = 0; i < size; ++i) {
            final Object value = entries.get(i);
            ((ListenerEntry)value).getClass();
            (((ListenerEntry)value).listener).onActivity(activityType);
        }
    }

    public static ActivityTransitionBundle buildRequest(final ActivityTransitionRequester activityTransitionRequester) {
        ActivityType.LOOKUP.getClass();
        final ActivityType[] values = ActivityType.values();
        final ArrayList list = new ArrayList();
        for (int length = values.length, i = 0; i < length; ++i) {
            final ActivityType activity = values[i];
            if (activity.isInternal) {
                list.add(activity);
            }
        }
        final Iterable<ActivityType> iterable = CollectionUtils.toIterable(list);
        final ArrayList list2 = new ArrayList();
        for (final ActivityType next : iterable) {
            final int code = next.code;
            ActivityTransitionEntry.checkType(0);
            // A type whose code is -1 fails this check with the message shown, so every entry
            // carries a real type code.
            CoroutineUtils2.checkArgument("Activity type not set.", code != -1);
            // Each entry uses transition type 0, the value checkType accepted just above.
            list2.add(new ActivityTransitionEntry(next.code, 0));
        }
        // The bundle carries only the entry list; its other three parts are null.
        return new ActivityTransitionBundle(list2, null, null, null);
    }
}
