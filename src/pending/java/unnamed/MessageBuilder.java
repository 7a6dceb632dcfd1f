/*
 * Builds an o82 message by working on a copy taken from a default instance that must be immutable.
 * The message stays editable until buildPartial finalizes it, and ensureMutable swaps in a fresh
 * editable instance before further changes. build adds an initialization check on top of
 * buildPartial. In these paths, o() is the flag that separates editable instances from finalized
 * ones.
 */
package unnamed;

public abstract class MessageBuilder implements lr3, Cloneable {

    public final o82 defaultInstance;
    public o82 message;

    public MessageBuilder(o82 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Per the failure text, a default instance whose o() is true is rejected.
        if (defaultInstance.o()) {
            Logger4.fail("Default instance must be immutable.");
            throw null;
        } else {
            this.message = defaultInstance.r();
        }
    }

    public final o82 build() {
        o82 descriptor = buildPartial();
        // o82.n with true checks that the built message is initialized; if it is not, em6 is
        // thrown and the message is not returned.
        boolean isInitialized = o82.n(descriptor, true);
        if (!isInitialized) {
            throw new em6();
        }
        return descriptor;
    }

    public final o82 buildPartial() {
        // A message that is already finalized is returned unchanged, so repeated calls do not
        // repeat the schema step.
        if (!message.o()) {
            return message;
        }
        o82 descriptor = message;


        tu4 schema = tu4.c;
        // The schema for the message's class runs its b step on the message before p() is called
        // on it, and that same instance is returned.
        schema.a(descriptor.getClass()).b(descriptor);

        descriptor.p();
        return message;
    }

    public final MessageBuilder cloneBuilder() {
        MessageBuilder clonedBuilder = defaultInstance.q();
        // The clone's message is the same finalized object as this builder's, so either builder
        // goes through ensureMutable before editing it.
        clonedBuilder.message = buildPartial();
        return clonedBuilder;
    }

    public final void ensureMutable() {
        if (!message.o()) {
            o82 shallowClone = defaultInstance.r();
            o82 oldMessage = message;


            tu4 schema = tu4.c;
            // The schema's a step is applied with the fresh instance and the old message, and
            // message is then replaced rather than altered in place.
            schema.a(shallowClone.getClass()).a(shallowClone, oldMessage);

            message = shallowClone;
        }
    }
}
