/*
 * Binds the ten required views of the activity_consent_verified layout, including an included next
 * button, to public final fields. inflate builds the layout from its resource and passes the root
 * to bind, which can also be used on a view that is already inflated. bind resolves the ids in a
 * fixed order, wraps the next view in its own nested binding, and throws on the first id it cannot
 * find.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityConsentVerifiedBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts its argument; a root of another type fails that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activateContainer;

  @NonNull
  public final TextView confirmed;

  /**
   * The nested binding for the included next layout, not the raw view.
   */
  @NonNull
  public final NextButtonBinding next;

  @NonNull
  public final LinearLayout pairingContainer;

  /**
   * Bound as a plain View, like parentalDivider, so no widget-specific methods are available on it
   * without a cast.
   */
  @NonNull
  public final View pairingDivider;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final View parentalDivider;

  /**
   * A RelativeLayout container found under the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout processContainer;

  @NonNull
  public final TextView setupPrompt;

  @NonNull
  public final ImageView voiceHeader;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityConsentVerifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activateContainer, @NonNull TextView confirmed,
      @NonNull NextButtonBinding next, @NonNull LinearLayout pairingContainer,
      @NonNull View pairingDivider, @NonNull LinearLayout parentContainer,
      @NonNull View parentalDivider, @NonNull RelativeLayout processContainer,
      @NonNull TextView setupPrompt, @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.activateContainer = activateContainer;
    this.confirmed = confirmed;
    this.next = next;
    this.pairingContainer = pairingContainer;
    this.pairingDivider = pairingDivider;
    this.parentContainer = parentContainer;
    this.parentalDivider = parentalDivider;
    this.processContainer = processContainer;
    this.setupPrompt = setupPrompt;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached, and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached separately, so bind receives the
    // inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_consent_verified, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If activate_container is present but confirmed is missing, the block exits with id holding
      // R.id.confirmed. Later ids are never checked.
      id = R.id.activate_container;
      LinearLayout activateContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateContainer == null) {
        break missingId;
      }

      id = R.id.confirmed;
      TextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // Runs only after next is non-null; the nested binding from NextButtonBinding.bind is what
      // gets stored.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

      id = R.id.pairing_container;
      LinearLayout pairingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pairingContainer == null) {
        break missingId;
      }

      id = R.id.pairing_divider;
      View pairingDivider = ViewBindings.findChildViewById(rootView, id);
      if (pairingDivider == null) {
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

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityConsentVerifiedBinding((RelativeLayout) rootView, activateContainer,
          confirmed, binding_next, pairingContainer, pairingDivider, parentContainer,
          parentalDivider, processContainer, setupPrompt, voiceHeader);
    }
    // Builds the message from the resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
