/*
 * A supplier that creates one DAO per call, chosen by the index fixed at construction. Indexes 0
 * to 4 select specific DAOs. Every other value, negative ones included, falls to the
 * notification-setting DAO, so an index out of range never fails here.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase_Impl;

/** The DAO factories of AppDatabase_Impl; index picks the DAO. */
public final class DaoFactory implements ValueSupplier {
    public final AppDatabase_Impl db;
    public final int index;

    public DaoFactory(AppDatabase_Impl db, int index) {
        this.db = db;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return AppDatabase_Impl.createContactDao(this.db);
            case 1:
                return AppDatabase_Impl.createInitialConfigurationDao(this.db);
            case 2:
                return AppDatabase_Impl.createCacheEntryDao(this.db);
            case 3:
                return AppDatabase_Impl.createUserDao(this.db);
            case 4:
                return AppDatabase_Impl.createTrackingDataDao(this.db);
            default:
                return AppDatabase_Impl.createNotificationSettingDao(this.db);
        }
    }
}
