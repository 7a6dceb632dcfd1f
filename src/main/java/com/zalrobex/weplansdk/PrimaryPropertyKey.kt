package com.zalrobex.weplansdk

/**
 * The SDK's analytics session parameters, by their number (the first commit's SamplingJobAction writes the work mode
 * as parameter 34 on an AttributeStore; its start writes 25-35 alike).
 */
enum class PrimaryPropertyKey(val number: Int) {
    SdkWorkMode(34)
}
