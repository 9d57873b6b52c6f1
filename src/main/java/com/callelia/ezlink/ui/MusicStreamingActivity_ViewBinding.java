/*
 * Binds the music streaming screen's list and next button to the activity's fields, after the base
 * class binds its own. unbind clears these fields and then calls the base unbind.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class MusicStreamingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MusicStreamingActivity target;

  public MusicStreamingActivity_ViewBinding(MusicStreamingActivity target) {
    // Without an explicit root, views are found in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MusicStreamingActivity_ViewBinding(MusicStreamingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.music_listView, "field 'listView'", ListView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MusicStreamingActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.nextButton = null;

    super.unbind();
  }
}
