/*
 * Binds and unbinds ConsentVerifiedActivity's next button. This happens after the BaseActivity
 * binding fills the inherited fields, and unbinding happens before the base unbind. The
 * one-argument constructor searches under the window's decor view.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.callelia.ezlink.R;
import com.callelia.ezlink.ui.base.BaseActivity_ViewBinding;

public class ConsentVerifiedActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ConsentVerifiedActivity target;

    @UiThread
    public ConsentVerifiedActivity_ViewBinding(ConsentVerifiedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsentVerifiedActivity_ViewBinding(ConsentVerifiedActivity target, View source) {
        super (target, source);

        this.target = target;

        // This lookup is required: if no ImageButton has the id next, it raises an error naming
        // the field.
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ConsentVerifiedActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextButton = null;

        super.unbind();
    }
}
