/*
 * Gives typed access to the views of the activity_activate layout so callers do not have to look
 * each one up by id. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from calling bind directly on a root that is already inflated. bind resolves
 * nine required views in a fixed order and either builds the binding or throws an exception naming
 * the absent id. The fields are final, so they keep pointing at the views found at bind time.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityActivateBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives; a root of any other type
   * makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton activate;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageButton deactivate;

  @NonNull
  public final TextView instructionsPrompt;

  /**
   * Holds the nested binding for the included next layout rather than a plain View.
   */
  @NonNull
  public final NextButtonBinding next;

  @NonNull
  public final TextView nextPrompt;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView voiceControlTitle;

  @NonNull
  public final ImageView voiceHeader;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityActivateBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton activate,
      @NonNull LinearLayout buttonContainer, @NonNull ImageButton deactivate,
      @NonNull TextView instructionsPrompt, @NonNull NextButtonBinding next,
      @NonNull TextView nextPrompt, @NonNull ProgressBar spinner,
      @NonNull TextView voiceControlTitle, @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.activate = activate;
    this.buttonContainer = buttonContainer;
    this.deactivate = deactivate;
    this.instructionsPrompt = instructionsPrompt;
    this.next = next;
    this.nextPrompt = nextPrompt;
    this.spinner = spinner;
    this.voiceControlTitle = voiceControlTitle;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so bind receives the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If activate is found but button_container is not, the block exits with id still equal to
      // R.id.button_container.
      id = R.id.activate;
      ImageButton activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.deactivate;
      ImageButton deactivate = ViewBindings.findChildViewById(rootView, id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.instructions_prompt;
      TextView instructionsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (instructionsPrompt == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // Runs only after next was found; the view is handed to NextButtonBinding.bind, and the
      // field stores the result.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

      id = R.id.next_prompt;
      TextView nextPrompt = ViewBindings.findChildViewById(rootView, id);
      if (nextPrompt == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      // Reached only when all nine lookups returned non-null.
      return new ActivityActivateBinding((RelativeLayout) rootView, activate, buttonContainer,
          deactivate, instructionsPrompt, binding_next, nextPrompt, spinner, voiceControlTitle,
          voiceHeader);
    }
    // Turns the integer id into its full resource name, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
