/*
 * Binds one device setup row: a RelativeLayout root with name and model text views, plus a button
 * group that holds a setup button, a delete button and a progress spinner. Both inflate methods
 * inflate the row layout and pass its root to bind. bind resolves each child in a fixed order and
 * builds the binding only when all of them are present. The row view is both the root and the
 * deviceSetupRow field. A missing child raises a NullPointerException whose message carries the
 * resource name of the first id not found.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class DeviceSetupRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteConnectedDeviceButton;

  @NonNull
  public final LinearLayout deviceButtonsGroup;

  /**
   * Holds the root view. bind fills it by a cast, not a lookup, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout deviceSetupRow;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageButton setupConnectedDeviceButton;

  @NonNull
  public final ProgressBar setupConnectedDeviceSpinner;

  private DeviceSetupRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deleteConnectedDeviceButton,
      @NonNull LinearLayout deviceButtonsGroup, @NonNull RelativeLayout deviceSetupRow,
      @NonNull TextView modelTextView, @NonNull TextView nameTextView,
      @NonNull ImageButton setupConnectedDeviceButton,
      @NonNull ProgressBar setupConnectedDeviceSpinner) {
    this.rootView = rootView;
    this.deleteConnectedDeviceButton = deleteConnectedDeviceButton;
    this.deviceButtonsGroup = deviceButtonsGroup;
    this.deviceSetupRow = deviceSetupRow;
    this.modelTextView = modelTextView;
    this.nameTextView = nameTextView;
    this.setupConnectedDeviceButton = setupConnectedDeviceButton;
    this.setupConnectedDeviceSpinner = setupConnectedDeviceSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSetupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no container, so it gets no layout params from a parent and is not
    // attached; the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSetupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row's own root. With true, the call would
    // return parent instead.
    View root = inflater.inflate(R.layout.device_setup_row, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSetupRowBinding bind(@NonNull View rootView) {
    int id;
    // Example: if model_text_view is missing, the delete button and button group are found, the
    // root is cast, and then the block is left with id set to model_text_view. The three later
    // lookups never run.
    missingId: {
      id = R.id.delete_connected_device_button;
      ImageButton deleteConnectedDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteConnectedDeviceButton == null) {
        break missingId;
      }

      id = R.id.device_buttons_group;
      LinearLayout deviceButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (deviceButtonsGroup == null) {
        break missingId;
      }

      // The row id names the root view itself, so the root is cast instead of being searched for
      // among its children.
      RelativeLayout deviceSetupRow = (RelativeLayout) rootView;

      id = R.id.model_text_view;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.setup_connected_device_button;
      ImageButton setupConnectedDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (setupConnectedDeviceButton == null) {
        break missingId;
      }

      id = R.id.setup_connected_device_spinner;
      ProgressBar setupConnectedDeviceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (setupConnectedDeviceSpinner == null) {
        break missingId;
      }

      // Reached only after all six child lookups returned a view.
      return new DeviceSetupRowBinding((RelativeLayout) rootView, deleteConnectedDeviceButton,
          deviceButtonsGroup, deviceSetupRow, modelTextView, nameTextView,
          setupConnectedDeviceButton, setupConnectedDeviceSpinner);
    }
    // Converts the failing id into its resource name, so the exception shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
