package com.google.android.gms.ads;

import l1.a_2;

/** Stand-in for the classic ads SDK's reward listener (not served); with no fill it is never called. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(a_2 rewardItem);
}
