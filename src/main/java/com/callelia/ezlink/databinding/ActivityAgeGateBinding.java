/*
 * Binds the activity_age_gate layout's date picker, included next button, prompt container and
 * header views to final fields. inflate builds the layout and hands its root to bind. bind checks
 * each required id in turn and either returns the binding or throws with the name of the first id
 * it cannot find.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityAgeGateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker dobDatePicker;

  /**
   * Nested binding built from the included next view, not the view itself.
   */
  @NonNull
  public final NextButtonBinding next;

  @NonNull
  public final LinearLayout setupPrompt;

  @NonNull
  public final TextView voiceControlTitle;

  @NonNull
  public final ImageView voiceHeader;

  /**
   * Private, so every instance comes through bind with all five views already resolved.
   */
  private ActivityAgeGateBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker dobDatePicker, @NonNull NextButtonBinding next,
      @NonNull LinearLayout setupPrompt, @NonNull TextView voiceControlTitle,
      @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.dobDatePicker = dobDatePicker;
    this.next = next;
    this.setupPrompt = setupPrompt;
    this.voiceControlTitle = voiceControlTitle;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeGateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done below, so bind works on the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_age_gate, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeGateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If both dobDatePicker and next are absent, only dobDatePicker
      // is reported.
      id = R.id.dobDatePicker;
      DatePicker dobDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dobDatePicker == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // Runs only once next is known to be non-null.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

      id = R.id.setup_prompt;
      LinearLayout setupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (setupPrompt == null) {
        break missingId;
      }

      id = R.id.voice_control_title;
      TextView voiceControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceControlTitle == null) {
        break missingId;
      }

      id = R.id.voice_header;
      ImageView voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ActivityAgeGateBinding((RelativeLayout) rootView, dobDatePicker, binding_next,
          setupPrompt, voiceControlTitle, voiceHeader);
    }
    // Replaces the raw integer with the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
