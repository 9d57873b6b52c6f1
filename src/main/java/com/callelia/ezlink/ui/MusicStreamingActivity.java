/*
 * Lists the streaming services the user can pick for the selected accessory, saves the picked one
 * for the accessory's model, and moves on to a screen chosen by the model's generation. The list
 * is built only after the Bluetooth service binds. It holds each service that supports the
 * category for the accessory's kind (STORY for a storyteller, MUSIC otherwise) and whose age range
 * contains the user's age saved for the model. The next button is enabled only once a service is
 * saved, either earlier or by tapping a row. A timer started in onStart scrolls the list to the
 * saved service.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDKind;
import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.model.MusicStreamingService;
import com.callelia.ezlink.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MusicStreamingActivity extends BaseActivity {

    public static final String TAG = "MusicStreamingActivity";

    @BindView(R.id.music_listView) ListView listView;
    @BindView(R.id.next) ImageButton nextButton;

    /**
     * Stays null until onServiceBound builds it; the scroll task in onStart tests for null to tell
     * whether the list exists yet.
     */
    ArrayList<MusicStreamingService> musicStreamingServices;
    MusicStreamingServiceArrayAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_music_streaming;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // scroll to the saved service once the list is shown
        Timer t = new Timer();
        // Runs once, 500 ms after start, on the main thread. Services are enum constants, so ==
        // finds the saved one. Nothing happens when no service is saved, or before onServiceBound
        // has filled the list, which it never does without a selected accessory.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if(musicStreamingServices == null) return;
                    KDModel model = bluetoothLeService.selectedAccessory.model;
                    MusicStreamingService musicStreamingService = MusicStreamingService.getSaved(getApplicationContext(), model);
                    if(musicStreamingService == null) return;

                    for(int i=0; i < musicStreamingServices.size(); i++) {
                        MusicStreamingService iterService = musicStreamingServices.get(i);
                        if(iterService == musicStreamingService) {
                            listView.smoothScrollToPosition(i);
                            return;
                        }
                    }
                });
            }
        }, 500);
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();

        // With no selected accessory the method returns here, so no adapter or click listeners are
        // set and the list stays null.
        if(bluetoothLeService.selectedAccessory == null) return;
        KDModel model = bluetoothLeService.selectedAccessory.model;

        musicStreamingServices = new ArrayList<>();
        // A null age leaves the list empty, but the adapter and the next button are still set up
        // below.
        Integer age = model.getUserAge(getApplicationContext());
        if(age != null) {
            MusicStreamingService.Category category = bluetoothLeService.selectedAccessory.model.kind == KDKind.STORYTELLER ? MusicStreamingService.Category.STORY : MusicStreamingService.Category.MUSIC;
            for (MusicStreamingService service : MusicStreamingService.values()) {
                // The break after the first matching category adds a service at most once. The age
                // bounds are inclusive: with minAge 5 and maxAge 12, a user aged 12 is listed and
                // a user aged 13 is not.
                for (MusicStreamingService.Category cat : service.getSupportedCategories()) {
                    if(cat == category) {
                        if (service.minAge <= age && age <= service.maxAge ) {
                            musicStreamingServices.add(service);
                        }
                        break;
                    }
                }
            }
        }


        // Enabled only when a service is already saved for this model; otherwise the button is
        // disabled and drawn at half opacity until a row is tapped.
        Boolean selectedAtLeastOne = MusicStreamingService.getSaved(this, model) != null;
        nextButton.setAlpha(selectedAtLeastOne ? 1.0f : 0.5f);
        nextButton.setEnabled(selectedAtLeastOne);
        nextButton.setOnClickListener(view -> {
            Intent intent = null;
            // GEN1 models go straight to confirmation, and GEN2 models first pick playlists.
            // finish() drops this screen, so pressing back on the next screen does not return
            // here.
            switch (bluetoothLeService.selectedAccessory.model.gen) {
                case GEN1: intent = new Intent(getApplicationContext(), ConfirmationActivity.class); break;
                case GEN2: intent = new Intent(getApplicationContext(), PlaylistSelectionActivity.class); break;
            }
            startActivity(intent);
            finish();
        });

        // The adapter gets the model so each row can check whether it is the service saved for
        // that model.
        adapter = new MusicStreamingServiceArrayAdapter(this, android.R.layout.simple_list_item_checked, musicStreamingServices, model);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                MusicStreamingService musicStreamingService = (MusicStreamingService) adapterView.getItemAtPosition(position);
                // The choice is saved first, so the refresh that follows redraws every row against
                // the new saved service and the checkmark moves to the tapped row.
                MusicStreamingService.setSaved(adapterView.getContext(), musicStreamingService, bluetoothLeService.selectedAccessory.model);
                adapter.notifyDataSetChanged();

                Log.d(getLocalClassName(), musicStreamingService.toString());

                // Any tap saves a service, so the next button can be enabled without checking
                // again.
                nextButton.setAlpha(1.0f);
                nextButton.setEnabled(true);
            }
        });
    }
}
