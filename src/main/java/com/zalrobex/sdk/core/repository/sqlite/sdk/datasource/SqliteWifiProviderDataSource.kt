/*
 * Persists WifiProvider records with ORMLite and looks them up by private IP or BSSID. Every
 * lookup orders by _id descending and takes the first match, so the row with the highest _id wins.
 * An SQLException from any query or delete is swallowed: lookups then return null or an empty
 * list, and deletes leave the table unchanged.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity
import com.zalrobex.utils.date.WeplanDateUtils
import com.zalrobex.weplansdk.WifiProvider
import com.zalrobex.weplansdk.WifiProviderDataSource
import com.j256.ormlite.stmt.DeleteBuilder
import java.sql.SQLException

class SqliteWifiProviderDataSource(context: Context) : SdkDataOrmLiteBasicDataSource<WifiProviderEntity>(context, WifiProviderEntity::class.java),
    WifiProviderDataSource {

    /**
     * Matches only rows with this private IP whose BSSID is the literal 02:00:00:00:00:00.
     */
    override fun getUnknownWifiProviderByIp(ip: String): WifiProvider? {
        try {
            val where = getDao().queryBuilder().orderBy("_id", false).where()
            where.eq("private_ip", ip)
                .and()
                .eq("wifi_bssid", "02:00:00:00:00:00")
            return where.queryForFirst()
        } catch (ex: SQLException) {
        }
        return null
    }

    override fun getByBssid(bssid: String): WifiProvider? {
        try {
            val where = getDao().queryBuilder().orderBy("_id", false).where()
            where.eq("wifi_bssid", bssid)
            return where.queryForFirst()
        } catch (ex: SQLException) {
        }
        return null
    }

    fun getAll(): List<WifiProvider> {
        return try {
            // Rows come back with the highest _id first.
            getDao().queryBuilder().orderBy("_id", false).query()
                    as List<WifiProvider>
        } catch (ex: SQLException) {
            emptyList()
        }
    }

    override fun save(wifiProvider: WifiProvider) {
        // Wraps the domain object in a new entity on every call before passing it to saveRaw.
        saveRaw(WifiProviderEntity().invoke(wifiProvider))
    }

    override fun deleteAll() {
        try {
            // A delete builder with no where clause removes every row of the table.
            getDao().deleteBuilder().delete()
        } catch (ex: SQLException) {
        }
    }

    override fun deleteExpired() {
        try {
            val deleteBuilder: DeleteBuilder<WifiProviderEntity, Int> = getDao().deleteBuilder()
            // Only rows with the literal BSSID 02:00:00:00:00:00 and an expires_at earlier than
            // the current millis are removed. Rows with any other BSSID stay, however old.
            deleteBuilder.where().eq("wifi_bssid", "02:00:00:00:00:00")
                .and()
                .lt("expires_at", WeplanDateUtils.nowMillis())
            deleteBuilder.delete()
        } catch (ex: SQLException) {
            // Do nothing
        }
    }

}
