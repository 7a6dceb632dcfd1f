/*
 * Composes a block when the changed-flag test passes. It builds an rs arrangement from 12.0F and a
 * modifier from g11.M(ft3.a, 16.0F), then writes the measure policy, scope, id and modifier
 * through fs8. It emits text for first and second through q96.b, then calls rb9.a with third, an
 * enabled flag computed from fourth and fifth, and content built from sixth. When the test fails
 * it calls composer.R instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CheckingIconContent implements v52 {

    public final int first;
    public final int second;
    public final Function0 third;
    public final boolean fourth;
    public final ProcessingState fifth;
    public final int sixth;

    public CheckingIconContent(int first, int second, Function0 third, boolean fourth, ProcessingState fifth, int sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        i72 composer = (i72) composerArg;
        int changed = (Integer) changedArg;
        // The second test is false only when bit 4 is set and bit 0 is clear: changed = 16 gives
        // 0x10, equal to 16, while 17 gives 0x11.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            rs arrangement = new rs(12.0F, new od(2));
            it3 modifier = g11.M(ft3.a, 16.0F);
            om0 measurePolicy = nm0.a(arrangement, xl1.n, composer, 6);
            int id = Long.hashCode(composer.T);
            ll4 scopeHolder = composer.l();
            it3 mod = tt2.H(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(j43.S);
            }
            else {
                composer.j0();
            }
            fs8.N(eg3.k, composer, measurePolicy);
            fs8.N(eg3.j, composer, scopeHolder);
            // Long.hashCode folds the long's two halves together with XOR, so T = 1L << 32 yields
            // id 1.
            Integer num = id;
            fs8.N(eg3.l, composer, num);
            fs8.J(composer);
            fs8.N(eg3.i, composer, mod);
            String uiMessage = gq7.V(this.first, composer);
            kj1 data = tj6.a;
            oa6 titleStyle = ((qj6) composer.j(data)).f;
            boolean enabled = false;
            q96.b(uiMessage, null, 0L, 0L, i22.e, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            uiMessage = gq7.V(this.second, composer);
            oa6 bodyStyle = ((qj6) composer.j(data)).k;
            q96.b(uiMessage, null, ((cm0) composer.j(em0.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            cv1 modifier2 = nq5.a;
            // The button stays disabled while a check is running.
            if (this.fourth) {
                // With fourth false, enabled stays false whatever fifth holds; fourth true with
                // fifth in any other state gives true.
                if (this.fifth != ProcessingState.CHECKING) {
                    enabled = true;
                }
            }

            ro0 ro = t31.S(-1467404194, new IndexedContent(this.sixth), composer);
            rb9.a(this.third, modifier2, enabled, null, null, null, null, null, ro, composer, 805306416, 504);
            composer.p(true);
        }
        else {
            composer.R();
        }

        return Unit.INSTANCE;
    }
}
