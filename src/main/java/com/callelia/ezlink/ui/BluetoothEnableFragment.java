/*
 * Dialog shown when Bluetooth is off. It only sends the user to the system Bluetooth settings; it
 * neither turns Bluetooth on itself nor closes when Bluetooth comes on.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callelia.ezlink.R;

/**
 * Asks the user to turn Bluetooth on; the settings button opens the system's Bluetooth settings.
 */
public class BluetoothEnableFragment extends DialogFragment {

    @BindView(R.id.settings_button)
    Button settingsButton;

    public BluetoothEnableFragment() {
    }

    public static BluetoothEnableFragment newInstance() {
        return new BluetoothEnableFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_bluetooth, container, false);
        // Binding must come after inflation and before the listener is set, because settingsButton
        // is null until ButterKnife fills it from this view.
        ButterKnife.bind(this, view);

        settingsButton.setOnClickListener((v) -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        return view;
    }
}
