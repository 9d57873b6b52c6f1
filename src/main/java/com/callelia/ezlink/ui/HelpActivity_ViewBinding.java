/*
 * Sets and clears HelpActivity's helpTextView field. The class implements Unbinder directly, so
 * there is no base binding to call.
 */
package com.callelia.ezlink.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callelia.ezlink.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // With only the activity given, the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        target.helpTextView = Utils.findRequiredViewAsType(source, R.id.help_text, "field 'helpTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind throws. @CallSuper requires any subclass that overrides unbind to call
        // this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helpTextView = null;
    }
}
