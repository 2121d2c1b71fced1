package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomUser;

/** The signed-in user (table RoomUser, at most one row). */
public interface UserDao {
    /** Null when nobody is signed in. */
    RoomUser getUser();

    /** Replaces the stored user. */
    void insert(RoomUser user);
}
