/*
 * Marker for ResponseMapper types; it adds no members of its own.
 */
package unnamed;

public interface EmptyEventSink extends ResponseMapper {
}
