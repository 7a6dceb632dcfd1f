package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;

/**
 * Written here from its caller, SchemaMigrator (the version 51 rebuild of the location cell table):
 * a merged factory whose case 28 makes a new location cell row; the only case that a file creates.
 */
public final class SupplierProvider implements Action {
    public final int kind;

    public SupplierProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                return new LocationCellEntity();
            default:
                return null;
        }
    }
}
