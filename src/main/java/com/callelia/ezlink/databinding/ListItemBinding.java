/*
 * Binds the views of the list_item layout to typed fields, so callers reach its three buttons,
 * image, layouts and four text views without looking each one up. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent only when asked, and pass the root to
 * bind. bind can also be called on a view inflated elsewhere: it finds every required child by id
 * and builds the holder. The root must be a LinearLayout. A missing child stops binding with an
 * exception naming that child's resource id.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

/**
 * Holds the root and twelve child views, each final and set once by the constructor, so a built
 * instance never has a null view.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOff;

  @NonNull
  public final Button buttonOn;

  @NonNull
  public final Button buttonSwitch;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final RelativeLayout relativeLayoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOff,
      @NonNull Button buttonOn, @NonNull Button buttonSwitch, @NonNull ImageView imageViewLeft,
      @NonNull LinearLayout linearLayoutFooter, @NonNull LinearLayout linearLayoutTitle,
      @NonNull RelativeLayout relativeLayoutContent, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull TextView textViewDescription, @NonNull TextView textViewDetails,
      @NonNull TextView textViewHeader, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOff = buttonOff;
    this.buttonOn = buttonOn;
    this.buttonSwitch = buttonSwitch;
    this.imageViewLeft = imageViewLeft;
    this.linearLayoutFooter = linearLayoutFooter;
    this.linearLayoutTitle = linearLayoutTitle;
    this.relativeLayoutContent = relativeLayoutContent;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textViewDescription = textViewDescription;
    this.textViewDetails = textViewDetails;
    this.textViewHeader = textViewHeader;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the inflater has no container to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When attachToParent is set, the root is then added by hand, and bind still gets the
    // layout root.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and only the first missing one is reported. For
   * example, if buttonOff is found but buttonOn is not, id holds R.id.buttonOn when the block is
   * left, and the message names buttonOn.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.buttonOff;
      Button buttonOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.buttonOn;
      Button buttonOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOn == null) {
        break missingId;
      }

      id = R.id.buttonSwitch;
      Button buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.imageViewLeft;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContent;
      RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all children were found.
      return new ListItemBinding((LinearLayout) rootView, buttonOff, buttonOn, buttonSwitch,
          imageViewLeft, linearLayoutFooter, linearLayoutTitle, relativeLayoutContent,
          relativeLayoutHeader, textViewDescription, textViewDetails, textViewHeader,
          textViewTitle);
    }
    // Turns the numeric id into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
