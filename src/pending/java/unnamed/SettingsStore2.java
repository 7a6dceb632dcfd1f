/*
 * Interface extending ModelContract without adding members.
 */
package unnamed;

public interface SettingsStore2 extends ModelContract {}
