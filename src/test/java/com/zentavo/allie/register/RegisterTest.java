/*
 * Drives sign-in, registration and the session end to end under Robolectric. Each test works
 * MainActivity through its screens with helpers inherited from AppTest, then checks the navigation
 * destination, the dialogs or error shown, and what a newly built AuthenticationManager reads
 * back. Tests that need a signed-in user begin with saveSession() instead of going through login.
 * The backend is reached through the inherited backend field. The token test restarts it with a
 * short token lifetime, and the blacklist test ends the token with a logout mutation before
 * launching.
 */
package com.zentavo.allie.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.zentavo.allie.AppTest;
import com.zentavo.allie.Constant;
import com.zentavo.allie.R;
import com.zentavo.allie.features.MainActivity;
import com.zentavo.base.data.AuthenticationManager;
import com.zentavo.stubs.backend.BackendStub;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in and registration from a fresh install, and the session: its token, its refresh and its end, against the stand-in. */
public class RegisterTest extends AppTest {
    /**
     * A number the backend signs in with passcode 2003, unlike the unknown number 501234567 used
     * further down.
     */
    private static final String SEED_PHONE = "551002003";

    @Test
    public void phonePasscodeSignsInToHomeAndTheNextLaunchStaysSignedIn() {
        openLogin();
        requestPasscode(SEED_PHONE);
        waitForDestination(R.id.otpFragment);
        // Confirms the passcode screen's prompt is on screen before any digits are typed.
        assertTrue(visibleTexts(controller.get().getWindow().getDecorView()).contains("Enter the passcode"));
        type(R.id.otpView, "2003");
        // No submit click follows, so entering the full code is what has to move the app on to
        // home.
        waitForDestination(R.id.homeFragment);

        // These values come from the backend's account for this number: ally 7, basic profile
        // done, bank account not yet.
        AuthenticationManager session = new AuthenticationManager();
        assertTrue(session.isUserLoggedIn());
        assertEquals("7", session.getAllyId());
        assertEquals(Boolean.TRUE, session.getBasicProfileCompleted());
        assertEquals(Boolean.FALSE, session.getBankAccountCompleted());

        // Destroying the activity and launching again checks that the saved session alone reopens
        // home, with no passcode.
        controller.pause().stop().destroy();
        launch();
        waitForDestination(R.id.homeFragment);
    }

    @Test
    public void wrongPasscodeShowsTheServersErrorAndStays() {
        openLogin();
        requestPasscode(SEED_PHONE);
        waitForDestination(R.id.otpFragment);
        type(R.id.otpView, "1111");
        // The message is the server's own text, not an app string resource.
        assertEquals("Invalid passcode", errorMessage());
        assertEquals(R.id.otpFragment, nav().getCurrentDestination().getId());
        // A refused passcode must leave no auth stored, so the user stays signed out.
        assertNull(new AuthenticationManager().getUserAuth());
    }

    @Test
    public void resendIsOfferedAfterTheCountdownAndStartsItAgain() {
        openLogin();
        requestPasscode(SEED_PHONE);
        waitForDestination(R.id.otpFragment);
        View resend = controller.get().findViewById(R.id.resendCodeTextView);
        // Resend stays hidden while the countdown runs.
        assertEquals(View.GONE, resend.getVisibility());
        // Advances the paused main looper's clock past the countdown, so the test waits no real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, resend.getVisibility());

        resend.performClick();
        waitFor("the countdown to start again", () -> resend.getVisibility() == View.GONE);
        TextView remaining = controller.get().findViewById(R.id.remainingTimeTextView);
        // A reading such as 00:00:57 leaves between 50 and 59 seconds, which only a countdown
        // restarted from the top can show.
        waitFor("the remaining time", () -> remaining.getText().toString().startsWith("00:00:5"));
        // The same passcode still works after a resend.
        type(R.id.otpView, "2003");
        waitForDestination(R.id.homeFragment);
    }

    @Test
    public void emptyPhoneCannotSignInAndAnInvalidOneShowsItsError() {
        MainActivity activity = openLogin();
        // The condition holds from the start, so this returns on waitFor's first check, and only
        // then is the button read.
        waitFor("the binding", () -> true);
        // With the phone field still empty, sign-in is disabled.
        assertFalse(activity.findViewById(R.id.signInButton).isEnabled());
        requestPasscode("12");
        // The error is the app's own invalid_mobile_format string, so a two-digit number is
        // refused in the app and login stays open.
        assertEquals(activity.getString(R.string.invalid_mobile_format), errorMessage());
        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void unknownPhoneOpensAccountNotFound() {
        openLogin();
        requestPasscode("501234567");
        waitForDestination(R.id.accountNotExistDialogFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be wider than half the activity window.
        assertTrue(dialog.getWindow().getDecorView().getWidth() > controller.get().getWindow().getDecorView().getWidth() / 2);
        assertEquals("No partner account found", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        // The subtitle shows the typed number with 966 in front: 501234567 becomes 966501234567.
        assertTrue(((TextView) dialog.findViewById(R.id.subtitleTextView)).getText().toString().endsWith("966501234567"));
        dialog.findViewById(R.id.sendRequestButton).performClick();
        // Send request opens the same account-request page as the login screen's link.
        assertEquals(Constant.REQUEST_ACCOUNT_URL, shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void emailAndPasswordSignInToHome() {
        MainActivity activity = openLogin();
        activity.findViewById(R.id.emailLoginTypeLayout).performClick();
        waitFor("the email fields", () -> activity.findViewById(R.id.emailEditText).isShown());
        // The trailing space is part of the input on purpose: sign-in must still reach home with
        // it.
        type(R.id.emailEditText, "ally.owner@sandline.example ");
        type(R.id.passwordEditText, "Sandline#2024");
        activity.findViewById(R.id.signInButton).performClick();
        waitForDestination(R.id.homeFragment);
        assertEquals("7", new AuthenticationManager().getAllyId());
    }

    @Test
    public void requestAccountAndTermsOpenTheirPages() {
        MainActivity activity = openLogin();
        activity.findViewById(R.id.requestToOpenAnAccountTextView).performClick();
        // Each click starts one activity, and getNextStartedActivity returns and removes them in
        // order, so the second call reads the terms page.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, request.getAction());
        assertEquals(Constant.REQUEST_ACCOUNT_URL, request.getDataString());
        activity.findViewById(R.id.termsAndConditionsTextView).performClick();
        assertEquals(Constant.INSTANCE.getTermsUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Signed in, opens the basic profile inside the login graph, as nothing in the app routes there. */
    private MainActivity openBasicProfile() throws Exception {
        // With a saved session, launch opens at home rather than login.
        saveSession();
        MainActivity activity = launch();
        waitForDestination(R.id.homeFragment);
        // Entering the login graph first lets navigate find basicFragment, which sits inside that
        // graph.
        nav().navigate(R.id.navigation_login);
        nav().navigate(R.id.basicFragment);
        waitForDestination(R.id.basicFragment);
        return activity;
    }

    @Test
    public void basicProfileSavesAndOpensRentals() throws Exception {
        MainActivity activity = openBasicProfile();
        EditText email = activity.findViewById(R.id.editTextEmail);
        // Typing waits until the stored email has loaded, so the loaded profile does not replace
        // the typed values.
        waitFor("the stored profile", () -> email.getText().toString().equals("ally.owner@sandline.example"));
        type(R.id.editTextFirstName, "Sami");
        type(R.id.editTextDateOfBirth, "12/04/1988");
        activity.findViewById(R.id.confirmBasicButton).performClick();
        waitForDestination(R.id.rentalsFragment);
        AuthenticationManager session = new AuthenticationManager();
        // The saved first name is also written to the locally stored user.
        assertEquals("Sami", session.getUser().getFirstName());
        assertEquals(Boolean.TRUE, session.getBasicProfileCompleted());
    }

    @Test
    public void bankAccountRefusedIbanShowsTheErrorAndAValidOneSavesAndOpensRentals() throws Exception {
        MainActivity activity = openBasicProfile();
        nav().navigate(R.id.action_basicFragment_to_bankAccountFragment);
        waitForDestination(R.id.bankAccountFragment);
        type(R.id.editTextName, "Rami Haddad");
        // On this screen the field with id editTextDateOfBirth takes the bank's name.
        type(R.id.editTextDateOfBirth, "Riyad Bank");
        // A two-character IBAN, which the server refuses with its own message.
        type(R.id.editTextBan, "12");
        type(R.id.editTextCity, "Riyadh");
        activity.findViewById(R.id.confirmPhoneButton).performClick();
        assertEquals("IBAN is invalid", errorMessage());
        // A refused IBAN leaves the bank-account flag false.
        assertEquals(Boolean.FALSE, new AuthenticationManager().getBankAccountCompleted());

        // The error dialog is closed before the retry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An IBAN written in groups with spaces is accepted.
        type(R.id.editTextBan, "SA03 8000 0000 6080 1016 7519");
        activity.findViewById(R.id.confirmPhoneButton).performClick();
        waitForDestination(R.id.rentalsFragment);
        assertEquals(Boolean.TRUE, new AuthenticationManager().getBankAccountCompleted());
    }

    @Test
    public void everyRequestCarriesTheTokenAndAnExpiredOneIsRefreshed() throws Exception {
        // The restart keeps the same port, so the app still reaches the backend at the address it
        // already uses.
        int port = backend.port();
        backend.stop();
        // The property is read while the backend starts, and clearing it in finally keeps it out
        // of later starts.
        System.setProperty("stub.tokenTtlSeconds", "2");
        try {
            backend = BackendStub.start(port);
        } finally {
            System.clearProperty("stub.tokenTtlSeconds");
        }
        saveSession();
        // This token lives 2 seconds, so the 3.5-second sleep leaves it expired before launch.
        String expired = new AuthenticationManager().getUserAuth().getUserToken();
        Thread.sleep(3_500);

        launch();
        waitForDestination(R.id.homeFragment);
        // No dialog may carry the unauthorized message, which shows that the expired token was
        // refreshed and the session did not end.
        settle();
        String ended = controller.get().getString(R.string.unauthorized_error_message);
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog)
                .forEach(d -> assertNotEquals(ended, String.valueOf(shadowOf((AlertDialog) d).getMessage())));
        AuthenticationManager session = new AuthenticationManager();
        assertTrue(session.isUserLoggedIn());
        assertNotEquals(expired, session.getUserAuth().getUserToken());
        // The app's requests (those it signs with x-operation-name), the refresh itself aside.
        assertTrue(backend.requestHeaders().stream().anyMatch(h -> "refreshToken".equals(h.get("x-operation-name"))));
        backend.requestHeaders().stream()
                .filter(h -> h.containsKey("x-operation-name") && !"refreshToken".equals(h.get("x-operation-name")))
                .forEach(h -> assertTrue(h.get("x-operation-name") + " carries the token", h.getOrDefault("Authorization", "").startsWith("bearer ")));

        // Requests that meet the same expired token share one refresh: the stand-in ends a refresh token once used.
        Thread.sleep(3_500);
        // Four threads each ask a new AuthenticationManager for the token at once, after the token
        // has expired again.
        ExecutorService requests = Executors.newFixedThreadPool(4);
        List<Future<String>> tokens = new ArrayList<>();
        for (int i = 0; i < 4; i++) tokens.add(requests.submit(() -> new AuthenticationManager().getUserToken()));
        // Futures are polled through waitFor, and get is called only after all four are done.
        waitFor("the renewed tokens", () -> tokens.stream().allMatch(Future::isDone));
        requests.shutdown();
        Set<String> renewed = new HashSet<>();
        for (Future<String> token : tokens) renewed.add(token.get());
        // Four callers must get one distinct token. Two or more values would mean separate
        // refreshes.
        assertEquals(1, renewed.size());
        // No caller's refresh may have signed the user out.
        assertTrue(session.isUserLoggedIn());
    }

    @Test
    public void blacklistedTokenSignsOutToTheSplash() throws Exception {
        saveSession();
        // The saved token is sent with a logout mutation, so the backend refuses it before the app
        // ever launches.
        gql("mutation { logout(input: {}) { status } }", new AuthenticationManager().getUserAuth().getUserToken());

        MainActivity activity = launch();
        // On launch, the refused token brings up the unauthorized message.
        assertEquals(activity.getString(R.string.unauthorized_error_message), errorMessage());
        // Confirming the dialog relaunches MainActivity with FLAG_ACTIVITY_CLEAR_TASK and clears
        // the session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the relaunch", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(new AuthenticationManager().isUserLoggedIn());

        controller.destroy();
        launch();
        // With no session left, the next launch starts at onboarding.
        waitForDestination(R.id.onboardingFragment);
    }
}
