package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeMap;

/** RoomDatabase.MigrationContainer: migrations by start and end version, and the path between two versions. */
public final class MigrationContainer {
    private final Map<Integer, TreeMap<Integer, Migration>> migrations = new TreeMap<>();

    /** The argument is not used. */
    public MigrationContainer(int unused) {
    }

    public void addMigration(Migration migration) {
        this.migrations.computeIfAbsent(migration.startVersion, start -> new TreeMap<>())
                .put(migration.endVersion, migration);
    }

    /** The migrations from start to end in order, empty when both are equal, null when there is no path. */
    public List<Migration> findMigrationPath(int start, int end) {
        List<Migration> path = new ArrayList<>();
        if (start == end) {
            return path;
        }
        boolean upgrade = end > start;
        int current = start;
        while (upgrade ? current < end : current > end) {
            TreeMap<Integer, Migration> targets = this.migrations.get(current);
            if (targets == null) {
                return null;
            }
            NavigableSet<Integer> keys = upgrade ? targets.descendingKeySet() : targets.navigableKeySet();
            boolean found = false;
            for (int target : keys) {
                boolean fits = upgrade ? target <= end && target > current : target >= end && target < current;
                if (fits) {
                    path.add(targets.get(target));
                    current = target;
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return path;
    }
}
