/*
 * Wraps the home screen layout in one object whose public fields point at nine required child
 * views. The flow is inflate, which loads activity_home, then bind, which looks up each view by id
 * and builds the binding. Only bind calls the private constructor, so every instance holds
 * non-null references for all nine fields. A layout that lacks one of the views fails inside bind,
 * not later when a caller touches the field. getRoot returns the RelativeLayout that a caller
 * would pass to setContentView.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView accessoriesListView;

  @NonNull
  public final LinearLayout connectedDevicesGroup;

  @NonNull
  public final TextView connectedDevicesPrompt;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final ImageButton privioButton;

  @NonNull
  public final ImageButton setupNewDeviceButton;

  @NonNull
  public final LinearLayout voiceHeader;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView accessoriesListView, @NonNull LinearLayout connectedDevicesGroup,
      @NonNull TextView connectedDevicesPrompt, @NonNull TextView instructions,
      @NonNull RelativeLayout mainContainer, @NonNull Button privacyPolicyButton,
      @NonNull ImageButton privioButton, @NonNull ImageButton setupNewDeviceButton,
      @NonNull LinearLayout voiceHeader) {
    this.rootView = rootView;
    this.accessoriesListView = accessoriesListView;
    this.connectedDevicesGroup = connectedDevicesGroup;
    this.connectedDevicesPrompt = connectedDevicesPrompt;
    this.instructions = instructions;
    this.mainContainer = mainContainer;
    this.privacyPolicyButton = privacyPolicyButton;
    this.privioButton = privioButton;
    this.setupNewDeviceButton = setupNewDeviceButton;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    // Use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. This keeps
    // root pointing at the inflated layout: with attach set to true the inflater returns the
    // parent, and bind would search the wrong tree. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. When a lookup returns null, break skips the return and
    // falls through to the throw, which reports that id.
    missingId: {
      id = R.id.accessories_listView;
      // Lookups run in this fixed order, so if several views are missing only the first one in
      // this sequence is reported.
      ListView accessoriesListView = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesListView == null) {
        break missingId;
      }

      id = R.id.connected_devices_group;
      LinearLayout connectedDevicesGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevicesGroup == null) {
        break missingId;
      }

      id = R.id.connected_devices_prompt;
      TextView connectedDevicesPrompt = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevicesPrompt == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.privioButton;
      ImageButton privioButton = ViewBindings.findChildViewById(rootView, id);
      if (privioButton == null) {
        break missingId;
      }

      id = R.id.setup_new_device_button;
      ImageButton setupNewDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (setupNewDeviceButton == null) {
        break missingId;
      }

      id = R.id.voice_header;
      LinearLayout voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout. Any other root
      // type fails here with a ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, accessoriesListView,
          connectedDevicesGroup, connectedDevicesPrompt, instructions, mainContainer,
          privacyPolicyButton, privioButton, setupNewDeviceButton, voiceHeader);
    }
    // getResourceName gives the fully qualified name. For example, a missing voice_header yields
    // "Missing required view with ID: com.callelia.ezlink:id/voice_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
