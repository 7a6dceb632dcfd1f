package unnamed;

import android.app.job.JobParameters;

import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange;
import com.zalrobex.sdk.core.provider.HeartbeatProvider;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.SimRepository;
import com.zalrobex.weplansdk.SimRepositoryFactory;
import com.zalrobex.weplansdk.SimSubscription;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subscription-info job's work, off the main thread, chosen by mode (2, the one its caller
 * creates): once the SDK has its account, each SIM subscription of the device is stored with it in
 * the SDK's user database (a SIM of a known operator, mcc and mnc, gets its current subscription
 * id), then the job is finished on the main thread.
 */
public final class SubscriptionJobTask implements Function1<Object, Unit> {
    public final HeartbeatProvider.SubscriptionInfoJobService service;
    public final JobParameters parameters;
    public final int mode;

    public SubscriptionJobTask(HeartbeatProvider.SubscriptionInfoJobService service, JobParameters parameters, int mode) {
        this.service = service;
        this.parameters = parameters;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object holder) {
        if (mode != 2) {
            throw new IllegalArgumentException("SubscriptionJobTask mode " + mode);
        }
        SdkAccount account = new SqlSdkAccountDataSource(service).get();
        if (account != null) {
            SqlSdkSimDataSource stored = new SqlSdkSimDataSource(service);
            SimRepository device = SimRepositoryFactory.Companion.get(service, () -> new UserDatabaseChange.MigrateAccountInfo.AccountInfoWrapper(account));
            for (SimSubscription subscription : device.getSubscriptionList()) {
                SdkSimEntity known = null;
                for (SdkSimEntity sim : stored.getSimSubscriptionList()) {
                    if (sim.getMcc() == subscription.getMcc() && sim.getMnc() == subscription.getMnc()) {
                        known = sim;
                    }
                }
                if (known == null) {
                    device.create(subscription, null);
                } else if (known.getSubscriptionId() != subscription.getSubscriptionId()) {
                    stored.updateSubscriptionId(known, subscription.getSubscriptionId());
                }
            }
        }
        AutoRevokeHelper.Z(new WeakHolder(new WeakReference<>(service)), new SubscriptionJobCallback(service, parameters, 1));
        return Unit.INSTANCE;
    }
}
