/*
 * Click listener that, on each click, invokes the action held in field a of its owner if that
 * field is non-null. index picks a switch branch, and both branches do the same thing.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
  public final int index;
  public final ads_mobile_sdk.dy state;

  public ActionClickListener(ads_mobile_sdk.dy owner, int i) {
    this.index = i;
    this.state = owner;
  }

  @Override
  public final void onClick(View v) {
    int c = this.index;
    ads_mobile_sdk.dy state = this.state;
    switch (c) {
      case 0:
        ads_mobile_sdk.yl action = state.a;
        if (action != null) {
          action.invoke();
        }
        break;
      default:
        ads_mobile_sdk.yl action2 = state.a;
        if (action2 != null) {
          action2.invoke();
        }
        break;
    }
  }
}
