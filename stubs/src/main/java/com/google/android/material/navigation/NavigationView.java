// Stand-in for Material's NavigationView: lists its menu's items (app:menu) and reports the
// picked one to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import radio.liderfm.R;

/**
 * Rows show titles only, with no icons, headers or checked state; unlike Material, a true return
 * from the listener does not check the item.
 */
public class NavigationView extends LinearLayout {

    public a a;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(array.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        array.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                if (a != null) a.a(item);
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.a = listener;
    }

    /** Told of the picked item. */
    public interface a {
        boolean a(MenuItem item);
    }
}
