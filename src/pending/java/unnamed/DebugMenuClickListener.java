/*
 * Dialog click handler that turns the index of the clicked item into one of five debug menu
 * actions. A match passes the presenter's task scope to sy3.a, together with a cl0 built from the
 * presenter and the option number 0 to 4. An index that matches no option is logged and clears the
 * presenter's k flag.
 */
package unnamed;

import android.content.DialogInterface;

public final class DebugMenuClickListener implements DialogInterface.OnClickListener {

  public final int option0Id;

  public final ads_mobile_sdk.ll0 presenter;

  /**
   * Slots 1 and 2 are compared through their id field; options 0, 3 and 4 are plain ints fixed at
   * construction.
   */
  public final OptionSlot option1;

  public final OptionSlot option2;

  public final int option3Id;

  public final int option4Id;

  public DebugMenuClickListener(int option0Id, ads_mobile_sdk.ll0 presenter, OptionSlot option1, OptionSlot option2, int option3Id, int option4Id) {
    this.option0Id = option0Id;
    this.presenter = presenter;
    this.option1 = option1;
    this.option2 = option2;
    this.option3Id = option3Id;
    this.option4Id = option4Id;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ads_mobile_sdk.ll0 p = this.presenter;
    TaskScope scope = p.b;
    OptionSlot o1 = this.option1;
    OptionSlot o2 = this.option2;
    if (which == this.option0Id) {
      ads_mobile_sdk.sy3.a(scope, null, new ads_mobile_sdk.cl0(p, null, 0), 3);
      return;
    }
    if (which == o1.id) {
      ads_mobile_sdk.sy3.a(scope, null, new ads_mobile_sdk.cl0(p, null, 1), 3);
      return;
    }
    if (which == o2.id) {
      ads_mobile_sdk.sy3.a(scope, null, new ads_mobile_sdk.cl0(p, null, 2), 3);
      return;
    }
    if (which == this.option3Id) {
      ads_mobile_sdk.sy3.a(scope, null, new ads_mobile_sdk.cl0(p, null, 3), 3);
      return;
    }
    if (which == this.option4Id) {
      ads_mobile_sdk.sy3.a(scope, null, new ads_mobile_sdk.cl0(p, null, 4), 3);
      return;
    }
    // This is the fall-through for an unmatched index; p.k is set to false after the warning, and
    // no task is launched.
    LogSink logSink = ads_mobile_sdk.f11.a;
    ads_mobile_sdk.f11.c("Unsupported debug menu option: " + which, null);
    p.k.set(false);
  }
}
