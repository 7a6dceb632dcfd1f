/*
 * Wraps a dt2 and forwards a() and d(...) to it unchanged, and two wrappers are equal when their
 * delegates are equal. The static wrap method avoids stacking wrappers.
 */
package unnamed;

public final class ForwardingFormatter implements dt2 {
    public final dt2 delegate;

    /**
     * An h61 yields its field a, and an existing ForwardingFormatter is returned as is. null gives
     * null, and any other parser gets a new wrapper.
     */
    public static ForwardingFormatter wrap(dt2 parser) {
        ForwardingFormatter formatter = null;
        if (parser instanceof h61) return ((h61) parser).a;
        if (parser instanceof ForwardingFormatter) return (ForwardingFormatter) parser;
        if (parser == null) return formatter;
        return new ForwardingFormatter(parser);
    }

    public ForwardingFormatter(final dt2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof ForwardingFormatter) {
            ForwardingFormatter formatter = (ForwardingFormatter) other;
            dt2 localParser = this.delegate;
            // Equality is decided by the delegates, so two wrappers around equal parsers compare
            // equal.
            result = localParser.equals(formatter.delegate);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int a() {
        return delegate.a();
    }

    @Override
    public final int d(final g61 target, final CharSequence text, final int itemIndex) {
        return delegate.d(target, text, itemIndex);
    }

}
