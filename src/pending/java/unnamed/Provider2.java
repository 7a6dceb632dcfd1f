/*
 * A source of RegistryBuilder instances, obtained through its single get method.
 */
package unnamed;

public interface Provider2 {
    RegistryBuilder get();
}
