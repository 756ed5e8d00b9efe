/*
 * Drives the signed-in home dashboard end to end under Robolectric. Each test starts through
 * home(), which saves a session, launches MainActivity and waits for the home destination. The
 * tests then compare the dashboard's texts and lists with what the BackendStub server returns to
 * direct GraphQL queries sent through gql. The helpers text, shown, row and rows read TextViews
 * and RecyclerView rows, and shown also waits until the wanted rows are laid out. Several tests
 * change the backend's data with mutations, or stop it and restart it on the same port, then check
 * that the screens follow. storedLocale reads the backend's private state by reflection, and
 * ProfileTest reuses it.
 */
package com.zentavo.allie.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;
import com.zentavo.allie.AppTest;
import com.zentavo.allie.R;
import com.zentavo.allie.features.MainActivity;
import com.zentavo.allie.features.home.screens.NotificationsAlertDialogFragment;
import com.zentavo.stubs.backend.BackendStub;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home dashboard after login, against the stand-in. */
public class HomeTest extends AppTest {

    /** The locale the stand-in holds for the seed account (no query reads it back). */
    @SuppressWarnings("unchecked")
    public static Object storedLocale() {
        // Walks the backend object's private "store" field to its "users" map and returns the
        // "locale" entry under key "501". Callers compare the result with "en".equals(...) inside
        // waitFor, so a value that has not been sent yet just keeps them waiting.
        try {
            Field store = backend.getClass().getDeclaredField("store");
            store.setAccessible(true);
            Object state = store.get(backend);
            Field users = state.getClass().getDeclaredField("users");
            users.setAccessible(true);
            return ((Map<String, Map<String, Object>>) users.get(state)).get("501").get("locale");
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes a test failure instead of a checked exception, so
            // callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * The session must be saved before launch so the app opens on home; the signed-out runs in
     * NotificationsTest land on onboarding instead.
     */
    private MainActivity home() throws Exception {
        saveSession();
        MainActivity activity = launch();
        waitForDestination(R.id.homeFragment);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list has an adapter with at least count items and the row at count - 1 is
     * laid out, so callers can read rows 0 to count - 1 at once. count is expected to be at least
     * 1. The wait is labelled with the id's resource entry name, e.g. "urgentRentalsRecyclerView".
     */
    private static RecyclerView shown(MainActivity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(activity.getResources().getResourceEntryName(id), () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() >= count && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    /** The text of a laid-out row, "" while that row is not laid out. */
    private static String row(RecyclerView list, int textId, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    /**
     * Collects the texts of bound rows in adapter order and skips rows with no holder, so the
     * result can be shorter than getItemCount(). The statistics test relies on all five rows being
     * laid out after shown(..., 5).
     */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) texts.add(((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * The test waits for the company name, then expects the greeting to read hello_user_name
     * formatted with "Rami". The locale is only visible through storedLocale, which is polled
     * until the app has sent "en".
     */
    @Test
    public void homeShowsTheUsersAndCompanysNamesAndTellsTheStandInTheLocale() throws Exception {
        MainActivity activity = home();
        waitFor("the names", () -> text(activity, R.id.companyNameTextView).equals("Sandline Mobility Co."));
        assertEquals(activity.getString(R.string.hello_user_name, "Rami"), text(activity, R.id.userNameTextView));
        waitFor("the device locale", () -> "en".equals(storedLocale()));
    }

    @Test
    public void urgentRentalsShowTheStandInsPageByPageAndATapOpensTheRental() throws Exception {
        MainActivity activity = home();
        RecyclerView list = shown(activity, R.id.urgentRentalsRecyclerView, 1);
        // The expected rows come from the backend's own first page of urgent rentals for ally 7,
        // not from fixed strings.
        JsonObject urgent = gql("{ allyUrgentRentals(allyId: 7) { metadata { totalCount } collection { id bookingNo } } }")
                .getAsJsonObject("allyUrgentRentals");
        JsonObject first = urgent.getAsJsonArray("collection").get(0).getAsJsonObject();
        assertEquals(first.get("bookingNo").getAsString(), row(list, R.id.bookingNumberTextView, 0));
        assertFalse(visibleTexts(list.findViewHolderForAdapterPosition(0).itemView).contains("Extension duration"));
        // Scrolling to the last loaded row is expected to load the next page. The wait ends only
        // when the adapter holds totalCount rows, that is, every page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        int total = urgent.getAsJsonObject("metadata").get("totalCount").getAsInt();
        waitFor("the next page", () -> list.getAdapter().getItemCount() == total);
        list.scrollToPosition(0);
        // After scrolling back, shown waits for row 0 to be laid out again before it is tapped.
        // The rental detail's "id" argument must match the first row's id.
        shown(activity, R.id.urgentRentalsRecyclerView, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForDestination(R.id.rentalDetailFragment);
        assertEquals(first.get("id").getAsString(), nav().getCurrentBackStackEntry().getArguments().getString("id"));
    }

    @Test
    public void statisticsShowEachStatusWithTheDeclinedRowAndATapOpensTheFilteredList() throws Exception {
        MainActivity activity = home();
        // Five statuses are expected in this fixed order. Position 4 is Declined, whose count must
        // be "1".
        RecyclerView list = shown(activity, R.id.rentalsStatisticsRecyclerView, 5);
        assertEquals(List.of("Pending", "Confirmed", "Car received", "Invoiced", "Declined"), rows(list, R.id.rentalStatusTextView));
        assertEquals("1", row(list, R.id.rentalsCountTextView, 4));
        // Tapping position 1, Confirmed, must open the rentals list.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForDestination(R.id.rentalsFragment);
    }

    /** Opens the branch filter, searches it and marks the first branch found. */
    private void pickBranch(MainActivity activity, String search, String expected) {
        activity.findViewById(R.id.branchNameCardView).performClick();
        waitForDestination(R.id.allyBranchesFragment);
        // At least three areas must show before the search, so the later count of exactly 1 proves
        // the search text narrowed the list.
        RecyclerView areas = shown(activity, R.id.branchAreasRecyclerView, 3);
        ((EditText) activity.findViewById(R.id.searchEditText)).setText(search);
        waitFor("the search", () -> areas.getAdapter().getItemCount() == 1);
        // Each area row holds its own nested branchesRecyclerView, and the one inside area 0 is
        // read.
        RecyclerView branches = shown(activity, R.id.branchAreasRecyclerView, 1).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.branchesRecyclerView);
        waitFor("the branch", () -> branches.findViewHolderForAdapterPosition(0) != null);
        // The search must leave exactly one branch, named expected.
        assertEquals(List.of(expected), rows(branches, R.id.branchNameTextView));
        // The branch is tapped but not confirmed, so callers can press confirmButton themselves or
        // do other work first.
        branches.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void aChosenBranchFiltersHomeUntilAllBranchesAreChosenAgain() throws Exception {
        MainActivity activity = home();
        // Home's urgent list must be loaded before the filter is opened.
        shown(activity, R.id.urgentRentalsRecyclerView, 1);
        pickBranch(activity, "corniche", "Corniche Branch");
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.homeFragment);
        waitFor("the branch's name", () -> text(activity, R.id.branchNameTextView).equals("Corniche Branch"));
        // The test pairs branch id 23 with Corniche Branch. This query gives the filtered total
        // and the filtered status counts that home must then match.
        JsonObject standIn = gql("{ allyUrgentRentals(allyId: 7, branchIds: [23]) { metadata { totalCount } collection { branchName } } "
                + "allyUrgentRentalsCount(branchId: 23) { filteredStatuses { count } } }");
        RecyclerView urgent = activity.findViewById(R.id.urgentRentalsRecyclerView);
        int count = standIn.getAsJsonObject("allyUrgentRentals").getAsJsonObject("metadata").get("totalCount").getAsInt();
        // Both the total and the first row's branch name are checked, so an unfiltered list that
        // happens to have the same count does not pass.
        waitFor("the branch's urgent rentals", () -> urgent.getAdapter().getItemCount() == count
                && row(urgent, R.id.branchTextView, 0).equals("Corniche Branch"));
        RecyclerView statistics = shown(activity, R.id.rentalsStatisticsRecyclerView, 5);
        // filteredStatuses entry 0 is compared with statistics row 0, the Pending row.
        String pending = standIn.getAsJsonObject("allyUrgentRentalsCount").getAsJsonArray("filteredStatuses").get(0)
                .getAsJsonObject().get("count").getAsString();
        waitFor("the branch's statistics", () -> row(statistics, R.id.rentalsCountTextView, 0).equals(pending));

        activity.findViewById(R.id.branchNameCardView).performClick();
        waitForDestination(R.id.allyBranchesFragment);
        shown(activity, R.id.branchAreasRecyclerView, 3);
        // Choosing selectAllBranchesLayout clears the branch filter. The Pending count must then
        // return to the unfiltered 11.
        activity.findViewById(R.id.selectAllBranchesLayout).performClick();
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.homeFragment);
        waitFor("all branches", () -> text(activity, R.id.branchNameTextView).equals(activity.getString(R.string.all_branches)));
        waitFor("all branches' statistics", () -> row(statistics, R.id.rentalsCountTextView, 0).equals("11"));
    }

    @Test
    public void urgentRentalsShowTheErrorWithRetryAndTheEmptyState() throws Exception {
        MainActivity activity = home();
        shown(activity, R.id.urgentRentalsRecyclerView, 1);
        pickBranch(activity, "dammam", "Dammam Gate Branch");
        // The port is kept so the backend can come back at the address the app already uses.
        // Stopping it before confirm makes the filtered urgent request fail.
        int port = backend.port();
        backend.stop();
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.homeFragment);
        View error = activity.findViewById(R.id.urgentRentalsErrorLayout);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.urgentRentalsRecyclerView).getVisibility());
        // The stand-in comes back with a fresh state and signing key: the session is stored again.
        backend = BackendStub.start(port);
        saveSession();
        // The retry below expects the Dammam Gate filter's urgent list to be empty once rentals
        // 1005 and 1010 are rejected and 1016 is marked received.
        gql("mutation { a: rejectRental(rentalId: 1005, rejectedReasons: [1]) { status } "
                + "b: rejectRental(rentalId: 1010, rejectedReasons: [1]) { status } c: carReceived(rentalId: 1016) { status } }");
        // Retry must hide the error layout. The recycler stays gone because the empty layout shows
        // in its place.
        error.findViewById(R.id.retryButton).performClick();
        waitFor("the empty state", () -> activity.findViewById(R.id.urgentRentalsEmptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.urgentRentalsRecyclerView).getVisibility());
    }

    @Test
    public void aKnownBookingNumberOpensItsRentalAndAnUnknownOneShowsTheError() throws Exception {
        MainActivity activity = home();
        shown(activity, R.id.urgentRentalsRecyclerView, 1);
        // The first message shown is the web links dialog, not a search error. It is dismissed
        // with the negative button and awaited closed, so the next errorMessage reads the search's
        // own error.
        assertEquals("To open booking links here, turn on \"Open supported links\" in the app's settings.", errorMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor("the web links dialog to close", () -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        activity.findViewById(R.id.searchImageView).performClick();
        EditText search = activity.findViewById(R.id.searchEditText);
        search.setText("SB000000");
        // The action bits of the editor's imeOptions, masked with IME_MASK_ACTION, are passed to
        // onEditorAction as a press of the keyboard's action key would pass them.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals("Rental not found", errorMessage());
        // SB240184 is a booking number the backend knows, and it must open rental 1012.
        search.setText("SB240184");
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waitForDestination(R.id.rentalDetailFragment);
        assertEquals("1012", nav().getCurrentBackStackEntry().getArguments().getString("id"));
    }

    @Test
    public void pullToRefreshShowsTheStandInsNewState() throws Exception {
        MainActivity activity = home();
        RecyclerView statistics = shown(activity, R.id.rentalsStatisticsRecyclerView, 5);
        // Row 0 is Pending. Accepting rental 1001 on the backend moves one rental out of it, so
        // after the refresh the count must go from 11 to 10.
        assertEquals("11", row(statistics, R.id.rentalsCountTextView, 0));
        gql("mutation { acceptRental(rentalId: 1001) { status } }");
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        long now = SystemClock.uptimeMillis();
        // A down at y 20, fifteen moves from 40 to 600 in 40-pixel steps and an up at 600 make a
        // pull long enough to start refreshing.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 600; y += 40) refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(refresh.isRefreshing());
        // The spinner's animation end hands the pull to the listener; Robolectric's view animations skip that callback.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // onRefresh itself must end the spinner, which the assertion checks before the new count
        // arrives.
        assertFalse(refresh.isRefreshing());
        waitFor("the refreshed statistics", () -> row(statistics, R.id.rentalsCountTextView, 0).equals("10"));
    }

    @Test
    public void notificationsOffShowsTheDialogWhoseButtonOpensTheSettings() throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before launch, so home must send the app to
        // notificationsAlertDialogFragment.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity activity = home();
        waitForDestination(R.id.notificationsAlertDialogFragment);
        // The dialog's window is not the activity's: find the button through the fragment.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment)
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationsAlertDialogFragment).findFirst().get();
        dialog.requireView().findViewById(R.id.allowNotificationsButton).performClick();
        // The allow button must start the app notification settings screen for this package.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.zentavo.allie", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void theWebLinksDialogShowsUntilAnsweredAndNotAfter() throws Exception {
        MainActivity activity = home();
        // On this launch home shows the web links dialog on its own, without any tap.
        waitFor("the web links dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String title = activity.getString(R.string.web_links_dialog_title);
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the positive button's handler has started the settings
        // activity before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.zentavo.allie", settings.getDataString());
        // The dialogs shown so far are counted, so only the dialogs that appear after the relaunch
        // are searched for the web links title.
        int shown = ShadowAlertDialog.getShownDialogs().size();
        // The relaunch runs in the same test process. Once the dialog has been answered, it must
        // not come back.
        controller.pause().stop().destroy();
        MainActivity again = launch();
        waitForDestination(R.id.homeFragment);
        shown(again, R.id.urgentRentalsRecyclerView, 1);
        // The instanceof check filters out other dialog types before the shadow cast, and
        // String.valueOf keeps a null title from throwing.
        assertTrue(ShadowAlertDialog.getShownDialogs().subList(shown, ShadowAlertDialog.getShownDialogs().size()).stream()
                .noneMatch(d -> d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getTitle()).equals(title)));
    }
}
