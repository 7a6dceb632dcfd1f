/*
 * A two-argument function that takes a composer and an Integer change mask, then renders
 * AutoRevokeHelper.render with the captured modifier, highlight flag and onTap. The low bits of
 * the mask are given to composer.O, and when it returns false only composer.R is called. When size
 * differs from the fixed sentinel, the sized branch builds a modifier from rf1.b(size) and
 * rf1.a(size), with an arrangement chosen by highlighted, and renders with ft3.a. Otherwise the
 * captured modifier is passed straight through. Either way the result is Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
   public final long size;
   public final boolean highlighted;
   public final it3 modifier;
   public final Timestamped onTap;

   public ContentLambda2(long size, boolean highlighted, it3 modifier, Timestamped onTap) {
      this.size = size;
      this.highlighted = highlighted;
      this.modifier = modifier;
      this.onTap = onTap;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      i72 composer = (i72)composerArg;
      int $changed = (Integer)changedArg;
      // Example: a mask of 2 passes 2 & 1 = 0 and false, because 2 & 3 == 2. A mask of 3 passes 1
      // and true.
      if (composer.O($changed & 1, ($changed & 3) != 2)) {
         long size = this.size;
         boolean highlighted = this.highlighted;
         it3 modifier = this.modifier;
         Timestamped onTap = this.onTap;
         gz7 empty = bq0.a;
         // a specified size wraps the content in a sized row
         if (size != 9205357640488583168L) {
            composer.W(3458246);
            // The arrangement given to p85.a is x75.b when highlighted, otherwise x75.a_3.
            os arrangement = highlighted ? x75.b : x75.a_3;
            it3 sizedModifier = nq5.f(modifier, rf1.b(size), rf1.a(size), 0.0F, 0.0F, 12);
            r85 measurePolicy = p85.a(arrangement, xl1.k, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ll4 localMap = composer.l();
            it3 materialized = tt2.H(composer, sizedModifier);
            vp0.Ro.getClass();
            composer.Z();
            if (composer.S) {
               composer.k(j43.S);
            } else {
               composer.j0();
            }

            fs8.N(eg3.k, composer, measurePolicy);
            fs8.N(eg3.j, composer, localMap);
            // The long hash of composer.T is boxed here so it can be stored under eg3.l.
            Integer keyHash = hashCode;
            fs8.N(eg3.l, composer, keyHash);
            fs8.J(composer);
            fs8.N(eg3.i, composer, materialized);
            boolean changed = composer.h(onTap);
            Object remembered = composer.L();
            // A new wj wrapping onTap replaces the stored slot when composer.h(onTap) reports a
            // change or the slot still equals bq0.a. This branch tags the wj with 0, while the
            // plain branch uses 1.
            if (changed || remembered == empty) {
               remembered = new wj(onTap, 0);
               composer.g0(remembered);
            }

            Function0 onClick = (Function0)remembered;
            AutoRevokeHelper.render(ft3.a, onClick, highlighted, composer, 6);
            // This branch ends with p(true) and then p(false), while the plain branch ends with
            // p(false) alone.
            composer.p(true);
            composer.p(false);
         } else {
            composer.W(4389176);
            boolean changed = composer.h(onTap);
            Object remembered = composer.L();
            if (changed || remembered == empty) {
               remembered = new wj(onTap, 1);
               composer.g0(remembered);
            }

            // The last argument is 0 here and 6 in the sized branch. There, the modifier passed is
            // ft3.a rather than the captured one.
            AutoRevokeHelper.render(modifier, (Function0)remembered, highlighted, composer, 0);
            composer.p(false);
         }
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
