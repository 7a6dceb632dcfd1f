package com.zalrobex.weplansdk

/**
 * The SDK's user properties as its jobs update them (the sampling job: its work mode), the primary set by number
 * and the secondary by name, each property kept in the SDK's settings store. The secondary names are the first
 * commit's (UserPropertyMap: "user_" and the name); the primary key's text ("user_property_" and the number) is
 * written here: no file says how a numbered property is kept.
 */
class SdkPropertiesUpdater(private val preferences: Preferences) {

    class PrimaryProperties internal constructor(private val preferences: Preferences) {
        fun put(key: PrimaryPropertyKey, value: String) {
            preferences.saveStringPreference(PRIMARY_PREFIX + key.number, value)
        }
    }

    class SecondaryProperties internal constructor(private val preferences: Preferences) {
        fun put(key: SecondaryPropertyKey, value: String) {
            preferences.saveStringPreference(key.propertyName, value)
        }
    }

    fun updatePrimaryProperties(update: (PrimaryProperties) -> Unit) {
        update(PrimaryProperties(preferences))
    }

    fun updateSecondaryProperties(update: (SecondaryProperties) -> Unit) {
        update(SecondaryProperties(preferences))
    }

    companion object {
        const val PRIMARY_PREFIX = "user_property_"
    }
}
