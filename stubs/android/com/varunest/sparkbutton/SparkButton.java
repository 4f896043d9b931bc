// Stand-in for SparkButton (not served): a plain toggle image; a tap flips its checked state,
// shows it through the drawable's checked state and reports it to the listener's onEvent.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SparkButton extends ImageView {
    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike SparkButton, no animation plays and onEventAnimationStart/End are never called.
        setOnClickListener(view -> {
            setChecked(!checked);
            if (listener != null) {
                listener.onEvent(this, checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, new int[] {android.R.attr.state_checked}) : state;
    }
}
