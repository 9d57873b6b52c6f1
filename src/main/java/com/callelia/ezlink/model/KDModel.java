/*
 * Builds a fixed catalog of device models, each holding a name, brand, kind, platform and
 * generation, plus either a fixed PlaylistPair or a default list of selectable playlists. The
 * static block fills all once, and modelForDeviceName looks models up in it. Each model also keeps
 * user settings in the private "EZLink" SharedPreferences: an age keyed by model name, its
 * playlist choices as JSON keyed by model name (with an older string-set format as fallback), and
 * a current playlist under one shared key. Playlist state is loaded lazily into instance fields on
 * first use. Stepping to the next or previous playlist reads both the cached choices and the
 * current playlist, and saving writes back only what has been loaded.
 */
package com.callelia.ezlink.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Each instance built in the static block is kept in all, so its cached playlist state lasts as
 * long as the class stays loaded.
 */
public class KDModel {
    /**
     * Filled once by the static block with 20 models; modelForDeviceName scans it in this order.
     */
    public static KDModel[] all;

    public String name;
    public Brand brand;
    public KDKind kind;
    public KDPlatform platform;
    public KDGeneration gen;
    /**
     * Set only by the first constructor; the second constructor leaves it at its default null.
     */
    public PlaylistPair playlistPair;
    /**
     * Set only by the second constructor; the first sets it to null. getSelectablePlaylists and
     * the legacy loader build lists from it.
     */
    public SelectablePlaylist[] defaultSelectablePlaylists;

    /**
     * Filled by getSelectablePlaylists and never reset here, so once loaded, later changes in
     * SharedPreferences are not reread; saveSelectedPlaylists writes this list back.
     */
    private ArrayList<SelectablePlaylist> cachedSelectablePlaylists;
    /**
     * In-memory current playlist, filled by getCurrentPlaylist on first use and replaced by
     * setCurrentPlaylist.
     */
    private Playlist2 currentPlaylist;

    /**
     * Key of the older format, a string set of selected playlist names; it has no model name in
     * it, so every model reads the same set.
     */
    private String legacySavedSelectedPlaylistsKey = "savedSelectedPlaylists";
    /**
     * The model name is appended to this prefix, giving one saved list per model, e.g.
     * "savedSelectablePlaylistsKey - EZ-Link 365DG APP".
     */
    private String savedSelectablePlaylistsKeyBase = "savedSelectablePlaylistsKey - ";

    /**
     * Used by the first-generation models: they get a fixed PlaylistPair and no selectable
     * defaults.
     */
    public KDModel(String name, Brand brand, KDKind kind, KDPlatform platform, KDGeneration gen, PlaylistPair playlistPair) {
        this.name = name;
        this.brand = brand;
        this.kind = kind;
        this.platform = platform;
        this.gen = gen;
        this.defaultSelectablePlaylists = null;
        this.playlistPair = playlistPair;
    }

    /**
     * Used by the GEN2 models: the array becomes the default selectable list.
     */
    public KDModel(String name, Brand brand, KDKind kind, KDPlatform platform, KDGeneration gen, SelectablePlaylist[] defaultSelectablePlaylists) {
        this.name = name;
        this.brand = brand;
        this.kind = kind;
        this.platform = platform;
        this.gen = gen;
        this.defaultSelectablePlaylists = defaultSelectablePlaylists;
    }

    /**
     * Returns null when no age is stored for this model, and the stored int otherwise; the 0
     * default of getInt never comes back because contains is checked first.
     */
    public Integer getUserAge(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        if (sharedPref.contains(userAgeKey()))
            return sharedPref.getInt(userAgeKey(), 0);
        return null;
    }

    /**
     * A null age deletes the stored value so getUserAge returns null again; commit writes before
     * returning, and its boolean result is ignored.
     */
    public void setUserAge(Context context, Integer age) {
        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        if (age != null)
            edit.putInt(userAgeKey(), age);
        else
            edit.remove(userAgeKey());
        edit.commit();
    }

    /**
     * Per-model key, so each model keeps its own age, e.g. "userAgeKey - Karaoke 554 APP".
     */
    private String userAgeKey() {
        return "userAgeKey - " + this.name;
    }

    /**
     * Case-insensitive linear search returning the first match; a null or unknown name matches
     * nothing and yields null, since equalsIgnoreCase is false for null.
     */
    public static KDModel modelForDeviceName(String name) {
        for (KDModel model : all) {
            if (model.name.equalsIgnoreCase(name))
                return model;
        }
        return null;
    }

    // region Current Playlist

    public Playlist2 nextSelectedPlaylist(Context context) {
        // This local shadows the field and is effectively final, so the lambda below can compare
        // against it.
        Playlist2 currentPlaylist = getCurrentPlaylist(context);
        if (currentPlaylist == null)
            return null;
        ArrayList<SelectablePlaylist> selectablePlaylists = getSelectablePlaylists(context);
        // Only entries that are both isSelected and not isDisabled take part in stepping, kept in
        // the order of the selectable list.
        ArrayList<SelectablePlaylist> enabledPlaylists = selectablePlaylists.stream().filter(p -> p.isSelected && !p.isDisabled).collect(Collectors.toCollection(ArrayList::new));
        // With no enabled playlist there is nothing to step to.
        if (enabledPlaylists.isEmpty())
            return null;
        // Index of the current playlist among the enabled entries, or -1 when it is not one of
        // them, e.g. when its entry is not selected.
        int currentIndex = IntStream.range(0, enabledPlaylists.size()).filter(index -> Objects.equals(enabledPlaylists.get(index).playlist, currentPlaylist)).findFirst().orElse(-1);
        // Trace with enabled [A, B, C]: current B gives index 1 and returns C; current C gives
        // index 2 and wraps to A; a current outside the list gives -1, which already passes this
        // first test and returns A.
        if (currentIndex < enabledPlaylists.size() - 1)
            return enabledPlaylists.get(currentIndex + 1).playlist;
        else if (currentIndex == enabledPlaylists.size() - 1)
            return enabledPlaylists.get(0).playlist;
        else
            return enabledPlaylists.get(enabledPlaylists.size() - 1).playlist;
    }

    /**
     * Steps backwards over the same enabled entries as nextSelectedPlaylist, wrapping from the
     * first to the last.
     */
    public Playlist2 prevSelectedPlaylist(Context context) {
        Playlist2 currentPlaylist = getCurrentPlaylist(context);
        if (currentPlaylist == null)
            return null;
        ArrayList<SelectablePlaylist> selectablePlaylists = getSelectablePlaylists(context);
        ArrayList<SelectablePlaylist> enabledPlaylists = selectablePlaylists.stream().filter(p -> p.isSelected && !p.isDisabled).collect(Collectors.toCollection(ArrayList::new));
        if (enabledPlaylists.isEmpty())
            return null;
        int currentIndex = IntStream.range(0, enabledPlaylists.size()).filter(index -> Objects.equals(enabledPlaylists.get(index).playlist, currentPlaylist)).findFirst().orElse(-1);
        // Trace with enabled [A, B, C]: current B returns A, current A wraps to C, and a current
        // outside the list gives -1, falls to the last branch and returns A.
        if (currentIndex > 0)
            return enabledPlaylists.get(currentIndex - 1).playlist;
        else if (currentIndex == 0)
            return enabledPlaylists.get(enabledPlaylists.size() - 1).playlist;
        else
            return enabledPlaylists.stream().findFirst().get().playlist;
    }

    // endregion

    // region Selectable Playlists

    public ArrayList<SelectablePlaylist> getSelectablePlaylists(Context context) {
        // Loaded once, trying the saved JSON, then the legacy set, then the defaults.
        if (cachedSelectablePlaylists == null) {
            ArrayList<SelectablePlaylist> selectablePlaylists = getSavedSelectablePlaylists(context);
            // In the default branch the new ArrayList still holds the very SelectablePlaylist
            // objects of defaultSelectablePlaylists, so flag changes made through the list also
            // show in that array.
            if (selectablePlaylists != null)
                cachedSelectablePlaylists = selectablePlaylists;
            else
                cachedSelectablePlaylists = new ArrayList<>(Arrays.asList(defaultSelectablePlaylists));
        }
        // Returns the cached list itself, not a copy, so changes callers make to it are what
        // saveSelectedPlaylists later writes.
        return cachedSelectablePlaylists;
    }

    /**
     * Returns null when neither the JSON key nor the legacy set exists, which sends
     * getSelectablePlaylists to the defaults.
     */
    private ArrayList<SelectablePlaylist> getSavedSelectablePlaylists(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        String json = sharedPref.getString(savedSelectablePlaylistsKey(), null);
        if (json != null) {
            // The TypeToken keeps the generic element type, so Gson builds SelectablePlaylist
            // objects rather than generic maps.
            Type listType = new TypeToken<List<SelectablePlaylist>>() {}.getType();
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(json, listType);
        }

        // Legacy
        Set<String> set = sharedPref.getStringSet(legacySavedSelectedPlaylistsKey, null);
        // The legacy set is not removed here; once saveSelectedPlaylists has written the JSON key,
        // that key is read first and the set is no longer reached.
        if (set != null) {
            // This list holds the same objects as defaultSelectablePlaylists, so the flags set
            // below change that array too.
            ArrayList<SelectablePlaylist> selectablePlaylists = new ArrayList<>(Arrays.asList(defaultSelectablePlaylists));
            for (SelectablePlaylist p : selectablePlaylists) {
                // An entry ends up selected exactly when its playlist's name field is in the set;
                // names in the set that match no entry are ignored.
                p.isSelected = set.stream().anyMatch(n -> Objects.equals(n, p.playlist.name));
            }
            return selectablePlaylists;
        }
        return null;
    }

    /**
     * Matches the key read by getSavedSelectablePlaylists, so writes and reads for one model meet.
     */
    private String savedSelectablePlaylistsKey() {
        return savedSelectablePlaylistsKeyBase + this.name;
    }

    public void saveSelectedPlaylists(Context context) {
        // Without this guard, toJson(null) would store the text null, which fromJson reads back as
        // null, so the next load would fall back to the defaults and lose the saved choices.
        if (cachedSelectablePlaylists == null)
            return;
        Gson gson = new GsonBuilder().create();
        // The whole list is written, every entry with its flags, replacing any earlier value under
        // the per-model key.
        String json = gson.toJson(cachedSelectablePlaylists);

        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString(savedSelectablePlaylistsKey(), json);
        edit.commit();
    }

    //endregion

    // region Current Playlist

    public Playlist2 getCurrentPlaylist(Context context) {
        // Lookup order is memory, then the saved name, then the first entry of the selectable
        // list, whether selected or not; e.g. with nothing saved, EZ-Link 465DP APP starts on
        // DISNEY_ALADDIN, which is built without the true flag.
        if (currentPlaylist != null)
            return currentPlaylist;
        Playlist2 savedCurrentPlaylist = getSavedCurrentPlaylist(context);
        if (savedCurrentPlaylist != null) {
            currentPlaylist = savedCurrentPlaylist;
            return savedCurrentPlaylist;
        }
        ArrayList<SelectablePlaylist> selectablePlaylists = getSelectablePlaylists(context);
        if (selectablePlaylists != null) {
            // The fallback is cached but not stored; it reaches SharedPreferences only through
            // setCurrentPlaylist.
            currentPlaylist = selectablePlaylists.get(0).playlist;
            return currentPlaylist;
        }
        return null;
    }

    /**
     * Updates memory and storage together. A null clears only the in-memory value, because
     * saveCurrentPlaylist skips the write, so the next getCurrentPlaylist reloads the old saved
     * name.
     */
    public void setCurrentPlaylist(Context context, Playlist2 playlist) {
        currentPlaylist = playlist;
        saveCurrentPlaylist(context);
    }

    private Playlist2 getSavedCurrentPlaylist(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        // The key has no model name in it, so all models share one saved current playlist.
        String playlistName = sharedPref.getString("savedCurrentPlaylist", null);
        if (playlistName == null)
            return null;
        // Turns the stored text back through Playlist2.valueOf, pairing with the toString written
        // by saveCurrentPlaylist.
        return Playlist2.valueOf(playlistName);
    }

    private void saveCurrentPlaylist(Context context) {
        if (currentPlaylist == null)
            return;

        SharedPreferences sharedPref = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("savedCurrentPlaylist", currentPlaylist.toString());
        edit.commit();
    }

    // endregion

    // region Models

    static {
        // First-generation BK headphones. Every GEN1 model gets a PlaylistPair, and all of them
        // but the Trolls one use DISNEY_HITS as the second playlist.
        KDModel kdModelEK3 = new KDModel("ekids B64 App", Brand.DISNEY_PRINCESS, KDKind.HEADPHONE, KDPlatform.BK, KDGeneration.GEN1, new PlaylistPair(Playlist1.DISNEY_PRINCESS, Playlist1.DISNEY_HITS));
        KDModel kdModelFR3 = new KDModel("EZ-Link B64FR APP", Brand.DISNEY_FROZEN, KDKind.HEADPHONE, KDPlatform.BK, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_FROZEN, Playlist1.DISNEY_HITS));
        KDModel kdModelENC3 = new KDModel("EZ-Link B64EN APP", Brand.DISNEY_ENCANTO, KDKind.HEADPHONE, KDPlatform.BK, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_ENCANTO, Playlist1.DISNEY_HITS));
        KDModel kdModelDP3 = new KDModel("EZ-Link B64DP APP", Brand.DISNEY_PRINCESS, KDKind.HEADPHONE, KDPlatform.BK, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_PRINCESS, Playlist1.DISNEY_HITS));

        // First-generation microphones on the ACTIONS platform.
        KDModel kdModelEK6 = new KDModel("Karaoke B24 APP", Brand.DISNEY_PRINCESS, KDKind.MICROPHONE, KDPlatform.ACTIONS, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_PRINCESS, Playlist1.DISNEY_HITS));
        KDModel kdModelFR6 = new KDModel("EZ-Link B24FR APP", Brand.DISNEY_FROZEN, KDKind.MICROPHONE, KDPlatform.ACTIONS, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_FROZEN, Playlist1.DISNEY_HITS));
        KDModel kdModelENC6 = new KDModel("EZ-Link B24EN APP", Brand.DISNEY_ENCANTO, KDKind.MICROPHONE, KDPlatform.ACTIONS, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_ENCANTO, Playlist1.DISNEY_HITS));
        KDModel kdModelDP6 = new KDModel("EZ-Link B24DP APP", Brand.DISNEY_PRINCESS, KDKind.MICROPHONE, KDPlatform.ACTIONS, KDGeneration.GEN1,  new PlaylistPair(Playlist1.DISNEY_PRINCESS, Playlist1.DISNEY_HITS));

        // First-generation karaoke models on ACTIONS; the LM model has the DISNEY_GENERAL brand
        // but the DISNEY_PRINCESS pair.
        KDModel kdModelEK5 = new KDModel("Karaoke 554 APP", Brand.DISNEY_ENCANTO, KDKind.KARAOKE, KDPlatform.ACTIONS, KDGeneration.GEN1, new PlaylistPair(Playlist1.DISNEY_ENCANTO, Playlist1.DISNEY_HITS));
        KDModel kdModelFR5 = new KDModel("EZ-Link 554FR APP", Brand.DISNEY_FROZEN, KDKind.KARAOKE, KDPlatform.ACTIONS, KDGeneration.GEN1, new PlaylistPair(Playlist1.DISNEY_FROZEN, Playlist1.DISNEY_HITS));
        KDModel kdModelENC5 = new KDModel("EZ-Link 554EN APP", Brand.DISNEY_ENCANTO, KDKind.KARAOKE, KDPlatform.ACTIONS, KDGeneration.GEN1, new PlaylistPair(Playlist1.DISNEY_ENCANTO, Playlist1.DISNEY_HITS));
        KDModel kdModelDP5 = new KDModel("EZ-Link 554DP APP", Brand.DISNEY_PRINCESS, KDKind.KARAOKE, KDPlatform.ACTIONS, KDGeneration.GEN1, new PlaylistPair(Playlist1.DISNEY_PRINCESS, Playlist1.DISNEY_HITS));
        KDModel kdModelLM5 = new KDModel("EZ-Link 554LM APP", Brand.DISNEY_GENERAL, KDKind.KARAOKE, KDPlatform.ACTIONS, KDGeneration.GEN1, new PlaylistPair(Playlist1.DISNEY_PRINCESS, Playlist1.DISNEY_HITS));
        KDModel kdModelTR5 = new KDModel("EZ-Link 554TR APP", Brand.TROLLS, KDKind.KARAOKE, KDPlatform.ACTIONS, KDGeneration.GEN1, new PlaylistPair(Playlist1.TROLLS_BETTER_PLACE, Playlist1.TROLLS_COMPLETE));

        // GEN2 models get a default selectable list instead of a pair. Its order is the order next
        // and previous stepping follows, and its first entry is the fallback current playlist.
        KDModel kdModelDG2 = new KDModel("EZ-Link 365DG APP", Brand.DISNEY_GENERAL, KDKind.HEADPHONE, KDPlatform.BK, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ALADDIN, true),
            new SelectablePlaylist(Playlist2.DISNEY_BEAUTY_BEAST, true),
            new SelectablePlaylist(Playlist2.DISNEY_ENCANTO, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN, true),
            new SelectablePlaylist(Playlist2.DISNEY_HIGH_SCHOOL_MUSICAL),
            new SelectablePlaylist(Playlist2.DISNEY_JUNGLE_BOOK),
            new SelectablePlaylist(Playlist2.DISNEY_LION_KING, true),
            new SelectablePlaylist(Playlist2.DISNEY_LITTLE_MERMAID, true),
            new SelectablePlaylist(Playlist2.DISNEY_POCAHONTAS),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS_FROG),
            new SelectablePlaylist(Playlist2.DISNEY_SNOW_WHITE),
            new SelectablePlaylist(Playlist2.DISNEY_TANGLED),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS),
            new SelectablePlaylist(Playlist2.DISNEY_CHANNEL_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_PIXAR_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_SING_ALONGS, true),
            new SelectablePlaylist(Playlist2.DISNEY_LOVE_SONGS),
            new SelectablePlaylist(Playlist2.DISNEY_HITS, true),
            new SelectablePlaylist(Playlist2.DISNEY_KARAOKE, true),
        });

        KDModel kdModelDP2 = new KDModel("EZ-Link 365DP APP", Brand.DISNEY_PRINCESS, KDKind.HEADPHONE, KDPlatform.BK, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ENCANTO, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN, true),
            new SelectablePlaylist(Playlist2.DISNEY_HIGH_SCHOOL_MUSICAL, true),
            new SelectablePlaylist(Playlist2.DISNEY_JUNGLE_BOOK),
            new SelectablePlaylist(Playlist2.DISNEY_LION_KING),
            new SelectablePlaylist(Playlist2.DISNEY_LITTLE_MERMAID, true),
            new SelectablePlaylist(Playlist2.DISNEY_POCAHONTAS, true),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS_FROG),
            new SelectablePlaylist(Playlist2.DISNEY_SNOW_WHITE),
            new SelectablePlaylist(Playlist2.DISNEY_TANGLED),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS, true),
            new SelectablePlaylist(Playlist2.DISNEY_CHANNEL_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_PIXAR_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_SING_ALONGS),
            new SelectablePlaylist(Playlist2.DISNEY_LOVE_SONGS),
            new SelectablePlaylist(Playlist2.DISNEY_HITS, true),
            new SelectablePlaylist(Playlist2.DISNEY_KARAOKE)
        });

        // The STORYTELLER lists hold a different set of entries, such as DISNEY_CARS,
        // DISNEY_TOY_STORY and DISNEY_HOLIDAY, from the headphone and karaoke lists.
        KDModel kdModelDG4 = new KDModel("EZ-Link 465DG APP", Brand.DISNEY_GENERAL, KDKind.STORYTELLER, KDPlatform.JL, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ALADDIN),
            new SelectablePlaylist(Playlist2.DISNEY_BEAUTY_BEAST, true),
            new SelectablePlaylist(Playlist2.DISNEY_CARS, true),
            new SelectablePlaylist(Playlist2.DISNEY_CINDERELLA),
            new SelectablePlaylist(Playlist2.DISNEY_FINDING_NEMO, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN, true),
            new SelectablePlaylist(Playlist2.DISNEY_LITTLE_MERMAID),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA),
            new SelectablePlaylist(Playlist2.DISNEY_MONSTERS_INC, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS_FROG),
            new SelectablePlaylist(Playlist2.DISNEY_SLEEPING_BEAUTY),
            new SelectablePlaylist(Playlist2.DISNEY_SNOW_WHITE),
            new SelectablePlaylist(Playlist2.DISNEY_TANGLED, true),
            new SelectablePlaylist(Playlist2.DISNEY_TOY_STORY, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS),
            new SelectablePlaylist(Playlist2.DISNEY_ADVENTURES, true),
            new SelectablePlaylist(Playlist2.DISNEY_PIXAR_STORIES, true),
            new SelectablePlaylist(Playlist2.DISNEY_CLASSICS, true),
            new SelectablePlaylist(Playlist2.DISNEY_HOLIDAY),
            new SelectablePlaylist(Playlist2.DISNEY_NEW),
        });

        KDModel kdModelDP4 = new KDModel("EZ-Link 465DP APP", Brand.DISNEY_PRINCESS, KDKind.STORYTELLER, KDPlatform.JL, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ALADDIN),
            new SelectablePlaylist(Playlist2.DISNEY_BEAUTY_BEAST, true),
            new SelectablePlaylist(Playlist2.DISNEY_BRAVE),
            new SelectablePlaylist(Playlist2.DISNEY_CINDERELLA, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN, true),
            new SelectablePlaylist(Playlist2.DISNEY_LITTLE_MERMAID, true),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA, true),
            new SelectablePlaylist(Playlist2.DISNEY_MULAN),
            new SelectablePlaylist(Playlist2.DISNEY_POCAHONTAS),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS_FROG, true),
            new SelectablePlaylist(Playlist2.DISNEY_SLEEPING_BEAUTY, true),
            new SelectablePlaylist(Playlist2.DISNEY_SNOW_WHITE, true),
            new SelectablePlaylist(Playlist2.DISNEY_SOFIA_FIRST),
            new SelectablePlaylist(Playlist2.DISNEY_TANGLED, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS, true),
            new SelectablePlaylist(Playlist2.DISNEY_ADVENTURES),
            new SelectablePlaylist(Playlist2.DISNEY_PIXAR_STORIES),
            new SelectablePlaylist(Playlist2.DISNEY_CLASSICS),
            new SelectablePlaylist(Playlist2.DISNEY_HOLIDAY),
            new SelectablePlaylist(Playlist2.DISNEY_NEW),
        });

        // Same entries and flags in the same order as the 365DG list, but built as separate
        // objects, so neither model's changes reach the other.
        KDModel kdModelDG5 = new KDModel("EZ-Link 565DG APP", Brand.DISNEY_GENERAL, KDKind.KARAOKE, KDPlatform.JL, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ALADDIN, true),
            new SelectablePlaylist(Playlist2.DISNEY_BEAUTY_BEAST, true),
            new SelectablePlaylist(Playlist2.DISNEY_ENCANTO, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN, true),
            new SelectablePlaylist(Playlist2.DISNEY_HIGH_SCHOOL_MUSICAL),
            new SelectablePlaylist(Playlist2.DISNEY_JUNGLE_BOOK),
            new SelectablePlaylist(Playlist2.DISNEY_LION_KING, true),
            new SelectablePlaylist(Playlist2.DISNEY_LITTLE_MERMAID, true),
            new SelectablePlaylist(Playlist2.DISNEY_POCAHONTAS),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS_FROG),
            new SelectablePlaylist(Playlist2.DISNEY_SNOW_WHITE),
            new SelectablePlaylist(Playlist2.DISNEY_TANGLED),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS),
            new SelectablePlaylist(Playlist2.DISNEY_CHANNEL_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_PIXAR_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_SING_ALONGS, true),
            new SelectablePlaylist(Playlist2.DISNEY_LOVE_SONGS),
            new SelectablePlaylist(Playlist2.DISNEY_HITS, true),
            new SelectablePlaylist(Playlist2.DISNEY_KARAOKE, true),
        });

        // The 365DP list with DISNEY_ALADDIN and DISNEY_BEAUTY_BEAST, both flagged true, added at
        // the front; the variable name keeps it apart from the GEN1 kdModelDP5.
        KDModel kdModelDP5Gen2 = new KDModel("EZ-Link 565DP APP", Brand.DISNEY_PRINCESS, KDKind.KARAOKE, KDPlatform.JL, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ALADDIN, true),
            new SelectablePlaylist(Playlist2.DISNEY_BEAUTY_BEAST, true),
            new SelectablePlaylist(Playlist2.DISNEY_ENCANTO, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN, true),
            new SelectablePlaylist(Playlist2.DISNEY_HIGH_SCHOOL_MUSICAL, true),
            new SelectablePlaylist(Playlist2.DISNEY_JUNGLE_BOOK),
            new SelectablePlaylist(Playlist2.DISNEY_LION_KING),
            new SelectablePlaylist(Playlist2.DISNEY_LITTLE_MERMAID, true),
            new SelectablePlaylist(Playlist2.DISNEY_POCAHONTAS, true),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA, true),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS_FROG),
            new SelectablePlaylist(Playlist2.DISNEY_SNOW_WHITE),
            new SelectablePlaylist(Playlist2.DISNEY_TANGLED),
            new SelectablePlaylist(Playlist2.DISNEY_PRINCESS, true),
            new SelectablePlaylist(Playlist2.DISNEY_CHANNEL_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_PIXAR_HITS),
            new SelectablePlaylist(Playlist2.DISNEY_SING_ALONGS),
            new SelectablePlaylist(Playlist2.DISNEY_LOVE_SONGS),
            new SelectablePlaylist(Playlist2.DISNEY_HITS, true),
            new SelectablePlaylist(Playlist2.DISNEY_KARAOKE),
        });

        // Fourteen GEN1 and six GEN2 models; modelForDeviceName returns the first case-insensitive
        // name match in this order.
        all = new KDModel[]{
                kdModelEK3, kdModelFR3, kdModelENC3, kdModelDP3,
                kdModelEK6, kdModelFR6, kdModelENC6, kdModelDP6,
                kdModelEK5, kdModelFR5, kdModelENC5, kdModelDP5, kdModelLM5, kdModelTR5,
                kdModelDG2, kdModelDP2, kdModelDG4, kdModelDP4, kdModelDG5, kdModelDP5Gen2
        };
    }

    // endregion
}
