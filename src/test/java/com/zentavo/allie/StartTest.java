/*
 * Launches the app with AppTest's helpers and checks where the splash hands over and what the
 * first screens do. Each test calls launch() itself, so anything that must steer the start, such
 * as a saved session or a remote config file, is set up before that call. Destinations are
 * compared by the navigation controller's current destination id.
 */
package com.zentavo.allie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.zentavo.allie.features.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The launch, the forced update, onboarding and the support call. */
public class StartTest extends AppTest {
    @Test
    public void withoutSessionLaunchGoesFromSplashToOnboarding() {
        launch();
        // Checked straight after launch and before any waiting, the app still sits on the splash.
        assertEquals(R.id.splashFragment, nav().getCurrentDestination().getId());
        waitForDestination(R.id.onboardingFragment);
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("Your rentals in one place"));
    }

    @Test
    public void savedSessionLaunchGoesToHome() throws Exception {
        saveSession();
        launch();
        waitForDestination(R.id.homeFragment);
    }

    @Test
    public void remoteVersionAboveTheAppsShowsTheUpdateDialog() throws Exception {
        File config = File.createTempFile("remote-config", ".properties");
        Files.writeString(config.toPath(), "android_version_code=23\n");
        // The property points the launch at a file with a version code of 23, which the test
        // expects to be above the app's own. It is cleared in the finally block so later tests in
        // the same JVM launch without it.
        System.setProperty("remoteConfig.file", config.getPath());
        try {
            launch();
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Please update your app now", message.getText().toString());
            // While the update dialog is up, navigation never leaves the splash.
            assertEquals(R.id.splashFragment, nav().getCurrentDestination().getId());
        } finally {
            System.clearProperty("remoteConfig.file");
        }
    }

    @Test
    public void onboardingShowsTwoPagesAndSignInOpensLogin() {
        MainActivity activity = launch();
        waitForDestination(R.id.onboardingFragment);
        ViewPager2 pager = activity.findViewById(R.id.onboardingScreensViewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        activity.findViewById(R.id.signInButton).performClick();
        waitForDestination(R.id.loginFragment);
    }

    @Test
    public void supportOnOnboardingDialsTheSupportNumber() {
        MainActivity activity = launch();
        waitForDestination(R.id.onboardingFragment);
        activity.findViewById(R.id.supportImageView).performClick();
        // Robolectric records started intents rather than running them, so the dial intent is read
        // back from the shadow activity.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + Constant.SUPPORT_PHONE_NUMBER, dial.getData().toString());
    }
}
