/*
 * Shows help text, read from the help.txt asset, in a single TextView.
 */
package com.callelia.ezlink.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callelia.ezlink.R;

import java.io.IOException;
import java.io.InputStream;

public class HelpActivity extends AppCompatActivity {
    @BindView(R.id.help_text)
    TextView helpTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set. It must also come before helpTextView is used.
        ButterKnife.bind(this);

        String helpText = loadHelpTextFromAsset();
        helpTextView.setText(helpText);
    }

    /**
     * Reads the asset as UTF-8 into a buffer sized by available(). On an IOException it prints the
     * trace and returns null.
     */
    private String loadHelpTextFromAsset() {
        String helpText;
        try {
            InputStream is = getAssets().open("help.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            helpText = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return helpText;
    }
}
