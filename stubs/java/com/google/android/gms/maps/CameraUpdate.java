// Stand-in for Google Maps for Android (com.google.android.gms.maps), whose served version needs
// androidx: only the members this app calls. No map is drawn; the map keeps its markers and camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
