/*
 * Builds a row of two segmented buttons bound to the integer state th4, choosing labels and click
 * handler codes by type. A button counts as selected when state.g() equals its index, 0 for the
 * first and 1 for the second. Type 0 uses ConnectingAppMonitorSegmentLabels with handler codes 0
 * and 1, and every other type uses SegmentLabels with codes 2 and 3. Both branches fold the
 * scope's change status into the changed mask, then either draw both buttons through rz0.d or call
 * composer.R() when composer.O reports nothing needs drawing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

public final class ComposeBlockFactory implements v52 {
    public final int type;

    public final th4 state;

    public ComposeBlockFactory(final th4 rs, final int i) {
        super();
        this.type = i;
        this.state = rs;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        final gz7 empty = bq0.a;
        final int changedFlag = 4;
        final th4 state = this.state;
        switch (type) {
            case 0: {
                yp5 scope = (yp5) scopeArg;
                i72 composer = (i72) composerArg;
                int changed = (Integer) changedArg;
                int stable = ConnectingAppMonitorSettingActivityCompose.$stable;
                scope.getClass();
                // When bits 1–2 are clear, the scope's status is not yet known, so
                // composer.f(scope) fills it in: 4 if f returns true, otherwise 2. For example,
                // changed 0 with f true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : changedFlag;
                }
                // 0x13 masks bits 0, 1 and 4, and the second argument is false only when they
                // equal 18; for example, changed 18 gives false, while 20 gives 20 & 0x13 = 16 and
                // so true.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // Two segments, selected by the state's value 0 or 1.
                    boolean isEnabledFirst = state.g() == 0;
                    Object rememberedFirst = composer.L();
                    // composer.L() returns the stored slot value; when it is still the empty
                    // marker bq0.a, a new handler is created and stored with g0, so later passes
                    // reuse the same object.
                    if (rememberedFirst == empty) {
                        rememberedFirst = new ClickHandler(state, 0);
                        composer.g0(rememberedFirst);
                    }
                    Function0 onClickFirst = (Function0) rememberedFirst;
                    ih5 defaults = ih5.a;
                    // The shape is chosen by the button's index, 0 here and 1 for the second
                    // button.
                    ym5 shapeFirst = ih5.c(0, composer);
                    ro0 labelFirst = ConnectingAppMonitorSegmentLabels.first;
                    // Keeps the scope bits (changed & 0xe) and ORs in 0x180; for example, changed
                    // 4 gives 0x184. Both buttons share the result.
                    int flags = changed & 0xe | 0x180;
                    rz0.d(scope, isEnabledFirst, onClickFirst, shapeFirst, null, false, null, null, null, null, labelFirst, composer, flags);
                    boolean isEnabledSecond = state.g() == 1;
                    Object rememberedSecond = composer.L();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new ClickHandler(state, 1);
                        composer.g0(rememberedSecond);
                    }
                    rz0.d(scope, isEnabledSecond, (Function0) rememberedSecond, ih5.c(1, composer), null, false, null, null, null, null, ConnectingAppMonitorSegmentLabels.second, composer, flags);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Identical layout; only the handler codes, 2 and 3, and the label source differ.
            default: {
                yp5 scope = (yp5) scopeArg;
                i72 composer = (i72) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : changedFlag;
                }
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    boolean isEnabledFirst;
                    if (state.g() == 0) {
                        isEnabledFirst = true;
                    } else {
                        isEnabledFirst = false;
                    }
                    Object rememberedFirst = composer.L();
                    if (rememberedFirst == empty) {
                        rememberedFirst = new ClickHandler(state, 2);
                        composer.g0(rememberedFirst);
                    }
                    Function0 onClickFirst = (Function0) rememberedFirst;
                    ih5 defaults = ih5.a;
                    ym5 shapeFirst = ih5.c(0, composer);
                    ro0 labelFirst = SegmentLabels.first;
                    int flags = changed & 0xe | 0x180;
                    rz0.d(scope, isEnabledFirst, onClickFirst, shapeFirst, null, false, null, null, null, null, labelFirst, composer, flags);
                    boolean isEnabledSecond = state.g() == 1;
                    Object rememberedSecond = composer.L();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new ClickHandler(state, 3);
                        composer.g0(rememberedSecond);
                    }
                    rz0.d(scope, isEnabledSecond, (Function0) rememberedSecond, ih5.c(1, composer), null, false, null, null, null, null, SegmentLabels.second, composer, flags);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

}
