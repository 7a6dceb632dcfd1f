/*
 * Room open-helper delegate for a database whose single table, speed_segments, stores timed
 * segments of network speed figures. Room calls it to create or drop the table and to run the
 * hooks before and after migration. On open it hands the connection to the generated database
 * class. onValidateSchema builds the expected table description, with its columns and the
 * endTimeMs index. It compares that description with what SQLite reports and rejects the database
 * when they differ. The creation SQL and the validation table must describe the same schema, or a
 * freshly created database would fail its own check.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.synodor.app.internetspeedmonitor.room.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SpeedDatabaseMigration extends RoomOpenHelper.Delegate {
    /**
     * Identity hash for this schema. createAllTables writes the same literal into
     * room_master_table, so the constant and that SQL must change together.
     */
    public static final String IDENTITY_HASH = "6835236f0b9787588db35835e99d0383";
    public static final String LEGACY_IDENTITY_HASH = "a580d1ece3f11bf7907e6a92430a6463";
    public final AppDatabase_Impl database;

    public SpeedDatabaseMigration(AppDatabase_Impl database) {
        // Passes schema version 1 to the base delegate.
        super( 1 );
        this.database = database;
    }

    @Override
    public final void createAllTables( final SupportSQLiteDatabase connection )
    {
        // The id column autoincrements. The only nullable column is ssid; every other column is
        // NOT NULL, and onValidateSchema checks the same nullability.
        connection.execSQL( "CREATE TABLE IF NOT EXISTS `speed_segments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTimeMs` INTEGER NOT NULL, `endTimeMs` INTEGER NOT NULL, `networkType` TEXT NOT NULL, `ssid` TEXT, `avgDownBps` INTEGER NOT NULL, `avgUpBps` INTEGER NOT NULL, `maxDownBps` INTEGER NOT NULL, `maxUpBps` INTEGER NOT NULL, `count` INTEGER NOT NULL)" );
        // Non-unique index on endTimeMs. onValidateSchema expects exactly this name, column and
        // ascending order.
        connection.execSQL( "CREATE INDEX IF NOT EXISTS `index_speed_segments_endTimeMs` ON `speed_segments` (`endTimeMs`)" );
        connection.execSQL( "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
        // Uses INSERT OR REPLACE on the fixed row id 42, so running creation again overwrites the
        // stored hash rather than adding a second row.
        connection.execSQL( "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6835236f0b9787588db35835e99d0383')" );
    }

    @Override
    public final void dropAllTables( final SupportSQLiteDatabase connection )
    {
        // Drops only the entity table. room_master_table is left in place.
        connection.execSQL( "DROP TABLE IF EXISTS `speed_segments`" );
    }

    @Override
    public final void onCreate( final SupportSQLiteDatabase connection )
    {
        
    }

    @Override
    public final void onOpen( final SupportSQLiteDatabase connection )
    {
        this.database.handleOpen(connection);
    }

    @Override
    public final void onPostMigrate( final SupportSQLiteDatabase connection )
    {
        
    }

    @Override
    public final void onPreMigrate( final SupportSQLiteDatabase connection )
    {
        // Removes any full-text sync triggers before migration statements run.
        DBUtil.dropFtsSyncTriggers( connection );
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema( final SupportSQLiteDatabase connection )
    {
        // Each TableInfo.Column gives the name, SQL type, not-null flag, position in the primary
        // key and default value. Only id has key position 1; the other columns use 0.
        final HashMap rEsCoLuMn = new HashMap(10);
        rEsCoLuMn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("startTimeMs", new TableInfo.Column("startTimeMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("endTimeMs", new TableInfo.Column("endTimeMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("networkType", new TableInfo.Column("networkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("avgDownBps", new TableInfo.Column("avgDownBps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("avgUpBps", new TableInfo.Column("avgUpBps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("maxDownBps", new TableInfo.Column("maxDownBps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("maxUpBps", new TableInfo.Column("maxUpBps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        rEsCoLuMn.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table declares no foreign keys, so this set stays empty. An empty set still takes
        // part in the equality check.
        final HashSet rEsFoReIgNkEy = new HashSet(0);
        final HashSet rEsInDeX = new HashSet(1);
        rEsInDeX.add(new TableInfo.Index("index_speed_segments_endTimeMs", false, Arrays.asList("endTimeMs"), Arrays.asList("ASC")));
        final TableInfo rEsInFo = new TableInfo("speed_segments", rEsCoLuMn, rEsFoReIgNkEy, rEsInDeX);
        // Reads the live table's columns, foreign keys and indices from the connection, so that
        // they can be compared with the expected description.
        final TableInfo gInFo = TableInfo.read(connection, "speed_segments"); 
        if (!rEsInFo.equals(gInFo)) {
            // The failure message prints the expected and found descriptions one after the other,
            // which shows the mismatch when an open fails.
            return new RoomOpenHelper.ValidationResult(false, "speed_segments(com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity).\n Expected:\n" + rEsInFo + "\n Found:\n" + gInFo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
