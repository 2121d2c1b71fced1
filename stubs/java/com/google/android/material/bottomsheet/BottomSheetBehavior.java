// Stand-in for Material Components' BottomSheetBehavior (material AAR, not on Maven's class path).
// A plain object kept per sheet view (no CoordinatorLayout.Behavior machinery): it keeps the sheet's
// state and applies it to the view after every layout. 3 = expanded (shown), 4 = collapsed (peek
// height 0, so moved below its parent and not shown), 5 = hidden (GONE). state is public because the
// app reads it directly.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public class BottomSheetBehavior {
    private static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

    public int state = 4;
    public int peekHeight = 0;
    public final View view;

    private BottomSheetBehavior(View view) {
        this.view = view;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                apply();
            }
        });
    }

    public static BottomSheetBehavior from(View view) {
        if (!(view.getParent() instanceof CoordinatorLayout)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        BottomSheetBehavior behavior = behaviors.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior(view);
            behaviors.put(view, behavior);
            behavior.setState(4);
        }
        return behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        apply();
    }

    private void apply() {
        switch (state) {
            case 3:
                view.setTranslationY(0f);
                view.setVisibility(View.VISIBLE);
                break;
            case 4:
                view.setTranslationY(view.getHeight() - peekHeight);
                view.setVisibility(peekHeight > 0 ? View.VISIBLE : View.INVISIBLE);
                break;
            case 5:
                view.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
