package com.zalrobex.sdk.core.repository.identity.device

import android.os.Build

/** The platform levels the SDK asks about (Build.VERSION.SDK_INT). */
object OSVersionUtils {
    @JvmStatic fun isGreaterOrEqualThanMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    @JvmStatic fun isGreaterOrEqualThanNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    @JvmStatic fun isGreaterOrEqualThanOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    @JvmStatic fun isGreaterOrEqualThanPie(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    @JvmStatic fun isGreaterOrEqualThanQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    @JvmStatic fun isGreaterOrEqualThanR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    @JvmStatic fun isGreaterOrEqualThanS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    @JvmStatic fun isGreaterOrEqualThanT(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
