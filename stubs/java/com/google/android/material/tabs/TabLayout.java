// Stand-in for Material Components' TabLayout (com.google.android.material:material, an AAR that
// Maven can't put on the class path). A platform HorizontalScrollView holding a horizontal strip of
// TabViews; it keeps its tabs (unnamed.TabEntry = TabLayout.Tab), selects one at a time, underlines
// the selected one and tells its unnamed.TabSelectionListener (= OnTabSelectedListener).
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.TabEntry;
import unnamed.TabSelectionListener;

public class TabLayout extends HorizontalScrollView {
    public final ArrayList<TabEntry> tabs = new ArrayList<>();
    public final LinearLayout strip;
    public TabEntry selected;
    public TabSelectionListener listener;
    public int tabMode = 1;
    /**
     * Starts black and changes only through setSelectedTabIndicatorColor, because no XML attribute
     * is read here; the library takes the indicator colour from the tabIndicatorColor attribute or
     * the theme.
     */
    public int indicatorColor = 0xFF000000;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 0 = scrollable, 1 = fixed; the strip scrolls in both modes. */
    public void setTabMode(int mode) {
        // Only stored, and nothing in this stub reads it; in the library, fixed mode spreads the
        // tabs evenly over the layout's width.
        this.tabMode = mode;
    }

    public void setOnTabSelectedListener(TabSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedTabIndicatorColor(int color) {
        this.indicatorColor = color;
        for (TabEntry tab : tabs) {
            tab.view.invalidate();
        }
    }

    public TabEntry newTab() {
        TabEntry tab = new TabEntry();
        tab.owner = this;
        tab.view = new TabView(getContext());
        tab.view.tab = tab;
        return tab;
    }

    /** Adds the tab at the end; the first tab added to an empty layout is selected. */
    public void addTab(TabEntry tab) {
        tab.owner = this;
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (selected == null) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (TabEntry tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TabEntry getTabAt(int index) {
        if (index < 0 || index >= tabs.size()) {
            return null;
        }
        return tabs.get(index);
    }

    public void selectTab(TabEntry tab) {
        TabEntry old = selected;
        if (old == tab) {
            if (old != null && listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        if (old != null && listener != null) {
            listener.onTabUnselected(old);
        }
        selected = tab;
        if (old != null) {
            old.view.invalidate();
        }
        if (tab != null) {
            tab.view.invalidate();
            if (listener != null) {
                listener.onTabSelected(tab);
            }
        }
    }

    /** The view of one tab: its text, underlined in the indicator colour while selected. */
    public class TabView extends TextView {
        public TabEntry tab;
        private final Paint paint = new Paint();

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }

        /** Badge-bounds hook; this stand-in shows no badges. */
        public void tryUpdateBadgeDrawableBounds(View anchor) {
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (selected == tab) {
                paint.setColor(indicatorColor);
                float thickness = 2 * getResources().getDisplayMetrics().density;
                canvas.drawRect(0, getHeight() - thickness, getWidth(), getHeight(), paint);
            }
        }
    }
}
