/*
 * Shows the accessories from the adapter's list as rows with a name, a model name, a setup button
 * and a delete button, and sends setup and delete taps to the HomeActivity that must be the
 * adapter's context. A setup tap on an accessory that is not ready, or is closed, only shows
 * pairing help. On any other setup tap, the row shows a spinner, the accessory becomes the
 * Bluetooth service's selected accessory, the activity's waitingForActivationStatus flag is set,
 * and the activation status is requested. A delete tap asks for confirmation and then hands the
 * accessory to the activity's deleteAcessory.
 */
package com.callelia.ezlink.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDAccessory;

import java.util.List;

/**
 * Stores KDAccessory instances that will be displayed in the ListView of HomeActivity.
 */

class KDAccessoryArrayAdapter extends ArrayAdapter<KDAccessory> {

    public KDAccessoryArrayAdapter(Context context, int textViewResourceId, List<KDAccessory> objects) {
        super(context, textViewResourceId, objects);
    }

    /**
     * Ids come from the device address's hash, so a row keeps its id across list changes, and
     * accessories of the same model have their own ids.
     */
    @Override public boolean hasStableIds() { return true; }

    /**
     * getItem(position).device must be non-null here, since the id is the hash of its address
     * string.
     */
    @Override public long getItemId(int position) {
        return getItem(position).device.getAddress().hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing old view
        View rowView = convertView;
        // Create new view if non is available
        if (rowView == null) {
            // attachToRoot is false because the ListView adds the returned row itself; attaching
            // here would add it twice.
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.device_setup_row, parent, false);
        }
        TextView nameTextView = rowView.findViewById(R.id.name_text_view);
        TextView modelTextView = rowView.findViewById(R.id.model_text_view);
        final ImageButton deleteButton = rowView.findViewById(R.id.delete_connected_device_button);
        final ImageButton setupButton = rowView.findViewById(R.id.setup_connected_device_button);
        final ProgressBar spinner = rowView.findViewById(R.id.setup_connected_device_spinner);
        // A recycled row may still show the spinner from an earlier setup tap, so every bind
        // resets both buttons to visible and the spinner to invisible.
        deleteButton.setVisibility(View.VISIBLE);
        setupButton.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.INVISIBLE);
        KDAccessory accessory = getItem(position);
        nameTextView.setText(accessory.fullName());
        modelTextView.setText(accessory.model.name);

        // The position is kept in the tag, and the listener reads the item from it at click time.
        // The listener is replaced on every bind, so the tag always matches the row's current
        // item.
        setupButton.setTag(position);
        setupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
                KDAccessory accessory = getItem(index) ;
                // This check runs on every tap, because the enabled state set below covers only
                // isClosed and not isReady. The dialog puts the accessory's model name in place of
                // $model, and the method returns without changing any state.
                if(!accessory.isReady() || accessory.isClosed()) {
                    String message = (
                            "This EZ Link Product is not connected. "+
                            "Please make sure Bluetooth is turned on and the device is paired in Bluetooth Settings.\n\n" +
                            "If you are unable to pair your EZ Link enabled device, try this: "+
                            " Close the EZ Link Setup app, and turn off your EZ Link product. " +
                            " Then, on your phone, open “Settings” and turn “Bluetooth” off, and then back on again. "+
                            " Now, power on your EZ Link enabled product and select \u201c$model\u201d from the list of available devices. "+
                            " This should pair your EZ Link product to your device. "+
                            " Now, you can open the EZ Link Setup App, and the the EZ Link Product should pair, and be ready for setup."
                    ).replace("$model", accessory.model.name);
                    new AlertDialog.Builder(setupButton.getContext())
                            .setMessage(message)
                            .setNegativeButton("OK", null)
                            .create().show();
                    return;
                }
                // Only this row's views change. The spinner stays until the row is rebound, which
                // resets it above.
                deleteButton.setVisibility(View.INVISIBLE);
                setupButton.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), accessory.model.name, Toast.LENGTH_SHORT).show();

                // The cast throws ClassCastException if the adapter was built with any context
                // other than a HomeActivity. The selected accessory and the waiting flag are set
                // before the request is sent, so whatever handles the reply can find both.
                HomeActivity homeActivity = (HomeActivity)getContext();
                homeActivity.bluetoothLeService.selectedAccessory = accessory;
                homeActivity.waitingForActivationStatus = true;
                accessory.getActivationStatus(100);
            }
        });
        // A closed accessory gets a disabled button drawn at half opacity; an open one gets an
        // enabled, fully opaque button.
        setupButton.setEnabled(!accessory.isClosed());
        setupButton.setAlpha(accessory.isClosed() ? 0.5f : 1.0f);

        deleteButton.setTag(position);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (Integer) v.getTag();
                final KDAccessory accessory = getItem(index) ;
                String message = "Delete " + accessory.fullName() + "?";
                HomeActivity homeActivity = (HomeActivity)getContext();
                // The lambda is the dialog's button listener and deletes the accessory captured at
                // tap time. The index is not looked up again, so a list change while the dialog is
                // open cannot change which accessory is deleted.
                homeActivity.showMessageOKCancel(message, (dialog, which) -> homeActivity.deleteAcessory(accessory));
            }
        });

        return rowView;
    }
}
