/*
 * Room DAO for move_data_table in which reads and deletes touch only the row with key 1; the plain
 * @Insert uses Room's abort-on-conflict default, so inserting while that row exists fails.
 */
package com.dalletec.customer.local_database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface DBInteractionDAO {

    @Insert
    void insertMoveDetail(MoveCacheResponse... moveRequest);

    @Query("Select * From move_data_table where `key`= 1")
    LiveData<MoveCacheResponse> getMoveRequestDetail();

    @Update
    void updateMoveDetail(MoveCacheResponse... moveRequest);

    @Query("delete from move_data_table where `key` = 1")
    void deleteMoveDetail();
}
