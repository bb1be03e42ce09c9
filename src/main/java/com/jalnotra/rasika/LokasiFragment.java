/*
 * Gets GPS fixes, prints each as latitude and longitude, and stores it in the activity-scoped
 * SharedViewModel, where CuacaFragment picks it up. When the view is created, updates start at
 * once if fine-location permission is held. Otherwise the permission is requested, and the result
 * either starts updates or shows a refusal text. Updates begin with the last known GPS fix, if
 * there is one, and stop when the view is destroyed.
 */
package com.jalnotra.rasika;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

/**
 * The phone's GPS location: shown in gps_location and handed to the activity's SharedViewModel.
 * Without the location permission it is asked for first.
 */
public class LokasiFragment extends Fragment {

    private TextView gpsLocation;
    private LocationManager locationManager;
    private SharedViewModel sharedViewModel;
    /**
     * Kept in a field so the same listener object passed to requestLocationUpdates can later be
     * passed to removeUpdates.
     */
    private final LocationListener locationListener = this::showLocation;

    /**
     * registerForActivityResult must be called before the fragment is created, hence the field
     * initializer. launch is called only from onCreateView, after gpsLocation has been assigned.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startLocationUpdates();
                } else {
                    gpsLocation.setText("Izin lokasi ditolak");
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lokasi, container, false);
        gpsLocation = view.findViewById(R.id.gps_location);

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            gpsLocation.setText("Menunggu izin lokasi");
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        return view;
    }

    /**
     * The annotation silences the lint check only. Both callers reach this method after the
     * permission was found or granted.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        gpsLocation.setText("Mencari lokasi...");
        // Shows a cached fix at once, so the text and the shared location update before the first
        // new fix arrives. The call returns null when GPS has no fix yet.
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastLocation != null) {
            showLocation(lastLocation);
        }
        // 10000 ms and 10 m are the minimum time and the minimum distance between updates. No
        // looper is given, so updates are delivered on the calling main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
    }

    private void showLocation(Location location) {
        // Locale.US keeps the decimal separator a dot; for example, -6.2088 and 106.8456 print as
        // "Lokasi: -6.20880, 106.84560".
        gpsLocation.setText(String.format(Locale.US, "Lokasi: %.5f, %.5f",
                location.getLatitude(), location.getLongitude()));
        sharedViewModel.setLocation(location);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the location manager would keep calling a listener whose text view no
        // longer exists.
        locationManager.removeUpdates(locationListener);
    }
}
