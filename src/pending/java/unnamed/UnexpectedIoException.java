package unnamed;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable cause) {
        // 13 reserves room for "Unexpected " (11) and ": " (2). A null cause throws.
        super(new StringBuilder(StringUtils.capacity(cause.getClass().getSimpleName().length() + 13, cause.getMessage())).append("Unexpected ").append(cause.getClass().getSimpleName()).append(": ").append(cause.getMessage()).toString(), cause);
    }
}
