package com.zenredex.addaccount;

import android.content.Intent;
import android.os.Bundle;

import com.wmwm.whatlog.R;

import unnamed.AddAccountFragment;
import unnamed.NavigationDrawerActivity;
import unnamed.FragmentStackManager;
import unnamed.DrawerSection;
import unnamed.FragmentTransactionRecord;
import unnamed.WindowUtils;

public final class AddAccountActivity extends NavigationDrawerActivity {
    @Override
    public final DrawerSection getSection() {
        return DrawerSection.LOGOUT;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout and window are set up before super.onCreate().
        setContentView(R.layout.activity_add_account);
        WindowUtils.configure(this.getWindow(), true);

        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // Missing extras give false and null, and both are passed to the fragment unchanged.
        boolean isLogout = intent.getBooleanExtra("is_logout", false);
        String authToken = intent.getStringExtra("auth_token");
        AddAccountFragment fragment = new AddAccountFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_logout", isLogout);
        args.putString("auth_token", authToken);
        fragment.setArguments(args);
        FragmentStackManager fragmentManager = this.fragmentStack();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
        // Needs R.id.fragment_container in activity_add_account; the fragment is added without a
        // tag.
        transaction.addOperation(R.id.fragment_container, fragment, (String)null, 1);
        if (savedInstanceState == null) transaction.commit();
    }
}
