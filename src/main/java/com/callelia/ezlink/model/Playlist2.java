/*
 * Lists playlists, each with an asset base name, a legacy title and a display name, and plays a
 * spoken announcement for one from the app's bundled assets. Every constant owns its own
 * MediaPlayer. That player is created when the enum class initializes and replaced on each
 * announce call, so announcing two different playlists uses two separate players.
 */
package com.callelia.ezlink.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public enum Playlist2 {
    DISNEY_ADVENTURES("DisneyAdventures", "DisneyAdventures", "Disney Adventures"),
    DISNEY_ALADDIN("DisneyAladdin", "Aladdin", "Disney Aladdin"),
    DISNEY_BEAUTY_BEAST("DisneyBeautyBeast", "BeautyBeast", "Disney Beauty and the Beast"),
    DISNEY_BRAVE("DisneyBrave", "Brave", "Disney Brave"),
    DISNEY_CARS("DisneyCars", "Cars", "Disney Cars"),
    DISNEY_CINDERELLA("DisneyCinderella", "Cinderella", "Disney Cinderella"),
    DISNEY_CHANNEL_HITS("DisneyChannelHits", "DisneyChannelHits", "Disney Channel Hits"),
    DISNEY_CLASSICS("DisneyClassics", "DisneyClassics", "Disney Classics"),
    DISNEY_ENCANTO("DisneyEncanto", "Encanto", "Disney Encanto"),
    DISNEY_FINDING_NEMO("DisneyFindingNemo", "FindingNemo", "Disney Finding Nemo"),
    DISNEY_FROZEN("DisneyFrozen", "Frozen", "Disney Frozen"),
    DISNEY_HIGH_SCHOOL_MUSICAL("DisneyHighSchoolMusical", "HighSchoolMusical", "Disney High School Musical"),
    DISNEY_HITS("DisneyHits", "DisneyHits", "Disney Hits"),
    DISNEY_HOLIDAY("DisneyHoliday", "Holiday", "Disney Holiday"),
    DISNEY_JUNGLE_BOOK("DisneyJungleBook", "JungleBook", "Disney Jungle Book"),
    DISNEY_KARAOKE("DisneyKaraoke", "DisneyKaraoke", "Disney Karaoke"),
    DISNEY_LION_KING("DisneyLionKing", "LionKing", "Disney Lion King"),
    DISNEY_LITTLE_MERMAID("DisneyLittleMermaid", "LittleMermaid", "Disney The Little Mermaid"),
    DISNEY_LOVE_SONGS("DisneyLoveSongs", "DisneyLoveSongs", "Disney Love Songs"),
    DISNEY_MOANA("DisneyMoana", "Moana", "Disney Moana"),
    DISNEY_MONSTERS_INC("DisneyMonstersInc", "MonstersInc", "Disney Monsters, Inc."),
    DISNEY_MULAN("DisneyMulan", "Mulan", "Disney Mulan"),
    DISNEY_NEW("DisneyNew", "NewDisney", "New from Disney"),
    DISNEY_PIXAR_HITS("DisneyPixarHits", "PixarHits", "Disney Pixar Hits"),
    DISNEY_PIXAR_STORIES("DisneyPixarStories", "PixarStories", "Disney Pixar Stories"),
    DISNEY_POCAHONTAS("DisneyPocahontas", "Pocahontas", "Disney Pocahontas"),
    DISNEY_PRINCESS("DisneyPrincess", "DisneyPrincess", "Disney Princess"),
    DISNEY_PRINCESS_FROG("DisneyPrincessFrog", "PrincessFrog", "Disney The Princess and the Frog"),
    DISNEY_SING_ALONGS("DisneySingAlongs", "DisneySingAlongs", "Disney Sing Alongs"),
    DISNEY_SLEEPING_BEAUTY("DisneySleepingBeauty", "SleepingBeauty", "Disney Sleeping Beauty"),
    DISNEY_SNOW_WHITE("DisneySnowWhite", "SnowWhite", "Disney Snow White"),
    DISNEY_SOFIA_FIRST("DisneySofiaFirst", "SofiaFirst", "Disney Sofia the First"),
    DISNEY_TANGLED("DisneyTangled", "Tangled", "Disney Tangled"),
    DISNEY_TOY_STORY("DisneyToyStory", "ToyStory", "Disney Toy Story"),
    ;

    /**
     * Base name of the audio asset; announce appends ".m4a", so DISNEY_FROZEN opens
     * "DisneyFrozen.m4a".
     */
    public String fileTitle;
    /**
     * Often shorter than fileTitle, as with DISNEY_ALADDIN ("Aladdin" against "DisneyAladdin"),
     * and for DISNEY_NEW the words run in another order ("NewDisney").
     */
    public String legacyTitle;
    public String name;

    private MediaPlayer mediaPlayer = new MediaPlayer();

    Playlist2 (String fileTitle, String legacyTitle, String name){
        this.fileTitle = fileTitle;
        this.legacyTitle = legacyTitle;
        this.name = name;
    }

    public void announce (Context applicationContext) {
        // Releasing first stops any earlier playback of this constant and frees its resources; a
        // released player cannot be reused, hence the fresh instance.
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        String fileName = fileTitle + ".m4a";

        // openFd needs the asset stored uncompressed in the package; a missing or compressed file
        // throws an IOException, which is caught below. The descriptor is closed when the block
        // exits, after the player has been given it.
        try (AssetFileDescriptor afd = applicationContext.getApplicationContext().getAssets().openFd(fileName)) {
            // The descriptor spans the package file, so the offset and length select only this
            // asset's bytes.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() is synchronous and blocks the calling thread until the player is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // On failure nothing plays, and the new, unprepared player stays in the field until
            // the next call releases it.
            e.printStackTrace();
        }
    }
}
