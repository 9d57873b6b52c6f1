/*
 * Shows selectable playlists as checkable white rows. The check follows each item's isSelected
 * flag, and the text shows the playlist's name. A disabled playlist is drawn as a red row one
 * pixel high, so it is kept in the list but hardly visible. Disabled and enabled rows use separate
 * view types, so a shrunken row is never recycled for an enabled playlist.
 */
package com.callelia.ezlink.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.callelia.ezlink.model.SelectablePlaylist;

import java.util.ArrayList;

class PlaylistArrayAdapter extends ArrayAdapter<SelectablePlaylist> {

    PlaylistSelectionActivity playlistSelectionActivity;

    public PlaylistArrayAdapter(PlaylistSelectionActivity playlistSelectionActivity, int textViewResourceId, ArrayList<SelectablePlaylist> objects) {
        super(playlistSelectionActivity, textViewResourceId, objects);
        this.playlistSelectionActivity = playlistSelectionActivity;
    }

    @Override public boolean hasStableIds() { return true; }
    /**
     * The id is the hash of the playlist's file title, so it stays the same when the list is
     * refreshed.
     */
    @Override public long getItemId(int position) { return getItem(position).playlist.fileTitle.hashCode(); }

    @Override
    public int getItemViewType(int position) {
        // Type 1 keeps disabled rows in their own recycling pool. The one-pixel height set below
        // is never reset, so reusing such a row for an enabled playlist would hide it.
        return getItem(position).isDisabled ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Count of different layouts
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectablePlaylist selectablePlaylist = getItem(position);
        // The cast works only because the layout given to the constructor has a CheckedTextView as
        // its root.
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        if(view != null) {
            view.setChecked(selectablePlaylist.isSelected);
            view.setTextColor(Color.WHITE);
            view.setText(selectablePlaylist.playlist.name);
            // The background is reset to transparent on every bind, and disabled rows then turn it
            // red.
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        if(selectablePlaylist.isDisabled) {
            view.setBackgroundColor(Color.RED);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = 1;
            view.setLayoutParams(params);
        }
        return view;
    }
}
