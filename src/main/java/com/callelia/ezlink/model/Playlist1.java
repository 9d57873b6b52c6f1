/*
 * Defines six playlists, each with an id and a display name, and resolves either string back to
 * its constant through two hash maps. Both lookups return null for an unknown or null key. Because
 * toString gives the display name, valueOfName(p.toString()) returns p.
 */
package com.callelia.ezlink.model;

import java.util.HashMap;
import java.util.Map;

public enum Playlist1 {
    DISNEY_HITS("disneyHits", "Disney Hits"),
    DISNEY_FROZEN("frozen", "Frozen II"),
    DISNEY_PRINCESS("disneyPrincess", "Disney Princess"),
    DISNEY_ENCANTO("encanto", "Encanto"),
    TROLLS_BETTER_PLACE("trollsBetterPlace", "Trolls Better Place Single"),
    TROLLS_COMPLETE("trollsComplete", "Trolls Complete Collection"),
    ;

    private final static Map<String, Playlist1> MAP_ID = new HashMap<>();

    static {
        // Enum static blocks run after every constant is built, so values() is complete here; a
        // repeated key would overwrite the earlier entry.
        for (Playlist1 it: values()) {
            MAP_ID.put(it.id, it);
        }
    }

    private final static Map<String, Playlist1> MAP_NAME = new HashMap<>();

    static {
        for (Playlist1 it: values()) {
            MAP_NAME.put(it.name, it);
        }
    }

    public final String id;
    public final String name;

    Playlist1(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static Playlist1 valueOfId (String id) {
        return MAP_ID.get(id);
    }

    public static Playlist1 valueOfName (String name) {
        return MAP_NAME.get(name);
    }
}
