/*
 * Describes a display setting: an enabled flag, left and right sides, and a label.
 */
package unnamed;

public interface DisplayConfig {
    ProviderRegistry DEFAULT = ProviderRegistry.INSTANCE;

    boolean isEnabled();

    DisplaySide getLeft();

    DisplaySide getRight();

    String getLabel();
}
