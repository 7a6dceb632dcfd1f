/*
 * Presents a SessionState through the PlaybackItems and ConnectionHolder interfaces. Most getters
 * read a field or call a method of the wrapped state, several of them through its options object,
 * so each call sees the state's current values. Four answers are kept here instead: the item list,
 * the cancelled and ready flags given at construction, and a fixed kind of 9.
 */
package unnamed;

import java.util.List;

public final class DelegatingSession2 implements PlaybackItems, ConnectionHolder {
    public final List arr;
    /**
     * Set from the isContinuous argument and returned by isCancelled.
     */
    public final boolean cancelled;
    /**
     * Set from the hasNextPlayer argument and returned by isReady.
     */
    public final boolean ready;
    public final SessionState delegate;

    /**
     * The list is stored by reference and returned as is by getItems, so changes the caller makes
     * to it afterward are visible. A null state is not rejected here and throws at the first
     * forwarding call.
     */
    public DelegatingSession2(SessionState drm, List sessionIds, boolean isContinuous, boolean hasNextPlayer) {
        this.arr = sessionIds;
        this.cancelled = isContinuous;
        this.ready = hasNextPlayer;
        this.delegate = drm;
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled, currentStatus and getReport call methods of the state, while the other
        // forwarded getters read its fields directly.
        return this.delegate.isEnabled();
    }

    @Override
    public final SessionClock getClock() {
        return this.delegate.clock;
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.closed;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final SessionMetrics getMetrics() {
        return this.delegate.metrics;
    }

    @Override
    public final String getOptionsName() {
        // The options getters all go through the state's options object, so a null options makes
        // each of them throw NullPointerException.
        return this.delegate.options.name;
    }

    @Override
    public final int getKind() {
        // Fixed kind code for this wrapper, independent of the wrapped state.
        return 9;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isReadOnly() {
        return this.delegate.readOnly;
    }

    @Override
    public final SecurityInfo getSecurity() {
        return this.delegate.security;
    }

    @Override
    public final int getOptionsCode() {
        return this.delegate.options.code;
    }

    @Override
    public final RetryPolicy getRetryPolicy() {
        return this.delegate.retryPolicy;
    }

    @Override
    public final int getPriority() {
        return this.delegate.priority;
    }

    @Override
    public final SessionCodec getCodec() {
        return this.delegate.codec;
    }

    @Override
    public final ConnectionInfo getConnection() {
        return this.delegate.connection;
    }

    @Override
    public final ConnectionPool getPool() {
        return this.delegate.pool;
    }

    @Override
    public final SessionValidator getValidator() {
        return this.delegate.validator;
    }

    @Override
    public final SessionStatus currentStatus() {
        return this.delegate.currentStatus();
    }

    @Override
    public final String getLabel() {
        return this.delegate.label;
    }

    @Override
    public final SessionScheduler getScheduler() {
        return this.delegate.scheduler;
    }

    @Override
    public final SessionReport getReport() {
        return this.delegate.getReport();
    }

    @Override
    public final OptionsMode getOptionsMode() {
        return this.delegate.options.mode;
    }

    @Override
    public final TimeoutSpec getTimeout() {
        return this.delegate.timeout;
    }

    @Override
    public final SessionCache getCache() {
        return this.delegate.cache;
    }

    @Override
    public final Boolean getAutoCommit() {
        return this.delegate.autoCommit;
    }

    @Override
    public final SessionLock getLock() {
        return this.delegate.lock;
    }

    @Override
    public final SessionListener getListener() {
        return this.delegate.listener;
    }

    @Override
    public final SessionOwner getOwner() {
        return this.delegate.owner;
    }

    @Override
	public final List getItems() {
        return this.arr;
    }
}
