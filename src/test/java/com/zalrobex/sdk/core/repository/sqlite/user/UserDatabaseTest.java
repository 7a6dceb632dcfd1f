package com.zalrobex.sdk.core.repository.sqlite.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.zalrobex.sdk.core.database.user.UserDatabaseHelper;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkSimDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlTemporalIdDataSource;
import com.zalrobex.sdk.core.repository.sqlite.user.model.SdkSimEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AccountInfo;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.SimInfo;
import com.zalrobex.weplansdk.SubscriptionCoverageInfo;
import com.zalrobex.weplansdk.TemporalId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.List;

import unnamed.AuthDatabaseHelper;
import unnamed.NetworkCoverage;

/** The user database: account, SIM and temporal id stores, and the upgrade of an old schema. */
@RunWith(AppTestRunner.class)
public class UserDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        AuthDatabaseHelper.instance = null;
    }

    @Test
    public void accountAndSimsAreStoredAndUpdated() {
        SqlSdkAccountDataSource accounts = new SqlSdkAccountDataSource(context);
        assertNull(accounts.get());
        accounts.save(account("981", 1_600_000_000_000L, "77"));
        SdkAccount stored = accounts.get();
        assertEquals("981", stored.getWeplanAccountId());
        assertEquals(1_600_000_000_000L, stored.getCreationDate().getMillis());
        assertTrue(stored.isValid());
        // A later account takes the stored one's place.
        accounts.save(account("982", 1_700_000_000_000L, "77"));
        assertEquals("982", accounts.get().getWeplanAccountId());
        assertEquals(1L, accounts.getCount());

        SqlSdkSimDataSource sims = new SqlSdkSimDataSource(context);
        sims.create(sim(214, 7, 2), account("981", 1_600_000_000_000L, "77"));
        List<SdkSimEntity> list = sims.getSimSubscriptionList();
        assertEquals(1, list.size());
        SdkSimEntity entity = list.get(0);
        assertEquals("981", entity.getWeplanAccountId());
        assertEquals("77", entity.getRelationLinePlanId());
        assertEquals(214, entity.getMcc());
        assertEquals(2, entity.getSubscriptionId());
        assertEquals("new SIMs start with unknown coverage", NetworkCoverage.COVERAGE_UNKNOWN, entity.getNetworkCoverage());

        sims.updateSubscriptionCoverage(entity, new SubscriptionCoverageInfo() {
            @Override public NetworkCoverage getNetworkCoverage() { return NetworkCoverage.COVERAGE_4G; }
            @Override public NetworkCoverage getCellCoverage() { return NetworkCoverage.COVERAGE_LIMITED; }
        });
        SdkSimEntity covered = sims.getSimSubscriptionList().get(0);
        assertEquals(NetworkCoverage.COVERAGE_4G, covered.getNetworkCoverage());
        assertEquals(NetworkCoverage.COVERAGE_LIMITED, covered.getCellCoverage());
        sims.updateSubscriptionId(entity, 5);
        SdkSimEntity reread = sims.getSimSubscriptionList().get(0);
        assertEquals("updates rewrite the same row", 1, sims.getSimSubscriptionList().size());
        assertEquals(5, reread.getSubscriptionId());
    }

    @Test
    public void temporalIdsAreQueriedByRlpAndDeletedByRow() {
        SqlTemporalIdDataSource ids = new SqlTemporalIdDataSource(context);
        ids.save(temporalId("01A", "rlp-1", 1_000L));
        ids.save(temporalId("01B", "rlp-2", 2_000L));
        ids.save(temporalId("01C", "rlp-1", 3_000L));

        List<TemporalIdEntity> rlp1 = ids.getAllByRlp("rlp-1");
        assertEquals(2, rlp1.size());
        assertEquals("rlp-1", rlp1.get(0).getRlpId());
        assertEquals(1_000L, rlp1.get(0).getCreationDate().getMillis());
        assertTrue(ids.getAllByRlp("rlp-9").isEmpty());

        ids.deleteData(Collections.singletonList(rlp1.get(0)));
        assertEquals(2, ids.getAll().size());
        assertEquals("01C", ids.getAllByRlp("rlp-1").get(0).getId());

        assertEquals(2L, ids.getCount());
        ids.clear();
        assertTrue(ids.isEmpty());
    }

    /** A version 3 database (legacy ids, no subscription or coverage columns) is upgraded to 7. */
    @Test
    public void version3DatabaseIsUpgradedWithItsRows() {
        version3File(context);

        SdkAccount account = new SqlSdkAccountDataSource(context).get();
        assertEquals("4321", account.getWeplanAccountId());
        assertEquals(1_500_000_000_000L, account.getCreationDate().getMillis());

        SdkSimEntity sim = new SqlSdkSimDataSource(context).getSimSubscriptionList().get(0);
        assertEquals("4321", sim.getWeplanAccountId());
        assertEquals("9", sim.getRelationLinePlanId());
        assertEquals("Carrier", sim.getCarrierName());
        assertEquals("version 4 gives old SIMs subscription -1", -1, sim.getSubscriptionId());
        assertEquals("version 5 gives old SIMs unknown coverage", NetworkCoverage.COVERAGE_UNKNOWN, sim.getCellCoverage());

        SQLiteDatabase db = UserDatabaseHelper.Companion.getInstance(context).getReadableDatabase();
        assertEquals(7, db.getVersion());
        assertFalse(hasTable(db, "user_info"));
        assertFalse(hasTable(db, "access_token"));
        assertFalse(hasTable(db, "account_info_old"));
        assertTrue("version 6 creates the temporal id table", hasTable(db, "temporal_id"));
    }

    /** Lays a version 3 user database file (legacy ids, no subscription or coverage columns): account and SIM of account 4321. */
    public static void version3File(Context context) {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("weplan_sdk_user.db"), null);
        old.execSQL("CREATE TABLE account_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_weplan_account TEXT, creation_timestamp INTEGER, id_relation_line_plan TEXT)");
        old.execSQL("CREATE TABLE sdk_sim (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_weplan_account TEXT, id_relation_line_plan TEXT, creation_timestamp INTEGER, country_iso TEXT, mcc INTEGER, mnc INTEGER, carrier_name TEXT, display_name TEXT)");
        old.execSQL("CREATE TABLE user_info (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        old.execSQL("CREATE TABLE access_token (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        old.execSQL("INSERT INTO account_info (id_weplan_account, creation_timestamp, id_relation_line_plan) VALUES ('4321', 1500000000000, '9')");
        old.execSQL("INSERT INTO sdk_sim (id_weplan_account, id_relation_line_plan, creation_timestamp, country_iso, mcc, mnc, carrier_name, display_name) VALUES ('4321', '9', 1500000000000, 'es', 214, 1, 'Carrier', 'Line')");
        old.setVersion(3);
        old.close();
    }

    /** A database of a newer version is downgraded by dropping and recreating each user table. */
    @Test
    public void newerDatabaseIsRebuiltEmptyOnDowngrade() {
        SQLiteDatabase newer = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("weplan_sdk_user.db"), null);
        newer.execSQL("CREATE TABLE temporal_id (_id INTEGER PRIMARY KEY AUTOINCREMENT, ulid TEXT, future_column TEXT)");
        newer.execSQL("INSERT INTO temporal_id (ulid, future_column) VALUES ('01Z', 'x')");
        newer.setVersion(9);
        newer.close();

        SqlTemporalIdDataSource ids = new SqlTemporalIdDataSource(context);
        assertTrue(ids.isEmpty());
        ids.save(temporalId("01A", "rlp-1", 1_000L));
        assertEquals("01A", ids.getAll().get(0).getId());
        assertEquals(7, UserDatabaseHelper.Companion.getInstance(context).getReadableDatabase().getVersion());
    }

    private static boolean hasTable(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{name})) {
            return cursor.moveToFirst();
        }
    }

    private static AccountInfo account(String id, long created, String relation) {
        return new AccountInfo() {
            @Override public String getRelationLinePlanId() { return relation; }
            @Override public String getWeplanAccountId() { return id; }
            @Override public WeplanDate getCreationDate() { return new WeplanDate(created); }
        };
    }

    private static SimInfo sim(int mcc, int mnc, int subscriptionId) {
        return new SimInfo() {
            @Override public String getSimId() { return "sim-" + subscriptionId; }
            @Override public String getCarrierName() { return "Carrier"; }
            @Override public String getDisplayName() { return "Line"; }
            @Override public int getSubscriptionId() { return subscriptionId; }
            @Override public int getMnc() { return mnc; }
            @Override public int getMcc() { return mcc; }
            @Override public String getCountryIso() { return "es"; }
        };
    }

    private static TemporalId temporalId(String id, String rlp, long created) {
        return new TemporalId() {
            @Override public String getId() { return id; }
            @Override public String getRlpId() { return rlp; }
            @Override public WeplanDate getCreationDate() { return new WeplanDate(created); }
        };
    }
}
