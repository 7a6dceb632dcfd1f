package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

import java.util.List;

/**
 * An analytics event: its name, its parameters (EventParam) and when it happened.
 */
public interface AnalyticsEvent {
    String getName();

    List getParams();

    WeplanDate getDate();
}
