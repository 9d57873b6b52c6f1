/*
 * Wraps a Playlist2 with mutable selected and disabled flags; both constructors leave isDisabled
 * false, and the one-argument form starts unselected.
 */
package com.callelia.ezlink.model;

public class SelectablePlaylist {
    public Playlist2 playlist;
    public boolean isSelected;

    public boolean isDisabled = false;

    public SelectablePlaylist (Playlist2 playlist){
        this.playlist = playlist;
        this.isSelected = false;

    }

    public SelectablePlaylist (Playlist2 playlist, boolean isSelected){
        this.playlist = playlist;
        this.isSelected = isSelected;

    }

}
