/*
 * Exercises the branches tab after signing in through TabTest, checking both the screens and the
 * backend's stored state. Row actions go through confirmDialog, which taps a row button and waits
 * for the confirmation dialog. activeInStandIn reads a branch's isActive flag back with a GraphQL
 * query, so each change is checked on the row and on the server. Tests that rotate or restart the
 * backend fetch their lists again with rows(), because the earlier views belong to the old
 * activity.
 */
package com.zentavo.allie.branches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zentavo.allie.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The branches tab after login, against the stand-in. */
public class BranchesTest extends TabTest {
    /**
     * Returns ShadowDialog's latest dialog, so it only fits when the tap opens a new dialog; the
     * wait ends once that dialog is showing.
     */
    private Dialog confirmDialog(RecyclerView list, int position, int button) {
        click(list, position, button);
        waitFor("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private boolean activeInStandIn(String id) throws Exception {
        // Builds the query by string concatenation, so id must be a plain id without quotes; the
        // result is the branch object's isActive as a boolean.
        return gql("{ branch(id: \"" + id + "\") { isActive } }").getAsJsonObject("branch").get("isActive").getAsBoolean();
    }

    @Test
    public void branchesTabListsTheStandInsBranches() throws Exception {
        RecyclerView list = openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4);
        List<String> texts = texts(list);
        // The list has four rows, but its texts also hold city names such as "Jeddah", so
        // containsAll checks names and cities together; on failure the message prints the texts.
        assertTrue(texts.toString(), texts.containsAll(List.of("Olaya Branch", "Malqa Branch", "Corniche Branch", "Dammam Gate Branch", "Jeddah")));
    }

    @Test
    public void aListThatCannotLoadShowsTheErrorAndRetryLoadsIt() throws Exception {
        saveSession();
        activity = launch();
        waitForDestination(R.id.homeFragment);
        // The port is read before stopping so the backend can restart on the same address the app
        // already uses.
        int port = java.net.URI.create(backend.url()).getPort();
        backend.stop();
        activity.findViewById(R.id.branchesListFragment).performClick();
        waitFor("the error", () -> activity.findViewById(R.id.branchesErrorLayout) != null && activity.findViewById(R.id.branchesErrorLayout).isShown());
        View error = activity.findViewById(R.id.branchesErrorLayout);
        assertTrue(visibleTexts(error).toString(), visibleTexts(error).contains("No internet connection"));
        // Restarting on the captured port and saving the session both come before the Retry tap,
        // which must then load all four rows and hide the error.
        backend = com.zentavo.stubs.backend.BackendStub.start(port);
        saveSession();
        error.findViewById(R.id.retryButton).performClick();
        rows(R.id.branchesRecyclerView, 4);
        assertFalse(error.isShown());
    }

    @Test
    public void filteringByACityShowsItsBranchesAndRemovingTheTagShowsAllAgain() throws Exception {
        openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4);
        activity.findViewById(R.id.filterImageView).performClick();
        waitForDestination(R.id.filterBranchesFragment);
        // The filter lists three cities. Tapping the card of the first picks it, and the
        // assertions below expect that city to be Riyadh with two branches.
        RecyclerView cities = rows(R.id.citiesRecyclerView, 3);
        click(cities, 0, R.id.cityCardView);
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.branchesListFragment);
        RecyclerView tags = rows(R.id.filterTagsRecyclerView, 1);
        assertEquals(List.of("Riyadh"), visibleTexts(tags));
        assertEquals(List.of("Olaya Branch", "Malqa Branch"), names(rows(R.id.branchesRecyclerView, 2)));

        // Removing the only tag drops the filter, so all four rows return and the empty tag list
        // is hidden.
        click(tags, 0, R.id.removeTagImageView);
        rows(R.id.branchesRecyclerView, 4);
        assertFalse(tags.isShown());
    }

    @Test
    public void anAirportTagShowsOnlyTheBranchesAtThatAirportAndComesBackToTheFilter() throws Exception {
        openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4);
        activity.findViewById(R.id.filterImageView).performClick();
        waitForDestination(R.id.filterBranchesFragment);
        // Each city row nests its own airports list, and the first airport of city row 1 is picked
        // here.
        RecyclerView airports = row(rows(R.id.citiesRecyclerView, 3), 1).findViewById(R.id.airportsRecyclerView);
        row(airports, 0).performClick();
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.branchesListFragment);
        assertEquals(List.of("Jeddah Coast Airport"), visibleTexts(rows(R.id.filterTagsRecyclerView, 1)));
        assertEquals(List.of("Corniche Branch"), names(rows(R.id.branchesRecyclerView, 1)));

        // The filter opens again with the airport still chosen, and "all cities" clears it.
        activity.findViewById(R.id.filterImageView).performClick();
        waitForDestination(R.id.filterBranchesFragment);
        rows(R.id.citiesRecyclerView, 3);
        activity.findViewById(R.id.allCitiesLayout).performClick();
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.branchesListFragment);
        rows(R.id.branchesRecyclerView, 4);
        assertFalse(activity.findViewById(R.id.filterTagsRecyclerView).isShown());
    }

    @Test
    public void deactivatingThenActivatingABranchChangesItInTheStandInAndOnItsRow() throws Exception {
        RecyclerView list = openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4);
        // Row 0 is branch 21 in the backend data. The state is checked first on the row's buttons,
        // where only the opposite action stays enabled, and then in the backend.
        confirmDialog(list, 0, R.id.deactivateButton).findViewById(R.id.confirmButton).performClick();
        waitFor("the row to show inactive", () -> row(list, 0).findViewById(R.id.activateButton).isEnabled());
        assertFalse(row(list, 0).findViewById(R.id.deactivateButton).isEnabled());
        assertFalse(activeInStandIn("21"));

        confirmDialog(list, 0, R.id.activateButton).findViewById(R.id.confirmButton).performClick();
        waitFor("the row to show active", () -> row(list, 0).findViewById(R.id.deactivateButton).isEnabled());
        assertTrue(activeInStandIn("21"));
    }

    @Test
    public void aRotationClosesTheConfirmDialogAndTheBranchCanThenBeDeactivated() throws Exception {
        confirmDialog(openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4), 0, R.id.deactivateButton);
        // Recreation dismisses the dialog without confirming, so branch 21 stays active. The list
        // is fetched again because the old one belongs to the destroyed activity.
        rotate();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activeInStandIn("21"));
        RecyclerView list = rows(R.id.branchesRecyclerView, 4);
        confirmDialog(list, 0, R.id.deactivateButton).findViewById(R.id.confirmButton).performClick();
        waitFor("the row to show inactive", () -> row(list, 0).findViewById(R.id.activateButton).isEnabled());
        assertFalse(activeInStandIn("21"));
    }

    @Test
    public void cancellingTheConfirmDialogChangesNothing() throws Exception {
        RecyclerView list = openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4);
        // Row 3, branch 24, starts inactive, which is why its activate button opens the dialog
        // here.
        Dialog dialog = confirmDialog(list, 3, R.id.activateButton);
        dialog.findViewById(R.id.cancelButton).performClick();
        waitFor("the dialog to close", () -> !dialog.isShowing());
        assertTrue(row(list, 3).findViewById(R.id.activateButton).isEnabled());
        assertFalse(activeInStandIn("24"));
    }

    @Test
    public void branchDetailsShowTheBranchInEachOfTheFiveTabs() throws Exception {
        // Position 0 with id 0 clicks the whole row, which opens that branch's details.
        click(openTab(R.id.branchesListFragment, R.id.branchesRecyclerView, 4), 0, 0);
        waitForDestination(R.id.branchDetailsFragment);
        View screen = activity.findViewById(R.id.fragmentContainerLayout);
        waitFor("basic info", () -> visibleTexts(screen).contains("فرع العليا"));
        assertEquals(List.of("Riyadh", "Olaya Branch", "Active"), visibleTexts(activity.findViewById(R.id.headerCardView)));
        RecyclerView tabs = rows(R.id.tabsRecyclerView, 5);
        // Each pair holds a tab label, used only in the wait message, and a text that tab must
        // show. Tab 0, basic info, is checked before the loop, so the entries map to tabs 1 to 4.
        String[][] expected = {{"Delivery", "From 10 to 30 km"}, {"Location", "Olaya"}, {"Working hours", "08:00 am - 11:00 pm"}, {"Extra services", "Car wash"}};
        for (int tab = 1; tab <= 4; tab++) {
            click(tabs, tab, 0);
            // Copied into a local so the lambda gets an effectively final value. A match only
            // needs to contain it, because a shown text may carry more around it.
            String want = expected[tab - 1][1];
            waitFor(expected[tab - 1][0] + " tab", () -> visibleTexts(screen).stream().anyMatch(t -> t.contains(want)));
        }
    }

    private static List<String> names(RecyclerView list) {
        // Keeps only texts ending in "Branch", dropping city names and button labels, so the
        // assertions compare branch names in row order.
        return texts(list).stream().filter(t -> t.endsWith("Branch")).collect(java.util.stream.Collectors.toList());
    }
}
