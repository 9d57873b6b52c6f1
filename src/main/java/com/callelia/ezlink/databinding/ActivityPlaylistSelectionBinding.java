/*
 * Binds the playlist selection screen. inflate loads activity_playlist_selection, and bind finds
 * four plain views plus the included next button in a fixed order. The first missing id ends the
 * search with a NullPointerException that names it. The result keeps the ConstraintLayout root
 * alongside public final fields, so callers reach the list and prompt views without their own
 * lookups.
 */
package com.callelia.ezlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callelia.ezlink.R;

public final class ActivityPlaylistSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmed;

  /**
   * A nested binding for the included button layout, wrapping the view found under R.id.next.
   */
  @NonNull
  public final NextButtonBinding next;

  /**
   * A ListView, as in the music screen, but under the separate id playlist_listView.
   */
  @NonNull
  public final ListView playlistListView;

  @NonNull
  public final TextView setupPrompt;

  @NonNull
  public final ImageView voiceHeader;

  private ActivityPlaylistSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmed, @NonNull NextButtonBinding next,
      @NonNull ListView playlistListView, @NonNull TextView setupPrompt,
      @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.confirmed = confirmed;
    this.next = next;
    this.playlistListView = playlistListView;
    this.setupPrompt = setupPrompt;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the inflated layout rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_playlist_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the throw, and id still names the view that
    // was not found.
    missingId: {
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
      // Built right after its root is found; later failures discard it unused.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

      id = R.id.playlist_listView;
      ListView playlistListView = ViewBindings.findChildViewById(rootView, id);
      if (playlistListView == null) {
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

      // A ClassCastException results here if the layout's top element is not a ConstraintLayout.
      return new ActivityPlaylistSelectionBinding((ConstraintLayout) rootView, confirmed,
          binding_next, playlistListView, setupPrompt, voiceHeader);
    }
    // For example, a missing playlist_listView gives "Missing required view with ID:
    // com.callelia.ezlink:id/playlist_listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
