package com.callelia.ezlink.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.callelia.ezlink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithInstructions() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.callelia.ezlink");
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(View.VISIBLE, home.findViewById(R.id.instructions).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.connected_devices_group).getVisibility());
        System.out.println("HomeActivity opened: " + ((TextView) home.findViewById(R.id.instructions)).getText());
    }
}
