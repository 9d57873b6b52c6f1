/*
 * Binds the enable-Bluetooth layout: text views, an example RelativeLayout, a settings Button and
 * two plain View dividers, all under a RelativeLayout root. Inflation goes through one of the two
 * inflate methods into bind, or a caller binds a root it already has. bind resolves eight children
 * in a set order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class FragmentEnableBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bluetooth;

  @NonNull
  public final TextView bluetoothDevicePrompt;

  @NonNull
  public final RelativeLayout bluetoothExample;

  @NonNull
  public final TextView bluetoothText;

  /**
   * Typed as a plain View, so any view class at pairing_divider is accepted; bind only checks that
   * it is there.
   */
  @NonNull
  public final View pairingDivider;

  @NonNull
  public final TextView pairingRequestText;

  /**
   * An android.widget.Button, unlike the image buttons in the other layouts here. The view at
   * settings_button must be a Button or one of its subclasses.
   */
  @NonNull
  public final Button settingsButton;

  @NonNull
  public final View settingsDivider;

  private FragmentEnableBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bluetooth, @NonNull TextView bluetoothDevicePrompt,
      @NonNull RelativeLayout bluetoothExample, @NonNull TextView bluetoothText,
      @NonNull View pairingDivider, @NonNull TextView pairingRequestText,
      @NonNull Button settingsButton, @NonNull View settingsDivider) {
    this.rootView = rootView;
    this.bluetooth = bluetooth;
    this.bluetoothDevicePrompt = bluetoothDevicePrompt;
    this.bluetoothExample = bluetoothExample;
    this.bluetoothText = bluetoothText;
    this.pairingDivider = pairingDivider;
    this.pairingRequestText = pairingRequestText;
    this.settingsButton = settingsButton;
    this.settingsDivider = settingsDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root and not parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_enable_bluetooth, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress. If bluetooth_example is missing, the block exits with
    // that id after two successful lookups, and the five remaining views are never searched.
    missingId: {
      id = R.id.bluetooth;
      TextView bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.bluetooth_device_prompt;
      TextView bluetoothDevicePrompt = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevicePrompt == null) {
        break missingId;
      }

      id = R.id.bluetooth_example;
      RelativeLayout bluetoothExample = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothExample == null) {
        break missingId;
      }

      id = R.id.bluetooth_text;
      TextView bluetoothText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothText == null) {
        break missingId;
      }

      id = R.id.pairing_divider;
      // The lookup returns a plain View, so no class cast can fail for this divider.
      View pairingDivider = ViewBindings.findChildViewById(rootView, id);
      if (pairingDivider == null) {
        break missingId;
      }

      id = R.id.pairing_request_text;
      TextView pairingRequestText = ViewBindings.findChildViewById(rootView, id);
      if (pairingRequestText == null) {
        break missingId;
      }

      id = R.id.settings_button;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_divider;
      View settingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsDivider == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root must still be a RelativeLayout
      // for the cast to succeed.
      return new FragmentEnableBluetoothBinding((RelativeLayout) rootView, bluetooth,
          bluetoothDevicePrompt, bluetoothExample, bluetoothText, pairingDivider,
          pairingRequestText, settingsButton, settingsDivider);
    }
    // Reads the resource name of the id that caused the exit and uses it as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
