/*
 * Shows streaming services as checkable white rows, with a check on the row for the service saved
 * for the adapter's model.
 */
package com.callelia.ezlink.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.model.MusicStreamingService;

import java.util.List;

class MusicStreamingServiceArrayAdapter extends ArrayAdapter<MusicStreamingService> {

    KDModel model;

    public MusicStreamingServiceArrayAdapter(Context context, int textViewResourceId, List<MusicStreamingService> objects, KDModel model) {
        super(context, textViewResourceId, objects);
        this.model = model;
    }

    @Override public boolean hasStableIds() { return true; }
    /**
     * The id is the hash of the service's id field, so it does not depend on the row's position.
     */
    @Override public long getItemId(int position) { return getItem(position).id.hashCode(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast works only because the layout given to the constructor has a CheckedTextView as
        // its root.
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        if(view != null) {
            MusicStreamingService musicStreamingService = getItem(position);
            view.setTextColor(Color.WHITE);

            // The saved service is read again on every bind, which lets notifyDataSetChanged move
            // the check. When nothing is saved, selected is null and equals leaves every row
            // unchecked.
            MusicStreamingService selected = MusicStreamingService.getSaved(getContext(), model);
            view.setChecked(musicStreamingService.equals(selected));
        }
        return view;
    }
}
