/*
 * Binds the age gate's Next button and date picker to the activity's fields after the base binding
 * has bound its own, and clears them in unbind. A missing or wrongly typed view throws during
 * binding, and a second unbind throws IllegalStateException.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class AgeGateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AgeGateActivity target;

    public AgeGateActivity_ViewBinding(AgeGateActivity target) {
        // Defaults the source to the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AgeGateActivity_ViewBinding(AgeGateActivity target, View source) {
        super(target, source);

        this.target = target;

        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.dobDatePicker, "field 'datePicker'", DatePicker.class);
    }

    @Override
    public void unbind() {
        AgeGateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextButton = null;
        target.datePicker = null;

        super.unbind();
    }
}
