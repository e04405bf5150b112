// Stand-in for Play Core in-app review (com.google.android.play.core.review.ReviewInfo): the
// token that requestReviewFlow hands out for one launchReviewFlow.
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
