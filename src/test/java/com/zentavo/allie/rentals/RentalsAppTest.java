/*
 * Base for tests on the signed-in app's rentals screens. start() saves a session, launches and
 * waits for home, storing the activity that every view helper reads, so it must run first.
 * openRental chains openRentals, an optional status-filter tap, a search and a tap on the single
 * result, then waits for the detail screen to load. rental() is static and reads the backend over
 * GraphQL, apart from the UI.
 */
package com.zentavo.allie.rentals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.zentavo.allie.AppTest;
import com.zentavo.allie.R;
import com.zentavo.allie.features.MainActivity;
import java.util.List;

/** The signed-in app on its rentals screens, and the stand-in's state read over HTTP. */
abstract class RentalsAppTest extends AppTest {
    protected MainActivity activity;

    protected void start() throws Exception {
        saveSession();
        activity = launch();
        waitForDestination(R.id.homeFragment);
    }

    /** The rentals tab from the bottom bar, once its first rentals show. */
    protected RecyclerView openRentals() {
        // The bottom-bar item is found by the rentals destination's id.
        activity.findViewById(R.id.rentalsFragment).performClick();
        waitForDestination(R.id.rentalsFragment);
        RecyclerView list = activity.findViewById(R.id.rentalsRecyclerView);
        waitFor("the rentals", () -> list.getChildCount() > 0);
        return list;
    }

    /** Searches the booking number under the status filter at that position and opens the rental. */
    protected void openRental(int status, String bookingNo) {
        RecyclerView list = openRentals();
        // Position 0 is skipped, leaving the filter as it opens.
        if (status > 0) tap(R.id.rentalsFiltersRecyclerView, status);
        search(bookingNo);
        // Waits for exactly one result holding the booking number, so the tap at position 0 picks
        // that rental.
        waitFor(bookingNo, () -> list.getAdapter().getItemCount() == 1 && visibleTexts(list).contains(bookingNo));
        tap(R.id.rentalsRecyclerView, 0);
        waitForDestination(R.id.rentalDetailFragment);
        waitForText(bookingNo);
        TextView phone = activity.findViewById(R.id.phoneNumberTextView);
        // A customer phone starting with 05 marks that the rental's customer details have loaded.
        waitFor("the customer", () -> phone.getText().toString().startsWith("05"));
    }

    protected void search(String text) {
        TextView search = activity.findViewById(R.id.searchEditText);
        search.setText(text);
        // The search runs from the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    protected void tap(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling first matters because findViewHolderForAdapterPosition returns null for
        // positions not laid out.
        list.scrollToPosition(position);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
    }

    protected List<String> screen() {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    protected void waitForText(String text) {
        waitFor(text, () -> screen().contains(text));
    }

    protected boolean shown(int id) {
        // Checks only this view's own visibility, not whether its parents are shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A rental's fields in the stand-in, e.g. rental("1001", "status subStatus"). */
    protected static JsonObject rental(String id, String fields) throws Exception {
        // Both arguments are put into the query text as they are. For example, ("1001", "status")
        // builds { rentalDetails(id: "1001") { status } }.
        return gql("{ rentalDetails(id: \"" + id + "\") { " + fields + " } }").getAsJsonObject("rentalDetails");
    }
}
