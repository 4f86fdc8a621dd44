/*
 * Takes fixes from each enabled GPS and network provider in one listener. It keeps the last
 * accepted fix with its arrival time and passes each accepted fix to the listener given to start.
 * getPossiblyStaleLocation answers from that fix; before any fix has arrived, it uses the system's
 * last known GPS location, then the network one.
 */
package com.app.snapgoalapp.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

// Listens to GPS and network; a network fix replaces a GPS one only when that one is stale
public class FallbackLocationTracker implements LocationTracker, LocationListener {

    private static final long STALE_TIME = 5 * 60 * 1000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager mLocationManager;
    private LocationUpdateListener mListener;
    private Location mLastLocation;
    /**
     * Wall-clock time at which mLastLocation was accepted; it stays 0 until the first fix.
     */
    private long mLastTime;

    public FallbackLocationTracker(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start(LocationUpdateListener update) {
        mListener = update;
        for (String provider : PROVIDERS) {
            if (mLocationManager.isProviderEnabled(provider)) {
                // A zero interval and zero distance ask for every fix. Providers that are disabled
                // at start are skipped and not checked again.
                mLocationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        }
    }

    @Override
    public void stop() {
        mLocationManager.removeUpdates(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public Location getPossiblyStaleLocation() {
        if (mLastLocation != null) {
            return mLastLocation;
        }
        Location gps = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gps != null ? gps : mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onLocationChanged(Location location) {
        long now = System.currentTimeMillis();
        // A fix is taken when none is held, when it comes from the held fix's provider, when it is
        // GPS, or when the held fix is over five minutes old. So a network fix arriving 2 minutes
        // after a GPS fix is dropped, and one arriving 6 minutes after is taken.
        if (mLastLocation == null || mLastLocation.getProvider().equals(location.getProvider())
                || LocationManager.GPS_PROVIDER.equals(location.getProvider()) || now - mLastTime > STALE_TIME) {
            if (mListener != null) {
                // The first accepted fix reaches the listener with a null old location and an old
                // time of 0.
                mListener.onUpdate(mLastLocation, mLastTime, location, now);
            }
            mLastLocation = location;
            mLastTime = now;
        }
    }
}
