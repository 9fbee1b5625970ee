/*
 * Contract for pairing register and unregister calls that switch broadcast listening on and off.
 */
package com.ralrador.android.broadcastmanager;

public interface BroadcastManager {
    public void register();

    public void unregister();
}
