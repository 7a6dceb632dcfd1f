/*
 * Single-method contract: build a CreatedItem from the given CreationParams.
 */
package unnamed;

public interface Factory {
   CreatedItem create(CreationParams params);
}
