package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of a colour section, picked by kind. Kind 1: the connecting-app view's text and background
 * colour rows; a tap opens the colour editor on that colour.
 */
public final class ColorSectionContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final int kind;
    public final ConnectingAppMonitorSettingUiState state;
    public final StatefulLoader colorState;

    public ColorSectionContent(int kind, ConnectingAppMonitorSettingUiState state, StatefulLoader colorState) {
        this.kind = kind;
        this.state = state;
        this.colorState = colorState;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ColorSettingsUi.colorRow(ColorTarget.APP_VIEW_TEXT, state.appViewTextColor, colorState, composer, 0);
            ColorSettingsUi.colorRow(ColorTarget.APP_VIEW_BACKGROUND, state.appViewBackgroundColor, colorState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
