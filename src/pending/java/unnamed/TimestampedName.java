/*
 * Entry that pairs a timestamp with a name. It can be turned into a Lifecycle value built from the
 * timestamp, and its validity check is handed to EntryChecks.
 */
package unnamed;

public final class TimestampedName implements TimedEntry
{
    public final long timestamp;

    public final String name;

    public TimestampedName( long timestamp, String name )
    {
        this.timestamp = timestamp;
        this.name = name;
    }

    @Override
    public final Lifecycle toTimestamp()
    {
        // Boxes the timestamp into a Lifecycle, passing null and 2 as the other two arguments.
        return new Lifecycle( Long.valueOf( timestamp ), null, 2 );
    }

    @Override
    public final String getName()
    {
        String name = this.name;
        // Throws NullPointerException if the name was built as null.
        name.getClass();
        return name;
    }

    @Override
    public final boolean isValid()
    {
        return EntryChecks.isValid( this );
    }
}
