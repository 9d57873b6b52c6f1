/*
 * Assigns the pairing fragment's pair and cancel buttons from the given view and nulls both on
 * unbind.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callelia.ezlink.R;

public class BluetoothPairFragment_ViewBinding implements Unbinder {
    private BluetoothPairFragment target;

    public BluetoothPairFragment_ViewBinding(BluetoothPairFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing from the source view or is not an
        // ImageButton.
        target.pairButton = Utils.findRequiredViewAsType(source, R.id.pair_button, "field 'pairButton'", ImageButton.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        BluetoothPairFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.pairButton = null;
        target.cancelButton = null;
    }
}
