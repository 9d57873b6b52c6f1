/*
 * Starts the app the way the launcher does and checks the home screen. With nothing paired, home
 * shows its instructions. A paired product appears as one compact row with its model's display
 * name and device name. The two link buttons open web pages through VIEW intents.
 */
package com.callelia.ezlink.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callelia.ezlink.BluetoothLeService;
import com.callelia.ezlink.R;
import com.callelia.ezlink.model.KDPlatform;
import com.callelia.ezlink.model.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static HomeActivity launch() {
        // The launcher intent must name HomeActivity, and the activity is then built from that
        // same intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.callelia.ezlink");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs the activity from create through resume, and the idle lets work posted during
        // startup, such as the service binding, finish.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Product.idle();
        return home;
    }

    @Test
    public void launcherOpensHomeWithInstructions() {
        HomeActivity home = launch();

        assertEquals(View.VISIBLE, home.findViewById(R.id.instructions).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.connected_devices_group).getVisibility());
        System.out.println("HomeActivity opened: " + ((TextView) home.findViewById(R.id.instructions)).getText());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listedAccessoriesShowTheirRows() {
        BluetoothLeService service = Product.bindService();
        // Pairing happens before launch, so the service already holds the accessory when home
        // binds to it.
        new Product("EZ-Link 465DP APP", "00:11:22:33:44:10", KDPlatform.JL).pair(service);
        HomeActivity home = launch();

        assertEquals(View.INVISIBLE, home.findViewById(R.id.instructions).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.connected_devices_group).getVisibility());
        ListView list = home.findViewById(R.id.accessories_listView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Disney Princess Storyteller", ((TextView) row.findViewById(R.id.name_text_view)).getText().toString());
        assertEquals("EZ-Link 465DP APP", ((TextView) row.findViewById(R.id.model_text_view)).getText().toString());
        // The width is exactly the list's width and the height is unspecified, so the row takes
        // its natural height. That height must stay under 120 dp, which at xhdpi density (2.0) is
        // 240 px.
        row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(row.getMeasuredHeight() < 120 * home.getResources().getDisplayMetrics().density);
    }

    @Test
    public void privoAndPrivacyPolicyButtonsOpenTheirPages() {
        HomeActivity home = launch();

        // Each click starts a VIEW intent, and getNextStartedActivity hands them back in the order
        // they were started.
        home.findViewById(R.id.privioButton).performClick();
        Intent privo = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privo.getAction());
        assertEquals("https://cert.privo.com/#/companies/toy-company", privo.getDataString());

        home.findViewById(R.id.privacy_policy_button).performClick();
        assertEquals("https://www.toy-company.example/pages/privacy-policy-for-ez-link-setup", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
