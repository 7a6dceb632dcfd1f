/*
 * A single ValueConsumer class whose behavior is selected by a kind number fixed by the chosen
 * constructor. The no-argument constructor gives kind 0, the two RequestEngine constructors give
 * kinds 1 and 2, and the EngineOptions constructor gives kind 3. Only the kind is kept.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer {
    public final int kind;

    public ConsumerAdapter() {
        this.kind = 0;
    }

    public ConsumerAdapter(EngineOptions options) {
        this.kind = 3;
    }

    public ConsumerAdapter(RequestEngine engine, RequestIdGenerator requestIdGenerator, StreamingHasher streamingHasher) {
        this.kind = 2;
    }

    public ConsumerAdapter(RequestEngine engine, IllegalStateException exception) {
        this.kind = 1;
    }

    @Override
    public final void invoke(Object o) {
        // Each branch only casts its argument: to EngineEvent for kinds 0 to 2 and to OptionsEvent
        // otherwise. An argument of another type throws ClassCastException, while null passes.
        switch (this.kind) {
            case 0: {
                EngineEvent event = (EngineEvent)o;
                break;
            }

            case 1: {
                EngineEvent event = (EngineEvent)o;
                break;
            }

            case 2: {
                EngineEvent event = (EngineEvent)o;
                break;
            }

            default: {
                OptionsEvent event = (OptionsEvent)o;
                break;
            }
        }
    }
}
