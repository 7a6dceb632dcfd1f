package unnamed;

import java.util.function.Supplier;

public interface TypedSupplier extends Supplier {
}
