/*
 * Shows whether the user is premium, offers a purchase button, and for non-premium users drives a
 * reward button through a small state machine. onCreate first wires the buttons, then starts
 * loading when the user is not premium and the network type is WIFI. rewardState and the button's
 * text and enabled flag are changed together through updateRewardButton. The load callback and
 * RewardDismissCallback write back through the static setters. When a reward is earned,
 * PremiumHelper grants it and the reward period text is shown.
 */
package com.synodor.app.internetspeedmonitor;

import unnamed.NetworkInfoUtils;
import util.PremiumHelper;

import X0.m_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l1.b_2;
import l1.c_2;

import com.google.android.gms.ads.AdRequest;

/**
 * プレミアム状態の表示と、リワード広告の読み込み・表示を行うアクティビティ
 */
public final class PremiumStatusActivity extends AppCompatActivity {
    /**
     * Shared Launcher instance through which callers start this activity.
     */
    public static final PremiumStatusActivity.Launcher Companion = new PremiumStatusActivity.Launcher(null);

    private Button rewardButton;

    /**
     * Set by the load callback on success and cleared on failure or by RewardDismissCallback;
     * showRewardedAd does nothing while it is null.
     */
    private b_2 rewardedAd;

    // 0: 未読み込み, 1: 読み込み中, 2: 表示可能, 10: 読み込み失敗
    private int rewardState;

    private static final void onPurchaseButtonClick(PremiumStatusActivity premiumStatusActivity, View view) {
        Intrinsics.checkNotNullParameter(premiumStatusActivity, "this$0");
        PremiumHelper.INSTANCE.startPurchase(premiumStatusActivity);
    }

    private static final void onRewardButtonClick(PremiumStatusActivity premiumStatusActivity, View view) {
        Intrinsics.checkNotNullParameter(premiumStatusActivity, "this$0");
        // Only state 0 (load) and 2 (show) act; in states 1 and 10 updateRewardButton has already
        // disabled the button, and a click does nothing.
        int state = premiumStatusActivity.rewardState;
        if (state == 0) {
            premiumStatusActivity.loadRewardedAd();
        } else if (state == 2) {
            premiumStatusActivity.showRewardedAd();
        }
    }

    private final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // The callback reports back only through the static setters, so both the button and the
        // stored object stay in step with rewardState.
        b_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new c_2() {
            @Override
            public void a(m_2 error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Failure moves to state 10, which disables the button with the failed text;
                // nothing in this class moves out of state 10 afterwards.
                PremiumStatusActivity.setRewardState(PremiumStatusActivity.this, 10);
                PremiumStatusActivity.setRewardedAd(PremiumStatusActivity.this, null);
            }

            @Override
            public void b(Object obj) {
                onAdLoaded((b_2) obj);
            }

            public void onAdLoaded(b_2 ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // The state is set to 2 before the object is stored, and the stored value is read
                // back before RewardDismissCallback is attached to it.
                PremiumStatusActivity.setRewardState(PremiumStatusActivity.this, 2);
                PremiumStatusActivity.setRewardedAd(PremiumStatusActivity.this, ad);
                b_2 currentAd = PremiumStatusActivity.getRewardedAd(PremiumStatusActivity.this);
                if (currentAd != null) {
                    currentAd.b(new RewardDismissCallback(PremiumStatusActivity.this));
                }
            }
        });
        // Marks loading (state 1) and disables the button once the request has been handed off.
        updateRewardButton(1);
    }

    /**
     * Maps a state to the button: 0 gives reward_load and enabled, 1 gives reward_loading and
     * disabled, 2 gives reward_ready and enabled, 10 gives reward_load_failed and disabled. For
     * example, 10 fails the 0, 1 and 2 tests and reaches the failed branch. Any other value is
     * stored in rewardState but leaves the button untouched. Requires that rewardButton was set by
     * setupButtons.
     */
    private final void updateRewardButton(int state) {
        this.rewardState = state;
        Button button = null;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 10) {
                        Button button2 = this.rewardButton;
                        if (button2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
                            button2 = null;
                        }
                        button2.setText(R.string.reward_load_failed);
                        Button button3 = this.rewardButton;
                        if (button3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
                        } else {
                            button = button3;
                        }
                        button.setEnabled(false);
                        return;
                    }
                    return;
                }
                Button button4 = this.rewardButton;
                if (button4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
                    button4 = null;
                }
                button4.setText(R.string.reward_ready);
                Button button5 = this.rewardButton;
                if (button5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
                } else {
                    button = button5;
                }
                button.setEnabled(true);
                return;
            }
            Button button6 = this.rewardButton;
            if (button6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
                button6 = null;
            }
            button6.setText(R.string.reward_loading);
            Button button7 = this.rewardButton;
            if (button7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
            } else {
                button = button7;
            }
            button.setEnabled(false);
            return;
        }
        Button button8 = this.rewardButton;
        if (button8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
            button8 = null;
        }
        button8.setText(R.string.reward_load);
        Button button9 = this.rewardButton;
        if (button9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
        } else {
            button = button9;
        }
        button.setEnabled(true);
    }

    private final void showRewardedAd() {
        b_2 ad = this.rewardedAd;
        if (ad != null) {
            // The lambda passed to c is routed to onRewardEarned.
            ad.c(this, rewardItem -> onRewardEarned(this, rewardItem));
        }
    }

    private static final void onRewardEarned(PremiumStatusActivity premiumStatusActivity, l1.a_2 rewardItem) {
        Intrinsics.checkNotNullParameter(premiumStatusActivity, "this$0");
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        // Grants first, so the showRewardPeriod call that follows can find the new period.
        PremiumHelper.grantReward(premiumStatusActivity);
        premiumStatusActivity.showRewardPeriod();
    }

    /**
     * Static accessors let the anonymous load callback and RewardDismissCallback reach private
     * state; setRewardState goes through updateRewardButton so the button changes with it.
     */
    public static final b_2 getRewardedAd(PremiumStatusActivity premiumStatusActivity) {
        return premiumStatusActivity.rewardedAd;
    }

    public static final void setRewardState(PremiumStatusActivity premiumStatusActivity, int state) {
        premiumStatusActivity.updateRewardButton(state);
    }

    public static final void setRewardedAd(PremiumStatusActivity premiumStatusActivity, b_2 ad) {
        premiumStatusActivity.rewardedAd = ad;
    }

    private final void showRewardPeriod() {
        PremiumHelper premiumHelper = PremiumHelper.INSTANCE;
        // The text is made visible only when a reward period exists; otherwise the view is left as
        // inflated.
        if (premiumHelper.hasRewardPeriod(this)) {
            TextView textView = (TextView) findViewById(R.id.reward_period_text);
            textView.setText(getString(R.string.reward_period_format, premiumHelper.getRewardPeriodText(this)));
            textView.setVisibility(0);
        }
    }

    private final void loadRewardedAdOnWifi() {
        PremiumHelper premiumHelper = PremiumHelper.INSTANCE;
        // Loads automatically only for non-premium users on a network whose type equals "WIFI",
        // ignoring case; on any other network the user must tap the reward button in state 0.
        if (premiumHelper.isPremium(this) || !kotlin.text.StringsKt.equals(NetworkInfoUtils.getNetworkType(this), "WIFI", true)) {
            return;
        }
        loadRewardedAd();
    }

    private final void setupButtons() {
        Button button = (Button) findViewById(R.id.purchase_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumStatusActivity.onPurchaseButtonClick(PremiumStatusActivity.this, view);
            }
        });
        PremiumHelper premiumHelper = PremiumHelper.INSTANCE;
        // Premium users get a disabled purchase button and a hidden reward layout, and the method
        // returns before rewardButton is assigned. That is safe only because loadRewardedAdOnWifi
        // also returns early for premium users.
        if (premiumHelper.isPremium(this)) {
            button.setText(R.string.premium_purchased);
            button.setEnabled(false);
            ((LinearLayout) findViewById(R.id.reward_layout)).setVisibility(8);
            return;
        }
        // Shows a period left from an earlier reward before any new ad is loaded.
        showRewardPeriod();
        Button button2 = (Button) findViewById(R.id.reward_button);
        this.rewardButton = button2;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardButton");
            button2 = null;
        }
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PremiumStatusActivity.onRewardButtonClick(PremiumStatusActivity.this, view);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_premium_status);
        // Must run before loadRewardedAdOnWifi, whose loadRewardedAd calls updateRewardButton and
        // reads rewardButton.
        setupButtons();
        loadRewardedAdOnWifi();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, PremiumStatusActivity.class));
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
