/*
 * Immutable event carrying a position and an active flag, both fixed at construction and only read
 * afterward.
 */
package com.app.snapgoalapp.data.bus;

public class BottomNavTintEvent {

    private final int pos;
    private final boolean active;

    public BottomNavTintEvent(int pos, boolean active) {
        this.pos = pos;
        this.active = active;
    }

    public int getPos() {
        return pos;
    }

    public boolean isActive() {
        return active;
    }
}
