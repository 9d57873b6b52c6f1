/*
 * Binds a layout whose only view is a TextView that shows the app version, so the root and
 * appVersion are the same object. inflate creates that view, optionally adds it to a parent, and
 * hands it to bind. bind does no child lookups, so it cannot fail because of a missing id.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callelia.ezlink.R;

public final class FooterAppversionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView appVersion;

  private FooterAppversionBinding(@NonNull TextView rootView, @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAppversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAppversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_appversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAppversionBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException named rootView. A root
    // that is not a TextView fails later, at the cast, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The version text view is the root itself, so no lookup is needed.
    TextView appVersion = (TextView) rootView;

    return new FooterAppversionBinding((TextView) rootView, appVersion);
  }
}
