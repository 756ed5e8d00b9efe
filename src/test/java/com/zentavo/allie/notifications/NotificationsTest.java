/*
 * Checks how MainActivity handles the ways it is started, along with behaviour that spans the
 * whole app. This covers push extras and booking links that name a rental, remote config read on
 * the splash, the restart after a long stay in the background, the headers on GraphQL requests,
 * and a failed request's loading and retry dialogs. launchWith builds the activity from a given
 * intent and stores its controller in the shared field that nav() and later lifecycle calls use.
 * shownRentalId reads the "id" argument of the current destination. The test that stops the
 * backend restarts it on the same port before retrying.
 */
package com.zentavo.allie.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.zentavo.allie.AppTest;
import com.zentavo.allie.R;
import com.zentavo.allie.features.MainActivity;
import com.zentavo.allie.features.MainActivityViewModel;
import com.zentavo.stubs.backend.BackendStub;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Push extras, booking links, remote config, the background restart, request headers and errors. */
public class NotificationsTest extends AppTest {
    /**
     * The path ends in 1001, the rental id that the signed-in link test expects to open.
     */
    private static final String BOOKING_LINK = "https://www.rentals.example/dashboard/bookings/1001";

    private MainActivity launchWith(Intent intent) {
        // Setting the class makes the intent explicit while keeping its action, data and extras,
        // so a VIEW link reaches MainActivity directly. setup() then creates, starts and resumes
        // the activity.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private String shownRentalId() {
        return nav().getCurrentBackStackEntry().getArguments().getString("id");
    }

    @Test
    public void pushExtrasOpenTheRentalAtLaunchAndOnANewIntent() throws Exception {
        saveSession();
        launchWith(new Intent(Intent.ACTION_MAIN).putExtra("view", "rental_details").putExtra("id", "1001"));
        waitForDestination(R.id.rentalDetailFragment);
        // settle lets pending work run. The destination must still be the rental detail
        // afterwards, so nothing may navigate away from it.
        settle();
        assertEquals(R.id.rentalDetailFragment, nav().getCurrentDestination().getId());
        assertEquals("1001", shownRentalId());

        // newIntent delivers a second push to the running activity, and the shown rental must
        // switch to 1002 without a relaunch.
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("view", "rental_details").putExtra("id", "1002"));
        waitFor("rental 1002", () -> "1002".equals(shownRentalId()));
    }

    @Test
    public void bookingLinkReachesMainActivityAndOpensTheRentalWhenSignedIn() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(BOOKING_LINK)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest's filters must resolve a browsable booking link to MainActivity first;
        // otherwise a link tapped outside the app would not reach this activity.
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(MainActivity.class.getName(), handlers.get(0).activityInfo.name);

        saveSession();
        launchWith(link);
        waitForDestination(R.id.rentalDetailFragment);
        assertEquals("1001", shownRentalId());
    }

    @Test
    public void bookingLinkSignedOutAndOtherLinksStayOnTheStart() throws Exception {
        // Without a saved session a booking link must stay on onboarding. The activity is
        // destroyed before the signed-in part launches again.
        launchWith(new Intent(Intent.ACTION_VIEW, Uri.parse(BOOKING_LINK)));
        waitForDestination(R.id.onboardingFragment);
        controller.pause().stop().destroy();

        saveSession();
        // A dashboard link that is not a booking must not open a rental: home is expected, and
        // still shown after settle.
        launchWith(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rentals.example/dashboard/cars/61")));
        waitForDestination(R.id.homeFragment);
        settle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void remoteConfigFetchedOnTheSplashGivesTheSupportNumber() throws Exception {
        // The system property points the app at a temporary properties file that holds the support
        // number. It is cleared in finally so it cannot reach later tests in the same JVM.
        File config = File.createTempFile("remote-config", ".properties");
        Files.writeString(config.toPath(), "zentavo_phone_support=966511111111\n");
        System.setProperty("remoteConfig.file", config.getPath());
        try {
            MainActivity activity = launch();
            waitForDestination(R.id.onboardingFragment);
            nav().navigate(R.id.supportFragment);
            waitForDestination(R.id.supportFragment);
            assertEquals("966511111111", ((TextView) activity.findViewById(R.id.phoneNumberTextView)).getText().toString());
            activity.findViewById(R.id.phoneNumberCardView).performClick();
            assertEquals("tel:966511111111", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            System.clearProperty("remoteConfig.file");
        }
    }

    /** The restart itself ends the process (exitProcess), so the test listens to the view model's forceRestart in the activity's place. */
    @Test
    public void threeMinutesInTheBackgroundRestartAndAQuickReturnDoesNot() {
        MainActivity activity = launch();
        waitForDestination(R.id.onboardingFragment);
        MainActivityViewModel model = activity.getViewModel();
        model.getForceRestart().removeObservers(activity);
        // An int array holds the count so the lambda can change it.
        int[] restarts = {0};
        model.getForceRestart().observeForever(unused -> restarts[0]++);

        // First leg: two minutes in the background, then a return and five more minutes in front,
        // must give no restart.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(0, restarts[0]);

        // Second leg: 179 seconds in the background give no restart, and two more (181 in all)
        // give exactly one, which places the limit between them.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertEquals(0, restarts[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, restarts[0]);
    }

    @Test
    public void requestsCarryTheLanguageAndAppVersionHeaders() throws Exception {
        saveSession();
        launch();
        waitForDestination(R.id.homeFragment);
        // Only recorded requests that carry x-operation-name are considered, and the first of them
        // is checked.
        waitFor("a request from the app", () -> backend.requestHeaders().stream().anyMatch(h -> h.containsKey("x-operation-name")));
        Map<String, String> headers = backend.requestHeaders().stream().filter(h -> h.containsKey("x-operation-name")).findFirst().get();
        assertEquals("en", headers.get("Accept-Language"));
        // English is expected both as Accept-Language "en" and as language "1".
        assertEquals("1", headers.get("language"));
        assertEquals("22", headers.get("x-app-version"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), headers.get("x-platform-version"));
        assertEquals("Android", headers.get("x-user-agent"));
        // Only the length of x-signature, 64 characters, is checked, not its value.
        assertEquals(64, headers.get("x-signature").length());
    }

    @Test
    public void failedRequestShowsLoadingThenItsErrorAndRetryRunsItAgain() throws Exception {
        MainActivity activity = openLogin();
        int port = backend.port();
        // Stopping the backend before the passcode request makes it fail. The port is kept for the
        // restart.
        backend.stop();

        requestPasscode("551002003");
        // The latest dialog right after the request is the loading dialog, recognised by its gif
        // progress image.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(com.zentavo.base.R.id.gif_progress_bar_image));

        assertEquals(activity.getString(R.string.message_error_no_internet), errorMessage());
        // Once the no-internet message has been read, the loading dialog must already be
        // dismissed.
        assertFalse(loading.isShowing());

        // The backend is back before Retry is pressed, so the rerun request succeeds and leads to
        // the passcode screen.
        backend = BackendStub.start(port);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.retry), error.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForDestination(R.id.otpFragment);
    }
}
