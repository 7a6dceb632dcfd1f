package unnamed;

import com.synodor.app.internetspeedmonitor.room.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SpeedDatabaseMigration extends SchemaDelegate {
    public final AppDatabase_Impl database;

    public SpeedDatabaseMigration(AppDatabase_Impl database) {
        // The first hash string must match the one written to room_master_table in
        // createAllTables.
        super( 1, "6835236f0b9787588db35835e99d0383", "a580d1ece3f11bf7907e6a92430a6463" );
        this.database = database;
    }

    @Override
    public final void createAllTables( final DbConnection connection )
    {
        // IF NOT EXISTS makes this safe to run against an existing file. Column names, types and
        // nullability must match onValidateSchema exactly.
        ScannerFactory.execSql( connection, "CREATE TABLE IF NOT EXISTS `speed_segments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTimeMs` INTEGER NOT NULL, `endTimeMs` INTEGER NOT NULL, `networkType` TEXT NOT NULL, `ssid` TEXT, `avgDownBps` INTEGER NOT NULL, `avgUpBps` INTEGER NOT NULL, `maxDownBps` INTEGER NOT NULL, `maxUpBps` INTEGER NOT NULL, `count` INTEGER NOT NULL)" );
        // Non-unique index on endTimeMs; validation expects it ascending under this exact name.
        ScannerFactory.execSql( connection, "CREATE INDEX IF NOT EXISTS `index_speed_segments_endTimeMs` ON `speed_segments` (`endTimeMs`)" );
        ScannerFactory.execSql( connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)" );
        // Row id 42 stores the identity hash; it must equal the first hash given to the
        // constructor.
        ScannerFactory.execSql( connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6835236f0b9787588db35835e99d0383')" );
    }

    @Override
    public final void dropAllTables( final DbConnection connection )
    {
        // Drops only speed_segments; room_master_table is kept.
        ScannerFactory.execSql( connection, "DROP TABLE IF EXISTS `speed_segments`" );
    }

    @Override
    public final void onCreate( final DbConnection connection )
    {
        
    }

    @Override
    public final void onOpen( final DbConnection connection )
    {
        // Passes every open to the database so it can run its own open handling.
        this.database.handleOpen(connection);
    }

    @Override
    public final void onPostMigrate( final DbConnection connection )
    {
        
    }

    @Override
    public final void onPreMigrate( final DbConnection connection )
    {
        // Runs before any migration step, with the same connection.
        LifecycleScopes.beforeMigrate( connection );
    }

    @Override
    public final StringBooleanPair onValidateSchema( final DbConnection connection )
    {
        final HashMap rEsCoLuMn = new HashMap(10);
        // Must mirror the CREATE TABLE; ssid is the only nullable column.
        rEsCoLuMn.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        rEsCoLuMn.put("startTimeMs", new ColumnInfo(0, 1, "startTimeMs", "INTEGER", null, true));
        rEsCoLuMn.put("endTimeMs", new ColumnInfo(0, 1, "endTimeMs", "INTEGER", null, true));
        rEsCoLuMn.put("networkType", new ColumnInfo(0, 1, "networkType", "TEXT", null, true));
        rEsCoLuMn.put("ssid", new ColumnInfo(0, 1, "ssid", "TEXT", null, false));
        rEsCoLuMn.put("avgDownBps", new ColumnInfo(0, 1, "avgDownBps", "INTEGER", null, true));
        rEsCoLuMn.put("avgUpBps", new ColumnInfo(0, 1, "avgUpBps", "INTEGER", null, true));
        rEsCoLuMn.put("maxDownBps", new ColumnInfo(0, 1, "maxDownBps", "INTEGER", null, true));
        rEsCoLuMn.put("maxUpBps", new ColumnInfo(0, 1, "maxUpBps", "INTEGER", null, true));
        rEsCoLuMn.put("count", new ColumnInfo(0, 1, "count", "INTEGER", null, true));
        final HashSet rEsFoReIgNkEy = new HashSet(0);
        final HashSet rEsInDeX = new HashSet(1);
        rEsInDeX.add(new IndexInfo("index_speed_segments_endTimeMs", false, Arrays.asList("endTimeMs"), Arrays.asList("ASC")));
        final TableInfo rEsInFo = new TableInfo("speed_segments", rEsCoLuMn, rEsFoReIgNkEy, rEsInDeX);
        final TableInfo gInFo = TableReader.read(connection, "speed_segments"); 
        // Any difference in columns, foreign keys or indexes fails validation with an
        // expected/found description.
        if (!rEsInFo.equals(gInFo)) {
            return new StringBooleanPair(false, "speed_segments(com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity).\n Expected:\n" + rEsInFo + "\n Found:\n" + gInFo);
        }
        return new StringBooleanPair(true, null);
    }
}
