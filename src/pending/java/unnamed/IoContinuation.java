package unnamed;

public final class IoContinuation extends Continuation2
{
    public int state;
    public final SuspendingOperation owner;
    public Object result;

    public IoContinuation( SuspendingOperation owner, Continuation2 completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        this.state |= 0x80000000;
        return owner.execute( null, this );
    }
}
