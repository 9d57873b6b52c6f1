/*
 * Butter Knife view binding for PlaylistSelectionActivity: the constructor finds the list view and
 * Next button under a root view and stores them in the activity's fields, and unbind nulls them
 * before clearing the base class bindings.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class PlaylistSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlaylistSelectionActivity target;

  public PlaylistSelectionActivity_ViewBinding(PlaylistSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaylistSelectionActivity_ViewBinding(PlaylistSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.playlist_listView, "field 'listView'", ListView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PlaylistSelectionActivity target = this.target;
    // Once target has been nulled, a second unbind call throws here, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.nextButton = null;

    super.unbind();
  }
}
