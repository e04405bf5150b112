// Stand-in for Play Core in-app review (com.google.android.play.core.review.ReviewManagerFactory).
// No Play Store is present: a request succeeds with a ReviewInfo, and the flow completes without
// showing a dialog, as the real flow does when the quota allows none. Two settings let a run play
// out the other cases: flowMillis (the time the flow stays open, as when a dialog is shown) and
// flowFails (the flow's task ends in failure).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewManagerFactory {

    /** How long (real time) launchReviewFlow stays open before its task completes (0: at once). */
    public static long flowMillis = 0;

    /** Whether launchReviewFlow's task ends in failure. */
    public static boolean flowFails = false;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new StoreReviewManager();
    }

    private static final class StoreReviewManager implements ReviewManager {

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
            source.setResult(new ReviewInfo());
            return source.getTask();
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            final boolean fails = flowFails;
            System.out.println("In-app review flow launched");
            final long millis = flowMillis;
            final Runnable end = () -> {
                if (fails) {
                    source.setException(new IllegalStateException("review flow failed"));
                } else {
                    source.setResult(null);
                }
            };
            if (millis == 0) {
                end.run();
            } else {
                // the flow stays open this long, as when the review dialog is shown
                new Handler(Looper.getMainLooper()).postDelayed(end, millis);
            }
            return source.getTask();
        }
    }
}
