/*
 * Lists the selected accessory's selectable playlists once the Bluetooth service binds, and lets
 * the user toggle them. A playlist is disabled when no streaming service is saved for the model,
 * or when the saved service cannot play it in the accessory's category (STORY for a storyteller,
 * MUSIC otherwise). Disabled rows ignore taps. Each toggle is saved through the model. Deselecting
 * the model's current playlist first switches the current playlist to the previous selected one.
 * Next always goes to confirmation and closes this screen.
 */
package com.callelia.ezlink.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDKind;
import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.model.MusicStreamingService;
import com.callelia.ezlink.model.SelectablePlaylist;
import com.callelia.ezlink.ui.base.BaseActivity;

import java.util.ArrayList;

public class PlaylistSelectionActivity extends BaseActivity {

    public static final String TAG = "PlaylistSelectionActivity";

    @BindView(R.id.playlist_listView) ListView listView;
    @BindView(R.id.next) ImageButton nextButton;

    PlaylistArrayAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_playlist_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() drops this screen, so back from confirmation does not return here.
        nextButton.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ConfirmationActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();

        // With no selected accessory, no adapter or click listener is set.
        if(bluetoothLeService.selectedAccessory == null) return;

        MusicStreamingService.Category category = bluetoothLeService.selectedAccessory.model.kind == KDKind.STORYTELLER ? MusicStreamingService.Category.STORY : MusicStreamingService.Category.MUSIC;
        // A null result gives the adapter an empty list instead of null, and skips the disabling
        // pass and the save.
        ArrayList<SelectablePlaylist> selectablePlaylists = bluetoothLeService.selectedAccessory.model.getSelectablePlaylists(this);
        if(selectablePlaylists != null) {
            MusicStreamingService musicStreamingService = MusicStreamingService.getSaved(this, bluetoothLeService.selectedAccessory.model);
            for (SelectablePlaylist selectablePlaylist : selectablePlaylists) {
                // The flags are worked out again on every bind, so a change of the saved service
                // shows up here on return. With no saved service, every playlist is disabled.
                selectablePlaylist.isDisabled = !(musicStreamingService != null && musicStreamingService.canPlay(selectablePlaylist.playlist, category));
            }

            // The save runs right after the disabled flags are set and before the adapter is
            // built.
            bluetoothLeService.selectedAccessory.model.saveSelectedPlaylists(this);
        }

        adapter = new PlaylistArrayAdapter(this, android.R.layout.simple_list_item_checked, selectablePlaylists != null ? selectablePlaylists : new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                KDModel model = bluetoothLeService.selectedAccessory.model;

                SelectablePlaylist selectablePlaylist = (SelectablePlaylist) adapterView.getItemAtPosition(position);
                // Taps on disabled rows, or on a missing item, change nothing.
                if(selectablePlaylist == null || selectablePlaylist.isDisabled) return;

                // The playlists are compared by identity. When the tapped playlist is the current
                // one and is about to be deselected, the model's previous selected playlist
                // becomes the current one first.
                if(selectablePlaylist.playlist == model.getCurrentPlaylist(getApplicationContext()) && selectablePlaylist.isSelected) {
                    Context context = getApplicationContext();
                    model.setCurrentPlaylist(context, model.prevSelectedPlaylist(context));
                }

                // The selection is toggled and saved, and then the list is refreshed so its
                // checkmark follows the new isSelected.
                selectablePlaylist.isSelected = ! selectablePlaylist.isSelected;
                model.saveSelectedPlaylists(getApplicationContext());

                adapter.notifyDataSetChanged();
            }
            });
    }
}
