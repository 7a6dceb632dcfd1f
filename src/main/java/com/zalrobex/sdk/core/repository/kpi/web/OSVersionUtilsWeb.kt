package com.zalrobex.sdk.core.repository.kpi.web

import android.os.Build
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils

/** The platform level check that the web analysis asks OSVersionUtils for (Marshmallow, API 23). */
internal fun OSVersionUtils.isGreaterOrEqualThanMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
