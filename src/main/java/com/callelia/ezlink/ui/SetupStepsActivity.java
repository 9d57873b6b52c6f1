/*
 * Runs the Bluetooth pairing step of setup. When the base activity reports the LE service bound,
 * the activity registers for local BLE broadcasts and, after a short delay, runs doNextStep, which
 * the Next button also triggers. doNextStep either starts a scan for new devices, asks the user to
 * enable Bluetooth, or, once the service has a selected accessory, moves on to ActivateActivity or
 * AgeGateActivity. When services are discovered the screen shows a checkmark, disables Next and
 * requests activation status, and a consent data broadcast enables Next again. The inherited
 * bluetoothLeService field is read in onPause and doNextStep without a null check, so both expect
 * the service to be bound already.
 */
package com.callelia.ezlink.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class SetupStepsActivity extends BaseActivity {
    public static final String TAG = "SetupStepsActivity";
    private BluetoothEnableFragment bluetoothEnableFragment;

    @BindView(R.id.pairing_spinner)
    ProgressBar pairingSpinner;

    @BindView(R.id.pairing_successful_checkmark)
    ImageView pairingSuccessfulCheckmark;

    @BindView(R.id.next)
    ImageButton nextButton;

    @BindView(R.id.pairing_step_label)
    TextView pairingStepLabel;

    @BindView(R.id.setup_prompt)
    TextView setupPrompt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both indicators start hidden: the spinner appears only once a scan starts, and the
        // checkmark only after services are discovered.
        pairingSpinner.setVisibility(View.GONE);
        pairingSuccessfulCheckmark.setVisibility(View.GONE);

        // One fragment instance is created here and reused for every show and dismiss.
        bluetoothEnableFragment = BluetoothEnableFragment.newInstance();

        // Next runs the same step logic as the delayed call scheduled in onServiceBound.
        nextButton.setOnClickListener((v) -> doNextStep());
    }

    @Override
    protected int getLayoutResource() { return R.layout.activity_setup_steps; }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        // Registering here rather than in onStart means no BLE broadcast is handled until the
        // service is bound; onStop and onDestroy unregister it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBleUpdateReceiver, KDAccessory.makeBLEUpdateIntentFilter());
        // The one-shot Timer fires once, after 300 ms, on its own thread, so doNextStep is posted
        // back to the UI thread because it touches views and the fragment manager.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> doNextStep());
            }
        };
        timer.schedule(timerTask, 300);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The isAdded check limits dismiss to a prompt that is currently attached.
        if (bluetoothEnableFragment.isAdded()) {
            bluetoothEnableFragment.dismiss();
        }
        pairingSpinner.setVisibility(View.GONE);
        // Leaving the screen switches the service from scanning for new devices back to scanning
        // for reconnects, which reverses the setScanToNewDevices call in doNextStep.
        bluetoothLeService.setScanToReconnectDevices();
    }

    private void doNextStep() {
        FragmentManager manager = getSupportFragmentManager();
        // While no accessory is selected, the activity stays on this screen, and each press of
        // Next checks the Bluetooth state again.
        if (bluetoothLeService.selectedAccessory == null) {
            if (bluetoothLeService.isBleEnabled()) {
                Timber.d("Scanning for EZ Link Products");
                pairingSpinner.setVisibility(View.VISIBLE);
                bluetoothLeService.setScanToNewDevices();
            } else {
                // Bluetooth is not enabled.
                Timber.d("Please enable bluetooth to connect.");
                bluetoothEnableFragment.show(manager, TAG);
            }
        } else {
            // A device is selected.
            Intent nextActivity;
            // A null age selects the age gate; any stored value, whatever its size, goes straight
            // to activation.
            Integer userAge = bluetoothLeService.selectedAccessory.model.getUserAge(this);

            if (userAge != null) {
                // Saved age data. Continue to activation.
                nextActivity = new Intent(getApplicationContext(), ActivateActivity.class);
            } else {
                // No saved age data. Show age gate.
                nextActivity = new Intent(getApplicationContext(), AgeGateActivity.class);
            }
            startActivity(nextActivity);
            // finish removes this screen, so pressing Back on the next screen does not return to
            // pairing.
            finish();
        }
    }

    private final BroadcastReceiver mBleUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            switch (action) {
                // These action strings must match what the service broadcasts and what the
                // KDAccessory filter accepts; any other action falls through the switch with no
                // effect.
                case "com.callelia.ezlink.bluetooth.le.ACTION_GATT_CONNECTED":
                    Toast.makeText(getApplicationContext(), "GATT CONNECTED", Toast.LENGTH_SHORT).show();
                    Timber.d("karaoke machine connected");
                    break;
                case "com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED":
                    Toast.makeText(getApplicationContext(), "GATT SERVICES DISCOVERED", Toast.LENGTH_SHORT).show();
                    // The UI update waits 2000 ms on a Timer thread and is then posted to the UI
                    // thread, because the Timer callback does not run on the main thread.
                    Timer t = new Timer();
                    TimerTask tt = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pairingSpinner.setVisibility(View.GONE);
                                    pairingSuccessfulCheckmark.setVisibility(View.VISIBLE);
                                    pairingStepLabel.setTextColor(getResources().getColor(R.color.white_translucent));
                                    setupPrompt.setText("Press Next to continue with Privacy Notice");
                                    // Next stays disabled until the ACTION_DATA_AVAILABLE_CONSENT
                                    // case below enables it.
                                    nextButton.setEnabled(false);
                                    // The selected accessory is checked again because it is read 2
                                    // s after the broadcast arrived.
                                    if (bluetoothLeService.selectedAccessory != null) {
                                        // The activation status request is sent to the accessory
                                        // with argument 0.
                                        bluetoothLeService.selectedAccessory.getActivationStatus(0);
                                    }
                                }
                            });
                        }
                    };
                    t.schedule(tt, 2000);
                    break;
                case "com.callelia.ezlink.bluetooth.le.ACTION_GATT_DISCONNECTED":
                    Toast.makeText(getApplicationContext(), "GATT DISCONNECTED", Toast.LENGTH_SHORT).show();
                    break;
                case "com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERY_FAILED":
                    Toast.makeText(getApplicationContext(), "GATT SERVICES DISCOVERY FAILED", Toast.LENGTH_SHORT).show();
                    break;
                case "com.callelia.ezlink.bluetooth.le.ACTION_DATA_AVAILABLE_CONSENT":
                    nextButton.setEnabled(true);
                    intent.getStringExtra("com.callelia.ezlink.bluetooth.le.EXTRA_DATA");
                    break;

            }
        }
    };

    @Override
    protected void onStop() {
        // The receiver is unregistered before super.onStop runs.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBleUpdateReceiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBleUpdateReceiver);
    }

}
