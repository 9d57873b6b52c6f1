/*
 * Checks the streaming-service rules that the setup screens rely on. The chosen service is saved
 * per model, and a later save replaces an earlier one. Each category has at least one service for
 * every age from 0 to 120. canPlay depends on both the playlist and the category.
 */
package com.callelia.ezlink.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.callelia.ezlink.model.MusicStreamingService.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicStreamingServiceTest {

    @Test
    public void choiceIsSavedPerModel() {
        Context context = RuntimeEnvironment.getApplication();
        // Two different models, so the test can show that each one keeps its own saved choice.
        KDModel karaoke = KDModel.modelForDeviceName("EZ-Link 565DG APP");
        KDModel storyteller = KDModel.modelForDeviceName("EZ-Link 465DG APP");
        assertNull(MusicStreamingService.getSaved(context, karaoke));

        MusicStreamingService.setSaved(context, MusicStreamingService.SPOTIFY, karaoke);
        MusicStreamingService.setSaved(context, MusicStreamingService.AMAZON_MUSIC, storyteller);
        // This second save for the same model replaces its Spotify choice, and the other model's
        // saved choice is left untouched.
        MusicStreamingService.setSaved(context, MusicStreamingService.APPLE_MUSIC, karaoke);

        assertSame(MusicStreamingService.APPLE_MUSIC, MusicStreamingService.getSaved(context, karaoke));
        assertSame(MusicStreamingService.AMAZON_MUSIC, MusicStreamingService.getSaved(context, storyteller));
    }

    @Test
    public void everyAgeHasAServiceInEachCategory() {
        for (Category category : Category.values()) {
            // Ages 0 to 120 inclusive are checked against each service's range, which includes
            // both minAge and maxAge. A gap at any age fails with the category and age in the
            // message.
            for (int age = 0; age <= 120; age++) {
                // A copy of the loop variable, because the lambda can only capture an effectively
                // final local.
                final int a = age;
                assertTrue(category + " at " + age, Arrays.stream(MusicStreamingService.values()).anyMatch(s ->
                        s.minAge <= a && a <= s.maxAge && Arrays.asList(s.getSupportedCategories()).contains(category)));
            }
        }
    }

    @Test
    public void canPlayOnlyWhatTheServiceCarriesInThatCategory() {
        // The same playlist can be playable on one service and not on another. A service that
        // plays a playlist as music may refuse it as a story, and the reverse also occurs.
        assertTrue(MusicStreamingService.AMAZON_MUSIC.canPlay(Playlist2.DISNEY_KARAOKE, Category.MUSIC));
        assertFalse(MusicStreamingService.APPLE_MUSIC.canPlay(Playlist2.DISNEY_KARAOKE, Category.MUSIC));
        assertTrue(MusicStreamingService.APPLE_MUSIC.canPlay(Playlist2.DISNEY_FROZEN, Category.MUSIC));
        assertFalse(MusicStreamingService.APPLE_MUSIC.canPlay(Playlist2.DISNEY_FROZEN, Category.STORY));
        assertFalse(MusicStreamingService.AMAZON_MUSIC.canPlay(Playlist2.DISNEY_CARS, Category.MUSIC));
        assertTrue(MusicStreamingService.AMAZON_MUSIC.canPlay(Playlist2.DISNEY_CARS, Category.STORY));
    }
}
