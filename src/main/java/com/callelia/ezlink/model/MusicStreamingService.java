/*
 * Each constant carries an id, a display name, an age range and up to two playlist arrays, which
 * the constructor turns into a per-category catalog. A null array means the category is absent, so
 * it never appears in getSupportedCategories and canPlay returns false for it. getSaved and
 * setSaved store only the id, under a key built from the model's name, and getSaved maps it back
 * by scanning values().
 */
package com.callelia.ezlink.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A streaming service the product can be set up with. name is the display text, id is stable, and
 * the ages are inclusive. The choice is kept per model in the "EZLink" preferences.
 */
public enum MusicStreamingService {
    AMAZON_MUSIC("amazonMusic", "Amazon Music", 0, Integer.MAX_VALUE, Catalog.SONGS, Catalog.STORIES),
    /**
     * Apple Music gets the list without DISNEY_KARAOKE and no stories, so it supports only MUSIC.
     */
    APPLE_MUSIC("appleMusic", "Apple Music", 13, Integer.MAX_VALUE, Catalog.SONGS_WITHOUT_KARAOKE, null),
    SPOTIFY("spotify", "Spotify", 13, Integer.MAX_VALUE, Catalog.SONGS, null),
    ;

    public enum Category { MUSIC, STORY }

    public final String id;
    public final String name;
    public final int minAge;
    public final int maxAge;
    /**
     * The playlists the service carries, per category it supports.
     */
    private final Map<Category, List<Playlist2>> catalog = new EnumMap<>(Category.class);

    MusicStreamingService(String id, String name, int minAge, int maxAge, Playlist2[] music, Playlist2[] stories) {
        this.id = id;
        this.name = name;
        this.minAge = minAge;
        this.maxAge = maxAge;
        // EnumMap keeps keys in declaration order, so supported categories always come back MUSIC
        // before STORY.
        if (music != null)
            catalog.put(Category.MUSIC, Arrays.asList(music));
        if (stories != null)
            catalog.put(Category.STORY, Arrays.asList(stories));
    }

    public Category[] getSupportedCategories() {
        // For example, AMAZON_MUSIC gives [MUSIC, STORY] and SPOTIFY gives [MUSIC].
        return catalog.keySet().toArray(new Category[0]);
    }

    public boolean canPlay(Playlist2 playlist, Category category) {
        List<Playlist2> playlists = catalog.get(category);
        // A playlist asked for in the wrong category is rejected even if the service carries it in
        // the other one; APPLE_MUSIC cannot play anything as STORY.
        return playlists != null && playlists.contains(playlist);
    }

    /**
     * The list rows show the display name.
     */
    @Override
    public String toString() {
        return name;
    }

    public static MusicStreamingService getSaved(Context context, KDModel model) {
        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        // With nothing saved, id is null and equals against null is false for every service, so
        // the method returns null. It does the same for an id that no constant has.
        String id = sharedPref.getString(savedKey(model), null);
        for (MusicStreamingService service : values()) {
            if (service.id.equals(id))
                return service;
        }
        return null;
    }

    public static void setSaved(Context context, MusicStreamingService service, KDModel model) {
        SharedPreferences.Editor edit = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE).edit();
        edit.putString(savedKey(model), service.id);
        // commit writes synchronously, so a getSaved right after sees the new id.
        edit.commit();
    }

    private static String savedKey(KDModel model) {
        return "savedMusicStreamingServiceKey - " + model.name;
    }

    private static class Catalog {
        static final Playlist2[] SONGS_WITHOUT_KARAOKE = {
            Playlist2.DISNEY_ALADDIN, Playlist2.DISNEY_BEAUTY_BEAST, Playlist2.DISNEY_ENCANTO,
            Playlist2.DISNEY_FROZEN, Playlist2.DISNEY_HIGH_SCHOOL_MUSICAL, Playlist2.DISNEY_JUNGLE_BOOK,
            Playlist2.DISNEY_LION_KING, Playlist2.DISNEY_LITTLE_MERMAID, Playlist2.DISNEY_POCAHONTAS,
            Playlist2.DISNEY_MOANA, Playlist2.DISNEY_PRINCESS_FROG, Playlist2.DISNEY_SNOW_WHITE,
            Playlist2.DISNEY_TANGLED, Playlist2.DISNEY_PRINCESS, Playlist2.DISNEY_CHANNEL_HITS,
            Playlist2.DISNEY_PIXAR_HITS, Playlist2.DISNEY_SING_ALONGS, Playlist2.DISNEY_LOVE_SONGS,
            Playlist2.DISNEY_HITS,
        };
        /**
         * Must stay below SONGS_WITHOUT_KARAOKE, because static fields initialise in text order
         * and withKaraoke would otherwise copy a null array and throw. It gives the 19 songs plus
         * DISNEY_KARAOKE, 20 in all.
         */
        static final Playlist2[] SONGS = withKaraoke();
        static final Playlist2[] STORIES = {
            Playlist2.DISNEY_ALADDIN, Playlist2.DISNEY_BEAUTY_BEAST, Playlist2.DISNEY_BRAVE,
            Playlist2.DISNEY_CARS, Playlist2.DISNEY_CINDERELLA, Playlist2.DISNEY_FINDING_NEMO,
            Playlist2.DISNEY_FROZEN, Playlist2.DISNEY_LITTLE_MERMAID, Playlist2.DISNEY_MOANA,
            Playlist2.DISNEY_MONSTERS_INC, Playlist2.DISNEY_MULAN, Playlist2.DISNEY_POCAHONTAS,
            Playlist2.DISNEY_PRINCESS_FROG, Playlist2.DISNEY_SLEEPING_BEAUTY, Playlist2.DISNEY_SNOW_WHITE,
            Playlist2.DISNEY_SOFIA_FIRST, Playlist2.DISNEY_TANGLED, Playlist2.DISNEY_TOY_STORY,
            Playlist2.DISNEY_PRINCESS, Playlist2.DISNEY_ADVENTURES, Playlist2.DISNEY_PIXAR_STORIES,
            Playlist2.DISNEY_CLASSICS, Playlist2.DISNEY_HOLIDAY, Playlist2.DISNEY_NEW,
        };

        private static Playlist2[] withKaraoke() {
            Playlist2[] songs = Arrays.copyOf(SONGS_WITHOUT_KARAOKE, SONGS_WITHOUT_KARAOKE.length + 1);
            songs[songs.length - 1] = Playlist2.DISNEY_KARAOKE;
            return songs;
        }
    }
}
