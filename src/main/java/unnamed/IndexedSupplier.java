package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged one-argument lambda, with the case that built callers create: 3,
 * the web analysis job's progress callback, which does nothing with the percentage (TaskFunction 15).
 */
public final class IndexedSupplier implements Function1<Object, Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedSupplier kind " + kind + " is in no file");
        }
    }
}
