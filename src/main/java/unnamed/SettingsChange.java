package unnamed;

/** A change of the overlay's settings that ServiceStateMapper.reduce folds into its state. */
public interface SettingsChange {
}
