// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose children with a horizontal
// layout_gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edge(child) != 0) child.setVisibility(GONE);
        }
    }

    /** The absolute edge (LEFT or RIGHT) that the child is a drawer on, else 0. */
    private int edge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return edge == Gravity.LEFT || edge == Gravity.RIGHT ? edge : 0;
    }

    /** The drawer on the given edge, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edge(child) == wanted) return child;
        }
        return null;
    }

    /** Opens the drawer. */
    public void q(View drawer, boolean animate) {
        // The animate flag is ignored and the drawer simply shows. AndroidX's DrawerLayout slides
        // it in when animate is true.
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    /** Whether the drawer is open. */
    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer on the given edge. */
    public void b(int gravity) {
        View drawer = e(gravity);
        // When no drawer matches, this stub does nothing, whereas AndroidX's closeDrawer throws
        // IllegalArgumentException.
        if (drawer != null) drawer.setVisibility(GONE);
    }

    public static String j(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) return "START";
        if ((gravity & Gravity.END) == Gravity.END) return "END";
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
