// Stand-in for Play In-App Review's ReviewManager (com.google.android.play:review, not served here).
// No Play Store is present: the review flow completes at once without showing a dialog, as the real
// one does when the quota says no. Each call is counted so a run can print it.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    /** How many review flows were launched in this process. */
    public static volatile int launchCount;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchCount++;
        return Tasks.forResult(null);
    }
}
