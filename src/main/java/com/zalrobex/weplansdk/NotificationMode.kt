package com.zalrobex.weplansdk

/** The kinds of notification the SDK's service can show, with the value they are stored under. */
enum class NotificationMode(val value: Int) {
    None(0),
    Start(1),
    Background(2),
    CoverageDefault(3),
    CoverageInfo(4),
    CoverageAdvanced(5),
    CoverageCustom(6),
    Custom(7),
    CustomForeground(8),
    Throughput(9);

    companion object {
        /** An unknown value reads as Background. */
        @JvmStatic
        fun fromValue(value: Int): NotificationMode = values().firstOrNull { it.value == value } ?: Background
    }
}
