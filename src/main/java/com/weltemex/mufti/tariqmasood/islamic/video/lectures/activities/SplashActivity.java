package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.util.BasicMethods;

/**
 * Launcher screen: notes whether the network is up, then hands over to CategoryActivity after a
 * short delay.
 */
public class SplashActivity extends AppCompatActivity {
	/**
	 * Milliseconds the splash screen stays up before the hand-over.
	 */
	private static final int SPLASH_DELAY = 2000;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// Same test as ConnectivityReceiver: any active network counts as online.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is set once, before the hand-over is scheduled, so the next screen already sees a
		// value.
		BasicMethods.networkAvailable = cm.getActiveNetworkInfo() != null;
		// Handler() binds to this thread's looper, the main one in onCreate; the runnable keeps
		// this activity until it runs.
		new Handler().postDelayed(new SplashNavigateRunnable(this), SPLASH_DELAY);
	}
}
