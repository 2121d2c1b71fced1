package com.briderix.database_and_network.dao;

/** Table RoomCacheEntry; nothing queries it. */
public interface CacheEntryDao {
}
