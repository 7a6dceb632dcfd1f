package unnamed;

import java.util.ArrayList;

/**
 * One batch of serialized records for a Firehose delivery stream (FirehoseBatchSender's batch; its
 * callers name it ResourceHandle and Pipeline, names that other callers give other classes).
 */
public final class RecordBatch {
    public final StreamKind streamKind;
    private final ArrayList<byte[]> records;

    public RecordBatch(StreamKind streamKind, ArrayList<byte[]> records) {
        this.streamKind = streamKind;
        this.records = records;
    }

    public ArrayList<byte[]> getRecords() {
        return records;
    }
}
