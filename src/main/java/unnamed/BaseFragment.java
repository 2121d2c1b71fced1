/*
 * Gives a fragment its host activity, arguments, view and container, plus a lifecycle state
 * machine and a view-model store, both made once and kept for its lifetime. Lookups that need the
 * activity (strings, launching activities, creation extras) go through the require methods, so
 * calling them while detached throws instead of returning null. The lifecycle callbacks can be
 * called in any order; the base class enforces none.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment (androidx Fragment), kept by its activity's {@link FragmentStackManager}. The callbacks
 * do nothing but set {@code called}; subclasses override the ones they need.
 */
public class BaseFragment implements LifecycleProvider {
    public boolean called;
    public Bundle arguments;
    /** Set while the fragment is added to an activity. */
    public ActivityBase host;
    public int containerId;
    public String tag;
    public View view;
    /**
     * Built with this fragment as its owner, which is why getLifecycleOwner can simply return the
     * fragment.
     */
    private final LifecycleStateMachine lifecycle = new LifecycleStateMachine(this);
    private final ViewModelStore store = new ViewModelStore();
    /**
     * Made on first request and then reused; nothing here resets it.
     */
    private ViewModelProviderFactory defaultFactory;

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    /**
     * Unlike the require methods, this returns null while the fragment is detached.
     */
    public Context getContext() {
        return this.host;
    }

    /**
     * The message names the fragment through toString, so the class, hash and tag show in the
     * error.
     */
    public Context requireHostContext() {
        if (this.host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return this.host;
    }

    public ActivityBase requireActivity() {
        if (this.host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return this.host;
    }

    public String getString(int resId) {
        return requireHostContext().getString(resId);
    }

    public void launchActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public LifecycleProvider getLifecycleOwner() {
        return this;
    }

    @Override
    public LifecycleStateMachine getLifecycle() {
        return this.lifecycle;
    }

    public ViewModelStore getStore() {
        return this.store;
    }

    /**
     * A new extras object on each call, holding the host activity's Application; throws while
     * detached.
     */
    public CreationExtras getCreationExtras() {
        return new CreationExtras(requireActivity().getApplication());
    }

    public ViewModelProviderFactory getDefaultFactory() {
        if (this.defaultFactory == null) {
            this.defaultFactory = new ViewModelProviderFactory();
        }
        return this.defaultFactory;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.called = true;
        return null;
    }

    public void onViewCreated(View view) {
        this.called = true;
    }

    public void onStart() {
        this.called = true;
    }

    public void onResume() {
        this.called = true;
    }

    public void onPause() {
        this.called = true;
    }

    public void onStop() {
        this.called = true;
    }

    public void onDestroy() {
        this.called = true;
    }

    @Override
    public String toString() {
        // For example, a subclass MyFragment tagged "list" with hash 0x1b6d3586 prints as
        // MyFragment{1b6d3586 list}; without a tag, the tag and its space are left out.
        return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + (this.tag != null ? " " + this.tag : "") + "}";
    }
}
