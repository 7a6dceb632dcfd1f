/*
 * An IOException that carries only a message and cannot be subclassed.
 */
package unnamed;

import java.io.IOException;

public final class PayloadException extends IOException {
    public PayloadException(String str) {
        super(str);
    }
}
