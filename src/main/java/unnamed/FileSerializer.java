/*
 * Contract for writing an object to a file stream, reading it back, and supplying a starting value
 * through newDefault.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface FileSerializer
{
    Object newDefault();
    
    Object read(final FileInputStream input);
    
    void write(final Object value, final FileOutputStream output) throws IOException;
}
