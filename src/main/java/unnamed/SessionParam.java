package unnamed;

import com.zalrobex.weplansdk.EventParam;
import com.zalrobex.weplansdk.ParamType;

/**
 * Written here (in no file): one parameter of an analytics event as AnalyticsTracker builds it,
 * SessionParam(type, value, name): type 2 a text, 3 a number (Long), as setSessionParams converts
 * them.
 */
public final class SessionParam implements EventParam {
    public final int type;
    public final Object value;
    public final String name;

    public SessionParam(int type, Object value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public ParamType getType() {
        return type == 2 ? ParamType.StringValue : type == 3 ? ParamType.LongValue : ParamType.Unknown;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
