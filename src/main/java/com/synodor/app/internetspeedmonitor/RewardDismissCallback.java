/*
 * Subclass of l_2 holding a PremiumStatusActivity; its e method clears that activity's stored
 * rewardedAd.
 */
package com.synodor.app.internetspeedmonitor;

import X0.l_2;

public final class RewardDismissCallback extends l_2 {

    final PremiumStatusActivity activity;
    RewardDismissCallback(PremiumStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
        PremiumStatusActivity.setRewardedAd(this.activity, null);
    }
}
