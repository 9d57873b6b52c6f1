/*
 * Checks that each of the 22 listed generated view bindings can inflate its layout under
 * Robolectric, so a layout whose views no longer match its binding class fails here.
 */
package com.callelia.ezlink.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /**
     * Each binding throws on a missing view and fails its cast on a view of another type.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Class<?>[] bindings = {
            ActivityActivateBinding.class, ActivityAgeGateBinding.class, ActivityConfirmationBinding.class,
            ActivityConsentVerifiedBinding.class, ActivityHelpBinding.class, ActivityHomeBinding.class,
            ActivityMusicStreamingBinding.class, ActivityPairingSuccessfulBinding.class,
            ActivityPlaylistSelectionBinding.class, ActivityScanBinding.class, ActivitySetupStepsBinding.class,
            ActivityTermsBinding.class, BaseHeaderBinding.class, DeviceSetupRowBinding.class,
            FooterAppversionBinding.class, FragmentBluetoothPairBinding.class, FragmentCancelProgressBinding.class,
            FragmentEnableBluetoothBinding.class, ListItemBinding.class, NextButtonBinding.class,
            VoiceControlSetupBinding.class, VoiceControlTitleBinding.class,
        };
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Class<?> binding : bindings) {
            // inflate is static, hence the null receiver. An exception inside it arrives wrapped
            // in InvocationTargetException, and the throws clause lets that fail the test.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class's simple name is the assertion message, so a failure names the binding.
            assertNotNull(binding.getSimpleName(), inflated.getRoot());
        }
    }
}
