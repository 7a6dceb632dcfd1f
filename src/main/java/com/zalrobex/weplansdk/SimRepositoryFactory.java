package com.zalrobex.weplansdk;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Builds the SIM repository: active subscriptions come from the SubscriptionManager, created ones
 * are stored in the user database.
 */
public final class SimRepositoryFactory {
    public static final Companion Companion = new Companion();

    private SimRepositoryFactory() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * accountInfo gives the account that subscriptions are created with when none is handed in.
         */
        public SimRepository get(Context context, Function0<?> accountInfo) {
            return new DeviceSimRepository(context.getApplicationContext(), accountInfo);
        }
    }

    private static final class DeviceSimRepository implements SimRepository {
        private final Context context;
        private final Function0<?> accountInfo;

        DeviceSimRepository(Context context, Function0<?> accountInfo) {
            this.context = context;
            this.accountInfo = accountInfo;
        }

        /**
         * Empty when the phone state may not be read.
         */
        @Override
        public List<SimSubscription> getSubscriptionList() {
            List<SimSubscription> list = new ArrayList<>();
            try {
                SubscriptionManager manager = context.getSystemService(SubscriptionManager.class);
                List<SubscriptionInfo> infos = manager == null ? null : manager.getActiveSubscriptionInfoList();
                if (infos != null) {
                    for (SubscriptionInfo info : infos) {
                        list.add(new DeviceSubscription(info));
                    }
                }
            } catch (SecurityException ignored) {
            }
            return list;
        }

        @Override
        public void create(SimSubscription simSubscription, AccountInfo account) {
            new SqlSdkSimDataSource(context).create(simSubscription, account != null ? account : (AccountInfo) accountInfo.invoke());
        }
    }

    private static final class DeviceSubscription implements SimSubscription {
        private final SubscriptionInfo info;

        DeviceSubscription(SubscriptionInfo info) {
            this.info = info;
        }

        @Override
        public String getSimId() {
            return info.getIccId() != null ? info.getIccId() : String.valueOf(info.getSubscriptionId());
        }

        @Override
        public String getCarrierName() {
            return String.valueOf(info.getCarrierName());
        }

        @Override
        public String getDisplayName() {
            return String.valueOf(info.getDisplayName());
        }

        @Override
        public int getSubscriptionId() {
            return info.getSubscriptionId();
        }

        @Override
        public int getMnc() {
            return info.getMnc();
        }

        @Override
        public int getMcc() {
            return info.getMcc();
        }

        @Override
        public String getCountryIso() {
            return info.getCountryIso();
        }
    }
}
