// Stand-in for SparkButton (not served): the button's callbacks; onEvent(button, buttonState)
// follows a tap.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {

    void onEventAnimationStart(ImageView button, boolean buttonState);

    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);
}
