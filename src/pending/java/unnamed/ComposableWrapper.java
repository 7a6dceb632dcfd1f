/*
 * Stores up to five arguments, a content object and an int of flags, and replays them against the
 * composer later handed to invoke. The kind field, fixed by the constructor that ran, selects the
 * call made in invoke and how flags become that call's last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final q52 content;
   public final int flags;

   /**
    * Always kind 3; the stored flags later go straight to ju8.k as its first argument.
    */
   public ComposableWrapper(int flags, ro0 content, ro0 first, Function2 second, Function2 third, j17 fourth, Function2 fifth, int ignoredFlags) {
      this.kind = 3;
      this.flags = flags;
      this.content = content;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Kind 1. Overload resolution picks this constructor over the next one whenever the second
    * argument's static type is Boolean; a Boolean typed as Object goes to kind 2.
    */
   public ComposableWrapper(ro0 content, Object first, Boolean second, Object third, Object fourth, Object fifth, int flags) {
      this.kind = 1;
      this.content = content;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flags = flags;
   }

   public ComposableWrapper(ro0 content, Object first, Object second, Object third, Object fourth, Object fifth, int flags) {
      this.kind = 2;
      this.content = content;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flags = flags;
   }

   /**
    * Only way to get kind 0 or the default branch, since kind comes from the caller.
    */
   public ComposableWrapper(Object first, Object second, Object third, Object fourth, Object fifth, q52 content, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object first = this.first;
      int flags = this.flags;
      Object second = this.second;
      Unit unit = Unit.INSTANCE;
      q52 content = this.content;
      switch(kind) {
         case 0: {
            it3 modifier = (it3)first;
            ym5 shape = (ym5)second;
            ae0 colors = (ae0)third;
            be0 elevation = (be0)fourth;
            z70 border = (z70)fifth;
            ro0 body = (ro0)content;
            i72 composer = (i72)composerArg;
            e11.e(modifier, shape, colors, elevation, border, body, composer, cn0.n0(flags | 1));
            break;
         }
         case 1: {
            ro0 body = (ro0)content;
            Boolean checked = (Boolean)second;
            i72 composer = (i72)composerArg;
            // Here 1 is ORed after cn0.n0, while kind 0 and default OR it in before: with flags =
            // 6, kind 1 passes cn0.n0(6) | 1 and kind 0 passes cn0.n0(7).
            int changed = cn0.n0(flags) | 1;
            body.e(this.first, checked, this.third, this.fourth, this.fifth, composer, changed);
            break;
         }
         case 2: {
            ro0 body = (ro0)content;
            i72 composer = (i72)composerArg;
            int changed = cn0.n0(flags) | 1;
            body.l(this.first, this.second, this.third, this.fourth, this.fifth, composer, changed);
            break;
         }
         case 3: {
            ro0 body = (ro0)content;
            ro0 header = (ro0)first;
            Function2 leading = (Function2)second;
            Function2 trailing = (Function2)third;
            j17 options = (j17)fourth;
            Function2 footer = (Function2)fifth;
            i72 composer = (i72)composerArg;
            // Kind 3 uses the constant cn0.n0(1), independent of flags.
            int changed = cn0.n0(1);
            ju8.k(flags, body, header, leading, trailing, options, footer, composer, changed);
            break;
         }
         // Taken by every kind other than 0 to 3; each cast throws ClassCastException if the
         // stored objects don't match, such as content not implementing Function0.
         default: {
            t93 model = (t93)first;
            e91 settings = (e91)second;
            g91 details = (g91)third;
            String text = (String)fourth;
            w52 callback = (w52)fifth;
            Function0 action = (Function0)content;
            i72 composer = (i72)composerArg;
            gq7.j(model, settings, details, text, callback, action, composer, cn0.n0(flags | 1));
         }
      }

      // Every kind returns Unit.INSTANCE.
      return unit;
   }
}
