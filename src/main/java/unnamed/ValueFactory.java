// Cut copy of the first commit's ValueFactory (src/pending/java/unnamed, same path): the phone call
// row (case 2) that SchemaMigrator's version 51 rebuild of the phone call table makes, and the cases
// whose classes are built (4, 13-15: ids and the test tag; 5, 17-19: Unit; 20: a list; 26: null); the
// other cases (Compose locals, cell serializers, handlers) wait with the whole file.
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;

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
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 2:
                return new PhoneCallEntity();
            case 4:
                // Kind 4 returns the UUID as a string, while kinds 13 and 15 return UUID objects.
                return UUID.randomUUID().toString();
            case 5:
                return unit;
            case 13:
                return UUID.randomUUID();
            case 14:
                return "DEFAULT_TEST_TAG";
            case 15:
                return UUID.randomUUID();
            case 17:
            case 18:
            case 19:
                return unit;
            case 20:
                return new ArrayList<>();
            case 26:
                // Kind 26 yields null itself, while in the whole file kind 28 and unknown kinds
                // yield a holder of null.
                return null;
            default:
                return null;
        }
    }
}
