/*
 * SeekBar that passes its attributes to an fq helper and keeps the helper's drawable e in step
 * with the view's state. That drawable is updated on state changes, snapped on jumps, and drawn
 * through helper.A after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.synodor.app.internetspeedmonitor.R;

public final class StyledSeekBar extends SeekBar {
    public final fq helper;

    public StyledSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        // za6.a runs on the view and its context before the helper exists. The helper then reads
        // attrs with the same seekBarStyle default attribute used in the super call.
        za6.a(this, this.getContext());
        this.helper = new fq(this);
        this.helper.n(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        fq helper = this.helper;
        View view = helper.d;
        Drawable drawable = helper.e;
        if (drawable != null) {
            // setState returns true only when the drawable's appearance changed, so the view is
            // invalidated only then and not on every state change.
            if (drawable.isStateful() && drawable.setState(view.getDrawableState())) {
                view.invalidateDrawable(drawable);
            }
        }

    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.e;
        if (drawable != null) {
            // Skips any running state animation of the helper's drawable so it matches the current
            // state at once.
            drawable.jumpToCurrentState();
        }

    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing through helper.A happens after super.onDraw, so it paints over the bar.
        this.helper.A(canvas);
    }
}
