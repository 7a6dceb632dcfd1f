/*
 * Stores a text layout, session, document and editing options, and forwards batches of edits.
 * submitDocuments copies the given list and puts a new ChangeMarker at its front. It then runs the
 * edits through the layout's EditProcessor and hands the resulting TextDocument to the callback.
 * The remaining fields are only stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class ContentCoordinator {
    public final TextConfig config;
    public final boolean allowEdits;
    public final boolean readOnly;
    public final TextDocument document;
    public final TextOptions options;
    public final Function1 callback;
    public final ComponentFactory factory;
    public final int maxCount;
    public final ChangeListener listener;
    public final Layout2 layout;
    public final TextSession session;

    public ContentCoordinator(Layout2 layout, TextSession session, TextDocument document, boolean readOnly, boolean allowEdits, TextConfig config, TextOptions options, ComponentFactory factory, ChangeListener listener, Function1 callback, int maxCount) {
        this.layout = layout;
        this.session = session;
        this.document = document;
        this.readOnly = readOnly;
        this.allowEdits = allowEdits;
        this.config = config;
        this.options = options;
        this.factory = factory;
        this.listener = listener;
        this.callback = callback;
        this.maxCount = maxCount;
    }

    public final void submitDocuments(List list) {
        EditProcessor documentCollector = layout.processor;
        ArrayList changeMarkers = new ArrayList<>(list);
        // The marker goes in at index 0, so it is applied before the caller's edits; working on a
        // copy leaves the caller's list unchanged.
        changeMarkers.add(0, new ChangeMarker());
        TextDocument updatedCollector = documentCollector.applyEdits(changeMarkers);
        callback.invoke(updatedCollector);
    }
}
