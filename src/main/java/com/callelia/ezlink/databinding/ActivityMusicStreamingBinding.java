/*
 * Binds the music streaming screen. inflate loads activity_music_streaming, and bind resolves four
 * plain views plus the root of an included next button, stopping at the first id it cannot find.
 * The included button is wrapped in its own NextButtonBinding, so its inner views are reached
 * through the next field rather than directly. getRoot returns the ConstraintLayout at the top of
 * the layout.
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

public final class ActivityMusicStreamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmed;

  @NonNull
  public final ListView musicListView;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under R.id.next.
   */
  @NonNull
  public final NextButtonBinding next;

  @NonNull
  public final TextView setupPrompt;

  @NonNull
  public final ImageView voiceHeader;

  private ActivityMusicStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmed, @NonNull ListView musicListView, @NonNull NextButtonBinding next,
      @NonNull TextView setupPrompt, @NonNull ImageView voiceHeader) {
    this.rootView = rootView;
    this.confirmed = confirmed;
    this.musicListView = musicListView;
    this.next = next;
    this.setupPrompt = setupPrompt;
    this.voiceHeader = voiceHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is done afterwards, so bind receives the inflated
    // layout rather than the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_music_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicStreamingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirmed;
      TextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      id = R.id.music_listView;
      ListView musicListView = ViewBindings.findChildViewById(rootView, id);
      if (musicListView == null) {
        break missingId;
      }

      id = R.id.next;
      // The include's root is fetched as a plain View because its concrete type is decided by the
      // included layout.
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later view is missing, it is simply dropped along with the other locals.
      NextButtonBinding binding_next = NextButtonBinding.bind(next);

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

      // Requires a ConstraintLayout at the top of the layout; any other type throws a
      // ClassCastException.
      return new ActivityMusicStreamingBinding((ConstraintLayout) rootView, confirmed, musicListView,
          binding_next, setupPrompt, voiceHeader);
    }
    // For example, a missing music_listView produces "Missing required view with ID:
    // com.callelia.ezlink:id/music_listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
