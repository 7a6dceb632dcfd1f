/*
 * Holds a list of active entries built from one of two sources. Kind 0 takes the values of a
 * LinkedHashMap, and kind 1 takes the "activeList" array of a JSON object. The switch branches on
 * kind return the same result in every method except toString, which returns an empty string for
 * map-built values. The key and the description are both derived from the whole object, through
 * KeyUtil and the shared serializer's JsonEncoder.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActiveListValue implements LcData {
  public final int kind;
  public final List activeList;

  public ActiveListValue(LinkedHashMap activeMap) {
    this.kind = 0;
    this.activeList = CollectionUtil.toList(activeMap.values());
  }

  public ActiveListValue(JsonObject jsonObject) {
    this.kind = 1;
    JsonElement activeListElement = jsonObject.get("activeList");
    List loaded;
    // A missing "activeList" key and a null adapter result both give EmptyList, so activeList is
    // never null after this constructor.
    if (activeListElement != null) {
      JsonArray jsonArray = activeListElement.getAsJsonArray();
      loaded = (List) ActiveListJsonAdapter.BUILDER.fromJson(jsonArray, ActiveListJsonAdapter.ITEM_TYPE);
      if (loaded == null) {
        loaded = EmptyList.INSTANCE;
      }
    } else {
      loaded = EmptyList.INSTANCE;
    }
    this.activeList = loaded;
  }

  @Override
  public final boolean isTransient() {
    switch (kind) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final List getActiveList() {
    return activeList;
  }

  @Override
  public final String getKey() {
    switch (kind) {
      case 0:
        return KeyUtil.keyOf(this);
      default:
        return KeyUtil.keyOf(this);
    }
  }

  @Override
  public final String describe() {
    switch (kind) {
      case 0:
        return ((JsonEncoder) LcDataCompanion.serializer.getValue()).encode(this);
      default:
        return ((JsonEncoder) LcDataCompanion.serializer.getValue()).encode(this);
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        return "";
      default:
        return super.toString();
    }
  }
}
