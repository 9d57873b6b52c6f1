/*
 * Runs the home screen. It lists the accessories the Bluetooth service reports as connected,
 * gathers the runtime permissions the device's API level needs before setup, and opens two
 * external web pages. After the service binds, a local broadcast receiver refreshes the list on
 * connect, disconnect and service discovery, and on a consent update it moves on to
 * ActivateActivity or AgeGateActivity. promptForPermissions fills the shared permissionsNeeded
 * list, and onRequestPermissionsResult later checks the grants against that list, so the two must
 * run in that order.
 */
package com.callelia.ezlink.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity  extends BaseActivity{

    /**
     * Both requestPermissions calls use this request code. onRequestPermissionsResult handles only
     * this code and passes any other to the base class.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 0;
    /**
     * Created in onServiceBound, and used by every list refresh below.
     */
    KDAccessoryArrayAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displaySelectedAccessory = false;

        // Until the service binds and updateUIState decides, only the instructions show.
        instructionsLabel.setVisibility(View.VISIBLE);
        connectedDevicesGroup.setVisibility(View.INVISIBLE);

        setupButton.setOnClickListener(view -> promptForPermissions());

        privioButton.setOnClickListener(view -> {
            final String url = "https://cert.privo.com/#/companies/toy-company";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK together with CLEAR_TASK opens the page in a fresh task for the app that
            // handles it, apart from this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });


        privacyPolicyButton.setOnClickListener(view -> {
            final String url = "https://www.toy-company.example/pages/privacy-policy-for-ez-link-setup";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Same flags as the other web link.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        // The adapter is built over the service's connectedAccesories list. The handlers below
        // call notifyDataSetChanged to redraw the list after it changes.
        adapter = new KDAccessoryArrayAdapter(this, R.layout.device_setup_row, bluetoothLeService.connectedAccesories);
        listView.setAdapter(adapter);

        // Home starts with no accessory selected, so an earlier selection does not carry into the
        // next setup.
        bluetoothLeService.selectedAccessory = null;

        updateUIState();
        // Registered only after the adapter exists, because the connect, disconnect and discovery
        // handlers all use it. It is registered on each bind and unregistered in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBleUpdateReceiver, KDAccessory.makeBLEUpdateIntentFilter());
    }

    @Override
    protected void onStop() {
        // Paired with the registration in onServiceBound, so each stop drops the receiver that the
        // next bind adds again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBleUpdateReceiver);
        super.onStop();
    }

    private void updateUIState() {
        // Exactly one of the label and the group is visible. For example, 0 accessories shows the
        // label and 2 show the group. INVISIBLE keeps the hidden view's space in the layout.
        Boolean connectedDevicesDetected =  bluetoothLeService.connectedAccesories.size() > 0;
        instructionsLabel.setVisibility(connectedDevicesDetected ? View.INVISIBLE : View.VISIBLE);
        connectedDevicesGroup.setVisibility(!connectedDevicesDetected ? View.INVISIBLE : View.VISIBLE);
    }

    private final BroadcastReceiver mBleUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.callelia.ezlink.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Toast.makeText(getApplicationContext(), "GATT CONNECTED", Toast.LENGTH_SHORT).show();

                // The refresh runs 300 ms after the broadcast. Timer callbacks run off the main
                // thread, so adapter and view updates go through runOnUiThread. Every broadcast
                // creates a new Timer, which the task cancels so that its thread ends.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        runOnUiThread(() -> {
                            adapter.notifyDataSetChanged();
                            updateUIState();
                        });
                    }
                }, 300);

            }
            else if ("com.callelia.ezlink.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                // Same 300 ms delay and UI-thread refresh as for a connection.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        runOnUiThread(() -> {
                            adapter.notifyDataSetChanged();
                            updateUIState();
                        });
                    }
                }, 300);
            }
            else if ("com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Refreshes at once. Receivers registered through LocalBroadcastManager run on the
                // main thread, so no runOnUiThread is needed here.
                adapter.notifyDataSetChanged();
                updateUIState();
            }
            else if ("com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERY_FAILED".equals(action)) {

            }else if ("com.callelia.ezlink.bluetooth.le.ACTION_DATA_AVAILABLE_CONSENT".equals(action)) {
                // The flag is reset first, so only one consent broadcast per wait starts a screen.
                // ActivateActivity is chosen only when hasParentalConsent is non-null and true and
                // the model has a stored user age. Consent that is false or null, or a missing
                // age, leads to AgeGateActivity. The null check comes first because unboxing a
                // null Boolean throws.
                if(waitingForActivationStatus) {
                    waitingForActivationStatus = false;
                    final Intent nextIntent;
                    if(bluetoothLeService.selectedAccessory.hasParentalConsent != null && bluetoothLeService.selectedAccessory.hasParentalConsent && bluetoothLeService.selectedAccessory.model.getUserAge(getApplicationContext()) != null) {
                        nextIntent = new Intent(getApplicationContext(), ActivateActivity.class);
                    } else {
                        nextIntent = new Intent(getApplicationContext(), AgeGateActivity.class);
                    }
                    startActivity(nextIntent);
                }
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home;
    }

    @BindView(R.id.privioButton)
    ImageButton privioButton;

    @BindView(R.id.instructions)
    TextView instructionsLabel;

    @BindView(R.id.accessories_listView)
    ListView listView;

    @BindView(R.id.setup_new_device_button)
    ImageButton setupButton;

    @BindView(R.id.connected_devices_group)
    View connectedDevicesGroup;

    @BindView(R.id.privacy_policy_button)
    Button privacyPolicyButton;

    /**
     * While false, consent broadcasts are ignored by the receiver.
     */
    public Boolean waitingForActivationStatus = false;

    /**
     * Filled by promptForPermissions and read by onRequestPermissionsResult to decide whether
     * every requested permission was granted.
     */
    List<String> permissionsNeeded = new ArrayList<String>();

    private void startNextActivity() {
        final Intent intent = new Intent(getApplicationContext(), SetupStepsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                // Counts the needed permissions that appear in the result as granted. Example:
                // with BLUETOOTH_SCAN and BLUETOOTH_CONNECT needed, SCAN granted and CONNECT
                // denied gives 1 of 2, and nothing happens. An empty result gives 0.
                int grantedCount = 0;
                for(int i = 0; i < permissionsNeeded.size(); i++) {
                    for(int j = 0; j < permissions.length; j++){
                        if(permissions[j].equals(permissionsNeeded.get(i))){
                            if(grantResults[j] == PackageManager.PERMISSION_GRANTED) {
                                grantedCount++;
                            }
                        }
                    }
                }

                // Only a full match starts the Bluetooth service and moves on to setup. Any denial
                // leaves the user on this screen.
                if (grantedCount == permissionsNeeded.size()) {
                    // All Permissions Granted
                    startAndBindBluetoothService();
                    startNextActivity();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void promptForPermissions() {
        // Cleared first so that entries from an earlier tap do not carry into this request.
        permissionsNeeded.clear();
        List<String> permissionRationales = new ArrayList<>();
        // Below API level S, scanning needs fine location. From S on it needs BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if(!addPermission(permissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionRationales.add("This app collects location data to enable access to connections with your EZ Link product via Bluetooth even when the app is closed or not in use. The app must be running in the background to reconnect to EZ Link Products. We do not save your location or ever track you using your location.");
            }

        } else {
            if(!addPermission(permissionsNeeded, Manifest.permission.BLUETOOTH_SCAN)) {
                permissionRationales.add("This app uses Bluetooth to scan and connect to your EZ Link device.");
            }

            // BLUETOOTH_CONNECT is listed with scanning but adds no rationale text.
            addPermission(permissionsNeeded, Manifest.permission.BLUETOOTH_CONNECT);
        }

        // The notification permission exists only from TIRAMISU on, so it is only asked for there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(!addPermission(permissionsNeeded, Manifest.permission.POST_NOTIFICATIONS)) {
                permissionRationales.add("Notifications are required when then EZ Link app is in the background to play music.");
            }
        }

        // When texts were gathered, the dialog shows them joined by blank lines, and the request
        // starts only on OK. Cancel requests nothing.
        if (permissionsNeeded.size() > 0) {
            if(permissionRationales.size() > 0) {
                String message = permissionRationales.get(0);
                for(int i = 1; i < permissionRationales.size(); i++) {
                    message += "\r\n\r\n" + permissionRationales.get(i);
                }
                showMessageOKCancel(message, (dialog, which) -> {
                    requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                });
                return;
            }

            // Some permission is missing but no text was gathered, so the request starts without a
            // dialog.
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        }

        // Every permission is already granted, so setup starts without any request.
        startNextActivity();
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog.
     */
    public void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(HomeActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Adds the permission to the list when it is not yet granted. Returns false only when it was
     * missing and shouldShowRequestPermissionRationale is false. Returns true when it is already
     * granted or when that check is true. Callers add their text on false.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    public void deleteAcessory(KDAccessory accesory) {
        // Clears the model's stored user age before removing the accessory. The list then
        // refreshes after the same 300 ms delay used for disconnects.
        accesory.model.setUserAge(getApplicationContext(), null);
        bluetoothLeService.removeAccessory(accesory);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(() -> {
                    adapter.notifyDataSetChanged();
                    updateUIState();
                });
            }
        }, 300);
    }
}
