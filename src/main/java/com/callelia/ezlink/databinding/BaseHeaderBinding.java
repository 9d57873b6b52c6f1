/*
 * Binds the header layout: a RelativeLayout root that holds a back image button and a help text
 * view, exposed together with the root. The inflate methods inflate the layout and hand its root
 * to bind. bind looks up both children and throws if either one is missing.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class BaseHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Points to the same object as the root. bind takes it from the cast root without a lookup, so
   * header and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView help;

  private BaseHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull RelativeLayout header, @NonNull TextView help) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.help = help;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the header root, not parent.
    // Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.base_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The header id belongs to the root itself, so the root is cast here instead of being
      // searched for among its children.
      RelativeLayout header = (RelativeLayout) rootView;

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      return new BaseHeaderBinding((RelativeLayout) rootView, back, header, help);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first of back or help that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
