/*
 * Binds the activation screen's views to the activity's fields, letting the base binding bind its
 * own fields first, and unbind clears them again. findRequiredViewAsType throws if a view is
 * missing or of another type, and a second unbind throws IllegalStateException.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class ActivateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ActivateActivity target;

    public ActivateActivity_ViewBinding(ActivateActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public ActivateActivity_ViewBinding(ActivateActivity target, View source) {
        super(target, source);

        this.target = target;

        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
        target.activateButton = Utils.findRequiredViewAsType(source, R.id.activate, "field 'activateButton'", ImageButton.class);
        target.deactivateButton = Utils.findRequiredViewAsType(source, R.id.deactivate, "field 'deactivateButton'", ImageButton.class);
        target.instructionsPrompt = Utils.findRequiredViewAsType(source, R.id.instructions_prompt, "field 'instructionsPrompt'", TextView.class);
        target.nextPrompt = Utils.findRequiredViewAsType(source, R.id.next_prompt, "field 'nextPrompt'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ActivateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;

        target.nextButton = null;
        target.activateButton = null;
        target.deactivateButton = null;
        target.instructionsPrompt = null;
        target.nextPrompt = null;
        target.spinner = null;

        // The base fields are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
