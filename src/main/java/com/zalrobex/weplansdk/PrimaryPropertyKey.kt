package com.zalrobex.weplansdk

/**
 * The SDK's primary user properties, by their number (the first commit's SamplingJobAction writes the work mode
 * as property 34; its start writes 25-35 alike).
 */
enum class PrimaryPropertyKey(val number: Int) {
    SdkWorkMode(34)
}
