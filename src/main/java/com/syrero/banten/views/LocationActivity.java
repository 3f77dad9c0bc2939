/*
 * Map screen showing locations as markers. onCreate sets up the toolbar, asks the map fragment for
 * its GoogleMap asynchronously, attaches a SamlingPresenter and, if a location permission is
 * granted, requests network location updates. onMapReady centers the camera on fixed coordinates
 * and, when online, asks the presenter for the list; onSamlingSuccess adds one marker per entry.
 * onLocationChanged recenters on the device and then stops updates. mMap is shared by these
 * callbacks and stays null until onMapReady runs.
 */
package com.syrero.banten.views;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrero.banten.R;
import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.data.Samling;
import com.syrero.banten.data.SamlingResponse;
import com.syrero.banten.helper.Utils;
import com.syrero.banten.presenter.SamlingPresenter;

import java.util.ArrayList;
import java.util.Objects;

public class LocationActivity extends BaseActivity implements OnMapReadyCallback, SamlingView, LocationListener {

    @BindView(R.id.mToolbar) Toolbar mToolbar;

    SupportMapFragment mapFragment;
    /**
     * Passed to requestLocationUpdates as the minimum time between updates, in milliseconds.
     */
    private static final long MIN_TIME = 400;
    /**
     * Minimum distance in meters the device must move before another update is delivered.
     */
    private static final float MIN_DISTANCE = 1000;
    private LocationManager locationManager;
    private GoogleMap mMap;
    private SamlingPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        // requireNonNull fails at once with a NullPointerException if no action bar was set up by
        // setupToolbar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // Same tint as the other screens: SRC_ATOP keeps the arrow's shape and recolors it.
        Objects.requireNonNull(upArrow).setColorFilter(ContextCompat.getColor(this, R.color.colorBlueLight), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady; until then mMap is null, which
        // onLocationChanged checks for.
        mapFragment.getMapAsync(this);
        presenter = new SamlingPresenter(this);
        presenter.attachView(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Updates are requested only when at least one of fine or coarse location is granted;
        // without both, the method returns here, and the map and markers still load because
        // getMapAsync has already been called.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
    }

    @Override
    protected void onDestroy() {
        locationManager.removeUpdates(this);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates to the superclass; no permission result is acted on here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Zoom level 10 on fixed coordinates gives a starting view before any device location
        // arrives.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom (
                new LatLng(-6.12, 106.150276), 10);
        mMap.animateCamera(cameraUpdate);
        // The presenter is asked for locations only when a network is available; otherwise a toast
        // is shown and no markers are loaded.
        if (Utils.isNetworkAvailable(this)) {
            presenter.getLocation("");
        } else {
            showToast(getString(R.string.no_internet_connect));
        }

    }

    @Override
    public void onSamlingSuccess(SamlingResponse response) {
        // getSamlingData must be non-null here; a null list just leaves the map without markers.
        ArrayList<Samling> list = response.getSamlingData().getSamlings();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Coordinates arrive as strings; a value that is not a number throws
                // NumberFormatException and no further markers are added.
                double lat = Double.parseDouble(list.get(i).getLat());
                double lng = Double.parseDouble(list.get(i).getLng());
                String name = list.get(i).getName();
                // mMap is non-null here because the request that produces this callback is made
                // only from onMapReady.
                createMarker(lat,lng,name);
            }
        }
    }

    private void createMarker(double latitude, double longitude, String title) {
        LatLng latLng = new LatLng(latitude, longitude);
        // The title is shown in the marker's info window when it is tapped.
        mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title));
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix that comes before the map is ready is skipped; updates go on until one can be shown.
        if (mMap == null) {
            return;
        }
        // Same zoom level as the initial view, so the map only pans to the device's position.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom (
                new LatLng(location.getLatitude(), location.getLongitude()), 10);
        mMap.animateCamera(cameraUpdate);
        // Updates stop after the first fix that moved the camera, so later moves do not pull the
        // user's view away.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onSamlingFailed(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
