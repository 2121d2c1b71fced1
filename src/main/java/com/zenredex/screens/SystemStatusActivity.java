/*
 * A navigation drawer screen under SYSTEM_STATUS that hosts a NewsFragment in R.id.container. On
 * first creation only, it gives the fragment the arguments versionCode 148 and isModule false. It
 * then adds the fragment through a FragmentTransactionRecord on the activity's fragment stack.
 * onResume selects the SYSTEM_STATUS drawer entry again.
 */
package com.zenredex.screens;

import android.os.Bundle;

import com.wmwm.whatlog.R;

import unnamed.BaseFragment;
import unnamed.DrawerSection;
import unnamed.FragmentStackManager;
import unnamed.FragmentTransactionRecord;
import unnamed.NavigationDrawerActivity;
import unnamed.NewsFragment;

public final class SystemStatusActivity extends NavigationDrawerActivity {

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.SYSTEM_STATUS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news);
        // super.onCreate runs after setContentView, so the drawer base class sees this layout.
        super.onCreate(savedInstanceState);

        // Skipping this block when state is saved keeps a recreated activity from adding a second
        // NewsFragment.
        if (savedInstanceState == null) {
            final FragmentStackManager fragmentManager = fragmentStack();
            final FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            final BaseFragment fragment = new NewsFragment();
            final Bundle args = new Bundle();
            args.putInt("versionCode", 148);
            args.putBoolean("isModule", false);
            fragment.setArguments(args);
            // Nothing is shown until commit on the next line applies the recorded add.
            transaction.addOperation(R.id.container, fragment, null, 1);
            transaction.commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        selectSection(DrawerSection.SYSTEM_STATUS);
    }

}
