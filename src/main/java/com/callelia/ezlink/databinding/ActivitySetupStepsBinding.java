/*
 * Binds the setup steps layout. inflate loads activity_setup_steps, and bind resolves twelve
 * required child views, one of them the root of an included next button, which is wrapped in a
 * NextButtonBinding. Lookups stop at the first missing id. That id is turned into its resource
 * name for the NullPointerException message. Only a complete set of views reaches the private
 * constructor, so every public field of a returned binding is non-null and tied to the
 * RelativeLayout returned by getRoot.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySetupStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activateContainer;

  /**
   * A nested binding for the included button layout, built from the view under R.id.next.
   */
  @NonNull
  public final NextButtonBinding next;

  @NonNull
  public final LinearLayout pairingContainer;

  /**
   * A ProgressBar under pairing_spinner. The pairing-success layout uses a separate progressBar id
   * instead.
   */
  @NonNull
  public final ProgressBar pairingSpinner;

  @NonNull
  public final TextView pairingStepLabel;

  @NonNull
  public final ImageView pairingSuccessfulCheckmark;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final TextView process;

  /**
   * A LinearLayout in this layout, whereas the pairing-success binding types processContainer as a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout processContainer;

  @NonNull
  public final LinearLayout setupHeader;

  /**
   * A TextView here, unlike the LinearLayout that the pairing-success binding holds under the same
   * id.
   */
  @NonNull
  public final TextView setupPrompt;

  @NonNull
  public final ImageView voiceHeader;

  private ActivitySetupStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activateContainer, @NonNull NextButtonBinding next,
      @NonNull LinearLayout pairingContainer, @NonNull ProgressBar pairingSpinner,
      @NonNull TextView pairingStepLabel, @NonNull ImageView pairingSuccessfulCheckmark,
      @NonNull LinearLayout parentContainer, @NonNull TextView process,
      @NonNull LinearLayout processContainer, @NonNull LinearLayout setupHeader,
      @NonNull TextView setupPrompt, @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.activateContainer = activateContainer;
    this.next = next;
    this.pairingContainer = pairingContainer;
    this.pairingSpinner = pairingSpinner;
    this.pairingStepLabel = pairingStepLabel;
    this.pairingSuccessfulCheckmark = pairingSuccessfulCheckmark;
    this.parentContainer = parentContainer;
    this.process = process;
    this.processContainer = processContainer;
    this.setupHeader = setupHeader;
    this.setupPrompt = setupPrompt;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the inflated layout that
    // bind must search. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setup_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupStepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id attempted. Breaking out of this block on a null lookup sends control to
    // the throw with that id, skipping the constructor.
    missingId: {
      id = R.id.activate_container;
      LinearLayout activateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateContainer == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // Created as soon as its root is found; if a later lookup fails, this object is dropped.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

      id = R.id.pairing_container;
      LinearLayout pairingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pairingContainer == null) {
        break missingId;
      }

      id = R.id.pairing_spinner;
      ProgressBar pairingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pairingSpinner == null) {
        break missingId;
      }

      id = R.id.pairing_step_label;
      TextView pairingStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (pairingStepLabel == null) {
        break missingId;
      }

      id = R.id.pairing_successful_checkmark;
      ImageView pairingSuccessfulCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (pairingSuccessfulCheckmark == null) {
        break missingId;
      }

      id = R.id.parent_container;
      LinearLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.process;
      // The field is named process, but its type is TextView and not a container;
      // process_container below is the container.
      TextView process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = R.id.process_container;
      LinearLayout processContainer = ViewBindings.findChildViewById(rootView, id);
      if (processContainer == null) {
        break missingId;
      }

      id = R.id.setup_header;
      LinearLayout setupHeader = ViewBindings.findChildViewById(rootView, id);
      if (setupHeader == null) {
        break missingId;
      }

      id = R.id.setup_prompt;
      TextView setupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (setupPrompt == null) {
        break missingId;
      }

      id = R.id.voice_header;
      ImageView voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivitySetupStepsBinding((RelativeLayout) rootView, activateContainer, binding_next,
          pairingContainer, pairingSpinner, pairingStepLabel, pairingSuccessfulCheckmark,
          parentContainer, process, processContainer, setupHeader, setupPrompt, voiceHeader);
    }
    // For example, if setup_header is the first absent view, the message is "Missing required view
    // with ID: com.callelia.ezlink:id/setup_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
