// Stand-in for SparkButton (not served): the button's callbacks; b(button, checked) follows a tap.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {

    void a(ImageView button, boolean checked);

    void b(ImageView button, boolean checked);

    void c(ImageView button, boolean checked);
}
