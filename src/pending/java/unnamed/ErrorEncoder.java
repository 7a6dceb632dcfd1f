/*
 * Writes an error record as three named fields in a fixed order: name and code through add, then
 * address through put. The value must be an ErrorInfo and the writer a ValueWriter, or the casts
 * throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEncoder implements Encoder2 {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        AbstractErrorInfo info = (AbstractErrorInfo) value;
        ValueWriter valueWriter = (ValueWriter) writer;
        String name = ((ErrorInfo) info).name;
        valueWriter.add(NAME_KEY, name);
        ErrorInfo errorInfo = (ErrorInfo) info;
        String code = errorInfo.code;
        valueWriter.add(CODE_KEY, code);
        valueWriter.put(ADDRESS_KEY, errorInfo.address);
    }
}
