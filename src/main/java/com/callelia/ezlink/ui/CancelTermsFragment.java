/*
 * Shows a confirmation dialog: No just dismisses it, while Yes finishes the host activity and ends
 * the app's process.
 */
package com.callelia.ezlink.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callelia.ezlink.R;

public class CancelTermsFragment extends DialogFragment {


    @BindView(R.id.no_button)
    ImageButton noButton;
    @BindView(R.id.yes_button)
    ImageButton yesButton;

    public CancelTermsFragment() {
    }

    public static CancelTermsFragment newInstance() {
        return new CancelTermsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_progress, container, false);
        // Must run before the button fields are used, since it assigns them.
        ButterKnife.bind(this, view);
        // Raises each button above overlapping siblings in its parent, so it draws on top and
        // receives the touches.
        noButton.bringToFront();
        yesButton.bringToFront();

        noButton.setOnClickListener((v) -> {
            dismiss();
        });

        yesButton.setOnClickListener((v) -> {
            getActivity().finish();
            // finish() only schedules the activity's close; System.exit(0) then ends the whole
            // process at once.
            System.exit(0);
        });

        // A transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
