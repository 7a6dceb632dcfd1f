/*
 * Source exposing a tag string and accepting a TagListener.
 */
package unnamed;

public interface TaggedCallbackSource {
    String getTag();

    void setListener(TagListener listener);
}
