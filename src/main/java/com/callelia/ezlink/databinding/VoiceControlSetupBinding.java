/*
 * Binds the voice_control_setup layout to a title text view, a header layout and a medium icon
 * button. inflate creates the layout unattached, adds it to the parent if asked, and calls bind.
 * bind looks up the title and icon by id. The header is not looked up: it is the LinearLayout root
 * itself, so getRoot and voiceHeader return the same view. If the title or icon is missing,
 * binding stops with an exception naming that view's resource id.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class VoiceControlSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voiceControlSetupTitle;

  @NonNull
  public final LinearLayout voiceHeader;

  @NonNull
  public final ImageButton voiceIconMedium;

  private VoiceControlSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceControlSetupTitle, @NonNull LinearLayout voiceHeader,
      @NonNull ImageButton voiceIconMedium) {
    this.rootView = rootView;
    this.voiceControlSetupTitle = voiceControlSetupTitle;
    this.voiceHeader = voiceHeader;
    this.voiceIconMedium = voiceIconMedium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceControlSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceControlSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_control_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceControlSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left as soon as a lookup fails, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.voice_control_setup_title;
      TextView voiceControlSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceControlSetupTitle == null) {
        break missingId;
      }

      // The header is the root, so there is no lookup and no failure case for it. id still holds
      // the title's id until the next assignment.
      LinearLayout voiceHeader = (LinearLayout) rootView;

      id = R.id.voice_icon_medium;
      ImageButton voiceIconMedium = ViewBindings.findChildViewById(rootView, id);
      if (voiceIconMedium == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at the cast above with ClassCastException.
      return new VoiceControlSetupBinding((LinearLayout) rootView, voiceControlSetupTitle,
          voiceHeader, voiceIconMedium);
    }
    // Only reached by a break, so id is either the title's or the icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
