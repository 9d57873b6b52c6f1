/*
 * Collects the user's date of birth, turns it into a whole-year age and saves it on the selected
 * accessory's model before opening the terms screen. Everything is wired in onServiceBound, and
 * only when an accessory is selected. Next starts disabled and half transparent until the first
 * date change, and a click without a valid age shows an alert instead.
 */
package com.callelia.ezlink.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDModel;
import com.callelia.ezlink.ui.base.BaseActivity;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;

public class AgeGateActivity extends BaseActivity {
    @BindView(R.id.next)
    ImageButton nextButton;
    @BindView(R.id.dobDatePicker)
    DatePicker datePicker;

    /**
     * Null before any date is picked or after an invalid one, -1 for a date in the future,
     * otherwise whole years.
     */
    private Integer selectedAge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_age_gate;
    }

    @Override
    protected void onServiceBound(){
        super.onServiceBound();
        if (bluetoothLeService.selectedAccessory == null) return;
        KDModel model = bluetoothLeService.selectedAccessory.model;

        nextButton.setEnabled(false);
        nextButton.setAlpha(0.5f);
        nextButton.setOnClickListener(v -> {
            if (selectedAge != null && selectedAge >= 0) {
                model.setUserAge(AgeGateActivity.this, selectedAge);
                // This screen is not finished, so Back returns to it.
                startActivity(new Intent(getApplicationContext(), TermsActivity.class));
            } else {
                new AlertDialog.Builder(AgeGateActivity.this)
                        .setMessage("Enter a valid date of birth")
                        .setPositiveButton("OK", null)
                        .create()
                        .show();
            }
        });

        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    // DatePicker months run 0 to 11 while LocalDate expects 1 to 12, so picking
                    // March passes 2, which becomes 3.
                    LocalDate dob = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
                    LocalDate now = LocalDate.now();
                    Period age = Period.between(dob, now);

                    // Counts whole years only: a child one day short of a fifth birthday gets 4.
                    // A date in the future gives a negative age.
                    selectedAge = age.isNegative() ? -1 : age.getYears();

                    // Enabled even for a future date; the click handler then rejects -1 and shows
                    // the alert.
                    nextButton.setEnabled(true);
                    nextButton.setAlpha(1f);

                } catch (DateTimeException e) {
                    selectedAge = null;
                }

            }
        });
    }


}
