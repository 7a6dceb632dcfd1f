package unnamed;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;

/**
 * Written here from its caller, SchemaMigrator (the version 51 rebuild of the ping table): a merged
 * factory whose case 4 makes a new ping row; the only case that a file creates.
 */
public final class ProviderFactory2 implements Action {
    public final int kind;

    public ProviderFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return new PingEntity();
            default:
                return null;
        }
    }
}
