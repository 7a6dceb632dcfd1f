package com.lorsatia.tbird.sdk.job;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. The consent job's outcomes (syncState 1 uploaded, 2 refused by the server, 3 failed; with no
 * TweetyBird server the stand-in gives only 3) mapped to the cases of handleSyncState.
 */
public final class ConsentSyncStates {

    public static final int[] caseIndex = {1, 2, 3};

    private ConsentSyncStates() {
    }
}
