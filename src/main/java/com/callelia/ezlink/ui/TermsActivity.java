/*
 * Shows the consent text read from the consent.txt asset and adjusts the prompt and agree button
 * to the user's stored age once the Bluetooth service is bound. Agree opens SetupStepsActivity,
 * and Cancel shows a CancelTermsFragment dialog that onPause dismisses.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

public class TermsActivity extends BaseActivity {
    private static final String TAG = "TermsActivity";
    private CancelTermsFragment cancelTermsFragment;

    @BindView(R.id.cancel)
    ImageButton cancelButton;

    @BindView(R.id.agree)
    ImageButton agreeButton;

    @BindView(R.id.consent_text)
    TextView consentTextView;

    @BindView(R.id.toc_prompt)
    TextView promptLabel;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_terms;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is null if reading the asset throws an IOException.
        String consentText = loadConsentTextFromAsset();
        consentTextView.setText(consentText);
        cancelTermsFragment = CancelTermsFragment.newInstance();
        agreeButton.setOnClickListener((v) -> {
            Intent nextActivity = new Intent(getApplicationContext(), SetupStepsActivity.class);
            // This screen is not finished, so pressing Back on the setup screen returns here.
            startActivity(nextActivity);
        });
        cancelButton.setOnClickListener((v) -> {
            FragmentManager manager = getSupportFragmentManager();
            cancelTermsFragment.show(manager, TAG);
        });
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        if (bluetoothLeService != null) {
            // The service's selectedAccessory must already be set here, because it is dereferenced
            // without a check.
            Integer userAge = bluetoothLeService.selectedAccessory.model.getUserAge(this);
            if(userAge != null) {
                // For example, age 18 shows the agree button, 17 shows the continue button, and
                // with no stored age the layout defaults are kept.
                if(userAge >= 18) {
                    promptLabel.setText("Please read and agree to the terms below:");
                    agreeButton.setImageResource(R.drawable.agree_button_selector);
                } else {
                    promptLabel.setText("Please read the terms below:");
                    agreeButton.setImageResource(R.drawable.continue_button_selector);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancelTermsFragment.isAdded()) {
            cancelTermsFragment.dismiss();
        }
    }

    private String loadConsentTextFromAsset() {
        String consentText = null;
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open("consent.txt");
            // The buffer is sized from available() and filled by a single read before decoding as
            // UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            consentText = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return consentText;
    }
}
