/*
 * Compose content lambda that draws an icon with a text label, chosen by two values fixed at
 * construction. When kind is nonzero it shows the navigation icon, labeled "back to day" when
 * expanded and "cancel" otherwise. When kind is 0 it shows an up arrow labeled collapse when
 * expanded, and a down arrow labeled expand otherwise. The two arrow icons are built from path
 * nodes on first use and cached in static fields. In both branches, when composer.O returns false,
 * nothing is drawn and composer.R() runs instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.R;

import java.util.ArrayList;

public final class ExpandCollapseLambda implements Function2 {
    public final int kind;
    public final boolean expanded;

    public ExpandCollapseLambda(int kind, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        boolean expanded = this.expanded;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;
        ParamsKey icon;
        i72 composer;
        String label;
        if (kind != 0) {
            i72 composer2 = (i72) composerArg;
            int intValue = (Integer) flagsArg;
            // The low bit of the flags is passed first, then true unless the low two bits equal 2.
            // Example: flags 6 has low bits 10, so false is passed; flags 7 has low bits 11, so
            // true is passed.
            if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                icon = AdapterFactory.navigationIcon();
                // Only the label depends on expanded here; the navigation icon is the same either
                // way.
                if (expanded) {
                    composer2.W(1822618092);
                    label = PackageUtilsKt.stringResource(R.string.speed_log_back_to_day, composer2);
                    composer = composer2;
                    flag = false;
                } else {
                    composer2.W(1822721973);
                    label = PackageUtilsKt.stringResource(R.string.label_cancel, composer2);
                    composer = composer2;
                }
                // flag is false on both paths above, so p always receives false.
                composer.p(flag);
                // This draws the chosen icon and label. The kind-0 branch makes the same call with
                // the same trailing arguments.
                wk2.a(icon, label, null, 0L, composer2, 0, 12);
            } else {
                composer2.R();
            }
            return unit;
        } else {
            i72 composer3 = (i72) composerArg;
            int intValue2 = (Integer) flagsArg;
            // This is the same flags test as in the other branch. flag is still false at this
            // point, so the ternary yields the same boolean.
            if (composer3.O(intValue2 & 1, (intValue2 & 3) != 2 ? true : flag)) {
                int resId;
                if (expanded) {
                    // The icon is read from a static cache. The first use builds the vector and
                    // stores it, and later calls reuse the stored icon.
                    icon = TimeUtils.keyboardArrowUp;
                    if (icon == null) {
                        // The builder is sized at 24 on all four dimensions and named after the
                        // filled icon it draws.
                        WrapperBuilder builder = new WrapperBuilder("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorUtils.FILL_TYPE;
                        xt5 fill = new xt5(ColorFormat.ICON_FILL);
                        ArrayList nodes = new ArrayList<>(32);
                        // These are point values for the up-arrow outline. The node order defines
                        // the shape, so reordering or editing a node changes the drawn arrow.
                        nodes.add(new yi4(7.41f, 15.41f));
                        nodes.add(new xi4(12.0f, 10.83f));
                        nodes.add(new fj4(4.59f, 4.58f));
                        nodes.add(new xi4(18.0f, 14.0f));
                        nodes.add(new fj4(-6.0f, -6.0f));
                        nodes.add(new fj4(-6.0f, 6.0f));
                        nodes.add(ui4.c);
                        WrapperBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        TimeUtils.keyboardArrowUp = icon;
                    }
                } else {
                    // The down arrow has its own static cache field, separate from the up arrow's.
                    icon = AutoRevokeHelper.keyboardArrowDown;
                    if (icon == null) {
                        WrapperBuilder builder2 = new WrapperBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorUtils.FILL_TYPE;
                        xt5 fill2 = new xt5(ColorFormat.ICON_FILL);
                        ArrayList nodes2 = new ArrayList<>(32);
                        nodes2.add(new yi4(7.41f, 8.59f));
                        nodes2.add(new xi4(12.0f, 13.17f));
                        nodes2.add(new fj4(4.59f, -4.58f));
                        nodes2.add(new xi4(18.0f, 10.0f));
                        nodes2.add(new fj4(-6.0f, 6.0f));
                        nodes2.add(new fj4(-6.0f, -6.0f));
                        // This outline has one more node than the up arrow before the closing node
                        // ui4.c.
                        nodes2.add(new fj4(1.41f, -1.41f));
                        nodes2.add(ui4.c);
                        WrapperBuilder.addPath(builder2, nodes2, fill2);
                        icon = builder2.build();
                        AutoRevokeHelper.keyboardArrowDown = icon;
                    }
                }
                // The label follows the arrow chosen above: collapse when expanded is true, expand
                // when it is false.
                if (expanded) {
                    resId = R.string.home_permission_status_collapse;
                    composer = composer3;
                } else {
                    resId = R.string.home_permission_status_expand;
                    composer = composer3;
                }
                label = PackageUtilsKt.stringResource(resId, composer);
                wk2.a(icon, label, null, 0L, composer3, 0, 12);
            } else {
                composer3.R();
            }
            return unit;
        }
    }
}
