/*
 * A TypedSlot subclass that adds nothing; its constructor passes all six arguments unchanged to
 * the superclass.
 */
package unnamed;

public final class ScheduledJob extends TypedSlot {
    public ScheduledJob(NamedItem atom, RequestOptions option, ContentSource chunkRange, TextProvider selectedTimeRange, Object currentTime, int rewardRequest) {
        super(atom, option, chunkRange, selectedTimeRange, currentTime, rewardRequest);
    }
}
