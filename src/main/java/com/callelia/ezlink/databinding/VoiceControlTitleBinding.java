/*
 * Wraps the voice_control_title layout, whose root is the single TextView, so getRoot and
 * voiceControlTitle return the same view. inflate creates the layout unattached, adds it to the
 * parent if asked, and passes it to bind, which rejects null and casts.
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

public final class VoiceControlTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView voiceControlTitle;

  private VoiceControlTitleBinding(@NonNull TextView rootView,
      @NonNull TextView voiceControlTitle) {
    this.rootView = rootView;
    this.voiceControlTitle = voiceControlTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceControlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_control_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceControlTitleBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // No child lookup is needed. A root of another type throws ClassCastException.
    TextView voiceControlTitle = (TextView) rootView;

    return new VoiceControlTitleBinding((TextView) rootView, voiceControlTitle);
  }
}
