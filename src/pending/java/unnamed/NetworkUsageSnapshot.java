/*
 * Holds one network-usage snapshot: a count, total download and upload bytes, per-sample raw byte
 * and availability lists, and four transfer policies for different windows. It is built either
 * from a Gson JsonObject, where every key is optional, or directly from values, and the variant
 * field records which path was taken. toJson hands the whole object to a shared serializer, and
 * the getters expose each field through the CallAnalysis interface.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class NetworkUsageSnapshot implements CallAnalysis {
  // 1 when parsed from JSON, 0 when built from values.
  public final int variant;
  public final int snapshotCount;

  public final long downloadBytes;
  public final long uploadBytes;

  public final List<Long> downloadRawBytes;
  public final List<Long> uploadRawBytes;
  public final List<Boolean> lcfRawAvailableList;

  public final TransferPolicy windowCall;
  public final TransferPolicy windowLastNSeconds;
  public final TransferPolicy windowLCN;
  public final TransferPolicy windowLCF;

  public NetworkUsageSnapshot(JsonObject json) {
    this.variant = 1;
    {
      JsonElement snapshotCountEl = json.get("snapshotCount");
      // An absent key gives 0; a JSON null or non-numeric value is not caught, so Gson's getAsInt
      // throws.
      this.snapshotCount = snapshotCountEl != null ? snapshotCountEl.getAsInt() : 0;
    }
    {
      JsonElement downloadBytesEl = json.get("downloadBytes");
      this.downloadBytes = downloadBytesEl != null ? downloadBytesEl.getAsLong() : 0;
    }
    {
      JsonElement uploadBytesEl = json.get("uploadBytes");
      this.uploadBytes = uploadBytesEl != null ? uploadBytesEl.getAsLong() : 0;
    }
    {
      // Unlike the scalar fields, an absent list stays null rather than becoming empty, so callers
      // of the list getters must handle null.
      JsonElement downloadRawByteListEl = json.get("downloadRawByteList");
      //noinspection unchecked
      this.downloadRawBytes =
          downloadRawByteListEl != null ? (List) TrafficStatsAdapter.gson.c(
              downloadRawByteListEl, TrafficStatsAdapter.longType) : null;
    }
    {
      JsonElement uploadRawByteListEl = json.get("uploadRawByteList");
      //noinspection unchecked
      this.uploadRawBytes =
          uploadRawByteListEl != null ? (List) TrafficStatsAdapter.gson.c(uploadRawByteListEl,
              TrafficStatsAdapter.longType) : null;
    }
    {
      JsonElement lcfRawAvailableListEl = json.get("lcfRawAvailableList");
      //noinspection unchecked
      this.lcfRawAvailableList =
          lcfRawAvailableListEl != null ? (List) TrafficStatsAdapter.gson.c(
              lcfRawAvailableListEl, TrafficStatsAdapter.booleanType) : null;
    }
    {
      // Call policy
      JsonElement windowCallEl = json.get("windowCall");
      // Starting from the default means an absent key and a parse that returns null both end at
      // TransferDefaults.DEFAULT; the three window blocks below repeat this pattern.
      TransferPolicy windowCall = TransferDefaults.DEFAULT;
      if (windowCallEl != null) {
        // getAsJsonObject throws if the value is not an object, for example an array or a number.
        JsonObject windowCallJson = windowCallEl.getAsJsonObject();
        windowCall =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowCallJson);
        // Falls back when the parser returns null instead of keeping a null policy.
        if (windowCall == null) {
          windowCall = TransferDefaults.DEFAULT;
        }
      }
      this.windowCall = windowCall;
    }
    {
      // windowLastNSeconds
      JsonElement windowLastNSecondsEl = json.get("windowLastNSeconds");
      TransferPolicy windowLastNSeconds = TransferDefaults.DEFAULT;
      if (windowLastNSecondsEl != null) {
        JsonObject windowLastNSecondsJson = windowLastNSecondsEl.getAsJsonObject();
        windowLastNSeconds =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowLastNSecondsJson);
        if (windowLastNSeconds == null) {
          windowLastNSeconds = TransferDefaults.DEFAULT;
        }
      }
      this.windowLastNSeconds = windowLastNSeconds;
    }
    {
      // windowLCN
      JsonElement windowLCNEl = json.get("windowLCN");
      TransferPolicy windowLCN = TransferDefaults.DEFAULT;
      if (windowLCNEl != null) {
        JsonObject windowLCNJson = windowLCNEl.getAsJsonObject();
        windowLCN =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowLCNJson);
        if (windowLCN == null) {
          windowLCN = TransferDefaults.DEFAULT;
        }
      }
      this.windowLCN = windowLCN;
    }
    {
      // windowLCF
      JsonElement windowLCFEl = json.get("windowLCF");
      TransferPolicy windowLCF = TransferDefaults.DEFAULT;
      if (windowLCFEl != null) {
        JsonObject windowLCFJson = windowLCFEl.getAsJsonObject();
        windowLCF =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowLCFJson);
        if (windowLCF == null) {
          windowLCF = TransferDefaults.DEFAULT;
        }
      }
      this.windowLCF = windowLCF;
    }
  }

  /**
   * Value constructor: lists and SnapshotTransferPolicy windows are stored as passed, with no
   * copying or null checks, so a null here is not replaced by the default as it is in the JSON
   * path.
   */
  public NetworkUsageSnapshot(int snapshotCount, long downloadBytes, long uploadBytes,
      ArrayList downloadRawBytes, ArrayList uploadRawBytes, ArrayList lcfRawAvailableList,
      SnapshotTransferPolicy windowCall, SnapshotTransferPolicy windowLastNSeconds,
      SnapshotTransferPolicy windowLCN, SnapshotTransferPolicy windowLCF) {
    this.variant = 0;
    this.snapshotCount = snapshotCount;
    this.downloadBytes = downloadBytes;
    this.uploadBytes = uploadBytes;
    this.downloadRawBytes = downloadRawBytes;
    this.uploadRawBytes = uploadRawBytes;
    this.lcfRawAvailableList = lcfRawAvailableList;
    this.windowCall = windowCall;
    this.windowLastNSeconds = windowLastNSeconds;
    this.windowLCN = windowLCN;
    this.windowLCF = windowLCF;
  }

  @Override
  public final String toJson() {
    // Serializes via the value held by the shared SERIALIZER, cast to if7, passing this whole
    // snapshot.
    return ((if7) CallAnalysisJsonSupport.SERIALIZER.getValue()).c(this);
  }

  @Override
  public final int getSnapshotCount() {
    return snapshotCount;
  }

  @Override
  public final long getDownloadBytes() {
    return downloadBytes;
  }

  @Override
  public final long getUploadBytes() {
    return uploadBytes;
  }

  @Override
  public final List<Long> getDownloadRawBytes() {
    // May be null when built from JSON without this key; the stored list itself is returned, not a
    // copy.
    return downloadRawBytes;
  }

  @Override
  public final List<Long> getUploadRawBytes() {
    return uploadRawBytes;
  }

  @Override
  public final List<Boolean> getLcfRawAvailableList() {
    return lcfRawAvailableList;
  }

  @Override
  public final TransferPolicy getWindowCall() {
    return windowCall;
  }

  @Override
  public final TransferPolicy getWindowLastNSeconds() {
    return windowLastNSeconds;
  }

  @Override
  public final TransferPolicy getWindowLCN() {
    return windowLCN;
  }

  @Override
  public final TransferPolicy getWindowLCF() {
    return windowLCF;
  }
}
