/*
 * getDatabase lazily builds one Room database file named moving_service_database, and every caller
 * shares that instance. Callers reach the cached move through interactionDAO.
 */
package com.dalletec.customer.local_database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one Room database, holding the cached draft move. Room.databaseBuilder loads the
 * hand-written AppDatabase_Impl by name, so that class must stay in this package.
 */
@Database(entities = {MoveCacheResponse.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile, so a thread sees the instance fully built once it is set. getDatabase is
    // synchronized on the class, so only one instance is ever built through it.
    private static volatile AppDatabase INSTANCE;

    public abstract DBInteractionDAO interactionDAO();

    /**
     * Builds the database on first use and returns the same instance afterwards. The application
     * context is used, so passing an activity does not keep it alive.
     */
    public static synchronized AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, "moving_service_database")
                    .build();
        }
        return INSTANCE;
    }
}
