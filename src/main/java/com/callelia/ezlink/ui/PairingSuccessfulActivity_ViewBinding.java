/*
 * Binds the pairing screen's next button, progress bar, text and checkmark to the activity's
 * fields, after the base class binds its own. unbind sets these four fields to null and then runs
 * the base unbind. Each lookup throws if its id is absent or the view has another type.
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

public class PairingSuccessfulActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PairingSuccessfulActivity target;

  public PairingSuccessfulActivity_ViewBinding(PairingSuccessfulActivity target) {
    // Without an explicit root, the four views are found in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PairingSuccessfulActivity_ViewBinding(PairingSuccessfulActivity target, View source) {
    // The base class binds its own fields first, so they are set before this class assigns its
    // views.
    super(target, source);

    this.target = target;

    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'spinner'", ProgressBar.class);
    target.pairingSuccessfulText = Utils.findRequiredViewAsType(source, R.id.pairing_successful_text, "field 'pairingSuccessfulText'", TextView.class);
    target.pairingSuccessfulCheckmark = Utils.findRequiredViewAsType(source, R.id.pairing_successful_checkmark, "field 'pairingSuccessfulCheckmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    PairingSuccessfulActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.spinner = null;
    target.pairingSuccessfulText = null;
    target.pairingSuccessfulCheckmark = null;

    // The base unbind runs after this class's fields are cleared.
    super.unbind();
  }
}
