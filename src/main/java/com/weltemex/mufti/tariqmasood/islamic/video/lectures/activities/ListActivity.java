/*
 * Shows the videos of one playlist, chosen by the "name" extra of the starting intent. onCreate
 * attaches an empty adapter and starts a PlaylistLoadTask, which maps the name to a URL, fetches
 * it with an HTTP GET on a background thread and, back on the main thread, parses the JSON into
 * Video objects and swaps in a new adapter. A connectivity receiver is registered in onStart and
 * unregistered in onStop. The offline label is set only once, in onCreate, from
 * BasicMethods.networkAvailable. Publish times are shown relative to now, such as "5 minutes ago".
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.util.BasicMethods;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.util.PlaylistUrls;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.Video;
import app.ui.adapters.VideoAdapter;

public class ListActivity extends AppCompatActivity {
	/**
	 * Starts empty, so onCreate's first showVideos shows nothing and onPreExecute shows the
	 * spinner; onPostExecute replaces it with a newly parsed list.
	 */
	private ArrayList<Video> videos = new ArrayList<>();
	private Toolbar toolbar;
	private RecyclerView recyclerView;
	private VideoAdapter adapter;
	private String lectureName;
	private ProgressBar progressBar;
	private String publishAt;
	private CoordinatorLayout coordinatorLayout;
	/**
	 * Registered in onStart and unregistered in onStop.
	 */
	private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
	TextView networkStatus;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		networkStatus = findViewById(R.id.listNetworkStatus);
		progressBar = findViewById(R.id.listProgress);
		coordinatorLayout = findViewById(R.id.coordinator_list);
		toolbar = findViewById(R.id.list_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		recyclerView = findViewById(R.id.videos_recycleView);
		// An empty adapter is attached at once so the list has one before the network reply
		// arrives.
		showVideos(videos);
		Intent intent = getIntent();
		// Must be non-null: the switch in doInBackground throws NullPointerException on a null
		// string.
		lectureName = intent.getStringExtra("name");
		publishAt = intent.getStringExtra("publishAt");
		// Started only in onCreate, so returning to this screen through onStart or onResume does
		// not reload the playlist.
		new PlaylistLoadTask().execute();
		Log.d("name", lectureName);
		// Show offline status when there is no network connection
		if (!BasicMethods.networkAvailable) {
			networkStatus.setText("Offline");
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(connectivityReceiver);
	}

	@Override
	protected void onStart() {
		super.onStart();
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, intentFilter);
	}

	/**
	 * Returns a new list, which is empty when the response has no "items" array. Only items whose
	 * kind is a YouTube playlist item are kept, and an item without resourceId gets an empty video
	 * id. A JSONException, for example from a missing title or thumbnail, stops the loop, and the
	 * videos parsed before it are still returned.
	 */
	public ArrayList<Video> parseVideos(JSONObject responseJson) {
		ArrayList<Video> videos = new ArrayList<Video>();
		if (responseJson.has("items")) {
			try {
				JSONArray items = responseJson.getJSONArray("items");
				for (int i = 0; i < items.length(); i++) {
					JSONObject itemObject = items.getJSONObject(i);

					if (itemObject.has("kind") && itemObject.getString("kind").equals("youtube#playlistItem")) {
						Video video = new Video();
						String videoId = "";

						JSONObject snippet = itemObject.getJSONObject("snippet");
						if (snippet.has("resourceId")) {
							videoId = snippet.getJSONObject("resourceId").getString("videoId");
						}
						String title = snippet.getString("title");
						String description = snippet.getString("description");
						String publishedAt = snippet.getString("publishedAt");
						// Uses the medium-size thumbnail; an item lacking it throws and ends the
						// parse.
						String thumbNailUrl = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
						video.setTitle(title);
						video.setDescription(description);
						// May be null when the timestamp cannot be parsed.
						video.setPublishTime(formatPublishTime(publishedAt));
						video.setThumbnail(thumbNailUrl);
						video.setVideoId(videoId);
						videos.add(video);
					}
				}
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		return videos;
	}

	private void showVideos(ArrayList<Video> videos) {
		// A new layout manager and a new adapter are made on each call, so every result replaces
		// the previous list wholesale.
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new VideoAdapter(videos, this);
		recyclerView.setAdapter(adapter);
	}

	private String formatPublishTime(String publishedAt) {
		String timeAgo = null;
		try {
			// The pattern requires milliseconds and a literal trailing Z; a timestamp without the
			// fractional part fails to parse, the exception is caught, and null is returned.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			Date past = format.parse(publishedAt);
			long now = System.currentTimeMillis();
			// Minute resolution, so a time five minutes back gives "5 minutes ago"; times less
			// than a minute old are still reported in minutes.
			timeAgo = (String) DateUtils.getRelativeTimeSpanString(past.getTime(), now, DateUtils.MINUTE_IN_MILLIS);
			Log.d("timeAgo", timeAgo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeAgo;
	}

	/**
	 * The result is the raw response body, or null when the request failed.
	 */
	class PlaylistLoadTask extends AsyncTask<Void, String, String> {
		@Override
		protected String doInBackground(Void... voids) {
			String response = null;
			String playlistUrl = null;

			// Maps each category title from CategoryActivity's loadCategories to one of the 19
			// URLs; a title with no case falls to the default and requests an empty URL.
			switch (lectureName) {
				case "Tafseer e Quran":
					playlistUrl = PlaylistUrls.playlistUrl1;
					break;
				case "30 Din Mai 30 Nekian":
					playlistUrl = PlaylistUrls.playlistUrl2;
					break;
				case "Taraweeh 2018":
					playlistUrl = PlaylistUrls.playlistUrl3;
					break;
				case "Latest & Old Selected Lectures":
					playlistUrl = PlaylistUrls.playlistUrl4;
					break;
				case "Ask Mufti Tariq Masood":
					playlistUrl = PlaylistUrls.playlistUrl5;
					break;
				case "Mufti Tariq Masood":
					playlistUrl = PlaylistUrls.playlistUrl6;
					break;
				case "Mufti Tariq Masood 1":
					playlistUrl = PlaylistUrls.playlistUrl7;
					break;
				case "Mufti Tariq Masood 2":
					playlistUrl = PlaylistUrls.playlistUrl8;
					break;
				case "Mufti Tariq Masood 3":
					playlistUrl = PlaylistUrls.playlistUrl9;
					break;
				case "Mufti Tariq Masood 4":
					playlistUrl = PlaylistUrls.playlistUrl10;
					break;
				case "Mufti Tariq Masood 5":
					playlistUrl = PlaylistUrls.playlistUrl11;
					break;
				case "Mufti Tariq Masood playlist1":
					playlistUrl = PlaylistUrls.playlistUrl12;
					break;
				case "Mufti Tariq Masood playlist2":
					playlistUrl = PlaylistUrls.playlistUrl13;
					break;
				case "Mufti Tariq Masood playlist3":
					playlistUrl = PlaylistUrls.playlistUrl14;
					break;
				case "Mufti Tariq Masood playlist4":
					playlistUrl = PlaylistUrls.playlistUrl15;
					break;
				case "Mufti Tariq Masood playlist5":
					playlistUrl = PlaylistUrls.playlistUrl16;
					break;
				case "Mufti Tariq Masood playlist6":
					playlistUrl = PlaylistUrls.playlistUrl17;
					break;
				case "Mufti Tariq Masood playlist7":
					playlistUrl = PlaylistUrls.playlistUrl18;
					break;
				case "Mufti Tariq Masood playlist8":
					playlistUrl = PlaylistUrls.playlistUrl19;
					break;
				default:
					Log.d("end", "case");
					playlistUrl = "";
					break;
			}

			//obtain instance of HttpClient
			HttpClient httpClient = new DefaultHttpClient();
			//make GET request to the given URL
			HttpGet httpGet = new HttpGet(playlistUrl);

			// Only IOException is caught here; it leaves the response null, which onPostExecute
			// reports with a toast.
			try {
				//execute the request and read the response body as a string
				response = EntityUtils.toString(httpClient.execute(httpGet).getEntity());
			} catch (IOException e) {
				Log.d("DownloadData", e.getMessage());
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The spinner shows only while the list is still empty, so on the first load it is
			// visible.
			if (videos.isEmpty()) {
				progressBar.setVisibility(View.VISIBLE);
			} else {
				progressBar.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);
			// The spinner is hidden either way. A null response means the request failed: a toast
			// tells so and the list keeps its old contents.
			progressBar.setVisibility(View.INVISIBLE);
			if (response != null) {
				try {
					JSONObject responseJson = new JSONObject(response);
					Log.e("response", responseJson.toString());
					// A JSONException from a malformed body skips this line, leaving the old list
					// in place and showing no toast.
					videos = parseVideos(responseJson);
					showVideos(videos);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Toast.makeText(ListActivity.this, "Could not load videos", Toast.LENGTH_LONG).show();
			}
		}
	}
}
