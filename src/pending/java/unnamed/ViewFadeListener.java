package unnamed;

/**
 * Animator listener with two modes set by the constructor. Mode 0 holds a view: it makes the view
 * visible at the end and applies the stored visibility on repeats until the animation starts. Mode
 * 1 holds a transition: it reports onEnd at most once per round. It counts repeats in visibility,
 * and after one repeat per view it reports onRepeat, resets both fields and clears
 * transition.running.
 */
public final class ViewFadeListener extends AnimatorListenerBase {
    /**
     * In mode 0, the visibility applied on repeat; in mode 1, the number of repeats since the last
     * reset.
     */
    public int visibility;
    /**
     * In mode 0, set at start and blocks later repeat updates; in mode 1, marks that onEnd was
     * already reported.
     */
    public boolean cancelled;

    public final Object target;
    public final int mode;

    public ViewFadeListener(ViewGroupTransition transition) {
        super(0);
        this.mode = 1;
        this.target = transition;
        this.cancelled = false;
        this.visibility = 0;
    }

    @Override
    public void onAnimationStart() {
        switch (mode) {
            case 0: {
                cancelled = true;
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (mode) {
            case 0: {
                ViewHolder holder = (ViewHolder) target;
                // 0 is View.VISIBLE.
                holder.view.setVisibility(0);
                break;
            }
            default: {
                ViewGroupTransition transition = (ViewGroupTransition) target;
                // This guard keeps a second end from reporting onEnd again until the repeat
                // counter resets the flag.
                if (!cancelled) {
                    cancelled = true;
                    TransitionCallback callback2 = transition.callback;
                    if (callback2 != null) {
                        callback2.onEnd();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat() {
       switch (mode) {
           case 0: {
               if (!cancelled) {
                   ViewHolder holder = (ViewHolder) target;
                   holder.view.setVisibility(visibility);
               }
               break;
           }
           default: {
               // Pre-increment counts this repeat before the comparison. Example: with 3 views,
               // the third repeat fires onRepeat and the counter returns to 0.
               int i = ++visibility;
               ViewGroupTransition transition = (ViewGroupTransition) target;
               if (i == transition.views.size()) {
                   TransitionCallback callback2 = transition.callback;
                   if (callback2 != null) {
                       callback2.onRepeat();
                   }
                   visibility = 0;
                   cancelled = false;
                   transition.running = false;
               }
           }
       }
    }

    public ViewFadeListener(ViewHolder holder, int someVisibilityStart) {
        super(0);
        this.mode = 0;
        this.target = holder;
        this.visibility = someVisibilityStart;
        this.cancelled = false;
    }
}
