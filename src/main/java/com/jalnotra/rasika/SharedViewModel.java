/*
 * Holds the latest Location in a single LiveData that callers observe through getLocation and
 * update through setLocation.
 */
package com.jalnotra.rasika;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<Location> locationLiveData = new MutableLiveData<>();

    public MutableLiveData<Location> getLocation() {
        return locationLiveData;
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setLocation(Location location) {
        locationLiveData.setValue(location);
    }
}
