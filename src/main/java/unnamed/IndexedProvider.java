package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written here: the SDK's merged provider lambda, with the case that built callers create: 16, the
 * command sender of the host service's message handler; 1, the web analysis job's load-start
 * callback, which does nothing.
 */
public final class IndexedProvider implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return kotlin.Unit.INSTANCE;
        }
        return new CommandSender(((ReplyHandler) ((ServiceMessageHandler) owner).replyHandler).clients);
    }

    public IndexedProvider(int kind) {
        this(kind, null);
    }
}
