package com.callelia.ezlink.model;

/**
 * GEN1 models carry a fixed PlaylistPair; GEN2 models let the user choose playlists.
 */
public enum KDGeneration {
    GEN1, GEN2
}
