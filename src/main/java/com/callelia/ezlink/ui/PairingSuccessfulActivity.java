/*
 * Shows progress after pairing and waits for the accessory to report consent data before offering
 * the next step. Once the Bluetooth service binds, a local broadcast receiver is registered and
 * the command 0701 is sent to the selected accessory. The receiver asks for all info when services
 * are discovered. When consent data arrives, it hides the spinner and shows the checkmark and the
 * next button. Next goes to activation, with the consent extra, when the accessory has parental
 * consent and a saved user age for its model; otherwise it goes to the age gate.
 */
package com.callelia.ezlink.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.ui.base.BaseActivity;

import timber.log.Timber;

public class PairingSuccessfulActivity extends BaseActivity {

    @BindView(R.id.next) ImageButton nextButton;
    @BindView(R.id.progressBar) ProgressBar spinner;
    @BindView(R.id.pairing_successful_text) TextView pairingSuccessfulText;
    @BindView(R.id.pairing_successful_checkmark) ImageView pairingSuccessfulCheckmark;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Next stays hidden until the consent broadcast arrives, so the user cannot move on before
        // the accessory answers.
        nextButton.setVisibility(View.INVISIBLE);
        nextButton.setOnClickListener(view -> {
            if(bluetoothLeService == null) {
                Toast.makeText(this, "BluetoothLeService Not Bound", Toast.LENGTH_SHORT).show();
                return;
            }

            KDAccessory accessory = bluetoothLeService.selectedAccessory;
            if(accessory == null) return;

            Intent intent;
            // Boolean.TRUE.equals treats a null hasParentalConsent as no consent. Both the consent
            // and a saved age are needed to skip the age gate. This activity is not finished, so
            // back returns here.
            if(Boolean.TRUE.equals(accessory.hasParentalConsent) && accessory.model.getUserAge(getApplicationContext()) != null) {
                intent = new Intent(getApplicationContext(), ActivateActivity.class);
                intent.putExtra("consent", true);
            } else {
                intent = new Intent(getApplicationContext(), AgeGateActivity.class);
            }
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pairing_successful;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();

        if(bluetoothLeService == null) {
            Toast.makeText(this, "BluetoothLeService Not Bound", Toast.LENGTH_SHORT).show();
            return;
        }

        // The receiver is registered only once the service is bound, and it is removed in onStop.
        // If onStop runs before the service binds, the unregister call runs for a receiver that
        // was never registered.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBleBroadcastReceiver, KDAccessory.makeBLEUpdateIntentFilter());
        // The command is sent only when an accessory is selected; without one, the screen never
        // gets consent data and next stays hidden.
        if(bluetoothLeService.selectedAccessory != null)
            bluetoothLeService.selectedAccessory.sendCommand("0701", "", 1000);
    }

    @Override
    protected void onStop() {
        // The receiver is removed before super.onStop, so no broadcast reaches views of a stopped
        // screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBleBroadcastReceiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private final BroadcastReceiver mBleBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // Only these three actions get a response; any other action the filter lets through is
            // ignored.
            if ("com.callelia.ezlink.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {

                Timber.d("karaoke machine connected");

            } else if ("com.callelia.ezlink.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {

                // Once services are discovered, all info is requested from the selected accessory.
                if(bluetoothLeService.selectedAccessory != null)
                    bluetoothLeService.selectedAccessory.requestAllInfoBLE();

            } else if ("com.callelia.ezlink.bluetooth.le.ACTION_DATA_AVAILABLE_CONSENT".equals(action)) {

                // The extra is only logged, so any consent broadcast reveals the next button,
                // whatever value it carries.
                Timber.d("CONSENT " + intent.getStringExtra("com.callelia.ezlink.bluetooth.le.EXTRA_DATA"));

                nextButton.setVisibility(View.VISIBLE);
                // The text dims to translucent white, and the spinner is set to GONE, not
                // INVISIBLE, so it no longer takes up layout space.
                pairingSuccessfulText.setTextColor(getResources().getColor(R.color.white_translucent));
                pairingSuccessfulCheckmark.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.GONE);
            }
        }
    };
}
