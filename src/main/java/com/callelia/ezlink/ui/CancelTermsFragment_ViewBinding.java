/*
 * Assigns the dialog's No and Yes buttons from the inflated view and nulls them on unbind; a
 * missing or wrongly typed view throws during binding.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callelia.ezlink.R;

public class CancelTermsFragment_ViewBinding implements Unbinder {
    private CancelTermsFragment target;

    public CancelTermsFragment_ViewBinding(CancelTermsFragment target, View source) {
        this.target = target;

        target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", ImageButton.class);
        target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        CancelTermsFragment target = this.target;
        // Guards against a second unbind: target is cleared right after, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noButton = null;
        target.yesButton = null;
    }
}
