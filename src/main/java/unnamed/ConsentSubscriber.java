package unnamed;

import kotlin.jvm.functions.Function1;

/** A listener of one consent type: it gets the consent (Boolean) each time the manager reads it. */
public final class ConsentSubscriber {
    public final ConsentType type;
    public final Function1<Object, Object> listener;

    public ConsentSubscriber(ConsentType type, Function1<Object, Object> listener) {
        this.type = type;
        this.listener = listener;
    }
}
