package unnamed;

public final class UnknownFieldException extends FieldException {
    public UnknownFieldException(int index) {
        // The message carries the offending field index with a fixed prefix.
        super(DataActivityMapper.prefixed(index, "An unknown field for index "));
    }
}
