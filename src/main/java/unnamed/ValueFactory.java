// Cut copy of the first commit's ValueFactory (src/pending/java/unnamed, same path): the phone call
// row (case 2) that SchemaMigrator's version 51 rebuild of the phone call table makes; the other
// cases (Compose locals, cell serializers, handlers, ids) wait with the whole file.
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;

/**
 * One Action serves many defaults, chosen by kind. Most kinds build a new object on every invoke.
 */
public final class ValueFactory implements Action {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new PhoneCallEntity();
            default:
                return null;
        }
    }
}
