/*
 * Stores key/value preferences as rows of an ORMLite table, keeping every value as text and
 * parsing it back on read. Each read and write runs its database work through doAsync and blocks
 * the caller on a CountDownLatch for up to three seconds, so the public methods behave
 * synchronously. Saving first loads the row for the key, or a new default one, then sets its value
 * and passes it to saveRaw.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.datasource

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.sdk.SdkDataOrmLiteBasicDataSource
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity
import com.zalrobex.utils.async.doAsync
import com.zalrobex.weplansdk.Preferences
import java.sql.SQLException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SqlPreferenceDataSource(context: Context) : SdkDataOrmLiteBasicDataSource<SdkPreferenceEntity>(context, SdkPreferenceEntity::class.java), Preferences {

    /**
     * A null stored value yields default; otherwise "true" in any letter case gives true and any
     * other text gives false.
     */
    override fun getBooleanPreference(key: String, default: Boolean): Boolean =
        getPreference(key).value?.toBoolean() ?: default

    /**
     * The stored text is parsed with toLong, so "42" reads back as 42L, while non-numeric text
     * makes toLong throw.
     */
    override fun getLongPreference(key: String, default: Long): Long =
        getPreference(key).value?.toLong() ?: default

    override fun getStringPreference(key: String, default: String): String =
        getPreference(key).value ?: default

    override fun saveBooleanPreference(key: String, value: Boolean) {
        savePreferenceValue(key = key, value = value)
    }

    override fun saveLongPreference(key: String, value: Long) {
        savePreferenceValue(key = key, value = value)
    }

    override fun saveStringPreference(key: String, value: String) {
        savePreferenceValue(key = key, value = value)
    }

    /**
     * value.toString() turns a Boolean into "true" or "false" and a Long into its decimal digits,
     * which the getters parse back.
     */
    private fun savePreferenceValue(key: String, value: Any?) {
        val entity = getPreference(key)
        entity.update(value.toString())
        saveEntitySync(entity)
    }

    /**
     * If the query throws or does not finish within the wait, entity stays null and a fresh
     * default entity for key is returned, so callers never receive null.
     */
    private fun getPreference(key: String): SdkPreferenceEntity {

        var entity: SdkPreferenceEntity? = null

        val signal = CountDownLatch(1)

        doAsync {
            try {
                // queryForFirst gives null when no row has this key, so an unseen key also gets a
                // default entity.
                entity = getDao().queryBuilder().where().eq("key", key).queryForFirst() ?: createDefaultEntity(key)
            } catch (ex: SQLException) {
                // Do nothing
            }
            // countDown sits outside the try, so the latch is released even after an SQLException.
            signal.countDown()
        }

        try {
            // await returns after countDown or after three seconds, whichever comes first, and its
            // result is not checked.
            signal.await(3, TimeUnit.SECONDS) // Wait for callback
        } catch (e: InterruptedException) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt()
        }

        return entity ?: createDefaultEntity(key)
    }

    private fun createDefaultEntity(key: String): SdkPreferenceEntity {
        return SdkPreferenceEntity().invoke(key)
    }

    /**
     * Waits at most three seconds for saveRaw on the worker and returns without reporting whether
     * the save finished.
     */
    private fun saveEntitySync(entity: SdkPreferenceEntity) {

        val signal = CountDownLatch(1)

        doAsync {
            saveRaw(entity)
            signal.countDown()
        }

        try {
            signal.await(3, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }


}
