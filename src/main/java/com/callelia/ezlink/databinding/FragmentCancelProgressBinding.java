/*
 * Binds a cancel confirmation layout: a RelativeLayout root that holds a CardView, two inner
 * RelativeLayout containers, four text views and yes and no image buttons. inflate creates the
 * layout and passes its root to bind. bind looks up all nine children in a fixed order and only
 * then builds the object, so no field is null. The first child that is not found ends the lookups
 * and is reported by resource name in a NullPointerException. Both containers are found by lookup
 * like the other views, not taken from the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class FragmentCancelProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelPrompt;

  /**
   * Comes from the AndroidX cardview library. The view at card_container must be a CardView, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView confirmPrompt;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageButton noButton;

  @NonNull
  public final TextView pairingRequestText;

  @NonNull
  public final TextView questionPrompt;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageButton yesButton;

  private FragmentCancelProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelPrompt, @NonNull CardView cardContainer,
      @NonNull TextView confirmPrompt, @NonNull RelativeLayout contentContainer,
      @NonNull ImageButton noButton, @NonNull TextView pairingRequestText,
      @NonNull TextView questionPrompt, @NonNull RelativeLayout rlContainer,
      @NonNull ImageButton yesButton) {
    this.rootView = rootView;
    this.cancelPrompt = cancelPrompt;
    this.cardContainer = cardContainer;
    this.confirmPrompt = confirmPrompt;
    this.contentContainer = contentContainer;
    this.noButton = noButton;
    this.pairingRequestText = pairingRequestText;
    this.questionPrompt = questionPrompt;
    this.rlContainer = rlContainer;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind requires, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_cancel_progress, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelProgressBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and leaves the block on a null result. Example: if card_container
    // and yes_button are both absent, the block exits at the second lookup, and the message names
    // card_container only.
    missingId: {
      id = R.id.cancel_prompt;
      TextView cancelPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrompt == null) {
        break missingId;
      }

      id = R.id.card_container;
      // The generic lookup casts to CardView at this assignment, so a view of another type fails
      // here and not later.
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.confirm_prompt;
      TextView confirmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrompt == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.no_button;
      ImageButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.pairing_request_text;
      TextView pairingRequestText = ViewBindings.findChildViewById(rootView, id);
      if (pairingRequestText == null) {
        break missingId;
      }

      id = R.id.question_prompt;
      TextView questionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (questionPrompt == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.yes_button;
      ImageButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root cast is the last check.
      return new FragmentCancelProgressBinding((RelativeLayout) rootView, cancelPrompt,
          cardContainer, confirmPrompt, contentContainer, noButton, pairingRequestText,
          questionPrompt, rlContainer, yesButton);
    }
    // Turns the id held at exit into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
