/*
 * Single-method callback that maps one float value to another float.
 */
package unnamed;

public interface FloatMapper {
    float apply(float input);
}
