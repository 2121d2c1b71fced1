package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomInitialConfiguration;

/** The server's initial configuration (table RoomInitialConfiguration, at most one row). */
public interface InitialConfigurationDao {
    /** Null before the configuration was first stored. */
    RoomInitialConfiguration getInitialConfiguration();

    /** Replaces the stored configuration. */
    void insert(RoomInitialConfiguration configuration);
}
