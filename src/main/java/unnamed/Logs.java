/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class Logs {
    public static final Logger LOGGER = Logger.getLogger(Logs.class.getName());
}
