/*
 * Interface extending RequestOptions with abstract getters for dimensions, times, byte and frame
 * counts, lists and flags. Four of the getters take a SwitchTarget argument.
 */
package unnamed;

import java.util.List;

public interface StreamInfo extends RequestOptions {
    /**
     * Interface fields are implicitly static and final, so EMPTY is a single og7.a shared by every
     * implementer.
     */
    public static final og7 EMPTY = og7.a;
    
    public abstract int getWidth();

    public abstract long getTimestamp();

    public abstract List getPoints();

    public abstract List getEntries();

    public abstract long getStartTime(SwitchTarget switchTarget);

    public abstract long getOffset();

    public abstract List getTracks();

    public abstract List getSegments();

    public abstract long getDuration();

    public abstract int getFrameCount(SwitchTarget switchTarget);

    public abstract int getHeight();

    public abstract long getMaxSize();

    public abstract boolean isEnabled();

    public abstract List getLayers();

    public abstract int getDroppedFrames(SwitchTarget switchTarget);

    public abstract int getLevel();

    public abstract int getCount();

    public abstract long getByteCount(SwitchTarget switchTarget);

    public abstract float getBitrateFloat();

    public abstract int getOrder();

    public abstract boolean isLive();
}
