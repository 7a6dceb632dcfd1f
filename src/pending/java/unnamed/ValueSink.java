/*
 * A sink that is given a ValueWriter with each call: start, stop, resume and pause events
 * (optionally with a code), plus nulls, one to three ints, one or two longs, booleans and
 * WritableValue objects.
 */
package unnamed;

public interface ValueSink {

    void onStart(ValueWriter writer);

    void onStop(ValueWriter writer);

    void writeNull(ValueWriter writer);

    void writeInt(ValueWriter writer, int value);

    void writeIntPair(ValueWriter writer, int first, int second);

    void writeIntTriple(ValueWriter writer, int first, int second, int third);

    void writeLong(ValueWriter writer, long value);

    void writeLongPair(ValueWriter writer, long first, long second);

    void writeObject(ValueWriter writer, WritableValue value);

    void writeBoolean(ValueWriter writer, boolean value);

    void onResume(ValueWriter writer);

    void onPause(ValueWriter writer);

    void onPauseWithCode(ValueWriter writer, int code);
}
