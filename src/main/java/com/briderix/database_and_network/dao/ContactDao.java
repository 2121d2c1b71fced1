package com.briderix.database_and_network.dao;

import com.briderix.database_and_network.data.RoomContact;

import java.util.List;

/** The user's tracked numbers kept offline (table RoomContact). */
public interface ContactDao {
    void deleteAll();

    List<RoomContact> getAll();

    void insertContacts(List<RoomContact> contacts);
}
