package unnamed;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalyticsEvent;

import java.util.List;

/**
 * Written here (in no file): an analytics event as AnalyticsTracker queues it, its name and
 * parameters (SessionParam), dated when it is logged.
 */
public final class EventPayload implements AnalyticsEvent {
    public final String name;
    public final List params;
    public final WeplanDate date = new WeplanDate();

    public EventPayload(String name, List params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List getParams() {
        return params;
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }
}
