/*
 * Keeps one list of accessories and a selected one, both public and written by the scan callback,
 * removeAccessory and onDestroy. Clients reach the instance through LocalBinder and must call a
 * mode setter before anything scans. Each setter restarts the scan with the same callback, which
 * reads scanForNewDevices on every result. Starting the service, rather than only binding it, is
 * what posts the foreground notification.
 */
package com.callelia.ezlink;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.model.KDModel;

import java.util.ArrayList;

/**
 * Foreground service that scans for the products, connects them and keeps their list. In the
 * new-devices scan mode a product whose advertised name is a known model is added, selected and
 * connected; in the reconnect mode a listed accessory whose connection is closed is connected
 * again when seen.
 */
public class BluetoothLeService extends Service {
    private static final String CHANNEL_ID = "EZLink";
    private static final int NOTIFICATION_ID = 1;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private boolean scanForNewDevices = false;

    public KDAccessory selectedAccessory = null;
    /**
     * Keeps accessories whose GATT link has closed; the reconnect mode depends on them staying
     * listed.
     */
    public ArrayList<KDAccessory> connectedAccesories = new ArrayList<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "EZ Link", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle("EZ Link Setup")
                .setContentText("Connected to your EZ Link products")
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY has the system recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stopped first so that no further results add or reconnect accessories while the list is
        // being disconnected.
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null)
            scanner.stopScan(scanCallback);
        for (KDAccessory accessory : connectedAccesories)
            accessory.disconnect();
        super.onDestroy();
    }

    public boolean isBleEnabled() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setScanToNewDevices() {
        scanForNewDevices = true;
        startScan();
    }

    public void setScanToReconnectDevices() {
        scanForNewDevices = false;
        startScan();
    }

    /**
     * Disconnects before removing, because afterwards the service holds no reference with which to
     * close the link.
     */
    public void removeAccessory(KDAccessory accessory) {
        accessory.disconnect();
        connectedAccesories.remove(accessory);
        if (selectedAccessory == accessory)
            selectedAccessory = null;
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager bluetoothManager = getSystemService(BluetoothManager.class);
        return bluetoothManager == null ? null : bluetoothManager.getAdapter();
    }

    private BluetoothLeScanner getScanner() {
        BluetoothAdapter adapter = getAdapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    /**
     * Stopping first lets a mode switch restart one registration of the callback instead of
     * starting it twice. Without a scanner, as when Bluetooth is off, nothing happens, but the
     * mode flag stays set.
     */
    private void startScan() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null)
            return;
        scanner.stopScan(scanCallback);
        scanner.startScan(scanCallback);
    }

    /**
     * Compares hardware addresses, since scan results bring new BluetoothDevice objects for the
     * same product.
     */
    private KDAccessory listedAccessory(BluetoothDevice device) {
        for (KDAccessory accessory : connectedAccesories) {
            if (accessory.device.getAddress().equals(device.getAddress()))
                return accessory;
        }
        return null;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            KDAccessory accessory = listedAccessory(device);
            // Reconnect mode: only a listed accessory whose GATT is closed is connected again, and
            // unknown devices are never added.
            if (!scanForNewDevices) {
                if (accessory != null && accessory.isClosed())
                    accessory.connect();
                return;
            }
            // A repeated advertisement from a listed product must not add a second entry.
            if (accessory != null)
                return;
            ScanRecord record = result.getScanRecord();
            // Prefers the advertised name and falls back to the device's cached name.
            String name = record != null && record.getDeviceName() != null ? record.getDeviceName() : device.getName();
            KDModel model = KDModel.modelForDeviceName(name);
            if (model == null)
                return;
            accessory = new KDAccessory(BluetoothLeService.this, model, device);
            connectedAccesories.add(accessory);
            // The newest product becomes the selection, replacing any earlier one.
            selectedAccessory = accessory;
            accessory.connect();
        }
    };
}
