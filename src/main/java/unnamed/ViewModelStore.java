package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The view models of one owner, by key. */
public final class ViewModelStore {
    private final LinkedHashMap<String, BaseViewModel> map = new LinkedHashMap<>();

    public synchronized BaseViewModel get(String key) {
        return this.map.get(key);
    }

    public void put(String key, BaseViewModel viewModel) {
        BaseViewModel old;
        synchronized (this) {
            old = this.map.put(key, viewModel);
        }
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public void clear() {
        ArrayList<BaseViewModel> all;
        synchronized (this) {
            all = new ArrayList<>(this.map.values());
            this.map.clear();
        }
        for (BaseViewModel vm : all) {
            vm.clear();
        }
    }
}
