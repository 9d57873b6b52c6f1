/*
 * Robolectric tests that drive the service and KDAccessory through a simulated Product. pair hands
 * back the accessory the service listed, and answer feeds notification bytes to it. setUp records
 * every local broadcast so tests can check actions and their order, and each test uses its own
 * hardware address.
 */
package com.callelia.ezlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.model.KDPlatform;
import com.callelia.ezlink.model.Playlist2;
import com.callelia.ezlink.model.Product;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLeServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Starts empty in every test, since JUnit builds a new test instance per test method.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private BluetoothLeService service;

    @Before
    public void setUp() {
        service = Product.bindService();
        // Registered with makeBLEUpdateIntentFilter, so the list sees exactly the accessory's five
        // actions.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, KDAccessory.makeBLEUpdateIntentFilter());
    }

    private List<String> actions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : broadcasts)
            actions.add(intent.getAction());
        return actions;
    }

    @Test
    public void startPostsItsForegroundNotification() {
        // Built separately from the bound service, because only onStartCommand posts the
        // foreground notification.
        BluetoothLeService started = Robolectric.buildService(BluetoothLeService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(started).getLastForegroundNotification());
    }

    @Test
    public void newKnownProductIsAddedSelectedConnectedAndDiscovered() {
        // A nearby product whose name matches no model must not be added, which the size of 1
        // below checks.
        new Product("Bluetooth Speaker", "00:11:22:33:44:00", KDPlatform.JL).advertise();
        Product product = new Product("EZ-Link 565DG APP", "00:11:22:33:44:01", KDPlatform.JL);

        KDAccessory accessory = product.pair(service);

        assertEquals(1, service.connectedAccesories.size());
        assertSame(accessory, service.connectedAccesories.get(0));
        assertSame(KDModel.modelForDeviceName("EZ-Link 565DG APP"), accessory.model);
        assertTrue(accessory.isReady());
        // Equality on the whole list pins the order: CONNECTED before SERVICES_DISCOVERED, with no
        // failure sent.
        assertEquals(List.of(KDAccessory.ACTION_GATT_CONNECTED, KDAccessory.ACTION_GATT_SERVICES_DISCOVERED), actions());
    }

    @Test
    public void productWithoutThePlatformServiceFailsDiscovery() {
        // The product is built on the BK platform and, per the test name, lacks the service this
        // model looks for, so discovery cannot find both characteristics.
        KDAccessory accessory = new Product("EZ-Link 465DG APP", "00:11:22:33:44:02", KDPlatform.BK).pair(service);

        assertFalse(accessory.isReady());
        assertTrue(actions().contains(KDAccessory.ACTION_GATT_SERVICES_DISCOVERY_FAILED));
    }

    @Test
    public void commandsReachTheWriteCharacteristicAfterTheirDelay() {
        Product product = new Product("EZ-Link 565DG APP", "00:11:22:33:44:03", KDPlatform.JL);
        KDAccessory accessory = product.pair(service);

        // Even a zero delay goes through the main looper, so nothing is written until idle runs
        // it; the bytes written are 07 02 01.
        accessory.sendCommand("0702", "01", 0);
        Product.idle();
        assertEquals("070201", product.written());

        accessory.getActivationStatus(500);
        // After 400 of the 500 ms, the last write is still the earlier command. The next 100 ms
        // reaches the delay, and "0701" goes out with its empty payload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("070201", product.written());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("0701", product.written());
    }

    @Test
    public void consentReplySetsTheFlagAndIsBroadcast() {
        Product product = new Product("EZ-Link 565DG APP", "00:11:22:33:44:04", KDPlatform.JL);
        KDAccessory accessory = product.pair(service);
        assertNull(accessory.hasParentalConsent);

        // Bytes 07 01 01 read as "070101", the consent command plus 01, so the flag becomes TRUE
        // and the extra carries "01".
        product.answer(0x07, 0x01, 0x01);
        assertEquals(Boolean.TRUE, accessory.hasParentalConsent);
        Intent consent = broadcasts.get(broadcasts.size() - 1);
        assertEquals(KDAccessory.ACTION_DATA_AVAILABLE_CONSENT, consent.getAction());
        assertEquals("01", consent.getStringExtra(KDAccessory.EXTRA_DATA));

        product.answer(0x07, 0x01, 0x00);
        assertEquals(Boolean.FALSE, accessory.hasParentalConsent);
    }

    @Test
    public void buttonPressStepsSavesAndAnnouncesTheCurrentPlaylist() {
        // Gives any media the announcement plays a 500 ms duration and no preparation delay, since
        // Robolectric's MediaPlayer shadow needs media info for each data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Product product = new Product("EZ-Link 565DG APP", "00:11:22:33:44:05", KDPlatform.JL);
        KDModel model = product.pair(service).model;
        model.setCurrentPlaylist(context, Playlist2.DISNEY_ALADDIN);

        // Starting from DISNEY_ALADDIN, 00 05 steps forward to DISNEY_BEAUTY_BEAST and saves its
        // enum name. 00 0F steps back, and 00 0A leaves the playlist unchanged.
        product.answer(0x00, 0x05);
        assertEquals(Playlist2.DISNEY_BEAUTY_BEAST, model.getCurrentPlaylist(context));
        assertEquals("DISNEY_BEAUTY_BEAST", context.getSharedPreferences("EZLink", Context.MODE_PRIVATE).getString("savedCurrentPlaylist", null));

        product.answer(0x00, 0x0F);
        assertEquals(Playlist2.DISNEY_ALADDIN, model.getCurrentPlaylist(context));

        product.answer(0x00, 0x0A);
        assertEquals(Playlist2.DISNEY_ALADDIN, model.getCurrentPlaylist(context));
    }

    @Test
    public void buttonPressLeavesAGen1ModelAlone() {
        // Per the test name this model is GEN1, so the press is ignored and no current playlist is
        // saved.
        Product product = new Product("EZ-Link 554FR APP", "00:11:22:33:44:06", KDPlatform.ACTIONS);
        product.pair(service);

        product.answer(0x00, 0x05);
        assertNull(context.getSharedPreferences("EZLink", Context.MODE_PRIVATE).getString("savedCurrentPlaylist", null));
    }

    @Test
    public void removingAnAccessoryDisconnectsIt() {
        Product product = new Product("EZ-Link 565DG APP", "00:11:22:33:44:07", KDPlatform.JL);
        KDAccessory accessory = product.pair(service);
        BluetoothGatt gatt = product.gatt();

        service.removeAccessory(accessory);

        // Checks both sides: the shadow GATT was closed, and the accessory dropped its reference.
        assertTrue(shadowOf(gatt).isClosed());
        assertTrue(accessory.isClosed());
        assertTrue(service.connectedAccesories.isEmpty());
        assertNull(service.selectedAccessory);
    }

    @Test
    public void reconnectScanConnectsAListedAccessoryAgain() {
        Product product = new Product("EZ-Link 565DG APP", "00:11:22:33:44:08", KDPlatform.JL);
        KDAccessory accessory = product.pair(service);
        // A remote disconnect runs onConnectionStateChange, which has to close the accessory for
        // the reconnect scan to pick it up.
        shadowOf(product.device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        Product.idle();
        assertTrue(accessory.isClosed());
        assertTrue(actions().contains(KDAccessory.ACTION_GATT_DISCONNECTED));

        service.setScanToReconnectDevices();
        product.connect();

        assertFalse(accessory.isClosed());
        assertTrue(accessory.isReady());
        // Seeing the same address again reconnects the listed accessory instead of adding a new
        // one.
        assertEquals(1, service.connectedAccesories.size());
    }
}
