/*
 * Shows the final setup instructions for the accessory the Bluetooth service has selected. Once
 * the service is bound, onServiceBound looks up the streaming service saved for that accessory's
 * model. It hides the sections that do not apply to the model's generation and fills the
 * {{stream}} and {{brand}} placeholders in four instruction texts. The texts are read from the
 * text views and written back to them, so after the first full pass the views hold the filled-in
 * wording. The home button leads back to HomeActivity.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;
import com.callelia.ezlink.model.KDGeneration;
import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.model.MusicStreamingService;
import com.callelia.ezlink.ui.base.BaseActivity;

public class ConfirmationActivity extends BaseActivity {

    public static final String TAG = ConfirmationActivity.class.getSimpleName();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the button is present, a tap goes up to HomeActivity. FLAG_ACTIVITY_CLEAR_TOP
        // brings an existing Home instance forward and closes the activities above it, rather than
        // stacking a new one.
        if(homeButton != null) {
            homeButton.setOnClickListener(view -> {
                Intent upIntent = new Intent(getBaseContext(), HomeActivity.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                navigateUpTo(upIntent);
            });
        }
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();

        // Without the service there is no selected accessory to describe. A short toast reports
        // this, and the texts keep their placeholders.
        if(bluetoothLeService == null) {
            Toast.makeText(this,"BluetoothLeService Not Bound", Toast.LENGTH_SHORT).show();
            return;
        }

        KDAccessory kdAccessory = bluetoothLeService.selectedAccessory;
        // With no selected accessory the screen stays as laid out and no placeholder is replaced.
        if(kdAccessory == null) {
            return;
        }

        // The streaming service is looked up by the accessory's model. If none is saved, the
        // method stops here with the texts unchanged.
        MusicStreamingService service = MusicStreamingService.getSaved(this, kdAccessory.model);
        if(service == null) {
            return;
        }

        KDModel model = kdAccessory.model;
        String brandName = kdAccessory.model.brand.name;
        String streamName = service.name;
        String primaryPlaylistName = "";
        String secondaryPlaylistName = "";

        // GEN1 hides the playlist-select section and its divider, and GEN2 hides the long-press
        // section and its divider. Any other generation hides neither.
        if(kdAccessory.model.gen == KDGeneration.GEN1){
            playlistSelectLayout.setVisibility(View.GONE);
            confirmDivider1.setVisibility(View.GONE);
        } else if(kdAccessory.model.gen == KDGeneration.GEN2){
            longPressLayout.setVisibility(View.GONE);
            confirmDivider3.setVisibility(View.GONE);
        }

        // Only GEN1 fills primaryPlaylistName and secondaryPlaylistName. For a generation other
        // than GEN1 or GEN2, brandName becomes "", so "{{brand}}" is simply removed from the
        // single-press text.
        switch (model.gen) {
            case GEN1:
                primaryPlaylistName = model.playlistPair.primary.name;
                secondaryPlaylistName = model.playlistPair.secondary.name;
                brandName = model.brand.name;
                break;
            case GEN2:
                brandName = model.brand.name;
                break;
            default:
                brandName = "";
                break;
        }

        // 1 Playlist Select Instructions
        Spannable spannable = new SpannableString( String.valueOf(playlistSelectInstructionsTextView.getText()).replace("{{stream}}",streamName));
        playlistSelectInstructionsTextView.setText(spannable);

        // 2. Single Press Instructions
        spannable = new SpannableString( String.valueOf(singlePressInstructionsTextView.getText()));
        // Brand is replaced before stream. Each replace runs over the whole string, so every
        // occurrence of a placeholder is changed, not just the first.
        spannable = new SpannableString( String.valueOf(spannable).replace("{{brand}}",brandName));
        spannable = new SpannableString( String.valueOf(spannable).replace("{{stream}}", streamName));
        singlePressInstructionsTextView.setText(spannable);

        // 3. Long Press Instructions
        spannable = new SpannableString( String.valueOf(longPressInstructionsTextView.getText()));
        // In the long-press text "{{brand}}" takes the secondary playlist name. That value is only
        // set for GEN1, and GEN2 hides this section anyway.
        spannable = new SpannableString( String.valueOf(spannable).replace("{{brand}}",secondaryPlaylistName));
        spannable = new SpannableString( String.valueOf(spannable).replace("{{stream}}", streamName));
        longPressInstructionsTextView.setText(spannable);

        // 4. Note
        spannable = new SpannableString( String.valueOf(noteTextView.getText()));
        // The note only takes the stream name, so any {{brand}} in it would stay as written.
        spannable = new SpannableString( String.valueOf(spannable).replace("{{stream}}", streamName));

        noteTextView.setText(spannable);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_confirmation;
    }

    @BindView(R.id.home)
    ImageButton homeButton;

    @BindView(R.id.playlist_select_instructions)
    TextView playlistSelectInstructionsTextView;

    @BindView(R.id.single_press_instructions)
    TextView singlePressInstructionsTextView;

    @BindView(R.id.long_press_instructions)
    TextView longPressInstructionsTextView;

    @BindView(R.id.note_label)
    TextView noteTextView;

    @BindView(R.id.confirm_divider1)
    View confirmDivider1;

    @BindView(R.id.confirm_divider2)
    View confirmDivider2;

    @BindView(R.id.confirm_divider3)
    View confirmDivider3;

    @BindView(R.id.playlist_select_layout)
    LinearLayout playlistSelectLayout;

    @BindView(R.id.single_press_layout)
    LinearLayout singlePressLayout;

    @BindView(R.id.long_press_layout)
    LinearLayout longPressLayout;

}
