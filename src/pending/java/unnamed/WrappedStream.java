/*
 * Wraps a StreamInfo and replaces three of its parts: the timeline, the scope and the clock. Every
 * other query goes to the delegate. describe serializes the wrapper itself through a shared,
 * lazily obtained JSON serializer, so the text reflects the replaced parts. toString, by contrast,
 * returns the delegate's text unchanged.
 */
package unnamed;

public final class WrappedStream implements DeviceState, StreamInfo
{
    public final StreamInfo delegate;
    public final TimelineInfo timeline;
    public final RequestFilter scope;
    public final StreamClock clock;

    public WrappedStream( StreamInfo delegate, TimelineInfo timeline, RequestFilter scope, StreamClock clock )
    {
        // Rejects a null timeline, scope or clock at once. A null delegate is not checked here and
        // only fails when a delegated method is called.
        timeline.getClass();
        scope.getClass();
        clock.getClass();
        this.delegate = delegate;
        this.timeline = timeline;
        this.scope = scope;
        this.clock = clock;
    }

    @Override
    public final RequestFilter getScope()
    {
        return this.scope;
    }

    @Override
    public final boolean isClosed()
    {
        // Reports the delegate's state.
        return delegate.isClosed();
    }

    @Override
    public final long getLength()
    {
        return delegate.getLength();
    }

    @Override
    public final StreamClock getClock()
    {
        return this.clock;
    }

    @Override
    public final CpuInfo getFormat()
    {
        return delegate.getFormat();
    }

    @Override
    public final StreamBuffer getBuffer()
    {
        return delegate.getBuffer();
    }

    @Override
    public final boolean isSeekable()
    {
        return delegate.isSeekable();
    }

    @Override
    public final MemoryState getSource()
    {
        return delegate.getSource();
    }

    @Override
    public final boolean isLive()
    {
        return delegate.isLive();
    }

    @Override
    public final TimelineInfo getTimeline()
    {
        return this.timeline;
    }

    @Override
    public final TrafficSource getCodec()
    {
        return delegate.getCodec();
    }

    @Override
    public final boolean isPlaying()
    {
        return delegate.isPlaying();
    }

    @Override
    public final Lifecycle getState()
    {
        return delegate.getState();
    }

    @Override
    public final String describe()
    {
        SerializerHolder holder = SerializerHolder.INSTANCE;
        DeviceState.Companion.getClass();
        // The serializer is fetched from the holder's lazy value each time, and it is passed this
        // wrapper rather than the delegate.
        return ( (JsonSerializer)SerializerHolder.serializer.getValue() ).serialize( this );
    }

    @Override
    public final String toString()
    {
        // The text is the same as the delegate's, so log output does not show the wrapper.
        return this.delegate.toString();
    }
}
