/*
 * Builds request values from a progress state, text and code, with a defaults variant driven by a
 * bit mask. It also parses JSON lists with an empty-list fallback and wraps exceptions through
 * AdsErrors. The two static fields hold a shared config and an application context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class RequestFactory {
    public static SharedConfig sharedConfig;
    public static Context appContext;

    // Bit 0 of mask selects the default state, bit 1 the empty text; the code is always 0.
    public static ads_mobile_sdk.we createRequest$default(ProgressState state, String text, int mask) {
        // For example, mask 3 ignores both arguments and yields NOT_STARTED with empty text, while
        // mask 0 passes state and text through.
        return RequestFactory.createRequest((mask & 1) != 0 ? ProgressState.NOT_STARTED : state, (mask & 2) != 0 ? "" : text, 0);
    }

    public static final ads_mobile_sdk.we createRequest(ProgressState state, String text, int code) {
        // Both arguments are null-checked via getClass(), so a null state or text throws
        // NullPointerException.
        state.getClass();
        text.getClass();
        return new ads_mobile_sdk.we(state, text, code);
    }

    /**
     * A null input and a null parse result both give EmptyItemList.INSTANCE; parser exceptions on
     * malformed JSON are not caught here.
     */
    public static final List parseList(String json) {
        if (json != null) {
            List list = (List) JsonParsing.parser.parse(json, JsonParsing.listType);
            if (list != null) {
                return list;
            }
        }
        return EmptyItemList.INSTANCE;
    }

    /**
     * Only the second exception is wrapped; source is not used.
     */
    public static ads_mobile_sdk.jm2 fromException(Exception source, Exception exception) {
        return AdsErrors.wrap(exception);
    }
}
