/*
 * Wraps the Room DAO so that writes to the cached move record run off the main thread, with each
 * insert, update or delete starting its own AsyncTask. Reads go through a single LiveData obtained
 * in the constructor. Both the DAO and that LiveData come from AppDatabase.getDatabase, and
 * callers observe getResponseLiveData to follow the row whose key is 1.
 */
package com.dalletec.customer.local_database;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

public class AppDBRepository {
    private DBInteractionDAO dao;
    private LiveData<MoveCacheResponse> responseLiveData;

    public AppDBRepository(Application context) {
        AppDatabase appDatabase = AppDatabase.getDatabase(context);
        dao = appDatabase.interactionDAO();
        // Fetched only once; Room re-emits this LiveData whenever the key-1 row changes, so every
        // caller shares the same stream.
        responseLiveData = dao.getMoveRequestDetail();
    }
    /**
     * Each call builds a new task because an AsyncTask instance can be executed only once.
     */
    public void insert (MoveCacheResponse request) {
        new  InsertMoveAsyncTask(dao).execute(request);
    }
    public void update (MoveCacheResponse request) {
        new  UpdateMoveAsyncTask(dao).execute(request);
    }
    public void delete (MoveCacheResponse request) {
        new  DeleteMoveAsyncTask(dao).execute(request);
    }
    public LiveData<MoveCacheResponse> getResponseLiveData() {
        return responseLiveData;
    }

    private static class UpdateMoveAsyncTask extends AsyncTask<MoveCacheResponse, Void, Void> {
        private DBInteractionDAO dao;
        private UpdateMoveAsyncTask(DBInteractionDAO dao) {
            this.dao = dao;
        }
        @Override
        protected Void doInBackground(MoveCacheResponse... response) {
            dao.updateMoveDetail(response[0]);
            return null;
        }
    }

    private static class InsertMoveAsyncTask extends AsyncTask<MoveCacheResponse, Void, Void> {
        private DBInteractionDAO dao;
        private InsertMoveAsyncTask(DBInteractionDAO dao) {
            this.dao = dao;
        }
        @Override
        protected Void doInBackground(MoveCacheResponse... model) {
            dao.insertMoveDetail(model[0]);
            return null;
        }
    }

    private static class DeleteMoveAsyncTask extends AsyncTask<MoveCacheResponse, Void, Void> {
        private DBInteractionDAO dao;
        private DeleteMoveAsyncTask(DBInteractionDAO dao) {
            this.dao = dao;
        }
        @Override
        protected Void doInBackground(MoveCacheResponse... response) {
            // Removes the row with key 1 whatever record was passed in.
            dao.deleteMoveDetail();
            return null;
        }
    }
}
