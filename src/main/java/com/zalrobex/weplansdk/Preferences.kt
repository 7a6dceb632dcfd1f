package com.zalrobex.weplansdk

/** The SDK's key-value settings store (SqlPreferenceDataSource keeps it in the SDK's database). */
interface Preferences {
    fun getBooleanPreference(key: String, default: Boolean): Boolean
    fun getLongPreference(key: String, default: Long): Long
    fun getStringPreference(key: String, default: String): String
    fun saveBooleanPreference(key: String, value: Boolean)
    fun saveLongPreference(key: String, value: Long)
    fun saveStringPreference(key: String, value: String)
}
