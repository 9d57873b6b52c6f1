/*
 * Binds the eighteen required views of the activity_confirmation layout to public final fields so
 * that an activity can use them without repeated id lookups. inflate creates the layout from its
 * resource and passes the root to bind, which can also be called directly on a root that is
 * already inflated. bind resolves the ids in the order written, which is alphabetical by id, and
 * throws on the first id that is missing. Unlike bindings that include a next button, every field
 * here is a plain view and there is no nested binding.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityConfirmationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it is given; any other root type fails that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four dividers are bound as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View confirmDivider1;

  @NonNull
  public final View confirmDivider2;

  @NonNull
  public final View confirmDivider3;

  @NonNull
  public final View confirmDivider4;

  @NonNull
  public final TextView confirmed;

  /**
   * A RelativeLayout inside the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final TextView longPressInstructions;

  @NonNull
  public final LinearLayout longPressLayout;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView playlistSelectInstructions;

  @NonNull
  public final LinearLayout playlistSelectLayout;

  /**
   * The header container is a LinearLayout, while setupPrompt below is a TextView.
   */
  @NonNull
  public final LinearLayout setupHeader;

  /**
   * Here setup_prompt is a TextView, whereas the age gate binding treats the same id as a
   * LinearLayout. Each binding only fits its own layout.
   */
  @NonNull
  public final TextView setupPrompt;

  @NonNull
  public final TextView singlePressInstructions;

  @NonNull
  public final LinearLayout singlePressLayout;

  @NonNull
  public final ImageView voiceHeader;

  /**
   * Private, so bind is the sole factory and every field has passed its null check before
   * construction.
   */
  private ActivityConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull View confirmDivider1, @NonNull View confirmDivider2, @NonNull View confirmDivider3,
      @NonNull View confirmDivider4, @NonNull TextView confirmed, @NonNull RelativeLayout header,
      @NonNull TextView help, @NonNull ImageButton home, @NonNull TextView longPressInstructions,
      @NonNull LinearLayout longPressLayout, @NonNull TextView noteLabel,
      @NonNull TextView playlistSelectInstructions, @NonNull LinearLayout playlistSelectLayout,
      @NonNull LinearLayout setupHeader, @NonNull TextView setupPrompt,
      @NonNull TextView singlePressInstructions, @NonNull LinearLayout singlePressLayout,
      @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.confirmDivider1 = confirmDivider1;
    this.confirmDivider2 = confirmDivider2;
    this.confirmDivider3 = confirmDivider3;
    this.confirmDivider4 = confirmDivider4;
    this.confirmed = confirmed;
    this.header = header;
    this.help = help;
    this.home = home;
    this.longPressInstructions = longPressInstructions;
    this.longPressLayout = longPressLayout;
    this.noteLabel = noteLabel;
    this.playlistSelectInstructions = playlistSelectInstructions;
    this.playlistSelectLayout = playlistSelectLayout;
    this.setupHeader = setupHeader;
    this.setupPrompt = setupPrompt;
    this.singlePressInstructions = singlePressInstructions;
    this.singlePressLayout = singlePressLayout;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance each time, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If the inflater attached the view, it would return
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With all four dividers present but confirmed absent, the break happens at the confirmed
      // check, with id equal to R.id.confirmed.
      id = R.id.confirm_divider1;
      View confirmDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider1 == null) {
        break missingId;
      }

      id = R.id.confirm_divider2;
      View confirmDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider2 == null) {
        break missingId;
      }

      id = R.id.confirm_divider3;
      View confirmDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider3 == null) {
        break missingId;
      }

      id = R.id.confirm_divider4;
      View confirmDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider4 == null) {
        break missingId;
      }

      id = R.id.confirmed;
      TextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      id = R.id.header;
      // Found by id under rootView, so this nested RelativeLayout is bound separately from the
      // root.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.long_press_instructions;
      TextView longPressInstructions = ViewBindings.findChildViewById(rootView, id);
      if (longPressInstructions == null) {
        break missingId;
      }

      id = R.id.long_press_layout;
      LinearLayout longPressLayout = ViewBindings.findChildViewById(rootView, id);
      if (longPressLayout == null) {
        break missingId;
      }

      id = R.id.note_label;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.playlist_select_instructions;
      TextView playlistSelectInstructions = ViewBindings.findChildViewById(rootView, id);
      if (playlistSelectInstructions == null) {
        break missingId;
      }

      id = R.id.playlist_select_layout;
      LinearLayout playlistSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistSelectLayout == null) {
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

      id = R.id.single_press_instructions;
      TextView singlePressInstructions = ViewBindings.findChildViewById(rootView, id);
      if (singlePressInstructions == null) {
        break missingId;
      }

      id = R.id.single_press_layout;
      LinearLayout singlePressLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePressLayout == null) {
        break missingId;
      }

      id = R.id.voice_header;
      ImageView voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityConfirmationBinding((RelativeLayout) rootView, confirmDivider1,
          confirmDivider2, confirmDivider3, confirmDivider4, confirmed, header, help, home,
          longPressInstructions, longPressLayout, noteLabel, playlistSelectInstructions,
          playlistSelectLayout, setupHeader, setupPrompt, singlePressInstructions,
          singlePressLayout, voiceHeader);
    }
    // Converts the id to its resource name for the message. Lookups after the failing one are
    // never run, so only that single missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
