/*
 * Lets the user turn the accessory's parental consent on or off, then continue to the next setup
 * screen. Once the service is bound, it registers a consent receiver, asks the selected accessory
 * for its activation status and wires Next. Each consent broadcast hides the spinner and sets the
 * prompt, the button states and Next's visibility from the accessory's stored consent. Activate
 * and deactivate write a consent value and then request the status again. The receiver is
 * unregistered in onStop.
 */
package com.callelia.ezlink.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.ui.base.BaseActivity;

public class ActivateActivity extends BaseActivity {
    @BindView(R.id.spinner)
    ProgressBar spinner;
    @BindView(R.id.next)
    ImageButton nextButton;
    @BindView(R.id.activate)
    ImageButton activateButton;
    @BindView(R.id.deactivate)
    ImageButton deactivateButton;
    @BindView(R.id.instructions_prompt)
    TextView instructionsPrompt;
    @BindView(R.id.next_prompt)
    TextView nextPrompt;

    /**
     * Payload for command 0702 in setConsent: "01" grants consent and "00" withdraws it.
     */
    private final String ENABLE_CONSENT = "01";
    private final String DISABLE_CONSENT = "00";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Next stays hidden until a broadcast reports consent, and the spinner shows only while a
        // consent request is pending.
        nextButton.setVisibility(View.INVISIBLE);
        nextPrompt.setVisibility(View.INVISIBLE);
        spinner.setVisibility(View.GONE);

        activateButton.setOnClickListener(v -> {

            // Only the consent receiver hides the spinner again, so it keeps spinning if no
            // broadcast arrives.
            spinner.setVisibility(View.VISIBLE);
            setConsent(ENABLE_CONSENT);
        });

        deactivateButton.setOnClickListener(v -> {
            spinner.setVisibility(View.VISIBLE);
            setConsent(DISABLE_CONSENT);
        });

        instructionsPrompt.setVisibility(View.INVISIBLE);
        // Both buttons stay disabled until a consent broadcast enables them. The receiver is
        // registered only after the service binds, so setConsent cannot run before then.
        activateButton.setEnabled(false);
        deactivateButton.setEnabled(false);
        nextPrompt.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        // The receiver is registered here rather than in onCreate because its handler reads
        // bluetoothLeService. It is registered on each bind and unregistered in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBleUpdateReceiver, KDAccessory.makeBLEUpdateIntentFilter());
        // Without a selected accessory, no status is requested and Next gets no click listener.
        if (bluetoothLeService.selectedAccessory != null){
            bluetoothLeService.selectedAccessory.getActivationStatus(500);
            nextButton.setOnClickListener(v -> {
                // test for age
                Intent intent;
                // A null age means none has been saved yet, so the user goes through the age gate
                // first; finish() keeps this screen off the back stack.
                Integer age = bluetoothLeService.selectedAccessory.model.getUserAge(getApplicationContext());
                if (age != null) {
                    intent = new Intent(getApplicationContext(), MusicStreamingActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(), AgeGateActivity.class);
                }
                startActivity(intent);
                finish();
            });
        }
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBleUpdateReceiver);
        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_activate;
    }

    private final BroadcastReceiver mBleUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions matched by the shared filter are ignored.
            if ("com.callelia.ezlink.bluetooth.le.ACTION_DATA_AVAILABLE_CONSENT".equals(intent.getAction())) {
                runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        spinner.setVisibility(View.GONE);
                        // Boolean.TRUE.equals treats a null consent value as not granted.
                        boolean consent = Boolean.TRUE.equals(bluetoothLeService.selectedAccessory.hasParentalConsent);
                        String prompt = consent ?
                            "That's it! You are ready to use the \"EZ Link\" feature on your device." :
                            "Tap the \"Activate\" button below to activate EZ Link.";
                        instructionsPrompt.setText(prompt);
                        instructionsPrompt.setVisibility(View.VISIBLE);
                        activateButton.setEnabled(true);
                        deactivateButton.setEnabled(true);
                        // Exactly one button shows as selected: with consent true, activate is
                        // selected and deactivate is not.
                        activateButton.setSelected(consent);
                        deactivateButton.setSelected(!consent);
                        nextPrompt.setVisibility(consent ? View.VISIBLE : View.INVISIBLE);
                        nextButton.setVisibility(consent ? View.VISIBLE : View.INVISIBLE);
                    }
                });
            }
        }
    };

    /**
     * Writes the consent value with command 0702, then sends 0701 with an empty payload and 2000
     * as its last argument; the screen changes only when a consent broadcast arrives.
     */
    private void setConsent (String consent){
        bluetoothLeService.selectedAccessory.sendCommand("0702", consent, 0);
        bluetoothLeService.selectedAccessory.sendCommand("0701", "", 2000);
    }
}
