package com.zalrobex.weplansdk

/** The SDK's secondary user properties, by their "user_" name (the first commit's UserPropertyMap names). */
enum class SecondaryPropertyKey(val propertyName: String) {
    SdkWorkMode("user_sdk_work_mode")
}
