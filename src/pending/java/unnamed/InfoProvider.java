/*
 * Supplies a render node's status rectangle and duration in millis, plus the latest snapshot.
 */
package unnamed;

public interface InfoProvider {
    RectF2 getStatus(RenderNode2 renderNode);

    long getDurationMillis(RenderNode2 renderNode);

    ContextMenuData getLatestSnapshot();
}
