/*
 * Plain mutable holder that pairs a View with its attached flag, its bounds and three untyped
 * tags.
 */
package unnamed;

import android.view.View;

public final class ViewState {

    public View view;
    public boolean attached;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Object tagA;
    public Object tagB;
    public Object tagC;
}
