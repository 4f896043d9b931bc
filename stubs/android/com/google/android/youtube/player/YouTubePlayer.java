// Stand-in for the YouTube Android Player API (not served): a player and its callbacks, with
// a(videoId) to cue a video.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void a(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
