/*
 * Combines Item, ComponentParent and ComponentLink, adding one accessor that returns a
 * WebAnalysisEvent.
 */
package unnamed;

public interface ViewModelOwner extends Item, ComponentParent, ComponentLink {
    WebAnalysisEvent analysisEvent();
}
