/*
 * Shows the consent-verified screen, whose next button opens ActivateActivity.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity;

public class ConsentVerifiedActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent carries no flags, so this screen stays on the back stack under
        // ActivateActivity and Back returns here.
        nextButton.setOnClickListener(view -> {
            final Intent intent = new Intent(getApplicationContext(), ActivateActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_consent_verified;
    }

    @BindView(R.id.next)
    ImageButton nextButton;
}
