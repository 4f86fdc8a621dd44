/*
 * Location source with a start and stop lifecycle; each update reports the previous fix and time
 * alongside the new ones.
 */
package com.app.snapgoalapp.utils.location;

import android.location.Location;

public interface LocationTracker {

    interface LocationUpdateListener {
        void onUpdate(Location oldLoc, long oldTime, Location newLoc, long newTime);
    }

    void start(LocationUpdateListener update);

    void stop();

    Location getPossiblyStaleLocation();
}
