/*
 * Butter Knife view binding for SetupStepsActivity. The constructor looks up the pairing spinner,
 * checkmark, Next button, step label and prompt text under the root view, casts each to its
 * expected widget type, and assigns it to the matching activity field. unbind nulls those fields
 * and then lets the base binding clear its own bindings.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class SetupStepsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetupStepsActivity target;

  public SetupStepsActivity_ViewBinding(SetupStepsActivity target) {
    // The one-argument form binds against the window's decor view, which spans the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetupStepsActivity_ViewBinding(SetupStepsActivity target, View source) {
    // The base binding runs first, so its views are bound before this class assigns its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the field
    // description is used in that error message.
    target.pairingSpinner = Utils.findRequiredViewAsType(source, R.id.pairing_spinner, "field 'pairingSpinner'", ProgressBar.class);
    target.pairingSuccessfulCheckmark = Utils.findRequiredViewAsType(source, R.id.pairing_successful_checkmark, "field 'pairingSuccessfulCheckmark'", ImageView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
    target.pairingStepLabel = Utils.findRequiredViewAsType(source, R.id.pairing_step_label, "field 'pairingStepLabel'", TextView.class);
    target.setupPrompt = Utils.findRequiredViewAsType(source, R.id.setup_prompt, "field 'setupPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    SetupStepsActivity target = this.target;
    // Unbinding twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairingSpinner = null;
    target.pairingSuccessfulCheckmark = null;
    target.nextButton = null;
    target.pairingStepLabel = null;
    target.setupPrompt = null;

    // Own fields are cleared before the base binding is released.
    super.unbind();
  }
}
