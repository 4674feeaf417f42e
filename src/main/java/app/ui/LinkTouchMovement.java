/*
 * Handles link taps in a TextView while treating touches that land beside the text as ordinary
 * scrolling. getInstance hands out one shared instance. On Android Q or later, onTouchEvent defers
 * entirely to LinkMovementMethod. On earlier releases it first checks whether a down or up event
 * falls outside the laid-out text.
 */
package app.ui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovement extends LinkMovementMethod {

    private static LinkTouchMovement instance;

    private LinkTouchMovement() {
    }

    public static LinkTouchMovement getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovement();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent ev) {
        // On Android Q and later the parent's handling is used unchanged, so the outside-the-text
        // check below never runs there.
        if (androidx.core.os.BuildCompat.isAtLeastQ()) {
            return super.onTouchEvent(widget, buffer, ev);
        }

        int action = ev.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch into layout coordinates. For example, getX 30 with 10 px of left
            // padding and no scroll gives x = 20, which counts as outside if that line's text ends
            // at 15.
            int x = (int) ev.getX() - widget.getTotalPaddingLeft();
            int y = (int) ev.getY() - widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            // getLineForVertical clamps to the last line for a y below the text, so the getHeight
            // comparison is what catches taps under the final line.
            int line = layout.getLineForVertical(y);
            boolean outside = y < 0 || y > layout.getHeight() || x < layout.getLineLeft(line) || x > layout.getLineRight(line);

            // Touches outside the text clear the selection and are handled as plain scrolling
            if (outside) {
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, ev);
            }
        }

        // Touches inside the text, and all events other than down and up, fall through to
        // LinkMovementMethod, which decides whether a link was hit.
        return super.onTouchEvent(widget, buffer, ev);
    }
}
