/*
 * These tests drive the app's rentals screens against the seeded data. They use helpers from the
 * base test: start, openRentals, tap, search, click, waitFor, waitForText and waitForDestination.
 * They cover the rentals list (its filter chips with counts, paging, status filters and search)
 * and opening a rental's details. They also check that the list reloads or keeps its filter after
 * coming back from the details screen. The basket is added straight into the navigation host, and
 * its accept and reject actions are checked against the stored rental 1022.
 */
package com.zentavo.allie.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.zentavo.allie.R;
import com.zentavo.allie.features.rentals.screens.basket.BasketFragment;
import com.zentavo.allie.features.rentals.screens.rentaldetails.RentalDetailFragment;
import java.util.List;
import org.junit.Test;

/** The rentals tab, and the basket hosted in the app's navigation host as the code allows (it has no route). */
public class RentalsTest extends RentalsAppTest {
    @Test
    public void rentalsTabShowsCountsPagesStatusesAndSearchAndOpensARental() throws Exception {
        start();
        RecyclerView list = openRentals();
        waitForText("Car received");
        List<String> filters = visibleTexts(activity.findViewById(R.id.rentalsFiltersRecyclerView));
        // Each filter chip shows its count before its label, so the first four texts belong to two
        // chips: 11 pending and 3 confirmed.
        assertEquals(List.of("11", "Pending", "3", "Confirmed"), filters.subList(0, 4));
        // A page holds ten rentals, so the 11 pending rentals are not all loaded at first.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last loaded row, index 9, makes the list fetch page two, which brings
        // the count to 11.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);

        // Chip position 1 is the confirmed filter, so the list should shrink to the 3 rentals its
        // chip counts.
        tap(R.id.rentalsFiltersRecyclerView, 1);
        waitFor("the confirmed rentals", () -> list.getAdapter().getItemCount() == 3 && visibleTexts(list).contains("SB240198"));
        search("SB240191");
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1 && visibleTexts(list).contains("SB240191"));
        tap(R.id.rentalsRecyclerView, 0);
        waitForDestination(R.id.rentalDetailFragment);
        waitForText("SB240191");
    }

    @Test
    public void listReloadsWhenTheDetailsChangedTheRental() throws Exception {
        start();
        // Rental SB240107 sits at list position 0 and is pending, so accepting it moves it out of
        // the pending filter.
        openRental(0, "SB240107");
        click(R.id.acceptButton);
        waitForText("Picked up");
        activity.onBackPressed();
        waitForDestination(R.id.rentalsFragment);
        // After going back, the list must reload; the accepted rental no longer matches the
        // filter, which leaves it empty.
        waitForText("No bookings found");
        assertFalse(visibleTexts(activity.findViewById(R.id.rentalsRecyclerView)).contains("SB240107"));
    }

    @Test
    public void theChosenFilterStaysAfterAReturnFromARental() throws Exception {
        start();
        RecyclerView list = openRentals();
        // Chip position 3 is the invoiced filter, which holds two rentals.
        tap(R.id.rentalsFiltersRecyclerView, 3);
        waitFor("the invoiced rentals", () -> list.getAdapter().getItemCount() == 2 && visibleTexts(list).contains("SB240226"));
        tap(R.id.rentalsRecyclerView, 0);
        waitForDestination(R.id.rentalDetailFragment);
        activity.onBackPressed();
        waitForDestination(R.id.rentalsFragment);
        // This waits for any reload from the return to finish, so the count checked next is the
        // settled one and still shows the invoiced filter.
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(visibleTexts(list).contains("SB240226"));
    }

    @Test
    public void basketListsItsOpenRequestsAndOpensOne() throws Exception {
        start();
        RecyclerView basket = hostBasket();
        assertTrue(visibleTexts(basket).containsAll(List.of("SB240254", "SB240247")));
        basket.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForDestination(R.id.rentalDetailFragment);
        waitForText("SB240254");
    }

    @Test
    public void basketAcceptConfirmsTheRental() throws Exception {
        openBasketRental();
        click(R.id.acceptButton);
        waitForText("Picked up");
        // The rental is read back from the backend, so this checks the stored status and not only
        // the screen.
        assertEquals("confirmed", rental("1022", "status").get("status").getAsString());
    }

    @Test
    public void basketRejectDeclinesTheRental() throws Exception {
        openBasketRental();
        click(R.id.rejectButton);
        waitForText("Declined");
        // A basket reject leaves a cancelled rental, and only its sub-status tells the ally's
        // decline apart.
        assertEquals("ally_declined", rental("1022", "subStatus").get("subStatus").getAsString());
    }

    /** The basket in the navigation host over Home, once its first requests show. */
    private RecyclerView hostBasket() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        // Calling commitNow adds the fragment at once, so its views exist before findViewById
        // runs. The fragment goes into the host's own container, on top of Home.
        host.getChildFragmentManager().beginTransaction().add(R.id.mainNavHostFragment, BasketFragment.newInstance()).commitNow();
        RecyclerView basket = activity.findViewById(R.id.rental_list_recycler_view);
        // Waiting until row 0 is bound means the basket's first page has arrived.
        waitFor("the basket", () -> basket.findViewHolderForAdapterPosition(0) != null);
        return basket;
    }

    /** The basket's first rental, its details started as a basket rental (nothing in the code passes isBasket yet). */
    private void openBasketRental() throws Exception {
        start();
        hostBasket().findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForDestination(R.id.rentalDetailFragment);
        waitForText("SB240254");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        ((RentalDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().start("1022", true);
        waitForText("Confirm");
    }
}
