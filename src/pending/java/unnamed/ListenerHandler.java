/*
 * Holds a listener, a holder and an items object whose types depend on which of three constructors
 * built it. The Looper form uses an executor and an identity key, the notifier form sets only
 * items, and the lifecycle form uses a list, a unique set and a registered callback.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class ListenerHandler {
    public volatile Object listener;
    public volatile Object holder;
    public final Object items;

    public ListenerHandler(Looper looper, Object listener, String tag) {
        MainThreadExecutor2 handler = new MainThreadExecutor2(looper);
        this.items = handler;
        CoroutineUtils2.requireNonNull(listener, "Listener must not be null");
        this.listener = listener;
        CoroutineUtils2.checkNotEmpty(tag);
        IdentityStringKey identityStringKey = new IdentityStringKey(listener, tag);
        this.holder = identityStringKey;
    }

    public ListenerHandler(ItemSource notifier) {
        this.items = notifier;
    }

    /**
     * The fields are set before register, so the ListenerCallback, which receives this, sees them
     * filled in.
     */
    public ListenerHandler(DefaultActivityLifecycle lifecycleFragment) {
        ExternalLifecycleHost lifecycleHost = new ExternalLifecycleHost();
        DefaultUniqueSet uniqueSet = new DefaultUniqueSet();
        this.holder = lifecycleHost;
        this.items = new ArrayList();
        this.listener = uniqueSet;
        lifecycleFragment.register(new ListenerCallback(this));
    }

    public void post(Task task) {
        PostTask postTask = new PostTask(22, this, task);

        // The cast succeeds only for instances built by the Looper constructor; the other two
        // leave an ItemSource or an ArrayList in items, and this line then throws
        // ClassCastException.
        MainThreadExecutor2 executor2 = (MainThreadExecutor2) this.items;
        executor2.execute(postTask);
    }
}
