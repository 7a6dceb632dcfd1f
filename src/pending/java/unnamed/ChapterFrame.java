/*
 * Parcelable record for a CHAP-labelled item holding a chapter id, start and end offsets and
 * times, and an array of nested LabeledItem sub-frames. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. equals compares
 * every field, while hashCode leaves out the sub-frames.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends LabeledItem {

    public static final Parcelable.Creator<ChapterFrame> CREATOR = new CreatorFactory(8);
    public final int endOffset;
    public final long endTime;
    public final int startOffset;
    public final long startTime;
    public final LabeledItem[] subFrames;
    public final String chapterId;

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String string = parcel.readString();
        int sdkLevel = MathUtil.sdkLevel;
        this.chapterId = string;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        // The count written ahead of the sub-frames sizes the array, and each entry is read back
        // with LabeledItem's class loader.
        int subFramesLength = parcel.readInt();
        this.subFrames = new LabeledItem[subFramesLength];
        for (int i = 0; i < subFramesLength; i++) {
            this.subFrames[i] = (LabeledItem) parcel.readParcelable(LabeledItem.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (ChapterFrame.class != cls) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        if (this.startOffset != chapterFrame.startOffset || this.endOffset != chapterFrame.endOffset || this.startTime != chapterFrame.startTime || this.endTime != chapterFrame.endTime) {
            return false;
        }
        // Sub-frames are compared element by element with Arrays.equals, and a null chapterId
        // equals only another null.
        if (!Intrinsics.areEqual(this.chapterId, chapterFrame.chapterId) || !Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int startOffset = this.startOffset;
        int endOffset = this.endOffset;
        // Seeded with 527 (17*31) plus startOffset; for example, offsets 1 and 2 give (1+527)*31+2
        // = 16370. Times are cut to their low 32 bits, and leaving out subFrames still keeps equal
        // frames hashing equally.
        int result = ((startOffset + 527) * 31) + endOffset;
        result = (result * 31) + ((int) this.startTime);
        result = (result * 31) + ((int) this.endTime);
        String str = this.chapterId;
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chapterId);
        dest.writeInt(this.startOffset);
        dest.writeInt(this.endOffset);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        LabeledItem[] subFrames = this.subFrames;
        // The length goes first so the parcel constructor knows how many sub-frames to read.
        dest.writeInt(subFrames.length);
        for (LabeledItem parcelable : subFrames) {
            dest.writeParcelable(parcelable, 0);
        }
    }

    /**
     * Keeps the given sub-frame array itself, so later changes by the caller show through.
     */
    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTime, long endTime, LabeledItem[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }
}
