/*
 * Robolectric tests drive SetupStepsActivity against simulated Product devices and the
 * BluetoothLeService bound before each test. Time is advanced by waitMillis, which sleeps real
 * time and then calls Product.idle. Each test arranges device or adapter state first, opens the
 * screen, and then checks which view, dialog or next activity the setup flow reached.
 */
package com.callelia.ezlink.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callelia.ezlink.BluetoothLeService;
import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.model.KDPlatform;
import com.callelia.ezlink.model.Product;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetupStepsActivityTest {
    private BluetoothLeService service;

    @Before
    public void setUp() {
        // Each test reads connectedAccesories and selectedAccessory from this service, so it is
        // bound before the activity is built.
        service = Product.bindService();
    }

    /**
     * Every delay is a real sleep followed by Product.idle, so delayed steps get a chance to run
     * before assertions.
     */
    private static void waitMillis(long millis) throws InterruptedException {
        Thread.sleep(millis);
        Product.idle();
    }

    /**
     * Opens the screen; its first step runs 300 ms after the service is bound.
     */
    private static SetupStepsActivity open() throws InterruptedException {
        SetupStepsActivity activity = Robolectric.buildActivity(SetupStepsActivity.class).setup().get();
        Product.idle();
        // 800 ms leaves a margin past the 300 ms delay before the first step.
        waitMillis(800);
        return activity;
    }

    @Test
    public void bluetoothOffShowsTheEnableDialogWhoseButtonOpensSettings() throws InterruptedException {
        // The adapter is disabled before opening, so the first step finds Bluetooth off.
        shadowOf(Product.adapter()).setEnabled(false);
        SetupStepsActivity activity = open();

        // The dialog is found under the activity's own TAG, and the cast assumes it is a
        // DialogFragment.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SetupStepsActivity.TAG);
        assertTrue(dialog instanceof BluetoothEnableFragment);
        dialog.getView().findViewById(R.id.settings_button).performClick();

        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Taking the settings path leaves the service with no connected accessory.
        assertTrue(service.connectedAccesories.isEmpty());
    }

    @Test
    public void knownProductIsFoundPairedAndAskedForItsConsent() throws InterruptedException {
        // A second advertiser with another name and platform is also present, and the size check
        // below expects only one accessory to be connected.
        new Product("Bluetooth Speaker", "00:11:22:33:44:30", KDPlatform.JL).advertise();
        Product product = new Product("EZ-Link 365DP APP", "00:11:22:33:44:31", KDPlatform.BK);
        product.advertise();
        SetupStepsActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.pairing_spinner).getVisibility());
        assertEquals(1, service.connectedAccesories.size());
        KDAccessory accessory = service.selectedAccessory;
        // assertSame requires the very instance that modelForDeviceName returns, not merely an
        // equal one.
        assertSame(KDModel.modelForDeviceName("EZ-Link 365DP APP"), accessory.model);

        product.connect();
        waitMillis(2600);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pairing_successful_checkmark).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pairing_spinner).getVisibility());
        assertFalse(activity.findViewById(R.id.next).isEnabled());
        // Next stays disabled until the product replies to the bytes 07 01 it was sent.
        assertEquals("0701", product.written());

        // The reply repeats 07 01 and adds 0x00, after which Next is enabled and leads to
        // AgeGateActivity.
        product.answer(0x07, 0x01, 0x00);
        assertTrue(activity.findViewById(R.id.next).isEnabled());
        activity.findViewById(R.id.next).performClick();
        assertEquals(AgeGateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setupLeftAndReopenedReactsToABroadcastOnce() throws InterruptedException {
        // The pause, stop, restart and resume sequence leaves the screen and reopens it before any
        // broadcast is sent.
        SetupStepsActivity activity = Robolectric.buildActivity(SetupStepsActivity.class).setup().pause().stop().restart().resume().get();
        waitMillis(800);
        // A one-element array lets the anonymous watcher change a count that the test reads later.
        int[] prompts = {0};
        ((TextView) activity.findViewById(R.id.setup_prompt)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                prompts[0]++;
            }
        });

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(KDAccessory.ACTION_GATT_SERVICES_DISCOVERED));
        Product.idle();
        waitMillis(3000);
        // One broadcast must change the prompt exactly once; a count of 2 would mean the broadcast
        // was handled twice after reopening.
        assertEquals(1, prompts[0]);
    }

    @Test
    public void selectedAccessoryWithASavedAgeGoesOnToActivate() throws InterruptedException {
        KDAccessory accessory = new Product("EZ-Link 365DP APP", "00:11:22:33:44:32", KDPlatform.BK).pair(service);
        // A saved age of 9 makes the flow skip the age gate.
        accessory.model.setUserAge(RuntimeEnvironment.getApplication(), 9);

        SetupStepsActivity activity = open();

        assertEquals(ActivateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Moving on to ActivateActivity finishes this screen without showing its dialog.
        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SetupStepsActivity.TAG));
    }
}
