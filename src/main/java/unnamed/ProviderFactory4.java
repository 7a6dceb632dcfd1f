// Cut copy of the first commit's ProviderFactory4 (src/pending/java/unnamed, same path): the phone
// call row (kind 1) that SchemaMigrator's version 83 rebuild of the phone call table makes, the only
// kind that a built file creates; the other kinds (Unit, type adapter registries, settings holders)
// wait with the whole file. Function0 is Action, as in the other factories that StatsRowMapper takes.
package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;

/**
 * Function0 whose result depends on kind. Kinds 2 to 5 and 11 return Unit, and kinds 1, 6 and 8 to
 * 10 build a new object on every call. Any kind outside 0 to 11 falls to the FallbackEntity
 * default.
 */
public final class ProviderFactory4 implements Action {
    public final int kind;

    public ProviderFactory4(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new PhoneCallEntity();
            default:
                return null;
        }
    }
}
