/*
 * Adapts a TriggerTarget to Action; perform calls fire on the target for any classId, since both
 * switch branches are identical.
 */
package unnamed;

public final class RunnableTrigger implements Action {
    public final int classId;
    public final TriggerTarget target;

    public RunnableTrigger(TriggerTarget target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (this.classId) {
            case 0:
                this.target.fire();
                return;
            default:
                this.target.fire();
                return;
        }
    }
}
