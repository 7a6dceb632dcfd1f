/*
 * Supplies the composable bodies of the FAQ screen from one class, choosing the body by kind. Kind
 * 0 wraps a kind 1 body in ThemeHost.apply, and kind 1 passes a kind 2 body and a NavigationIcon
 * to Await.scaffold. Kind 2 and the default branch call the activity's showFaqScaffold, while kind
 * 3 renders a NavigationButton. Each body receives a composer and a changed-flags integer and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

public final class FaqScreenContent implements SuspendFunction {
   public final int kind;
   public final FaqActivityCompose activity;

   /**
    * Any instance built with this constructor has kind 4, whatever int is passed, so it always
    * takes the default branch.
    */
   public FaqScreenContent(FaqActivityCompose activity, int unused) {
      this.kind = 4;
      this.activity = activity;
   }

   public FaqScreenContent(FaqActivityCompose activity, int kind, byte marker) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      FaqActivityCompose activity = this.activity;
      boolean rendered = false;
      switch (kind) {
         case 0: {
            i72 composer = (i72)p1;
            int changed = (Integer)p2;
            // When composer.O returns false for the changed flags, the body is skipped and
            // composer.R is called instead; kinds 0 to 3 share this shape.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               ThemeHost.apply(t31.S(966185297, new FaqScreenContent(activity, 1, (byte)0), composer), composer, 6);
            } else {
               composer.R();
            }

            return unit;
         }
         case 1: {
            i72 composer = (i72)p1;
            int changed = (Integer)p2;
            if (composer.O(1 & changed, (changed & 3) != 2)) {
               Await.scaffold(null, t31.S(-389740787, new FaqScreenContent(activity, 2, (byte)0), composer), null, null, null, 0, 0L, 0L, null,
                     t31.S(-1461456094, new NavigationIcon(3, activity), composer), composer, 805306416, 509);
            } else {
               composer.R();
            }

            return unit;
         }
         case 2: {
            i72 composer = (i72)p1;
            int changed = (Integer)p2;
            if (composer.O(1 & changed, (changed & 3) != 2)) {
               activity.showFaqScaffold(0, composer);
            } else {
               composer.R();
            }

            return unit;
         }
         case 3: {
            i72 composer = (i72)p1;
            int changed = (Integer)p2;
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : rendered)) {
               boolean activityChanged = composer.h(activity);
               Object cached = composer.L();
               // The FaqAction is kept in the composer. It is rebuilt and stored only when
               // composer.h reports a change for the activity or the stored value is bq0.a;
               // otherwise the cached action is reused.
               if (activityChanged || cached == bq0.a) {
                  cached = new FaqAction(23, activity);
                  composer.g0(cached);
               }

               NavigationButton.render(1572864, (Action)cached, BitUtils.NONE, composer, null, null, null, false);
            } else {
               composer.R();
            }

            return unit;
         }
         default: {
            i72 composer = (i72)p1;
            ((Integer)p2).intValue();
            // The default branch calls showFaqScaffold without the O check and passes
            // BitUtils.bitAt(1) instead of 0.
            activity.showFaqScaffold(BitUtils.bitAt(1), composer);
            return unit;
         }
      }
   }
}
