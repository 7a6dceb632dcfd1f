/*
 * Two-argument function that renders one of two composables, picked by the constructor that built
 * it: the offset constructor renders IndicatorViews and the string constructor renders LabelViews.
 * Each call takes a ComposeScope and an Integer, passes the stored fields and the time along, and
 * returns Unit.
 */
package unnamed;

public final class DispatchingFunction implements SuspendFunction2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any value other than 0 as
     * the label case.
     */
    public final int index;
    public final Object parameter;
    public final Object argument;
    public final long time;

    public DispatchingFunction(OffsetSource offsetSource, ModifierElement modifier, long time, int dummy) {
        this.index = 0;
        this.parameter = offsetSource;
        this.argument = modifier;
        this.time = time;
    }

    public DispatchingFunction(String s, long time, ValueProducer onAction, int dummy) {
        this.index = 1;
        this.parameter = s;
        this.time = time;
        this.argument = onAction;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.index) {
            case 0: {
                OffsetSource offsetSource = (OffsetSource)this.parameter;
                ModifierElement modifier = (ModifierElement)this.argument;
                ComposeScope composeScope = (ComposeScope)object0;
                ((Integer)object1).getClass();
                // The Integer argument is only null-checked; the flags passed on are always
                // ComposeFlags.changed(1), not the caller's value.
                int flags = ComposeFlags.changed(1);
                IndicatorViews.render(offsetSource, modifier, this.time, composeScope, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                String s = (String)this.parameter;
                ValueProducer onAction = (ValueProducer)this.argument;
                ComposeScope composeScope = (ComposeScope)object0;
                ((Integer)object1).getClass();
                int flags = ComposeFlags.changed(1);
                LabelViews.render(s, this.time, onAction, composeScope, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
