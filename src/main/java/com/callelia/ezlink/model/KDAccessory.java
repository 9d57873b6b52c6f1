/*
 * Wraps one BluetoothDevice's GATT link. connect opens it; on connection the callback discovers
 * services, takes the read and write characteristics named by the model's platform and enables
 * notifications on the read one. Commands travel through the main-thread handler to write, which
 * sends only while gatt and writeCharacteristic are set. Notifications reach onNotification, which
 * records a consent reply or, on a GEN2 model, moves the current playlist. Both disconnect and a
 * remote disconnect null the GATT, and isClosed reports that to the scanning service.
 */
package com.callelia.ezlink.model;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.UUID;

/**
 * One paired product: its model, its GATT connection and what it has said. Every GATT state goes
 * out as a local broadcast with one of the actions in makeBLEUpdateIntentFilter.
 */
public class KDAccessory {
    public static final String ACTION_GATT_CONNECTED = "com.callelia.ezlink.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.callelia.ezlink.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_SERVICES_DISCOVERY_FAILED = "com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERY_FAILED";
    public static final String ACTION_DATA_AVAILABLE_CONSENT = "com.callelia.ezlink.bluetooth.le.ACTION_DATA_AVAILABLE_CONSENT";
    public static final String EXTRA_DATA = "com.callelia.ezlink.bluetooth.le.EXTRA_DATA";

    /**
     * Command 0701 asks for the consent; the product answers 0701 followed by 01 (on) or 00 (off).
     */
    private static final String CONSENT_COMMAND = "0701";
    /**
     * The standard Client Characteristic Configuration descriptor; writing the enable value to it
     * asks the product to notify on the read characteristic.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public KDModel model;
    /**
     * Null until the product has answered a consent request.
     */
    public Boolean hasParentalConsent = null;
    public final BluetoothDevice device;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    /**
     * Set on STATE_CONNECTED. isReady also needs both characteristics, so it stays false until
     * discovery succeeds.
     */
    private boolean connected = false;
    private BluetoothGattCharacteristic readCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;

    public KDAccessory(Context context, KDModel model, BluetoothDevice device) {
        this.context = context.getApplicationContext();
        this.model = model;
        this.device = device;
    }

    public String fullName() {
        String kind = model.kind.name();
        // Capitalises the kind's enum name after the brand name, so HEADPHONE becomes "Headphone".
        return model.brand.name + " " + kind.charAt(0) + kind.substring(1).toLowerCase();
    }

    public boolean isReady() {
        return connected && readCharacteristic != null && writeCharacteristic != null;
    }

    public boolean isClosed() {
        // Reports only whether a GATT object is held: true before the first connect and after any
        // disconnect.
        return gatt == null;
    }

    public void connect() {
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    public void disconnect() {
        connected = false;
        readCharacteristic = null;
        writeCharacteristic = null;
        // Cleared first: disconnecting may call back into onConnectionStateChange.
        BluetoothGatt closing = gatt;
        gatt = null;
        if (closing != null) {
            closing.disconnect();
            closing.close();
        }
    }

    /**
     * Writes command and payload, both hex text such as "0702" and "01", as bytes once delayMs
     * has passed.
     */
    public void sendCommand(String command, String payload, int delayMs) {
        // Parsed now, so a malformed hex string throws in the caller; "0702" plus "01" gives bytes
        // 07 02 01.
        byte[] bytes = hexToBytes(command + payload);
        // write checks the link only when the delay ends, so a command posted before discovery or
        // after a disconnect is dropped, not queued.
        handler.postDelayed(() -> write(bytes), delayMs);
    }

    public void getActivationStatus(int delayMs) {
        sendCommand(CONSENT_COMMAND, "", delayMs);
    }

    /**
     * The consent is all that the app reads from the product.
     */
    public void requestAllInfoBLE() {
        getActivationStatus(0);
    }

    public static IntentFilter makeBLEUpdateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_GATT_CONNECTED);
        intentFilter.addAction(ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(ACTION_GATT_SERVICES_DISCOVERY_FAILED);
        intentFilter.addAction(ACTION_DATA_AVAILABLE_CONSENT);
        return intentFilter;
    }

    private void write(byte[] bytes) {
        if (gatt == null || writeCharacteristic == null)
            return;
        // Android 13 added the write that takes the value; older versions need it set on the
        // characteristic object first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeCharacteristic(writeCharacteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        } else {
            writeCharacteristic.setValue(bytes);
            gatt.writeCharacteristic(writeCharacteristic);
        }
    }

    private void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void onNotification(byte[] value) {
        String hex = bytesToHex(value);
        // Needs one byte after the command. "070101" gives consent "01" and true, and any other
        // byte gives false. A bare "0701" falls through to the press check.
        if (hex.startsWith(CONSENT_COMMAND) && hex.length() >= CONSENT_COMMAND.length() + 2) {
            String consent = hex.substring(CONSENT_COMMAND.length(), CONSENT_COMMAND.length() + 2);
            hasParentalConsent = "01".equals(consent);
            broadcast(new Intent(ACTION_DATA_AVAILABLE_CONSENT).putExtra(EXTRA_DATA, consent));
            return;
        }
        // A press of the product's button steps a GEN2 model through its selected playlists.
        PressType pressType = PressType.fromCommand(hex);
        // A reply that matches no press, or a press on a model that is not GEN2, changes nothing.
        if (pressType == null || model.gen != KDGeneration.GEN2)
            return;
        Playlist2 playlist = null;
        if (pressType == PressType.SINGLE)
            playlist = model.nextSelectedPlaylist(context);
        else if (pressType == PressType.DOUBLE)
            playlist = model.prevSelectedPlaylist(context);
        // With no playlist returned, nothing is saved or announced.
        if (playlist != null) {
            model.setCurrentPlaylist(context, playlist);
            playlist.announce(context);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Here gatt is the callback's parameter, which hides the field. The status argument is
            // not checked.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                broadcast(new Intent(ACTION_GATT_CONNECTED));
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Clearing state first makes isClosed true, so a reconnect-mode scan will connect
                // this accessory again.
                disconnect();
                broadcast(new Intent(ACTION_GATT_DISCONNECTED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed status is handled like a missing service. The characteristics then keep
            // their earlier values, which are null after any disconnect.
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(UUID.fromString(model.platform.serviceUUID)) : null;
            if (service != null) {
                readCharacteristic = service.getCharacteristic(UUID.fromString(model.platform.readCharacteristicUUID));
                writeCharacteristic = service.getCharacteristic(UUID.fromString(model.platform.writeCharacteristicUUID));
            }
            if (readCharacteristic == null || writeCharacteristic == null) {
                broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERY_FAILED));
                return;
            }
            // Enables notifications locally, then the descriptor write tells the product to send
            // them. Without the descriptor, only the local step is done.
            gatt.setCharacteristicNotification(readCharacteristic, true);
            BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
            // Sent whether or not a descriptor was found; the descriptor write's result is not
            // awaited.
            broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onNotification(value);
        }

        /**
         * Called instead of the three-argument form before Android 13.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onNotification(characteristic.getValue());
        }
    };

    private static byte[] hexToBytes(String hex) {
        // Two hex digits per byte. An odd length drops the last digit, a non-hex digit throws
        // NumberFormatException, and values above 7F wrap to negative bytes with the same bits.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    private static String bytesToHex(byte[] bytes) {
        // Each byte becomes two uppercase digits, with a negative byte printed unsigned, so 0xFF
        // gives "FF" and the prefixes compared in onNotification line up.
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes)
            hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
