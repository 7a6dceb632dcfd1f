/*
 * Captures the generic type List<? extends CallDimension> as a Gson TypeToken subclass for list
 * handling.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.call.record;

import com.zalrobex.weplansdk.CallDimension;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CallDimensionSnapshot$Companion$listType$1 extends TypeToken<List<? extends CallDimension>> {}
