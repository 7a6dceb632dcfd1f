/*
 * Holds one vector group's name, rotation, pivot, scale, translation and clip path data, plus a
 * child list that starts empty. The fields are final, but children is a mutable ArrayList created
 * for each instance.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {

    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public VectorGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        // Example: defaultsMask 17 sets bits 1 and 16, so name becomes "" and scaleX becomes 1.0,
        // while every other argument is kept.
        name = (defaultsMask & 1) != 0 ? "" : name;
        float resolvedRotate = (defaultsMask & 2) != 0 ? 0.0f : rotate;
        float resolvedPivotX = (defaultsMask & 4) != 0 ? 0.0f : pivotX;
        float resolvedPivotY = (defaultsMask & 8) != 0 ? 0.0f : pivotY;
        // Scales default to 1.0 and the other numbers to 0.0, giving the identity values: no
        // rotation, unit scale and no offset.
        float resolvedScaleX = (defaultsMask & 16) != 0 ? 1.0f : scaleX;
        float resolvedScaleY = (defaultsMask & 32) != 0 ? 1.0f : scaleY;
        float resolvedTranslationX = (defaultsMask & 64) != 0 ? 0.0f : translationX;
        float resolvedTranslationY = (defaultsMask & 128) != 0 ? 0.0f : translationY;
        // Bit 256 replaces clipPathData with EmptyList.INSTANCE; otherwise the list passed in is kept as
        // given, even if null.
        if ((defaultsMask & 256) != 0) {
            int pathFlag = PathDefaults.flag;
            clipPathData = EmptyList.INSTANCE;
        }
        this.name = name;
        this.rotate = resolvedRotate;
        this.pivotX = resolvedPivotX;
        this.pivotY = resolvedPivotY;
        this.scaleX = resolvedScaleX;
        this.scaleY = resolvedScaleY;
        this.translationX = resolvedTranslationX;
        this.translationY = resolvedTranslationY;
        this.clipPathData = clipPathData;
        // Never taken from the arguments; each group gets its own empty list.
        this.children = new ArrayList();
    }
}
