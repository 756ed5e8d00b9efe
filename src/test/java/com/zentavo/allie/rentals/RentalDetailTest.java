/*
 * Tests one rental's detail screen and the dialogs, sheets and pages it opens. Each test signs in
 * with start(), then opens a rental with openRental, using a status-filter position and a booking
 * number. It acts on the screen and checks both the UI and the rental's fields read back from the
 * backend with rental(). Dialog and sheet destinations are found with navFragment, the last
 * fragment in the nav host. dialogView and tapInDialog look inside that fragment's dialog, so they
 * need a DialogFragment on top. Tests that change a rental expect its state to match what the
 * other tests assume when they start.
 */
package com.zentavo.allie.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.JsonObject;
import com.zentavo.allie.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A rental's details and the actions, dialogs and sheets they open. */
public class RentalDetailTest extends RentalsAppTest {
    @Test
    public void detailsShowCarCustomerBranchDeliveryAndPrice() throws Exception {
        start();
        openRental(0, "SB240114");
        List<String> texts = screen();
        // The delivery address, checked as an exact text on screen.
        assertTrue(texts.contains("Building 11, Hittin, Riyadh"));
        for (String text : List.of("Kaizo Lumo", "Pending", "Cash", "3 d")) assertTrue(text, texts.contains(text));
        assertTrue(((TextView) activity.findViewById(R.id.branchLocationTextView)).getText().toString().startsWith("Olaya Branch, "));
        // The expected customer name is read from the backend, not written into the test.
        assertTrue(texts.contains(rental("1002", "customerName").get("customerName").getAsString()));
        TextView type = activity.findViewById(R.id.customerDetailsLayout).findViewById(R.id.statusTextView);
        // The customer type fills in after the screen first shows, so it is awaited.
        waitFor("the customer type", () -> type.getText().toString().equals("Resident"));
    }

    @Test
    public void confirmMakesThePendingRentalConfirmed() throws Exception {
        start();
        openRental(0, "SB240107");
        click(R.id.acceptButton);
        // After confirming, the screen shows Picked up as the next step.
        waitForText("Picked up");
        assertEquals("confirmed", rental("1001", "status").get("status").getAsString());
    }

    @Test
    public void pickedUpMakesTheConfirmedRentalCarReceived() throws Exception {
        start();
        openRental(1, "SB240184");
        click(R.id.acceptButton);
        waitForText("Car received");
        // A car-received rental has no further accept step.
        assertFalse(shown(R.id.acceptButton));
        assertEquals("car_received", rental("1012", "status").get("status").getAsString());
    }

    @Test
    public void closingACarReceivedRentalInvoicesIt() throws Exception {
        start();
        openRental(2, "SB240205");
        assertFalse(shown(R.id.acceptButton));
        // The total is read before invoicing so it can be compared after. The sheet is sent
        // unedited, so the total must not change.
        double total = rental("1015", "totalBookingPrice").get("totalBookingPrice").getAsDouble();
        assertTrue(shown(R.id.issueInvoiceButton));
        Fragment sheet = openInvoiceSheet();
        sendInvoice(sheet);
        waitForText("Invoiced");
        JsonObject invoiced = rental("1015", "status totalBookingPrice");
        assertEquals("invoiced", invoiced.get("status").getAsString());
        assertEquals(total, invoiced.get("totalBookingPrice").getAsDouble(), 0);
    }

    @Test
    public void invoiceWithNewTotalAndPhotoInvoicesTheRental() throws Exception {
        start();
        openRental(2, "SB240205");
        Fragment sheet = openInvoiceSheet();
        ((TextView) sheet.requireView().findViewById(R.id.grandTotalEditText)).setText("950");
        // The image container starts an activity for a result, and that activity is answered
        // further down.
        sheet.requireView().findViewById(R.id.imageContainer).performClick();
        // An 8 by 8 PNG written to a temp file acts as the picked photo.
        File photo = File.createTempFile("invoice", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the started picker intent with RESULT_OK and the file's Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        sendInvoice(sheet);
        waitForDestination(R.id.rentalDetailFragment);
        waitForText("Invoiced");
        JsonObject invoiced = rental("1015", "status totalBookingPrice");
        assertEquals("invoiced", invoiced.get("status").getAsString());
        assertEquals(950, invoiced.get("totalBookingPrice").getAsDouble(), 0);
    }

    @Test
    public void rejectWithAReasonDeclinesThePendingRental() throws Exception {
        start();
        openRental(0, "SB240107");
        click(R.id.rejectButton);
        waitForDestination(R.id.rejectRentalFragment);
        // Confirm stays disabled until a reason is chosen.
        View confirm = dialogView(R.id.confirmButton);
        assertFalse(confirm.isEnabled());
        tapInDialog(R.id.rejectReasonsRecyclerView, 0);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitForDestination(R.id.rentalDetailFragment);
        waitForText("Declined");
        // About price is hidden once the rental is declined.
        assertFalse(screen().contains("About price"));
        JsonObject rejected = rental("1001", "subStatus cancelledReason");
        assertEquals("ally_declined", rejected.get("subStatus").getAsString());
        assertEquals("Car is not available", rejected.get("cancelledReason").getAsString());
    }

    @Test
    public void otherReasonAsksForTheTextAndSendsIt() throws Exception {
        start();
        openRental(0, "SB240107");
        click(R.id.rejectButton);
        waitForDestination(R.id.rejectRentalFragment);
        assertFalse(dialogView(R.id.otherReasonInputLayout).isShown());
        // Position 3 is the reason that shows the free-text field.
        tapInDialog(R.id.rejectReasonsRecyclerView, 3);
        assertTrue(dialogView(R.id.otherReasonInputLayout).isShown());
        TextView other = (TextView) dialogView(R.id.otherReasonEditText);
        // Text of spaces only still leaves confirm disabled.
        other.setText("  ");
        assertFalse(dialogView(R.id.confirmButton).isEnabled());
        other.setText("Car needs service");
        dialogView(R.id.confirmButton).performClick();
        waitForText("Declined");
        // The chosen reason and the typed text are joined with a comma and a space.
        assertEquals("Other, Car needs service", rental("1001", "cancelledReason").get("cancelledReason").getAsString());
    }

    @Test
    public void rateGivesTheCustomerStarsOnce() throws Exception {
        start();
        openRental(3, "SB240219");
        assertTrue(shown(R.id.rateButton));
        click(R.id.rateButton);
        waitForDestination(R.id.rateRentalDialogFragment);
        View rate = dialogView(R.id.rateButton);
        assertFalse(rate.isEnabled());
        ((RatingBar) dialogView(R.id.ratingBar)).setRating(5);
        rate.performClick();
        waitForDestination(R.id.rentalDetailFragment);
        // The rate button hides after rating, so a rental can be rated only once.
        waitFor("the rated rental", () -> !shown(R.id.rateButton));
        JsonObject rated = rental("1017", "subStatus customerRentalRate");
        assertEquals("rated", rated.get("subStatus").getAsString());
        assertEquals(5, rated.get("customerRentalRate").getAsDouble(), 0);
    }

    @Test
    public void confirmingTheExtensionRequestExtendsTheRental() throws Exception {
        start();
        openRental(1, "SB240198");
        // extension() and dropOff() read rental 1014, and these assertions rely on that being the
        // rental SB240198 opened here.
        String requested = extension("dropOffDate");
        assertNotEquals(requested, dropOff());
        click(R.id.confirmExtensionRequestButton);
        waitFor("the message", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Extension request confirmed successfully: EXT-1", message());
        // The extension actions hide once the request is answered.
        waitFor("the confirmed request", () -> !shown(R.id.extensionActionsLayout));
        assertEquals("confirmed", extensionStatus());
        assertEquals(requested, dropOff());
    }

    @Test
    public void rejectingTheExtensionRequestKeepsTheDropOff() throws Exception {
        start();
        openRental(1, "SB240198");
        String dropOff = dropOff();
        click(R.id.rejectExtensionRequestButton);
        waitFor("the message", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Extension request rejected successfully: EXT-1", message());
        assertEquals("rejected", extensionStatus());
        // A rejected request leaves the drop-off date unchanged.
        assertEquals(dropOff, dropOff());
    }

    @Test
    public void historyListsTheEarlierExtensionRequests() throws Exception {
        start();
        openRental(2, "SB240205");
        assertTrue(shown(R.id.moreTextView));
        click(R.id.moreTextView);
        waitForDestination(R.id.extensionsHistoryFragment);
        // The history lists EXT-3 but not EXT-2. It shows no confirm action and no More link.
        waitForText("EXT-3");
        assertFalse(screen().contains("EXT-2"));
        assertFalse(screen().contains("Confirm extension request"));
        assertFalse(screen().contains("More"));
    }

    @Test
    public void aboutPriceShowsTheRentalsPriceBreakdown() throws Exception {
        start();
        openRental(0, "SB240107");
        // The total shown on the details, before the price sheet opens.
        String total = ((TextView) activity.findViewById(R.id.rentalDetailsLayout).findViewById(R.id.totalPriceTextView)).getText().toString();
        click(R.id.aboutPriceTextView);
        waitForDestination(R.id.rentPriceDetailsBottomSheetDialogFragment);
        View sheet = navFragment().requireView();
        waitFor("the sheet", () -> visibleTexts(sheet).contains("SB240107"));
        // The int cast drops the fraction. A backend total of 1234.5 requires the text to start
        // with "1234".
        assertTrue(total.startsWith((int) rental("1001", "totalBookingPrice").get("totalBookingPrice").getAsDouble() + ""));
        // The sheet's grand total must match the details text exactly.
        assertEquals(total, ((TextView) sheet.findViewById(R.id.grandTotalTextView)).getText().toString());
    }

    @Test
    public void aDropOffInAnotherCityShowsThatCityAndItsFeeOnTheRentalAndItsPrice() throws Exception {
        start();
        openRental(0, "SB240149");
        waitForText("Jeddah, Al Shati");
        // The screen shows the other-city drop-off fee, 50 SAR.
        assertTrue(screen().contains("Drop-off service fee: 50 SAR"));
        click(R.id.aboutPriceTextView);
        waitForDestination(R.id.rentPriceDetailsBottomSheetDialogFragment);
        View sheet = navFragment().requireView();
        waitFor("the handover row", () -> sheet.findViewById(R.id.handoverAnotherCityLinearLayout).isShown());
        // The handover row must show exactly these three texts, in this order.
        assertEquals(List.of("Handover in another city", "Jeddah", "50 SAR"), visibleTexts(sheet.findViewById(R.id.handoverAnotherCityLinearLayout)));
    }

    @Test
    public void customerDocumentOpensItsImage() throws Exception {
        start();
        openRental(0, "SB240107");
        assertTrue(shown(R.id.licenceFrontImageView));
        click(R.id.licenceFrontImageView);
        waitForDestination(R.id.imageFragment);
        // The image page sets the document's URL as the photo view's transition name.
        assertEquals("https://cdn.stub.invalid/customers/301/licence.jpg",
                navFragment().requireView().findViewById(R.id.selectedImagePhotoView).getTransitionName());
    }

    @Test
    public void callAndMessageOpenTheDialerAndSmsToTheCustomer() throws Exception {
        start();
        openRental(0, "SB240107");
        click(R.id.phoneIconImageView);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone icon opens the dialer with the customer's number as a tel: Uri.
        assertEquals("tel:0599001001", dial.getDataString());
        click(R.id.whatsappIconImageView);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The WhatsApp icon starts ACTION_SENDTO with an smsto: Uri for the same number.
        assertEquals("smsto:0599001001", sms.getDataString());
    }

    /** Issue invoice opens the invoice sheet. */
    private Fragment openInvoiceSheet() {
        click(R.id.issueInvoiceButton);
        waitForDestination(R.id.rentPriceInvoiceBottomSheetFragment);
        // The sheet is the last fragment in the nav host, found with navFragment.
        Fragment sheet = navFragment();
        return sheet;
    }

    /** Sends the invoice sheet and confirms it. */
    private void sendInvoice(Fragment sheet) {
        sheet.requireView().findViewById(R.id.sendButton).performClick();
        // The confirmation is a child of the sheet, found by its tag. It is awaited before its
        // confirm button is clicked.
        waitFor("the confirmation", () -> sheet.getChildFragmentManager().findFragmentByTag("ConfirmActionDialogFragment") != null);
        ((DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("ConfirmActionDialogFragment")).requireView()
                .findViewById(R.id.confirmButton).performClick();
    }

    private Fragment navFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        // The last fragment in the nav host's list is taken as the current destination, dialogs
        // and sheets included. An empty list throws.
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    private View dialogView(int id) {
        // This throws if the top fragment is not a DialogFragment or has no dialog.
        return ((DialogFragment) navFragment()).requireDialog().findViewById(id);
    }

    private void tapInDialog(int listId, int position) {
        // Unlike tap, this does not scroll, so the position must already be laid out.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) dialogView(listId);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String message() {
        // Takes the latest alert dialog. Callers first wait for one to exist.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String extensionStatus() throws Exception {
        return extension("status");
    }

    /** A field of the extension request of rental 1014 in the stand-in. */
    private static String extension(String field) throws Exception {
        // Asks only for the one field and reads it from the first request in the array.
        return rental("1014", "rentalDateExtensionRequests { " + field + " }").getAsJsonArray("rentalDateExtensionRequests")
                .get(0).getAsJsonObject().get(field).getAsString();
    }

    /** The drop-off date of rental 1014 in the stand-in. */
    private static String dropOff() throws Exception {
        return rental("1014", "dropOffDate").get("dropOffDate").getAsString();
    }
}
