/*
 * A step that processes input with a runner and continuation object.
 */
package unnamed;

public interface AsyncStep extends Holder {
   Object process(StepInput input, ActionRunner runner, zw0 continuation);
}
