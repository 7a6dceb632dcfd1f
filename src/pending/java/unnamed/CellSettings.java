/*
 * Read-only view of cell settings exposing a date, a count, flags, a level and item lists, with
 * shared defaults in DEFAULT.
 */
package unnamed;

import java.util.List;

public interface CellSettings {

	AggregationDate getDate();
	CellSettingsDefaults DEFAULT = CellSettingsDefaults.INSTANCE;
	int getCount();
	boolean isEnabled();
	List getItems();
	boolean isActive();
	boolean isRequired();
	int getLevel();
	List getIncluded();
	List getExcluded();
}
