/*
 * Dialog that points the user to the system Bluetooth settings to pair. It has no factory method
 * and relies on the empty public constructor, which the framework also uses to recreate it.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callelia.ezlink.R;

/**
 * Asks the user to pair the product: the pair button opens the Bluetooth settings and cancel
 * closes the dialog.
 */
public class BluetoothPairFragment extends DialogFragment {

    @BindView(R.id.pair_button)
    ImageButton pairButton;
    @BindView(R.id.cancel_button)
    ImageButton cancelButton;

    public BluetoothPairFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bluetooth_pair, container, false);
        ButterKnife.bind(this, view);

        // Opening settings leaves the dialog up; only cancel dismisses it.
        pairButton.setOnClickListener((v) -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        cancelButton.setOnClickListener((v) -> dismiss());
        return view;
    }
}
