package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the premium screen's reward card: the reward button, whose text and enabled state
 * follow the reward ad's state, and the last error.
 */
public final class RewardCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final Function0 loadRewardAd;
    public final Function0 showRewardAd;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState isRewardReady;
    public final MutableState rewardState;
    public final MutableState rewardButtonText;

    public RewardCardContent(Function0 loadRewardAd, Function0 showRewardAd, MutableState isLoading, MutableState errorMessage, MutableState isRewardReady, MutableState rewardState, MutableState rewardButtonText) {
        this.loadRewardAd = loadRewardAd;
        this.showRewardAd = showRewardAd;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isRewardReady = isRewardReady;
        this.rewardState = rewardState;
        this.rewardButtonText = rewardButtonText;
    }

    @Override
    public final Unit invoke(ColumnScope column, Composer composer, Integer changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ScreenParts.RewardCard(this.loadRewardAd, this.showRewardAd, this.isLoading, this.errorMessage, this.isRewardReady, this.rewardState, this.rewardButtonText, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
