// Stand-in for cretin WheelSurfView (com.cretin.www.wheelsruflibrary, not served by any registry):
// rotateBefore when the centre "go" button is pressed, rotating on each animation frame, rotateEnd
// with the slot (1-based) and its text when the wheel stops.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    void rotateEnd(int position, String des);

    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);
}
