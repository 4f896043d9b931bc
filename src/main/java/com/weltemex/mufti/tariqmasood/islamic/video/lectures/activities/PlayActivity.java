/*
 * Plays one YouTube video and lets the user mark it as a favourite. onCreate reads the id, title,
 * description, publish time and thumbnail URL from the launching Intent, fills the views, builds
 * favoriteEntry and starts the player, whose success callback loads videoId. onStart attaches
 * FavoriteSparkListener, which reads favoriteEntry and videoId, and syncs the button with the
 * database. A recoverable player error opens a dialog under request code 1, and onActivityResult
 * retries initialisation when that code comes back.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.varunest.sparkbutton.SparkButton;

import app.db.FavouriteDatabase;
import app.model.FavouriteVideo;

public class PlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * The same key is passed to every player initialisation, in onCreate and on retry.
     */
    private static String apiKey = "YOUR_YOUTUBE_API_KEY";

    private YouTubePlayerView youTubePlayerView;

    private TextView titleView;
    private TextView descriptionView;
    private TextView publishTimeView;
    private ImageView imageView;


    private SparkButton favButton;
    /**
     * Package-visible so FavoriteSparkListener can read them; both stay null if getIntent returns
     * null.
     */
    FavouriteVideo favoriteEntry;
    String videoId;
    private String title;
    private String description;
    private String publishTime;
    private String thumbnail;

    /**
     * Looks up videoId among the stored favourite ids and sets the button to match, so the heart
     * shows the database state.
     */
    private void updateFavoriteState() {
        FavouriteDatabase dbHandler = new FavouriteDatabase(this);
        boolean isFavorite=dbHandler.getFavouriteVideoIds().contains(videoId);
        if (isFavorite){
          favButton.setChecked(true);
        }else {
            favButton.setChecked(false);
        }
    }

    private void setupFavoriteListener() {
        favButton.setEventListener(new FavoriteSparkListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the request code given to getErrorDialog, so this runs after the user comes back
        // from resolving a player error.
        if (requestCode == 1) {
            getYouTubePlayer().initialize(apiKey, PlayActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        favButton = findViewById(R.id.fav);
        titleView = findViewById(R.id.videoTitle);
        publishTimeView = findViewById(R.id.videoPublishTime);
        descriptionView = findViewById(R.id.videoDescription);
        imageView = findViewById(R.id.videoImage);
        youTubePlayerView = findViewById(R.id.youtube_player);

        youTubePlayerView.initialize(apiKey, this);


        Intent intent = getIntent();
        if (intent != null) {
            videoId = intent.getStringExtra("id");
            title = intent.getStringExtra("title");
            description = intent.getStringExtra("description");
            publishTime = intent.getStringExtra("time");
            thumbnail = intent.getStringExtra("thumbnail");


            titleView.setText(title);
            publishTimeView.setText("Published On: " + publishTime);
            descriptionView.setText(description);
            Glide.with(this)
                    .load(thumbnail)
                    .into(imageView);

            // Built once from the extras; the spark listener stores this exact object when the
            // button is checked.
            favoriteEntry = new FavouriteVideo(videoId, title, description, publishTime, thumbnail);


        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so a favourite removed
        // elsewhere shows as unchecked here.
        setupFavoriteListener();
        updateFavoriteState();

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // When the player restores its own state, the video is not loaded again, so playback does
        // not restart.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);

        }
    }

    protected YouTubePlayer.Provider getYouTubePlayer() {
        return youTubePlayerView;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

        // Recoverable errors get the library's resolution dialog with request code 1; all others
        // only show a long toast with the result's text.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(PlayActivity.this, 1).show();
        } else {
            Toast.makeText(PlayActivity.this, String.format("Error: %s", youTubeInitializationResult.toString()), Toast.LENGTH_LONG).show();
        }
    }


}
