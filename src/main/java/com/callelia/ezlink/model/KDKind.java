package com.callelia.ezlink.model;

/**
 * What kind of product a model is. STORYTELLER plays stories; every other kind plays music.
 */
public enum KDKind {
    HEADPHONE, MICROPHONE, KARAOKE, STORYTELLER
}
