package unnamed;

import androidx.compose.runtime.Composer;

import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas, picked by id. 21: the monitor settings screen of its activity. */
public final class Request implements Function2<Composer, Integer, Unit> {
    public final int id;
    public final Object first;
    public final Object second;

    public Request(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (this.id) {
            case 21:
            default:
                SettingScreens.monitorSetting((MonitorSettingActivityCompose) this.second, (MonitorSettingViewModel) this.first, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
