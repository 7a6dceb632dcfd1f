// Cut copy of the first commit's DependencyProvider2 (src/pending/java/unnamed, same path): the indoor
// row (case 1) and the cell data row (case 8) that SchemaMigrator's version 56 and 82 rebuilds make
// (the whole SchemaMigrator names this factory ProviderFactory, a name that another waiting class
// holds); the other cases (serializers, type adapter registries) wait with the whole file.
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;

public final class DependencyProvider2
implements Action {
    public final int id;

    public DependencyProvider2(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 1: {
                return new IndoorEntity();
            }
            case 8: {
                return new CellDataEntity();
            }
            default: {
                return null;
            }
        }
    }
}
