package com.briderix.database_and_network.dao;

/** Table RoomTrackingData; nothing queries it. */
public interface TrackingDataDao {
}
