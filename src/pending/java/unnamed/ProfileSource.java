/*
 * Interface extending AdInfo with an active flag and a content source getter.
 */
package unnamed;

public interface ProfileSource extends AdInfo {
    boolean isActive();

    ContentSource2 getContentSource();
}
