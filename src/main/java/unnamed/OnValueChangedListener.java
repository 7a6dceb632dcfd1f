/*
 * Callback that receives a single boolean value when it changes.
 */
package unnamed;

public interface OnValueChangedListener {
    void onValueChanged(boolean value);
}
