/*
 * Butter Knife view binding for TermsActivity: the constructor finds the agree and cancel buttons,
 * consent text view and prompt label under a root view and assigns them to the activity's fields,
 * and unbind nulls those fields before clearing the base class bindings.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class TermsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TermsActivity target;

  public TermsActivity_ViewBinding(TermsActivity target) {
    // Without an explicit root, the window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated type.
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agreeButton'", ImageButton.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButton'", ImageButton.class);
    target.consentTextView = Utils.findRequiredViewAsType(source, R.id.consent_text, "field 'consentTextView'", TextView.class);
    target.promptLabel = Utils.findRequiredViewAsType(source, R.id.toc_prompt, "field 'promptLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.agreeButton = null;
    target.cancelButton = null;
    target.consentTextView = null;
    target.promptLabel = null;

    super.unbind();
  }
}
