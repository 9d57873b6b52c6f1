/*
 * Holds a mutable primary and secondary Playlist1; the constructor is package-private, so only
 * this package can create pairs.
 */
package com.callelia.ezlink.model;

public class PlaylistPair {
    public Playlist1 primary;
    public Playlist1 secondary;

    PlaylistPair(Playlist1 primary, Playlist1 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
