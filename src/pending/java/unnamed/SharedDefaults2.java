/*
 * Exposes SharedDefaults.defaults as an implicitly static constant to implementing types.
 */
package unnamed;

public interface SharedDefaults2 {
    SharedDefaults defaults = SharedDefaults.defaults;
}
