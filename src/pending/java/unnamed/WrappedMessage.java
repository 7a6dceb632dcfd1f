package unnamed;

public final class WrappedMessage extends FunctionBase
{
    /**
     * The argument is not stored. Only arity 2 is passed up.
     */
    public WrappedMessage(final Object o) {
        super(2);
    }
}
