/*
 * Looks up BaseActivity's header views in the window's view tree and assigns them to its fields,
 * then clears them again on unbind.
 */
package com.callelia.ezlink.ui.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callelia.ezlink.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The back and help buttons are optional: layouts without them leave the fields null, which
    // onCreate checks.
    target.backButton = Utils.findOptionalViewAsType(source, R.id.back, "field 'backButton'", ImageButton.class);
    target.helpButton = Utils.findOptionalViewAsType(source, R.id.help, "field 'helpButton'", TextView.class);
    // The version label is required, so a layout lacking app_version fails here rather than at
    // setText.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.helpButton = null;
    target.appVersion = null;
  }
}
