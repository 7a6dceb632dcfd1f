package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage snapshot either parsed from JSON or built from values; variant records which path built
 * it.
 */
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

  /**
   * Missing fields never fail parsing: counts and byte totals default to 0, lists default to null,
   * and the four policies default to TransferDefaults.DEFAULT.
   */
  public NetworkUsageSnapshot(ly2 json) {
    this.variant = 1;
    {
      cy2 snapshotCountEl = json.y("snapshotCount");
      this.snapshotCount = snapshotCountEl != null ? snapshotCountEl.e() : 0;
    }
    {
      cy2 downloadBytesEl = json.y("downloadBytes");
      this.downloadBytes = downloadBytesEl != null ? downloadBytesEl.o() : 0;
    }
    {
      cy2 uploadBytesEl = json.y("uploadBytes");
      this.uploadBytes = uploadBytesEl != null ? uploadBytesEl.o() : 0;
    }
    {
      // The raw lists stay null when absent, so callers must handle null as well as empty.
      cy2 downloadRawByteListEl = json.y("downloadRawByteList");
      //noinspection unchecked
      this.downloadRawBytes =
          downloadRawByteListEl != null ? (List) TrafficStatsAdapter.gson.c(
              downloadRawByteListEl, TrafficStatsAdapter.longType) : null;
    }
    {
      cy2 uploadRawByteListEl = json.y("uploadRawByteList");
      //noinspection unchecked
      this.uploadRawBytes =
          uploadRawByteListEl != null ? (List) TrafficStatsAdapter.gson.c(uploadRawByteListEl,
              TrafficStatsAdapter.longType) : null;
    }
    {
      cy2 lcfRawAvailableListEl = json.y("lcfRawAvailableList");
      //noinspection unchecked
      this.lcfRawAvailableList =
          lcfRawAvailableListEl != null ? (List) TrafficStatsAdapter.gson.c(
              lcfRawAvailableListEl, TrafficStatsAdapter.booleanType) : null;
    }
    {
      // Call policy
      cy2 windowCallEl = json.y("windowCall");
      // Starts from the default so an absent field leaves DEFAULT in place.
      TransferPolicy windowCall = TransferDefaults.DEFAULT;
      if (windowCallEl != null) {
        ly2 windowCallJson = windowCallEl.l();
        windowCall =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowCallJson);
        // A field that is present but parses to null also falls back to DEFAULT, so windowCall is
        // never null here.
        if (windowCall == null) {
          windowCall = TransferDefaults.DEFAULT;
        }
      }
      this.windowCall = windowCall;
    }
    {
      // windowLastNSeconds
      cy2 windowLastNSecondsEl = json.y("windowLastNSeconds");
      TransferPolicy windowLastNSeconds = TransferDefaults.DEFAULT;
      if (windowLastNSecondsEl != null) {
        ly2 windowLastNSecondsJson = windowLastNSecondsEl.l();
        windowLastNSeconds =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowLastNSecondsJson);
        // Same rule as windowCall: absent or null-parsed becomes DEFAULT.
        if (windowLastNSeconds == null) {
          windowLastNSeconds = TransferDefaults.DEFAULT;
        }
      }
      this.windowLastNSeconds = windowLastNSeconds;
    }
    {
      // windowLCN
      cy2 windowLCNEl = json.y("windowLCN");
      TransferPolicy windowLCN = TransferDefaults.DEFAULT;
      if (windowLCNEl != null) {
        ly2 windowLCNJson = windowLCNEl.l();
        windowLCN =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowLCNJson);
        // Same rule as windowCall: absent or null-parsed becomes DEFAULT.
        if (windowLCN == null) {
          windowLCN = TransferDefaults.DEFAULT;
        }
      }
      this.windowLCN = windowLCN;
    }
    {
      // windowLCF
      cy2 windowLCFEl = json.y("windowLCF");
      TransferPolicy windowLCF = TransferDefaults.DEFAULT;
      if (windowLCFEl != null) {
        ly2 windowLCFJson = windowLCFEl.l();
        windowLCF =
            (TransferPolicy) ArrayFactory.parse(TrafficStatsAdapter.gson,
                TransferPolicy.class, windowLCFJson);
        // Same rule as windowCall: absent or null-parsed becomes DEFAULT.
        if (windowLCF == null) {
          windowLCF = TransferDefaults.DEFAULT;
        }
      }
      this.windowLCF = windowLCF;
    }
  }

  /**
   * Stores the given lists and policies as passed, nulls included; no defaults are applied on this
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
    // Serializes through the shared serializer from CallAnalysisJsonSupport.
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
