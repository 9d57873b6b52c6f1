/*
 * Checks the home screen's flows against a bound service and one paired or advertised product. The
 * flows are the setup button's permission path, the consent query sent from a row, the reaction to
 * a broadcast after the screen was left and reopened, the hint for a product that is not ready,
 * and confirmed deletion. setUp binds the service, which also grants all permissions, before each
 * test, and tests that need a refusal deny the permissions again afterwards. Screens are read
 * through Robolectric's record of dialogs and started activities.
 */
package com.callelia.ezlink.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callelia.ezlink.BluetoothLeService;
import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.model.KDPlatform;
import com.callelia.ezlink.model.Product;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The three permissions that bindService grants, in the order in which the screen is expected
     * to request them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS};
    private BluetoothLeService service;
    private Product product;

    @Before
    public void setUp() {
        service = Product.bindService();
        product = new Product("EZ-Link 565DP APP", "00:11:22:33:44:20", KDPlatform.JL);
    }

    private static HomeActivity home() {
        // Built with a plain intent, then idled so the service binding and any posted refresh
        // complete.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Product.idle();
        return home;
    }

    private static View row(HomeActivity home) {
        ListView list = home.findViewById(R.id.accessories_listView);
        return list.getAdapter().getView(0, null, list);
    }

    private static AlertDialog dialog() {
        // The latest dialog shown anywhere; the tests rely on the dialog just opened being that
        // one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idles after the click so work posted by the button's handler runs before the test goes on.
     */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        Product.idle();
    }

    /**
     * The next activity that the screen opened, past the system's permission request.
     */
    private static String startedClass(HomeActivity home) {
        // Started intents with no component, such as the permission request, are skipped. The
        // result is null once none remain.
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null)
            intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void waitForTimer() throws InterruptedException {
        // Waits 800 ms of real time, then drains the main looper so work posted meanwhile from
        // another thread runs.
        Thread.sleep(800);
        Product.idle();
    }

    @Test
    public void setupAsksForMissingPermissionsThenStartsTheServiceAndSetup() {
        // With all three permissions denied, the setup click shows an explanation dialog before
        // anything is requested.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        HomeActivity home = home();

        home.findViewById(R.id.setup_new_device_button).performClick();
        assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().startsWith("This app uses Bluetooth"));
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive button requests exactly the three permissions in this order, and nothing
        // starts until the result comes in.
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        assertNull(startedClass(home));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The shadow is updated first so later permission checks agree with the result handed to
        // the screen.
        home.onRequestPermissionsResult(0, PERMISSIONS, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(BluetoothLeService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(SetupStepsActivity.class.getName(), startedClass(home));
    }

    @Test
    public void setupOpensAtOnceWithAllPermissionsGranted() {
        HomeActivity home = home();

        home.findViewById(R.id.setup_new_device_button).performClick();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SetupStepsActivity.class.getName(), startedClass(home));
    }

    @Test
    public void anyDeniedPermissionStartsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        HomeActivity home = home();
        home.findViewById(R.id.setup_new_device_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);

        // Results may arrive in another order and with fewer entries; a single denial is enough to
        // start neither the service nor setup.
        home.onRequestPermissionsResult(0, new String[] {PERMISSIONS[1], PERMISSIONS[0]}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        assertNull(startedClass(home));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /**
     * Sets up the row's accessory, and lets the product answer with the given consent.
     */
    private String setupFromRow(KDAccessory accessory, int consent, Integer age) {
        // The age is saved, or cleared with null, before the screen opens, so the consent reply is
        // judged against it.
        accessory.model.setUserAge(RuntimeEnvironment.getApplication(), age);
        HomeActivity home = home();

        row(home).findViewById(R.id.setup_connected_device_button).performClick();
        assertSame(accessory, service.selectedAccessory);
        // 100 ms of looper time lets the delayed query go out; its bytes are 07 01, and the
        // product's reply repeats them with the consent byte appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0701", product.written());
        product.answer(0x07, 0x01, consent);
        return startedClass(home);
    }

    @Test
    public void consentReplyOpensActivateOnlyWithConsentAndASavedAge() {
        KDAccessory accessory = product.pair(service);
        // Only consent 1 together with a saved age opens ActivateActivity; each call builds a new
        // home screen for the same accessory.
        assertEquals(ActivateActivity.class.getName(), setupFromRow(accessory, 1, 8));
        assertEquals(AgeGateActivity.class.getName(), setupFromRow(accessory, 0, 8));
        assertEquals(AgeGateActivity.class.getName(), setupFromRow(accessory, 1, null));
    }

    @Test
    public void homeLeftAndReopenedReactsToABroadcastOnce() {
        // Taken through pause, stop, restart and resume before the check, so one broadcast must
        // still cause exactly one adapter refresh.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().restart().resume().get();
        Product.idle();
        // A one-element array, so the anonymous observer can count into a local.
        int[] refreshes = {0};
        ((ListView) home.findViewById(R.id.accessories_listView)).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });

        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(KDAccessory.ACTION_GATT_SERVICES_DISCOVERED));
        Product.idle();
        assertEquals(1, refreshes[0]);
    }

    @Test
    public void accessoryThatIsNotReadyShowsThePairingHint() {
        // Advertised and scanned but never connected, so the row's accessory is not ready. The
        // hint names the product in curly quotes and opens no screen.
        product.advertise();
        service.setScanToNewDevices();
        HomeActivity home = home();

        row(home).findViewById(R.id.setup_connected_device_button).performClick();

        String message = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("\u201cEZ-Link 565DP APP\u201d"));
        assertNull(startedClass(home));
    }

    @Test
    public void deleteAfterConfirmationClearsTheAgeAndTheRow() throws InterruptedException {
        KDAccessory accessory = product.pair(service);
        accessory.model.setUserAge(RuntimeEnvironment.getApplication(), 8);
        HomeActivity home = home();

        // The negative button keeps the accessory, and the positive button on a second attempt
        // removes it.
        row(home).findViewById(R.id.delete_connected_device_button).performClick();
        assertEquals("Delete Disney Princess Karaoke?", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(accessory), service.connectedAccesories);

        row(home).findViewById(R.id.delete_connected_device_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The removal is checked only after the timer wait. By then the model's age is cleared,
        // the service list and the adapter are empty, and the instructions show again.
        waitForTimer();

        assertNull(accessory.model.getUserAge(RuntimeEnvironment.getApplication()));
        assertTrue(service.connectedAccesories.isEmpty());
        assertEquals(0, ((ListView) home.findViewById(R.id.accessories_listView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.instructions).getVisibility());
    }
}
