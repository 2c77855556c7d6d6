/*
 * Exposes the cached move record to UI code through a ViewModel that forwards insert, update and
 * delete to an AppDBRepository and hands out that repository's LiveData. A ViewModel survives
 * configuration changes, so the repository and its LiveData are built once for each ViewModel
 * rather than on every screen rotation.
 */
package com.dalletec.customer.local_database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

public class AppDBViewModel extends AndroidViewModel {
    private AppDBRepository repository;
    private LiveData<MoveCacheResponse> moveDetail;

    public AppDBViewModel(@NonNull Application application) {
        super(application);
        repository = new AppDBRepository(application);
        moveDetail = repository.getResponseLiveData();
    }

    public void insert (MoveCacheResponse request) {
        repository.insert(request);
    }

    public void update (MoveCacheResponse request) {
        repository.update(request);
    }

    public void delete (MoveCacheResponse request) {
        repository.delete(request);
    }
    public LiveData<MoveCacheResponse> getMoveDetail() {
        return moveDetail;
    }
}
