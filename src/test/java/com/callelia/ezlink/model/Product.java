/*
 * Drives a simulated product from both ends for the screen tests. The constructor gives the shadow
 * device its name and its platform's GATT layout. bindService prepares the app side, and pair or
 * connect bring the device up. answer injects a notification from the product, and written reads
 * back what the app last sent. bindService must run before pair, since pair drives the service's
 * scan. Most steps drain the main looper so that work the app posted there has run before the test
 * asserts.
 */
package com.callelia.ezlink.model;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.os.Looper;

import com.callelia.ezlink.BluetoothLeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

/**
 * Test helper: a product as Robolectric's Bluetooth shadows present it, which advertises its
 * name, offers its platform's GATT service and answers through notifications.
 */
public class Product {
    /**
     * The shadow device for the given address, which the scans and connections below refer to.
     */
    public final BluetoothDevice device;
    /**
     * Kept so that answer can name it as the characteristic whose value changed.
     */
    public final BluetoothGattCharacteristic read;

    public Product(String name, String address, KDPlatform platform) {
        device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        // All three UUIDs come from the platform, so the app only finds its service and
        // characteristics on a product built with the platform it expects.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(platform.serviceUUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        read = new BluetoothGattCharacteristic(UUID.fromString(platform.readCharacteristicUUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(read);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(platform.writeCharacteristicUUID), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The interceptor runs for each GATT connection made to this device, so every new
        // BluetoothGatt can discover the service and send notifications on read.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(read);
        });
    }

    /**
     * Grants the app's Bluetooth permissions, turns Bluetooth on and hands the screens' bindService
     * a service that the test holds.
     */
    public static BluetoothLeService bindService() {
        // Grants the scan, connect and notification permissions up front, so screens opened
        // afterwards do not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(adapter()).setEnabled(true);
        // setupService creates the service and runs its onCreate. Its binder is then returned for
        // any bindService call on that component, so the activities and the test share this one
        // instance.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLeService.class), service.onBind(null));
        return service;
    }

    public static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A scan result with a signal of -50 dBm, no scan record and a zero timestamp, which the next
     * scan on the shadow scanner reports.
     */
    public void advertise() {
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0L));
    }

    /**
     * Finds, connects and discovers the product as the service's new-devices scan does.
     */
    public KDAccessory pair(BluetoothLeService service) {
        // The result is added before the scan starts so that the scan sees it, and the connection
        // is simulated afterwards.
        advertise();
        service.setScanToNewDevices();
        connect();
        return service.selectedAccessory;
    }

    public void connect() {
        // Reports a successful change to the connected state, then drains the looper so the work
        // the app posts in response runs.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
    }

    public BluetoothGatt gatt() {
        // The most recently opened GATT for the device; this throws if none has been opened yet.
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        return gatts.get(gatts.size() - 1);
    }

    public void answer(int... values) {
        // Each int is narrowed to a byte so callers can write 0x07 and the like without casts;
        // values above 0x7F wrap round, so 0xFF becomes -1.
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++)
            bytes[i] = (byte) values[i];
        // Calls the app's GATT callback directly, as if the product had changed the read
        // characteristic, then idles so the app's reaction runs.
        shadowOf(gatt()).getGattCallback().onCharacteristicChanged(gatt(), read, bytes);
        idle();
    }

    /**
     * What the app last wrote to the product, as hex text.
     */
    public String written() {
        // Null when nothing has been written yet, which gives "". Each byte becomes two upper-case
        // hex digits, so {0x07, 0x02, 0x01} gives "070201".
        byte[] bytes = shadowOf(gatt()).getLatestWrittenBytes();
        StringBuilder hex = new StringBuilder();
        if (bytes != null)
            for (byte b : bytes)
                hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
