package unnamed;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.SdkAccount;

/**
 * The SDK's account while there is none (the first commit's SdkTaskRunner 1 and DispatchFunction2
 * 16 take it when the SDK's database is missing or the SDK is off): no id, never valid.
 */
public final class NoSdkAccount implements SdkAccount {
    public static final NoSdkAccount INSTANCE = new NoSdkAccount();

    private NoSdkAccount() {
    }

    @Override
    public String getWeplanAccountId() {
        return "";
    }

    @Override
    public WeplanDate getCreationDate() {
        return new WeplanDate(0L, null);
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
