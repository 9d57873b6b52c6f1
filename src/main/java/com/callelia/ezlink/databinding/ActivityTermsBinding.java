/*
 * Gives typed, non-null handles to the views of the terms layout: an agree and a cancel image
 * button, the containers around them and two text views, all under a RelativeLayout root. Callers
 * either use one of the two inflate methods, both of which end in bind, or pass a root they have
 * already inflated straight to bind. bind checks every required view before it builds the object,
 * so a returned instance has no null field. A missing view shows up as a NullPointerException that
 * names its resource.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the given root to RelativeLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton agree;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final RelativeLayout choices;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView tocPrompt;

  private ActivityTermsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton agree,
      @NonNull LinearLayout buttonContainer, @NonNull ImageButton cancel,
      @NonNull RelativeLayout choices, @NonNull TextView consentText,
      @NonNull TextView tocPrompt) {
    this.rootView = rootView;
    this.agree = agree;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.choices = choices;
    this.consentText = consentText;
    this.tocPrompt = tocPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout attributes of the root are not turned into layout params, and
    // the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and that is the view bind needs. The parent only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException, so
      // a parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before it searches, and the first null leaves the block.
    // If both cancel and choices are absent, only cancel is reported, because choices is never
    // looked up.
    missingId: {
      id = R.id.agree;
      ImageButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choices;
      RelativeLayout choices = ViewBindings.findChildViewById(rootView, id);
      if (choices == null) {
        break missingId;
      }

      id = R.id.consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.toc_prompt;
      TextView tocPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tocPrompt == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityTermsBinding((RelativeLayout) rootView, agree, buttonContainer, cancel,
          choices, consentText, tocPrompt);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
