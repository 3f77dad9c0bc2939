/*
 * Stand-in for Google Maps' CameraUpdate (the real one needs Google Play services): the camera
 * position that the update moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
