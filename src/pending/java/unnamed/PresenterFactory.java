/*
 * Creates a Presenter for a given ViewElement; it has one method and no state.
 */
package unnamed;

public interface PresenterFactory {
    Presenter createPresenter(ViewElement element);
}
