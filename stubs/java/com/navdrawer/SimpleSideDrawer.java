// Stand-in for the SimpleSideDrawer library (com.navdrawer), which no registry serves: only the
// members this app calls. No slide animation: each menu layout is inflated over the activity's
// content (so Activity.findViewById finds its views) and the toggles show or hide it.
package com.navdrawer;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SimpleSideDrawer {

    private final Activity mActivity;
    private View mLeftBehindView;
    private View mRightBehindView;

    public SimpleSideDrawer(Activity act) {
        mActivity = act;
    }

    public View setLeftBehindContentView(int layout) {
        mLeftBehindView = addBehindView(layout, Gravity.START);
        return mLeftBehindView;
    }

    public View setRightBehindContentView(int layout) {
        mRightBehindView = addBehindView(layout, Gravity.END);
        return mRightBehindView;
    }

    public void toggleLeftDrawer() {
        toggle(mLeftBehindView);
    }

    public void toggleRightDrawer() {
        toggle(mRightBehindView);
    }

    /**
     * Adds the menu as the top child of the content frame, at its layout's own size, hidden; a
     * layout without layout_gravity is placed at the drawer's side.
     */
    private View addBehindView(int layout, int gravity) {
        ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        View menu = LayoutInflater.from(mActivity).inflate(layout, content, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menu.getLayoutParams();
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = gravity;
        }
        menu.setVisibility(View.GONE);
        content.addView(menu);
        return menu;
    }

    private static void toggle(View menu) {
        if (menu == null) {
            return;
        }
        if (menu.getVisibility() == View.VISIBLE) {
            menu.setVisibility(View.GONE);
        } else {
            menu.setVisibility(View.VISIBLE);
            menu.bringToFront();
        }
    }
}
