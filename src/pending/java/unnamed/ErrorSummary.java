/*
 * Reads totalCount, errorCount and errorList from a JsonObject, using 0 for a missing count and an
 * empty list for a missing or null-parsed list. To ItemsHolder, totalCount is getCount, errorList
 * is getItems and errorCount is getIndex.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class ErrorSummary implements ItemsHolder {
    public final int totalCount;
    public final int errorCount;
    public final List errorList;

    public ErrorSummary(JsonObject json) {
        JsonElement totalElement = json.y("totalCount");
        int errorCount = 0;
        this.totalCount = totalElement != null ? totalElement.e() : 0;
        JsonElement errorCountElement = json.y("errorCount");
        if (errorCountElement != null) errorCount = errorCountElement.e();
        this.errorCount = errorCount;
        JsonElement errorListElement = json.y("errorList");
        if (errorListElement != null) {
            JsonArray array = errorListElement.g();
            // ErrorListCodec.gson converts the array with errorListType; a null result falls back
            // to EmptyList.INSTANCE, so errorList is never null.
            Object parsed = ErrorListCodec.gson.fromJson(array, ErrorListCodec.errorListType);
            this.errorList = parsed != null ? (List) parsed : EmptyList.INSTANCE;
        } else {
            this.errorList = EmptyList.INSTANCE;
        }
    }

    @Override
    public final int getCount() {
        return this.totalCount;
    }

    @Override
    public final List getItems() {
        return this.errorList;
    }

    @Override
    public final int getIndex() {
        return this.errorCount;
    }
}
