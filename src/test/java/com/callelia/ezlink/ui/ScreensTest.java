/*
 * Opens each setup screen on its own against a bound service whose selected accessory is a paired
 * Product. Each test checks what the screen shows, what it writes to the product, what it saves on
 * the model and which screen it opens next. The product's name and platform decide which model is
 * selected, and so which branch a screen takes. Each test gives its product its own address. The
 * looper is driven with idle and idleFor so that delayed writes and posted updates happen at
 * points the test controls.
 */
package com.callelia.ezlink.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.callelia.ezlink.BluetoothLeService;
import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.model.KDPlatform;
import com.callelia.ezlink.model.MusicStreamingService;
import com.callelia.ezlink.model.Playlist2;
import com.callelia.ezlink.model.Product;
import com.callelia.ezlink.model.SelectablePlaylist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Application context whose shared preferences hold the ages, services and playlists that the
     * screens read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BluetoothLeService service;

    @Before
    public void setUp() {
        // A fresh service for each test, with permissions granted, so no accessory carries over
        // between tests.
        service = Product.bindService();
    }

    /**
     * Pairs a product, which the service selects.
     */
    private Product pair(String name, String address, KDPlatform platform) {
        // Pairing makes this product the service's selected accessory; a later pairing in the same
        // test moves the selection to the newer product.
        Product product = new Product(name, address, platform);
        product.pair(service);
        return product;
    }

    private static <A extends Activity> A open(Class<A> screen) {
        // setup runs create through resume, and the idle lets posted work such as the service
        // binding complete before the test looks.
        A activity = Robolectric.buildActivity(screen).setup().get();
        Product.idle();
        return activity;
    }

    /**
     * Advances the looper's clock by the given time, so tasks scheduled within it run; plain idle
     * only runs tasks already due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String next(Activity activity) {
        activity.findViewById(R.id.next).performClick();
        // Clicks the screen's next button and returns the class of the activity it started; this
        // throws if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each item's toString, so service rows are compared by the text they show.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            rows.add(list.getAdapter().getItem(i).toString());
        return rows;
    }

    private static CheckedTextView row(ListView list, int position) {
        // Builds the view anew from the adapter, so it reflects the current checked state.
        return (CheckedTextView) list.getAdapter().getView(position, null, list);
    }

    private static void tap(ListView list, int position) {
        // Uses the position as the item id too, and calls the list's item listener as a real tap
        // would.
        list.performItemClick(row(list, position), position, position);
    }

    @Test
    public void ageGateSavesWholeYearsAndOpensTerms() {
        pair("EZ-Link 465DP APP", "00:11:22:33:44:40", KDPlatform.JL);
        AgeGateActivity activity = open(AgeGateActivity.class);
        assertFalse(activity.findViewById(R.id.next).isEnabled());

        // One day short of the 7th birthday, so the saved whole-year age must be 6. DatePicker
        // months count from 0, hence the minus one.
        LocalDate dob = LocalDate.now().minusYears(7).plusDays(1);
        ((DatePicker) activity.findViewById(R.id.dobDatePicker)).updateDate(dob.getYear(), dob.getMonthValue() - 1, dob.getDayOfMonth());
        // Next is disabled until a date is picked.
        assertTrue(activity.findViewById(R.id.next).isEnabled());

        assertEquals(TermsActivity.class.getName(), next(activity));
        assertEquals(Integer.valueOf(6), service.selectedAccessory.model.getUserAge(context));
    }

    @Test
    public void ageGateRejectsADateOfBirthInTheFuture() {
        pair("EZ-Link 465DP APP", "00:11:22:33:44:41", KDPlatform.JL);
        AgeGateActivity activity = open(AgeGateActivity.class);

        // A date two months ahead gets an error dialog; no age is saved and no screen opens.
        LocalDate dob = LocalDate.now().plusMonths(2);
        ((DatePicker) activity.findViewById(R.id.dobDatePicker)).updateDate(dob.getYear(), dob.getMonthValue() - 1, dob.getDayOfMonth());
        activity.findViewById(R.id.next).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enter a valid date of birth", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(service.selectedAccessory.model.getUserAge(context));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void termsFollowTheAgeAndAgreeOpensSetup() {
        pair("EZ-Link 465DP APP", "00:11:22:33:44:42", KDPlatform.JL);
        // At age 35 the screen asks for agreement and shows the agree image, and at 17 it only
        // asks the user to read and shows the continue image.
        service.selectedAccessory.model.setUserAge(context, 35);
        TermsActivity adult = open(TermsActivity.class);
        assertTrue(text(adult, R.id.consent_text).startsWith("EZ Link terms and privacy notice"));
        assertEquals("Please read and agree to the terms below:", text(adult, R.id.toc_prompt));
        assertEquals(R.drawable.agree_button_selector, shadowOf(((ImageButton) adult.findViewById(R.id.agree)).getDrawable()).getCreatedFromResId());
        adult.findViewById(R.id.agree).performClick();
        assertEquals(SetupStepsActivity.class.getName(), shadowOf(adult).getNextStartedActivity().getComponent().getClassName());

        service.selectedAccessory.model.setUserAge(context, 17);
        TermsActivity child = open(TermsActivity.class);
        assertEquals("Please read the terms below:", text(child, R.id.toc_prompt));
        assertEquals(R.drawable.continue_button_selector, shadowOf(((ImageButton) child.findViewById(R.id.agree)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void termsCancelDialogClosesOnNo() {
        pair("EZ-Link 465DP APP", "00:11:22:33:44:43", KDPlatform.JL);
        TermsActivity activity = open(TermsActivity.class);

        // Cancel shows a CancelTermsFragment under the tag "TermsActivity". Its No button removes
        // that fragment and leaves the screen open.
        activity.findViewById(R.id.cancel).performClick();
        Product.idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TermsActivity");
        assertTrue(dialog instanceof CancelTermsFragment);
        dialog.getView().findViewById(R.id.no_button).performClick();
        Product.idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TermsActivity"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void activateFollowsTheConsentAndSendsIt() {
        Product product = pair("EZ-Link 565DP APP", "00:11:22:33:44:44", KDPlatform.JL);
        ActivateActivity activity = open(ActivateActivity.class);
        // Activate stays disabled until the product has reported its consent.
        assertFalse(activity.findViewById(R.id.activate).isEnabled());
        // Within 500 ms the screen has written the consent query, 07 01.
        idleFor(500);
        assertEquals("0701", product.written());

        // A reply with consent 0 enables activate but leaves deactivate selected and next hidden.
        product.answer(0x07, 0x01, 0x00);
        assertTrue(activity.findViewById(R.id.activate).isEnabled());
        assertTrue(activity.findViewById(R.id.deactivate).isSelected());
        assertFalse(activity.findViewById(R.id.activate).isSelected());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next).getVisibility());
        assertEquals("Tap the \"Activate\" button below to activate EZ Link.", text(activity, R.id.instructions_prompt));

        // Activate writes 07 02 01 and shows the spinner. After 2000 ms the screen queries again,
        // and a consent-1 reply selects activate, shows next and hides the spinner.
        activity.findViewById(R.id.activate).performClick();
        Product.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spinner).getVisibility());
        assertEquals("070201", product.written());
        idleFor(2000);
        assertEquals("0701", product.written());
        product.answer(0x07, 0x01, 0x01);
        assertTrue(activity.findViewById(R.id.activate).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spinner).getVisibility());

        // Deactivate writes the same command with 00 as its last byte.
        activity.findViewById(R.id.deactivate).performClick();
        Product.idle();
        assertEquals("070200", product.written());

        // Next opens the age gate while no age is saved, and the music streaming screen once one
        // is.
        assertEquals(AgeGateActivity.class.getName(), next(activity));
        service.selectedAccessory.model.setUserAge(context, 10);
        assertEquals(MusicStreamingActivity.class.getName(), next(activity));
    }

    @Test
    public void activateThatWasLeftNoLongerFollowsTheConsent() {
        Product product = pair("EZ-Link 565DP APP", "00:11:22:33:44:55", KDPlatform.JL);
        // The controller is kept so the screen can be destroyed, and the prompt view is kept to
        // inspect after that.
        ActivityController<ActivateActivity> controller = Robolectric.buildActivity(ActivateActivity.class).setup();
        Product.idle();
        View prompt = controller.get().findViewById(R.id.instructions_prompt);
        controller.pause().stop().destroy();

        // A consent reply after destroy must leave the old view as it was, so the screen must have
        // stopped listening.
        product.answer(0x07, 0x01, 0x01);
        assertEquals(View.INVISIBLE, prompt.getVisibility());
    }

    @Test
    public void musicStreamingListsServicesForTheKindAndAge() {
        // The listed services depend on the model and the age. For the second product, age 12
        // shows only Amazon Music and age 13 shows three services, so that model's age limit lies
        // between the two.
        KDAccessory storyteller = new Product("EZ-Link 465DG APP", "00:11:22:33:44:45", KDPlatform.JL).pair(service);
        storyteller.model.setUserAge(context, 15);
        assertEquals(List.of("Amazon Music"), rows(open(MusicStreamingActivity.class).findViewById(R.id.music_listView)));

        KDAccessory karaoke = new Product("EZ-Link 554EN APP", "00:11:22:33:44:46", KDPlatform.ACTIONS).pair(service);
        karaoke.model.setUserAge(context, 12);
        assertEquals(List.of("Amazon Music"), rows(open(MusicStreamingActivity.class).findViewById(R.id.music_listView)));
        karaoke.model.setUserAge(context, 13);
        assertEquals(List.of("Amazon Music", "Apple Music", "Spotify"), rows(open(MusicStreamingActivity.class).findViewById(R.id.music_listView)));
    }

    @Test
    public void musicStreamingTapSavesTheServiceAndNextFollowsTheGeneration() {
        // The two products lead to different next screens: the first to confirmation and the
        // second to playlist selection.
        KDAccessory gen1 = new Product("EZ-Link B64FR APP", "00:11:22:33:44:47", KDPlatform.BK).pair(service);
        gen1.model.setUserAge(context, 30);
        MusicStreamingActivity activity = open(MusicStreamingActivity.class);
        ListView list = activity.findViewById(R.id.music_listView);
        // Next stays disabled until a service is tapped.
        assertFalse(activity.findViewById(R.id.next).isEnabled());

        // The tap saves the service at once and checks only the tapped row; here row 2 is Spotify.
        tap(list, 2);
        assertEquals(MusicStreamingService.SPOTIFY, MusicStreamingService.getSaved(context, gen1.model));
        assertTrue(row(list, 2).isChecked());
        assertFalse(row(list, 0).isChecked());
        assertEquals(ConfirmationActivity.class.getName(), next(activity));

        KDAccessory gen2 = new Product("EZ-Link 365DP APP", "00:11:22:33:44:48", KDPlatform.BK).pair(service);
        gen2.model.setUserAge(context, 30);
        MusicStreamingActivity gen2Activity = open(MusicStreamingActivity.class);
        tap(gen2Activity.findViewById(R.id.music_listView), 0);
        assertEquals(PlaylistSelectionActivity.class.getName(), next(gen2Activity));
    }

    /**
     * The screen scrolls to the saved service from a timer; an exception there would end the app.
     */
    @Test
    public void musicStreamingWithNoSelectedAccessoryOutlivesItsTimer() throws InterruptedException {
        // Exceptions from any thread land in this list through the default handler, which the
        // finally block restores for the other tests. No product is paired, so no accessory is
        // selected.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            open(MusicStreamingActivity.class);
            // One second of real time lets the screen's timer fire before the looper is drained.
            Thread.sleep(1000);
            Product.idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void playlistSelectionDisablesWhatTheServiceCannotPlayAndSavesTaps() {
        // Apple Music is saved and playlist 0 is made current before the screen opens.
        KDAccessory accessory = new Product("EZ-Link 365DG APP", "00:11:22:33:44:49", KDPlatform.BK).pair(service);
        MusicStreamingService.setSaved(context, MusicStreamingService.APPLE_MUSIC, accessory.model);
        accessory.model.setCurrentPlaylist(context, Playlist2.DISNEY_ALADDIN);
        PlaylistSelectionActivity activity = open(PlaylistSelectionActivity.class);
        ListView list = activity.findViewById(R.id.playlist_listView);

        List<SelectablePlaylist> playlists = accessory.model.getSelectablePlaylists(context);
        // Index 19 is the karaoke playlist, which Apple Music cannot play as music, so it comes
        // out disabled.
        assertEquals(Playlist2.DISNEY_KARAOKE, playlists.get(19).playlist);
        assertTrue(playlists.get(19).isDisabled);
        assertFalse(playlists.get(0).isDisabled);
        assertTrue(row(list, 0).isChecked());
        assertEquals("Disney Aladdin", row(list, 0).getText().toString());
        assertFalse(row(list, 4).isChecked());

        // A tap toggles a row. Unticking the current playlist moves the current one to another
        // selected playlist, here the hits playlist.
        tap(list, 4);
        assertTrue(row(list, 4).isChecked());
        tap(list, 0);
        assertFalse(row(list, 0).isChecked());
        assertEquals(Playlist2.DISNEY_HITS, accessory.model.getCurrentPlaylist(context));
        tap(list, 19);
        assertTrue(playlists.get(19).isSelected);
        // The selection is saved as JSON under a key ending in the model name, and each entry
        // names its playlist constant and its selected flag.
        String saved = context.getSharedPreferences("EZLink", Context.MODE_PRIVATE).getString("savedSelectablePlaylistsKey - EZ-Link 365DG APP", "");
        assertTrue(saved.contains("{\"playlist\":\"DISNEY_HIGH_SCHOOL_MUSICAL\",\"isSelected\":true"));
        assertTrue(saved.contains("{\"playlist\":\"DISNEY_ALADDIN\",\"isSelected\":false"));

        assertEquals(ConfirmationActivity.class.getName(), next(activity));
    }

    @Test
    public void confirmationFillsInTheServiceAndBrandPerGeneration() {
        // For this product the playlist selection is hidden and the long-press line is shown; both
        // press lines name a playlist and the saved service.
        KDAccessory gen1 = new Product("EZ-Link 554FR APP", "00:11:22:33:44:50", KDPlatform.ACTIONS).pair(service);
        MusicStreamingService.setSaved(context, MusicStreamingService.SPOTIFY, gen1.model);
        ConfirmationActivity activity = open(ConfirmationActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.playlist_select_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.long_press_layout).getVisibility());
        assertEquals("Single press: plays Disney Frozen on Spotify.", text(activity, R.id.single_press_instructions));
        assertEquals("Long press: plays Disney Hits on Spotify.", text(activity, R.id.long_press_instructions));
        // No "{{" may be left, which shows the note's placeholders were filled in.
        assertFalse(text(activity, R.id.note_label).contains("{{"));

        KDAccessory gen2 = new Product("EZ-Link 465DP APP", "00:11:22:33:44:51", KDPlatform.JL).pair(service);
        MusicStreamingService.setSaved(context, MusicStreamingService.AMAZON_MUSIC, gen2.model);
        // The subclass defined below stands in for ConfirmationActivity, so the up navigation can
        // be inspected.
        UpRecordingConfirmation gen2Activity = open(UpRecordingConfirmation.class);
        assertEquals(View.VISIBLE, gen2Activity.findViewById(R.id.playlist_select_layout).getVisibility());
        assertEquals(View.GONE, gen2Activity.findViewById(R.id.long_press_layout).getVisibility());
        assertEquals(View.GONE, gen2Activity.findViewById(R.id.confirm_divider3).getVisibility());
        assertTrue(text(gen2Activity, R.id.playlist_select_instructions).endsWith("on Amazon Music."));

        // The home button must hand HomeActivity to navigateUpTo with FLAG_ACTIVITY_CLEAR_TOP as
        // its only flag.
        gen2Activity.findViewById(R.id.home).performClick();
        assertEquals(HomeActivity.class.getName(), gen2Activity.upIntent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, gen2Activity.upIntent.getFlags());
    }

    /**
     * Robolectric does not carry out navigateUpTo, the platform's return to the parent screen:
     * this records what the screen hands it.
     */
    public static class UpRecordingConfirmation extends ConfirmationActivity {
        /**
         * Package-private, so the test can read the intent that was handed over.
         */
        Intent upIntent;

        @Override
        public boolean navigateUpTo(Intent upIntent) {
            // Records the intent without calling super, and returns true so the screen treats the
            // navigation as done.
            this.upIntent = upIntent;
            return true;
        }
    }

    @Test
    public void helpLinkOpensTheHelpText() {
        pair("EZ-Link 465DP APP", "00:11:22:33:44:52", KDPlatform.JL);
        ConsentVerifiedActivity activity = open(ConsentVerifiedActivity.class);
        activity.findViewById(R.id.help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());

        // HelpActivity is built from the very intent the link started, so any extras the link
        // passed reach it.
        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertTrue(text(helpActivity, R.id.help_text).startsWith("EZ Link Setup help"));
    }

    @Test
    public void pairingSuccessfulWaitsForTheConsentReply() {
        Product product = pair("EZ-Link 465DP APP", "00:11:22:33:44:53", KDPlatform.JL);
        PairingSuccessfulActivity activity = open(PairingSuccessfulActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next).getVisibility());
        // After 1000 ms the consent query has gone out; a consent-1 reply then shows next and the
        // checkmark and hides the progress bar.
        idleFor(1000);
        assertEquals("0701", product.written());

        product.answer(0x07, 0x01, 0x01);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pairing_successful_checkmark).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Next opens the age gate while no age is saved, and ActivateActivity once one is.
        assertEquals(AgeGateActivity.class.getName(), next(activity));
        service.selectedAccessory.model.setUserAge(context, 5);
        assertEquals(ActivateActivity.class.getName(), next(activity));
    }

    @Test
    public void pairingSuccessfulWithNoSelectedAccessoryWaits() {
        // Without a paired product no accessory is selected, and the screen opens but keeps next
        // hidden.
        PairingSuccessfulActivity activity = open(PairingSuccessfulActivity.class);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void consentVerifiedNextOpensActivate() {
        pair("EZ-Link 465DP APP", "00:11:22:33:44:54", KDPlatform.JL);
        // Next on this screen opens ActivateActivity.
        assertEquals(ActivateActivity.class.getName(), next(open(ConsentVerifiedActivity.class)));
    }
}
