package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.Intent;
import android.view.MenuItem;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.util.BasicMethods;
import com.google.android.material.navigation.NavigationView;

/**
 * Responder for left drawer menu selections. Handles user
 * requests from the nav view to navigate in the app or another.
 */
class CategoryMenuListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Gives access to the activity's drawerLayout and serves as the Context for starting screens.
     */
    final CategoryActivity activity;

    CategoryMenuListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles navigation view item selections
     *
     * @param item user menu item selection
     * @return select status for the item
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids outside these three cases do nothing but are still reported as selected.
        switch (item.getItemId()) {
            case R.id.nav_favorite:
                // open the favourites screen
                activity.startActivity(new Intent(activity, FavoriteActivity.class));
                // Runs after the favourites screen is started, so the drawer in this activity is
                // handled while the new screen opens.
                activity.drawerLayout.closeDrawers();
                break;
            // Unlike the other two cases, sharing leaves the drawer untouched.
            case R.id.nav_share:
                BasicMethods.shareApp(activity);
                break;
            case R.id.nav_rateUs:
                BasicMethods.rateApp(activity);
                activity.drawerLayout.closeDrawers();
                break;


        }
        // mark as selected
        return  true;
    }
} // End of CategoryMenuListener class.
