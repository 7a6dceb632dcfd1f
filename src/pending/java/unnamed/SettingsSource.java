/*
 * A SettingsContract under another name that declares nothing further.
 */
package unnamed;

public interface SettingsSource extends SettingsContract {}
