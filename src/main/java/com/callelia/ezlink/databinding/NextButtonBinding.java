/*
 * Wraps the next_button layout, whose root is itself the ImageButton, so getRoot and the next
 * field return the same view. inflate creates the layout unattached, adds it to the parent if
 * asked, and hands it to bind, which only checks for null and casts.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelia.ezlink.R;

public final class NextButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton next;

  private NextButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton next) {
    this.rootView = rootView;
    this.next = next;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextButtonBinding bind(@NonNull View rootView) {
    // A null cast would succeed in Java, so without this check a null root would be stored
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The root is the only view in this layout. Any other view type throws ClassCastException
    // here.
    ImageButton next = (ImageButton) rootView;

    return new NextButtonBinding((ImageButton) rootView, next);
  }
}
