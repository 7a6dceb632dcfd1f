/*
 * Wraps a data sink and checks that the total number of bytes written equals the declared length;
 * a length of -1 turns the check off. Writes and flushes go to the delegate, and close checks the
 * total before closing the delegate. I/O failures and the final close are reported through
 * handleError, so the exchange listener hears about the outcome only once. Checked exceptions are
 * rethrown undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSink implements DataSink
{
    public final StreamExchange listener;
    public final DataSink delegate;
    /**
     * The value -1 means the length is unknown, and both the overflow check in write and the
     * shortfall check in close are skipped.
     */
    public final long expectedLength;
    /**
     * Counts only the bytes the delegate accepted, because it is updated after a delegate write
     * succeeds.
     */
    public long bytesWritten;
    public boolean closed;
    /**
     * Once set, later errors are returned without notifying the listener again.
     */
    public boolean errorSeen;

    public FixedLengthSink( StreamExchange listener, DataSink delegate, long expectedLength )
    {
        delegate.getClass();
        this.listener = listener;
        this.delegate = delegate;
        this.expectedLength = expectedLength;
    }

    @Override
    public final void write( DataBuffer source, long byteCount )
    {
        try
        {
            // A write after close goes to Logger4.fail and returns without touching the delegate.
            if( this.closed )
            {
                Logger4.fail( "closed" );
                return;
            }
            // The check runs before the delegate write, so an oversized chunk is rejected whole.
            // For example, with an expected length of 100 and 90 bytes already written, a 20-byte
            // write totals 110 and throws a ProtocolException.
            if( this.expectedLength != -1 && this.bytesWritten + byteCount > this.expectedLength )
            {
                throw new ProtocolException( Hashing.builderOf( "expected ", " bytes but received ", this.expectedLength ).append( this.bytesWritten + byteCount ).toString() );
            }
            try
            {
                // The delegate does not declare IOException; this keeps the catch below legal.
                if( false )
                {
                    throw (IOException)null;
                }
                this.delegate.write( source, byteCount );
                this.bytesWritten += byteCount;
            }
            catch( IOException e )
            {
                // The exception thrown is whatever the listener returns for this error, not
                // necessarily e.
                throw this.handleError( e );
            }
        }
        catch( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    public final void closeDelegate()
    {
        this.delegate.close();
    }

    @Override
    public final TimeoutPolicy timeout()
    {
        return this.delegate.timeout();
    }

    @Override
    public final void close()
    {
        try
        {
            if( this.closed )
            {
                return;
            }
            // The closed flag is set before the length check, so a second close returns quietly
            // even if the first one threw.
            this.closed = true;
            long expectedLength = this.expectedLength;
            // For example, with 100 bytes expected and 60 written, close throws "unexpected end of
            // stream" without closing the delegate or notifying the listener.
            if( expectedLength != -1 && this.bytesWritten != expectedLength )
            {
                throw new ProtocolException( "unexpected end of stream" );
            }
            try
            {
                if( false )
                {
                    throw (IOException)null;
                }
                this.closeDelegate();
                // A null exception reports a normal completion to the listener after the delegate
                // has closed.
                this.handleError( null );
            }
            catch( IOException e )
            {
                throw this.handleError( e );
            }
        }
        catch( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    public final IOException handleError( IOException e )
    {
        if( this.errorSeen )
        {
            return e;
        }
        this.errorSeen = true;
        // Passes false and true as the listener's first two arguments together with the exception,
        // and returns the listener's exception to the caller.
        return this.listener.complete( false, true, e );
    }

    public final void flushDelegate()
    {
        this.delegate.flush();
    }

    @Override
    public final void flush()
    {
        try
        {
            try
            {
                if( false )
                {
                    throw (IOException)null;
                }
                this.flushDelegate();
            }
            catch( IOException e )
            {
                throw this.handleError( e );
            }
        }
        catch( Throwable thrown )
        {
            throw sneakyThrow( thrown );
        }
    }

    public final String toString()
    {
        return new StringBuilder().append( FixedLengthSink.class.getSimpleName() ).append( '(' ).append( this.delegate ).append( ')' ).toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw (T)thrown;
    }
}
