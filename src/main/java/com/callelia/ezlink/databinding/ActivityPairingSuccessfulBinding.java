/*
 * Binds the pairing-success layout. bind resolves twelve required child views of
 * activity_pairing_successful, one of them the root of an included next button, and stores them in
 * public final fields next to the RelativeLayout root. The lookups run in a fixed order inside a
 * labeled block. The first null stops the search, and the stored id is turned into a resource name
 * for the NullPointerException message. inflate only decides whether the layout is attached to a
 * parent; all checking happens in bind.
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

public final class ActivityPairingSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activateContainer;

  /**
   * A nested binding for the included button layout, created from the view under R.id.next.
   */
  @NonNull
  public final NextButtonBinding next;

  @NonNull
  public final LinearLayout pairingContainer;

  /**
   * Typed as plain View, so the layout may use any widget for this divider; bind checks only that
   * it exists.
   */
  @NonNull
  public final View pairingDivider;

  @NonNull
  public final ImageView pairingSuccessfulCheckmark;

  @NonNull
  public final TextView pairingSuccessfulText;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final View parentalDivider;

  @NonNull
  public final RelativeLayout processContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Here this id refers to a LinearLayout container. In the music, playlist and setup-steps
   * bindings the same id is a TextView, so code shared across screens cannot treat the field the
   * same way.
   */
  @NonNull
  public final LinearLayout setupPrompt;

  /**
   * An ImageView in this layout, while the home binding's voiceHeader is a LinearLayout.
   */
  @NonNull
  public final ImageView voiceHeader;

  private ActivityPairingSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activateContainer, @NonNull NextButtonBinding next,
      @NonNull LinearLayout pairingContainer, @NonNull View pairingDivider,
      @NonNull ImageView pairingSuccessfulCheckmark, @NonNull TextView pairingSuccessfulText,
      @NonNull LinearLayout parentContainer, @NonNull View parentalDivider,
      @NonNull RelativeLayout processContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout setupPrompt, @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.activateContainer = activateContainer;
    this.next = next;
    this.pairingContainer = pairingContainer;
    this.pairingDivider = pairingDivider;
    this.pairingSuccessfulCheckmark = pairingSuccessfulCheckmark;
    this.pairingSuccessfulText = pairingSuccessfulText;
    this.parentContainer = parentContainer;
    this.parentalDivider = parentalDivider;
    this.processContainer = processContainer;
    this.progressBar = progressBar;
    this.setupPrompt = setupPrompt;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairingSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairingSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the inflated layout, not the
    // parent. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_pairing_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairingSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the failing id, so the
    // throw below names exactly that view.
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
      // NextButtonBinding is created immediately after its root is found. If a later lookup fails,
      // this object is discarded without being returned.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

      id = R.id.pairing_container;
      LinearLayout pairingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pairingContainer == null) {
        break missingId;
      }

      id = R.id.pairing_divider;
      // A plain View lookup accepts any view type under this id.
      View pairingDivider = ViewBindings.findChildViewById(rootView, id);
      if (pairingDivider == null) {
        break missingId;
      }

      id = R.id.pairing_successful_checkmark;
      ImageView pairingSuccessfulCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (pairingSuccessfulCheckmark == null) {
        break missingId;
      }

      id = R.id.pairing_successful_text;
      TextView pairingSuccessfulText = ViewBindings.findChildViewById(rootView, id);
      if (pairingSuccessfulText == null) {
        break missingId;
      }

      id = R.id.parent_container;
      LinearLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.parental_divider;
      View parentalDivider = ViewBindings.findChildViewById(rootView, id);
      if (parentalDivider == null) {
        break missingId;
      }

      id = R.id.process_container;
      RelativeLayout processContainer = ViewBindings.findChildViewById(rootView, id);
      if (processContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setup_prompt;
      LinearLayout setupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (setupPrompt == null) {
        break missingId;
      }

      id = R.id.voice_header;
      ImageView voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other top-level element fails here with a
      // ClassCastException.
      return new ActivityPairingSuccessfulBinding((RelativeLayout) rootView, activateContainer,
          binding_next, pairingContainer, pairingDivider, pairingSuccessfulCheckmark,
          pairingSuccessfulText, parentContainer, parentalDivider, processContainer, progressBar,
          setupPrompt, voiceHeader);
    }
    // For example, if pairing_divider and progressBar are both absent, only the first is reported:
    // "Missing required view with ID: com.callelia.ezlink:id/pairing_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
