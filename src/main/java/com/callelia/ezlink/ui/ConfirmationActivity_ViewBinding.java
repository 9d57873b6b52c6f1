/*
 * Connects ConfirmationActivity's annotated view fields to the views in its layout and disconnects
 * them again. The two-argument constructor first lets the BaseActivity binding fill the inherited
 * fields, then looks up each of this activity's views by id. unbind clears this activity's fields
 * and only then hands over to the base unbind.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class ConfirmationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ConfirmationActivity target;

    @UiThread
    public ConfirmationActivity_ViewBinding(ConfirmationActivity target) {
        // The window's decor view is the top of the view tree, so every id in the content layout
        // is searched under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmationActivity_ViewBinding(ConfirmationActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id raises an error naming the quoted field. For the
        // typed lookups, a view of another class also raises that error.
        target.homeButton = Utils.findRequiredViewAsType(source, R.id.home, "field 'homeButton'", ImageButton.class);
        target.playlistSelectInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.playlist_select_instructions, "field 'playlistSelectInstructionsTextView'", TextView.class);
        target.singlePressInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.single_press_instructions, "field 'singlePressInstructionsTextView'", TextView.class);
        target.longPressInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.long_press_instructions, "field 'longPressInstructionsTextView'", TextView.class);
        target.noteTextView = Utils.findRequiredViewAsType(source, R.id.note_label, "field 'noteTextView'", TextView.class);
        // The dividers are held as plain View, so no class is checked for them.
        target.confirmDivider1 = Utils.findRequiredView(source, R.id.confirm_divider1, "field 'confirmDivider1'");
        target.confirmDivider2 = Utils.findRequiredView(source, R.id.confirm_divider2, "field 'confirmDivider2'");
        target.confirmDivider3 = Utils.findRequiredView(source, R.id.confirm_divider3, "field 'confirmDivider3'");
        target.playlistSelectLayout = Utils.findRequiredViewAsType(source, R.id.playlist_select_layout, "field 'playlistSelectLayout'", LinearLayout.class);
        target.singlePressLayout = Utils.findRequiredViewAsType(source, R.id.single_press_layout, "field 'singlePressLayout'", LinearLayout.class);
        target.longPressLayout = Utils.findRequiredViewAsType(source, R.id.long_press_layout, "field 'longPressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmationActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeButton = null;
        target.playlistSelectInstructionsTextView = null;
        target.singlePressInstructionsTextView = null;
        target.longPressInstructionsTextView = null;
        target.noteTextView = null;
        target.confirmDivider1 = null;
        target.confirmDivider2 = null;
        target.confirmDivider3 = null;
        target.playlistSelectLayout = null;
        target.singlePressLayout = null;
        target.longPressLayout = null;

        // The base class's fields are cleared last, after this class's own.
        super.unbind();
    }
}
