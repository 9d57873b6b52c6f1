/*
 * Sets HomeActivity's six annotated view fields from its layout and clears them again. The
 * two-argument constructor lets the BaseActivity binding fill the inherited fields first. unbind
 * clears this class's fields before calling the base unbind, and a second unbind throws because
 * target is already null.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // The window's decor view is the root that every id is searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups raise an error naming the quoted field when the id is missing. For
        // typed lookups, a view of another class also raises that error.
        target.privioButton = Utils.findRequiredViewAsType(source, R.id.privioButton, "field 'privioButton'", ImageButton.class);
        target.instructionsLabel = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructionsLabel'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.accessories_listView, "field 'listView'", ListView.class);
        target.setupButton = Utils.findRequiredViewAsType(source, R.id.setup_new_device_button, "field 'setupButton'", ImageButton.class);
        // The group is held as plain View, so no class is checked for it.
        target.connectedDevicesGroup = Utils.findRequiredView(source, R.id.connected_devices_group, "field 'connectedDevicesGroup'");
        target.privacyPolicyButton = Utils.findRequiredViewAsType(source, R.id.privacy_policy_button, "field 'privacyPolicyButton'", Button.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.privioButton = null;
        target.instructionsLabel = null;
        target.listView = null;
        target.setupButton = null;
        target.connectedDevicesGroup = null;
        target.privacyPolicyButton = null;

        super.unbind();
    }
}
