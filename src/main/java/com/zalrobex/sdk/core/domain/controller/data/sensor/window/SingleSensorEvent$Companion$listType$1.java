/*
 * Captures the generic type List<? extends SingleSensorEvent> as a Gson TypeToken subclass for
 * list parsing.
 */
package com.zalrobex.sdk.core.domain.controller.data.sensor.window;

import com.zalrobex.weplansdk.SingleSensorEvent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SingleSensorEvent$Companion$listType$1 extends TypeToken<List<? extends SingleSensorEvent>> {}
