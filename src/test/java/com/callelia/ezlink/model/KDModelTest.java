/*
 * Checks through Robolectric that a KDModel keeps its user's age, playlist selection and current
 * playlist in the app's shared preferences, keyed by model name rather than by object. Each test
 * writes through one instance and reads through a new instance built under the same name, which
 * stands in for an app restart. One test seeds the older preference format directly. Another steps
 * through the selection forwards and backwards. The last checks the static lookups on device
 * names, press commands and playlist ids and names, each of which gives null when nothing matches.
 */
package com.callelia.ezlink.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Robolectric supplies Context and SharedPreferences on the JVM, so the real preference storage
 * backs every read and write here.
 */
@RunWith(RobolectricTestRunner.class)
public class KDModelTest {
    /**
     * The shared preferences behind this context persist across the model instances within a test,
     * so a fresh instance can read what an earlier one saved.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh model under a given name, as the table holds it after a restart.
     */
    private static KDModel model(String name) {
        // Four playlists, with entries 0, 2 and 3 selected by default and entry 1 not. The tests
        // index into this order.
        return new KDModel(name, Brand.DISNEY_GENERAL, KDKind.KARAOKE, KDPlatform.JL, KDGeneration.GEN2, new SelectablePlaylist[] {
            new SelectablePlaylist(Playlist2.DISNEY_ALADDIN, true),
            new SelectablePlaylist(Playlist2.DISNEY_FROZEN),
            new SelectablePlaylist(Playlist2.DISNEY_MOANA, true),
            new SelectablePlaylist(Playlist2.DISNEY_HITS, true),
        });
    }

    /**
     * Reduces the model's list to the selected playlists in list order, so a whole selection can
     * be compared as one list.
     */
    private static List<Playlist2> selected(KDModel model, Context context) {
        return model.getSelectablePlaylists(context).stream().filter(p -> p.isSelected).map(p -> p.playlist).collect(Collectors.toList());
    }

    @Test
    public void ageIsSavedPerModelAndCleared() {
        // Saving on one instance and reading on another shows that the age lives in storage under
        // the model name; model "B" has nothing saved and reads null.
        model("A").setUserAge(context, 7);
        assertEquals(Integer.valueOf(7), model("A").getUserAge(context));
        assertNull(model("B").getUserAge(context));

        // Zero is kept as a real age, while null removes the entry.
        model("A").setUserAge(context, 0);
        assertEquals(Integer.valueOf(0), model("A").getUserAge(context));
        model("A").setUserAge(context, null);
        assertNull(model("A").getUserAge(context));
    }

    @Test
    public void playlistSelectionAndCurrentPlaylistSurviveARestart() {
        KDModel before = model("A");
        // Index 1 is switched on and index 3 off on the list the model hands out, which leaves
        // entries 0, 1 and 2 selected; saveSelectedPlaylists then writes that list out.
        before.getSelectablePlaylists(context).get(1).isSelected = true;
        before.getSelectablePlaylists(context).get(3).isSelected = false;
        before.saveSelectedPlaylists(context);
        before.setCurrentPlaylist(context, Playlist2.DISNEY_MOANA);

        KDModel after = model("A");
        assertEquals(List.of(Playlist2.DISNEY_ALADDIN, Playlist2.DISNEY_FROZEN, Playlist2.DISNEY_MOANA), selected(after, context));
        assertEquals(Playlist2.DISNEY_MOANA, after.getCurrentPlaylist(context));
        // Model "B" has no saved selection, so it falls back to the defaults given in the
        // constructor.
        assertEquals(List.of(Playlist2.DISNEY_ALADDIN, Playlist2.DISNEY_MOANA, Playlist2.DISNEY_HITS), selected(model("B"), context));
    }

    @Test
    public void legacySelectionIsReadByDisplayName() {
        // Seeds the legacy format, a string set of display names under one shared key. "Frozen"
        // matches no display name, and entries absent from the set read as unselected even where
        // the constructor selected them.
        context.getSharedPreferences("EZLink", Context.MODE_PRIVATE).edit()
                .putStringSet("savedSelectedPlaylists", Set.of("Disney Frozen", "Disney Hits", "Frozen")).commit();

        assertEquals(List.of(Playlist2.DISNEY_FROZEN, Playlist2.DISNEY_HITS), selected(model("A"), context));
    }

    @Test
    public void currentPlaylistStepsThroughTheSelectedOnesAndWraps() {
        KDModel model = model("A");
        // With no saved current playlist, the first selected entry (index 0) is current. Next
        // skips the unselected entry 1 and gives entry 2. The following prev still starts from
        // entry 0 and wraps to entry 3, so stepping only reports a neighbour and leaves the
        // current playlist unchanged.
        assertEquals(Playlist2.DISNEY_ALADDIN, model.getCurrentPlaylist(context));
        assertEquals(Playlist2.DISNEY_MOANA, model.nextSelectedPlaylist(context));
        assertEquals(Playlist2.DISNEY_HITS, model.prevSelectedPlaylist(context));

        // From the last selected entry, next wraps round to the first and prev gives entry 2.
        model.setCurrentPlaylist(context, Playlist2.DISNEY_HITS);
        assertEquals(Playlist2.DISNEY_ALADDIN, model.nextSelectedPlaylist(context));
        assertEquals(Playlist2.DISNEY_MOANA, model.prevSelectedPlaylist(context));

        // Entry 2 is now disabled and the current playlist is the unselected entry 1. The test
        // expects both directions to give entry 0.
        model.getSelectablePlaylists(context).get(2).isDisabled = true;
        model.setCurrentPlaylist(context, Playlist2.DISNEY_FROZEN);
        assertEquals(Playlist2.DISNEY_ALADDIN, model.nextSelectedPlaylist(context));
        assertEquals(Playlist2.DISNEY_ALADDIN, model.prevSelectedPlaylist(context));

        // With nothing selected there is no playlist to step to, so both directions give null.
        model.getSelectablePlaylists(context).forEach(p -> p.isSelected = false);
        assertNull(model.nextSelectedPlaylist(context));
        assertNull(model.prevSelectedPlaylist(context));
    }

    @Test
    public void lookupsFindTheirConstantOrNull() {
        // The device-name lookup ignores case, but the model it returns keeps its own spelling of
        // the name. Unknown and null names give null.
        assertSame(KDKind.STORYTELLER, KDModel.modelForDeviceName("ez-link 465dp app").kind);
        assertEquals("EZ-Link 465DP APP", KDModel.modelForDeviceName("EZ-Link 465DP APP").name);
        assertNull(KDModel.modelForDeviceName("EZ-Link 999 APP"));
        assertNull(KDModel.modelForDeviceName(null));

        // Press commands must match the four-digit hex text exactly, so the lower-case "000a" is
        // not recognised.
        assertSame(PressType.SINGLE, PressType.fromCommand("0005"));
        assertSame(PressType.LONG, PressType.fromCommand("000A"));
        assertSame(PressType.DOUBLE, PressType.fromCommand("000F"));
        assertNull(PressType.fromCommand("000a"));

        // valueOfId takes short ids and valueOfName takes full display names; each returns null
        // for the other's form shown here.
        assertSame(Playlist1.DISNEY_FROZEN, Playlist1.valueOfId("frozen"));
        assertSame(Playlist1.TROLLS_COMPLETE, Playlist1.valueOfName("Trolls Complete Collection"));
        assertNull(Playlist1.valueOfId("Frozen II"));
        assertNull(Playlist1.valueOfName("frozen"));
    }
}
