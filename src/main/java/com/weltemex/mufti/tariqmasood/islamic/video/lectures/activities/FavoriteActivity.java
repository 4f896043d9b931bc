package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;

import java.util.List;

import app.db.FavouriteDatabase;
import app.model.FavouriteVideo;
import app.ui.adapters.FavouriteAdapter;

public class FavoriteActivity extends AppCompatActivity {
	private RecyclerView recyclerView;
	// ListAdapter - Adapter which is connecting data to the virtual list
	private FavouriteAdapter adapter;

	private FavouriteDatabase favoriteDatabase;

	// Toolbar - Material actionBar
	private Toolbar toolbar;
	private List<FavouriteVideo> favorites;

	/**
	 * Rebuilds the adapter from a fresh database read each time, so removals made on other screens
	 * show up.
	 */
	private void loadFavorites() {
		// Get rows from database
		favorites = favoriteDatabase.getFavourites();
		// Create new instance to be able to change dataset to be updated in adapter
		adapter = new FavouriteAdapter(this, favorites);
		recyclerView.setAdapter(adapter);
		// Update dataset after changes
		adapter.notifyDataSetChanged();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite);
		toolbar = findViewById(R.id.fav_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The database is opened once here; loadFavorites reads it again on every resume.
		favoriteDatabase = new FavouriteDatabase(this);
		recyclerView = findViewById(R.id.favourite_recycleView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
	}

	/**
	 * Loading in onResume rather than onCreate refreshes the list every time the screen comes back
	 * into view.
	 */
	@Override protected void onResume() {
		super.onResume();
		loadFavorites();
	}
}
