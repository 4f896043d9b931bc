/*
 * Shows a fixed two-column grid of lecture categories under a collapsing toolbar, with a side
 * navigation drawer, and starts the StartApp and Unity Ads SDKs when created. onCreate wires the
 * views and builds the adapter over an empty list, and loadCategories then fills that list and
 * attaches the adapter. onStart, which runs on every start, sets the drawer listener and checks
 * the first drawer item. A back press closes an open drawer, shows an interstitial ad, and then
 * opens either the exit confirmation or the rate dialog, depending on a stored flag. Leaving the
 * screen goes through dialog listener classes that call back into callSuperOnBackPressed.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import app.model.CategoryItem;
import app.ui.adapters.CategoryAdapter;

public class CategoryActivity extends AppCompatActivity {
	/**
	 * Backing list handed to the adapter in onCreate; it is null until onCreate creates it, so
	 * loadCategories must not run before that.
	 */
	private List<CategoryItem> lectures;
	DrawerLayout drawerLayout;
	private NavigationView navigationView;
	// ActionBarDrawerToggle - Link between DrawerLayout and ActionBar
	private ActionBarDrawerToggle drawerToggle;
	private CollapsingToolbarLayout collapsingToolbar;
	// Toolbar - Material actionBar
	private Toolbar toolbar;
	// RecyclerView - Virtual list to display on the screen
	private RecyclerView recyclerView;
	// ListAdapter - Adapter which is connecting data with the virtual list
	private CategoryAdapter adapter;
	private CoordinatorLayout coordinatorLayout;
	private CategoryItem currentItem;

	/**
	 * Position of the drawer menu item checked on each start; 0 marks the first item, and the menu
	 * must contain at least one item or getItem throws.
	 */
	private int defaultMenuIndex = 0;
	/**
	 * Created in onCreate and passed to UnityAds.initialize so another class receives the ad
	 * callbacks with this activity as context.
	 */
	private IUnityAdsListener unityAdsListener;

	// Lets the exit dialog listener fall back to the default back handling
	static void callSuperOnBackPressed(CategoryActivity activity) {
		// superOnBackPressed is private, so this package-visible static method is how another
		// class in the package reaches it.
		activity.superOnBackPressed();
	}

	// Displays exit confirmation dialog
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Mufti Tariq Masood");
		builder.setMessage("Are you sure you want to exit?");
		// Not cancelable, so the dialog closes only through one of its two buttons; each button
		// listener is given this activity.
		builder.setCancelable(false);
		builder.setNegativeButton("Cancel", new DialogDismissListener(this));
		builder.setPositiveButton("Exit", new ExitConfirmListener(this));
		builder.show();
	}

	// Displays rating dialog
	void showRateDialog() {
		final Dialog dialog = new Dialog(this);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with a null parent, because the view becomes the dialog's whole content rather
		// than part of an existing hierarchy.
		final View dialogView = inflater.inflate(R.layout.rate_us_dialog, null);
		// Dialog without title bar
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		// Touching outside or pressing back does not close the dialog; only the two buttons can
		// act on it.
		dialog.setCancelable(false);
		final RatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);
		final Button btnLater = dialogView.findViewById(R.id.button_later);
		final Button btnYes = dialogView.findViewById(R.id.button_rate);
		btnLater.setOnClickListener(new CategoryClickListener(this));
		// The Later listener gets only the activity, while the rate listener also receives the
		// rating bar and the dialog object.
		btnYes.setOnClickListener(new RatingDialogListener(this, ratingBar, dialog));
		dialog.show();
	}

	// Setting first item as selected in NavigationDrawer
	private void selectFirstMenuItem() {
		Menu menu = navigationView.getMenu();
		// Throws IndexOutOfBoundsException if the menu has no item at defaultMenuIndex.
		MenuItem menuItem = menu.getItem(defaultMenuIndex);
		menuItem.setChecked(true);
	}

	// Setting listener to navigation drawer's items
	private void setNavigationListener() {
		navigationView.setNavigationItemSelectedListener(new CategoryMenuListener(this));
	}

	// Create the lecture categories and add them to the list
	// Add all categories to RecyclerView to be displayed on the screen
	private void loadCategories() {
		// One shared variable is reused for each of the 19 entries, so after this method it refers
		// to the last one added. These titles are the same strings that ListActivity's
		// PlaylistLoadTask switches on to pick a playlist, so a renamed title here must be renamed
		// there too.
		currentItem = new CategoryItem("Tafseer e Quran", R.mipmap.mufti_tariq);
		lectures.add(currentItem);
		currentItem = new CategoryItem("30 Din Mai 30 Nekian", R.mipmap.mufti_tariq2);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Taraweeh 2018", R.mipmap.mufti_tariq1);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Latest & Old Selected Lectures", R.mipmap.mufti_tariq4);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Ask Mufti Tariq Masood", R.mipmap.mufti_tariq6);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood", R.mipmap.mufti_tariq7);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood 1", R.mipmap.mufti_tariq8);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood 2", R.mipmap.mufti_tariq9);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood 3", R.mipmap.mufti_tariq10);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood 4", R.mipmap.mufti_tariq11);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood 5", R.mipmap.mufti_tariq12);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist1", R.mipmap.mufti_tariq13);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist2", R.mipmap.mufti_tariq14);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist3", R.mipmap.mufti_tariq15);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist4", R.mipmap.mufti_tariq16);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist5", R.mipmap.mufti_tariq17);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist6", R.mipmap.mufti_tariq18);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist7", R.mipmap.mufti_tariq19);
		lectures.add(currentItem);
		currentItem = new CategoryItem("Mufti Tariq Masood playlist8", R.mipmap.mufti_tariq20);
		lectures.add(currentItem);
		// The adapter is attached only after all items are added, and the notify call refreshes
		// anything it may already have drawn.
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		// The drawer is closed but the method does not return, so the ad and the dialog still
		// follow on the same press.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)){
			drawerLayout.closeDrawers();
		}
		// A ready Unity ad is preferred; otherwise the StartApp ad is requested instead.
		if (UnityAds.isReady()) {
			UnityAds.show(this);
		}else {
			StartAppAd.showAd(this);
		}
		// The "rate" flag in the "ratingBar" preferences defaults to false, so the rate dialog
		// shows until something stores true, and from then on the exit dialog shows. Neither
		// branch runs the default back handling directly.
		if (getSharedPreferences("ratingBar", Context.MODE_PRIVATE).getBoolean("rate", false)) {
			showExitDialog();
		} else {
			showRateDialog();
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		// Both ad SDKs are initialised before any view setup, so they are ready by the time a back
		// press asks for an ad.
		StartAppSDK.init(this, getString(R.string.startApp), true);
		unityAdsListener = new CategoryAdsListener(this);
		UnityAds.initialize(this, getString(R.string.unity), unityAdsListener, false);
		// Linking interface elements with the corresponding values
		drawerLayout = findViewById(R.id.category_drawer_layout);
		navigationView = findViewById(R.id.category_nav_view);
		coordinatorLayout = findViewById(R.id.coordinator_layout);
		// Setup data for adapter
		lectures = new ArrayList<>();
		adapter = new CategoryAdapter(CategoryActivity.this, lectures);
		collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle("Mufti Tariq Masood");
		collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
		collapsingToolbar.setExpandedTitleColor(Color.WHITE);
		toolbar = findViewById(R.id.category_toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		// getSupportActionBar is non-null here only because setSupportActionBar ran on the line
		// before.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
		// The home button is handled in onOptionsItemSelected, which opens the drawer directly.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.openDrawer, R.string.closeDrawer);
		drawerToggle.syncState();
		recyclerView = findViewById(R.id.poemsRecyclerView);
		// Two columns per row; fixed size lets the grid skip re-measuring itself when items
		// change.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		recyclerView.setHasFixedSize(true);
		// Must come last, since it needs both recyclerView and adapter set.
		loadCategories();
	}

	// Selecting click listener items
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Clicking to the burger button to open side menu
			case android.R.id.home:
				// Returning true marks the click as consumed, so the default home handling does
				// not also run.
				drawerLayout.openDrawer(GravityCompat.START);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override protected void onStart() {
		super.onStart();
		// Runs on every start, so the listener and the checked item are reapplied each time the
		// screen returns.
		setNavigationListener();
		selectFirstMenuItem();
	}

	private void superOnBackPressed() {
		// Runs the framework's default back behaviour, which the overridden onBackPressed above
		// never calls itself.
		super.onBackPressed();
	}
}
