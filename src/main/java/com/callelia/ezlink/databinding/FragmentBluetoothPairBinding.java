/*
 * Binds the Bluetooth pairing layout: three text views and a pair and a cancel image button under
 * a RelativeLayout root. The inflate methods create the layout and pass its root to bind. bind
 * finds each of the five children by id in turn and builds the binding only when all of them are
 * found. Any absent child stops binding with a NullPointerException that names that child's
 * resource, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class FragmentBluetoothPairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bluetoothDevicePrompt;

  @NonNull
  public final TextView bluetoothText;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton pairButton;

  @NonNull
  public final TextView pairingRequestText;

  private FragmentBluetoothPairBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bluetoothDevicePrompt, @NonNull TextView bluetoothText,
      @NonNull ImageButton cancelButton, @NonNull ImageButton pairButton,
      @NonNull TextView pairingRequestText) {
    this.rootView = rootView;
    this.bluetoothDevicePrompt = bluetoothDevicePrompt;
    this.bluetoothText = bluetoothText;
    this.cancelButton = cancelButton;
    this.pairButton = pairButton;
    this.pairingRequestText = pairingRequestText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_bluetooth_pair, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothPairBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. If pair_button is missing, id still holds it when
    // the block is left, even though the three earlier lookups succeeded, and pairing_request_text
    // is never searched.
    missingId: {
      id = R.id.bluetooth_device_prompt;
      TextView bluetoothDevicePrompt = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevicePrompt == null) {
        break missingId;
      }

      id = R.id.bluetooth_text;
      TextView bluetoothText = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pair_button;
      ImageButton pairButton = ViewBindings.findChildViewById(rootView, id);
      if (pairButton == null) {
        break missingId;
      }

      id = R.id.pairing_request_text;
      TextView pairingRequestText = ViewBindings.findChildViewById(rootView, id);
      if (pairingRequestText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A non-RelativeLayout root fails
      // here with a ClassCastException.
      return new FragmentBluetoothPairBinding((RelativeLayout) rootView, bluetoothDevicePrompt,
          bluetoothText, cancelButton, pairButton, pairingRequestText);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
