/*
 * Assigns the fragment's settings button from the given view and clears it on unbind. There is no
 * base binding, so the caller supplies the fragment's inflated view as the source, and a second
 * unbind throws IllegalStateException.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callelia.ezlink.R;

public class BluetoothEnableFragment_ViewBinding implements Unbinder {
    private BluetoothEnableFragment target;

    public BluetoothEnableFragment_ViewBinding(BluetoothEnableFragment target, View source) {
        this.target = target;

        target.settingsButton = Utils.findRequiredViewAsType(source, R.id.settings_button, "field 'settingsButton'", Button.class);
    }

    @Override
    public void unbind() {
        BluetoothEnableFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingsButton = null;
    }
}
