/*
 * Computes a string's UTF-8 byte length by calling String.encodedLength(Charset) through
 * reflection, with the Method resolved once when the class loads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8LengthCalculator extends Utf8LengthBase
{
    public static final Method encodedLengthMethod;

    // Looked up reflectively; stays null on runtimes without String.encodedLength(Charset).
    static
    {
        Method method;
        try
        {
            Class<String> stringClass = String.class;
            method = stringClass.getMethod("encodedLength", new Class[]{Charset.class});
        }
        catch (ReflectiveOperationException ignored)
        {
            method = null;
        }
        encodedLengthMethod = method;
    }

    public Utf8LengthCalculator(int i) {
        super(i);
    }

    @Override
    public final int utf8Length(String str)
    {
        try
        {
            // invoke returns a boxed Integer, which this cast unboxes.
            return (int) encodedLengthMethod.invoke(str, StandardCharsets.UTF_8);
        }
        catch (ReflectiveOperationException e)
        {
            // The 0 is returned only if propagate returns normally.
            Assertions.propagate(e);
            return 0;
        }
    }
}
