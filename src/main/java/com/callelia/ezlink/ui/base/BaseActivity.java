/*
 * Abstract base screen that inflates a subclass-supplied layout, binds its shared header views,
 * and keeps the activity bound to BluetoothLeService while it is visible. onCreate sets the
 * content view, shows the version label and wires the optional back and help buttons. onStart
 * requests the binding once Bluetooth permission is present, and the connection callbacks store
 * the service and call the overridable onServiceBound/onServiceUnbound hooks. onStop releases the
 * binding, so subclasses should treat bluetoothLeService as valid only between those hooks.
 */
package com.callelia.ezlink.ui.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callelia.ezlink.BluetoothLeService;
import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.HelpActivity;

public abstract class BaseActivity extends AppCompatActivity {
    static final String APP_VERSION = "App Version 3.6 (51)";
    public static final String TAG = "BaseActivity";

    public BluetoothLeService bluetoothLeService = null;
    /**
     * Set when the bind is requested, not when the connection arrives; it stops a second bind in
     * the same start/stop cycle and lets onStop unbind only what was bound.
     */
    private boolean serviceBound = false;
    /**
     * Subclasses set this to false to keep the version text instead of the accessory model name.
     */
    protected Boolean displaySelectedAccessory = true;
    protected BaseServiceConnection mServiceConnection = new BaseServiceConnection();

    /**
     * Bridges the framework's bind callbacks to the activity's bluetoothLeService field and its
     * hook methods.
     */
    class BaseServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            BluetoothLeService.LocalBinder bluetoothBinder = (BluetoothLeService.LocalBinder) service;
            bluetoothLeService = bluetoothBinder.getService();
            onServiceBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothLeService = null;
            onServiceUnbound();
        }
    }

    @BindView(R.id.back)
    ImageButton backButton;
    @BindView(R.id.help)
    TextView helpButton;
    @BindView(R.id.app_version)
    TextView appVersion;

    protected abstract int getLayoutResource();

    /**
     * Runs on each connection; with no selected accessory the label keeps the version string set
     * in onCreate.
     */
    protected void onServiceBound() {
        if (this.displaySelectedAccessory) {
            if (this.bluetoothLeService.selectedAccessory != null) {
                this.appVersion.setText(this.bluetoothLeService.selectedAccessory.model.name);
            }
        }
    }

    protected void onServiceUnbound() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        this.appVersion.setText(APP_VERSION);
        if (this.backButton != null) {
            // Calls AppCompatActivity's back handling directly, so a subclass override of
            // onBackPressed is not run from this button.
            backButton.setOnClickListener(view -> super.onBackPressed());
        }
        if (this.helpButton != null) {
            helpButton.setOnClickListener(view -> {
                Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (hasBluetoothPermission()) {
            startAndBindBluetoothService();
        }
    }

    @Override
    protected void onStop() {
        if (serviceBound) {
            unbindService(mServiceConnection);
            serviceBound = false;
        }
        super.onStop();
    }

    /**
     * Subclasses can call this after permission is granted mid-session, since onStart only tries
     * once.
     */
    protected void startAndBindBluetoothService() {
        if (! serviceBound && hasBluetoothPermission()) {
            Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
            // A started service keeps running after onStop unbinds, unlike a service that is only
            // bound.
            startForegroundService(gattServiceIntent);
            bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
            serviceBound = true;
        }
    }

    protected boolean hasBluetoothPermission() {
        // From Android 12 on, BLUETOOTH_CONNECT is a runtime permission; older versions need no
        // check here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
        } else {
            return true;
        }
    }
}
