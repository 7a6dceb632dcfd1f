package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;


/** The premium status screen as the drawer's "premium" item opens it (extra_entry = menu). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PremiumStatusScreenTest {

    @After
    public void drainMainLooper() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void openedFromMenu_showsNotPremium_andRewardButtonEndsInNoFill() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        int before = FirebaseAnalytics.loggedEvents().size();
        Intent intent = new Intent(context, PremiumStatusActivityCompose.class).putExtra("extra_entry", "menu");
        try (ActivityController<PremiumStatusActivityCompose> controller = Robolectric.buildActivity(PremiumStatusActivityCompose.class, intent).setup()) {
            ComposeScreens.settle();
            View decor = controller.get().getWindow().getDecorView();
            List<String> texts = ComposeScreens.texts(decor);
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.premium_status_feature_title)));
            assertTrue(texts.toString(), texts.contains(context.getString(R.string.premium_status_not_premium)));
            // The first rewarded ad was asked for at start; the ads SDK fills none.
            assertTrue(texts.toString(), ComposeScreens.waitForText(decor, context.getString(R.string.premium_status_button_movie_reward_empty)));
            ComposeScreens.save(decor, "premium-status-menu");
        }
        String open = null;
        String rewardStages = "";
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents().subList(before, FirebaseAnalytics.loggedEvents().size())) {
            if (event.name.equals("ism_premium_open")) {
                open = event.params.getString("entry");
            } else if (event.name.equals("ism_reward_ad")) {
                rewardStages += event.params.getString("stage") + " ";
            }
        }
        assertEquals("menu", open);
        assertEquals("load_start load_fail ", rewardStages);
    }

    /**
     * Task by task: while the first ad load is pending (reward status 1) the button says "loading"
     * and is disabled, at every frame up to the no-fill. Status 2 needs an ad fill, which the stand-in never gives.
     */
    @Test
    public void rewardButton_showsLoadingDisabled_whileTheAdLoads() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String loading = context.getString(R.string.premium_status_button_movie_reward_loading);
        int before = FirebaseAnalytics.loggedEvents().size();
        Intent intent = new Intent(context, PremiumStatusActivityCompose.class).putExtra("extra_entry", "menu");
        try (ActivityController<PremiumStatusActivityCompose> controller = Robolectric.buildActivity(PremiumStatusActivityCompose.class, intent).setup()) {
            View decor = controller.get().getWindow().getDecorView();
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            boolean seenPending = false;
            for (int i = 0; i < 100000 && !ComposeScreens.texts(decor).contains(context.getString(R.string.premium_status_button_movie_reward_empty)); i++) {
                if (looper.getNextScheduledTaskTime().isZero()) {
                    Thread.sleep(1);
                    continue;
                }
                looper.runOneTask();
                SemanticsNode text = ComposeScreens.nodeWithText(decor, loading);
                if (text != null) {
                    assertTrue("enabled while loading", text.getParent().getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
                    List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.loggedEvents().subList(before, FirebaseAnalytics.loggedEvents().size());
                    seenPending |= events.size() > 0 && events.get(events.size() - 1).params.getString("stage", "").equals("load_start");
                }
            }
            assertTrue("loading text while the load was pending", seenPending);
        }
    }
}
