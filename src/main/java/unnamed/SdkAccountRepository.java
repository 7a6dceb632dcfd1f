package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.weplansdk.SdkAccount;

/**
 * The SDK's account as the first commit's start job reads it (DispatchFunction2 16, SdkTaskRunner
 * 1): the account that the user database keeps, or NoSdkAccount while none is kept.
 */
public final class SdkAccountRepository {
    public final Context context;

    public SdkAccountRepository(Context context) {
        this.context = context;
    }

    public SdkAccount getAccount() {
        SdkAccount account = new SqlSdkAccountDataSource(context).get();
        return account != null ? account : NoSdkAccount.INSTANCE;
    }
}
