package com.weltemex.mufti.tariqmasood.islamic.video.lectures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.CategoryActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Drives the app under Robolectric as a user would, for the tests and the Start launcher.
 */
public class Screens {

    // Starts the launcher activity and follows its hand-over to the home screen
    public static CategoryActivity start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Three seconds covers the splash's 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, CategoryActivity.class);
    }

    // Builds, starts and shows the activity that the given one last started
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This fails with the intent that was actually started, or null, rather than building the
        // wrong screen.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work the new screen posted, such as player initialisation.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Lays out every row of the list and returns them
    public static List<View> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Width is 1080 px and height is unbounded, so every item fits and gets its own child
        // view, not only the visible ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        // After this fresh layout the children follow the adapter order.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String text(View view, int textId) {
        return ((TextView) view.findViewById(textId)).getText().toString();
    }
}
