package com.zentavo.allie;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentavo.allie.features.MainActivity;
import com.zentavo.allie.features.home.module.domain.BranchFilter;
import com.zentavo.base.data.AuthenticationManager;
import com.zentavo.base.data.UserAuth;
import com.zentavo.base.di.KoinMainModules;
import com.zentavo.stubs.backend.BackendStub;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Runs the app as its manifest starts it (AllieApplication, then MainActivity) against the GraphQL
 * stand-in in stubs/backend, which each test gets with a fresh state on the same address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStub backend;
    private static int port;
    protected ActivityController<MainActivity> controller;

    static {
        // The app restarts itself through exitProcess (a language change, three minutes in the
        // background): in a test that would end the test JVM, so it throws in the test instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                    if (frame.getClassName().startsWith("com.zentavo.") && !frame.getClassName().startsWith(AppTest.class.getName())) {
                        throw new SecurityException("exitProcess in a test");
                    }
                }
            }
        });
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0);
        port = backend.port();
        System.setProperty("allie.baseUrl", backend.url());
    }

    @Before
    public void freshBackend() throws Exception {
        backend.stop();
        backend = BackendStub.start(port);
    }

    /**
     * What a device gives the app and Robolectric does not: a network with the internet capability
     * (ConnectivityUtils asks before each request), and Picasso's provider, which its library's
     * manifest adds to the app's (it hands Picasso.get() its context).
     */
    @Before
    public void device() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zentavo.allie.com.squareup.picasso");
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void stopApp() {
        try {
            if (controller != null) controller.pause().stop().destroy();
        } finally {
            // One application per test in this JVM: Koin and the base module list start again each time,
            // and the branch choice, which lives as long as the process, is cleared.
            GlobalContext.INSTANCE.stop();
            KoinMainModules.INSTANCE.getModuleList().clear();
            BranchFilter.INSTANCE.setSelectedBranch(null);
        }
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("allie.baseUrl");
    }

    /** The stand-in's seed account signing in. */
    private static final String LOGIN = "mutation { loginAlly(input: {userName: \"ally.owner@sandline.example\", "
            + "password: \"Sandline#2024\", deviceToken: \"test\"}) { token refreshToken } }";

    /** Signs in with the stand-in's seed account and stores the session as a login would: the next launch starts signed in. */
    protected static void saveSession() throws Exception {
        JsonObject login = gql(LOGIN, null).getAsJsonObject("loginAlly");
        AuthenticationManager session = new AuthenticationManager();
        session.setUserAuth(new UserAuth(login.get("token").getAsString(), login.get("refreshToken").getAsString()));
        session.parseToken(login.get("token").getAsString());
    }

    /** Runs a GraphQL document against the stand-in as the seed account and returns its data. */
    protected static JsonObject gql(String query) throws Exception {
        return gql(query, gql(LOGIN, null).getAsJsonObject("loginAlly").get("token").getAsString());
    }

    /** Runs a GraphQL document against the stand-in with the token (null: signed out) and returns its data. */
    protected static JsonObject gql(String query, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url()).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) http.setRequestProperty("Authorization", "bearer " + token);
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(http.getInputStream())).getAsJsonObject().getAsJsonObject("data");
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper, its clock moving on, until the condition holds, letting the app's background work and network calls finish. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected NavController nav() {
        return Navigation.findNavController(controller.get(), R.id.mainNavHostFragment);
    }

    protected void waitForDestination(int id) {
        waitFor("destination " + controller.get().getResources().getResourceEntryName(id),
                () -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == id);
    }

    /** Lets the screen's requests come back: three seconds of the main looper's clock. */
    protected static void settle() {
        int[] ticks = {0};
        waitFor("the screen to settle", () -> ++ticks[0] > 30);
    }

    protected void type(int id, String text) {
        ((EditText) controller.get().findViewById(id)).setText(text);
    }

    /** From a fresh launch: onboarding's sign-in opens the login screen. */
    protected MainActivity openLogin() {
        MainActivity activity = launch();
        waitForDestination(R.id.onboardingFragment);
        activity.findViewById(R.id.signInButton).performClick();
        waitForDestination(R.id.loginFragment);
        return activity;
    }

    /** On the login screen: types the number after the picker's +966 and taps sign in once it is enabled. */
    protected void requestPasscode(String localNumber) {
        type(R.id.carrierNumberEditText, localNumber);
        waitFor("sign in to be enabled", () -> controller.get().findViewById(R.id.signInButton).isEnabled());
        controller.get().findViewById(R.id.signInButton).performClick();
    }

    /** Waits for the message dialog that IBaseView shows for an error and returns its text. */
    protected static String errorMessage() {
        waitFor("an error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The texts of the shown TextViews under the view, in tree order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
