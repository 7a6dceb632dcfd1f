/*
 * Gives access to a session's location info, parameters and settings.
 */
package unnamed;

public interface ConfigHolder2 {
   LocationInfo getSessionInfo();

   SessionParams getParams();

   SessionSettings getSettings();
}
