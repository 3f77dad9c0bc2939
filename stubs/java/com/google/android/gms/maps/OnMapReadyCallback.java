/*
 * Stand-in for Google Maps' OnMapReadyCallback (the real one needs Google Play services, which
 * this machine neither serves nor runs).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
