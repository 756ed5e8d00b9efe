/*
 * Exercises the cars tab after signing in through TabTest: the list and its branch filter, car
 * details, the dialogs opened from them, and the editor. Most tests go through details() or
 * edit(), which open the tab with its six rows and tap a row by position, so a position picks a
 * car. Results are checked on screen and in the backend through car() and direct GraphQL queries,
 * and some tests first change a car with an updateCar mutation. After rotate() the activity is
 * new, so views are looked up again rather than reused.
 */
package com.zentavo.allie.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.zentavo.allie.R;
import com.zentavo.allie.branches.TabTest;
import java.util.List;
import org.junit.Test;

/** The cars tab after login, against the stand-in. */
public class CarsTest extends TabTest {
    /**
     * The id is spliced into the query string. The returned object holds only the three fields
     * asked for, so callers can read availabilityStatus, dailyPrice and weeklyPrice and nothing
     * else.
     */
    private static JsonObject car(String id) throws Exception {
        return gql("{ carProfile(id: \"" + id + "\") { availabilityStatus dailyPrice weeklyPrice } }").getAsJsonObject("carProfile");
    }

    /**
     * Throws a ClassCastException if the view with that id is not a TextView, and a
     * NullPointerException if the activity has no such view.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the details of the car at the position of the cars tab (all branches: 61 to 66 in order). */
    private View details(int position) throws Exception {
        // Id 0 makes click tap the row itself. Waiting for updateButton to show marks the profile
        // as loaded, and the swipe-refresh layout is returned as the screen's root for
        // visibleTexts.
        click(openTab(R.id.carsListFragment, R.id.carsRecyclerView, 6), position, 0);
        waitForDestination(R.id.carDetailsFragment);
        waitFor("the car's profile", () -> activity.findViewById(R.id.updateButton).isShown());
        return activity.findViewById(R.id.swipeRefreshLayout);
    }

    private View dialog(Class<? extends DialogFragment> type) {
        // Waits until shown() finds a fragment of the type that has a view, then returns that
        // view; the wait's message is the class's simple name.
        waitFor(type.getSimpleName(), () -> shown(type) != null);
        return shown(type).getView();
    }

    private DialogFragment shown(Class<? extends DialogFragment> type) {
        // Dialog fragments are searched among the nav host's children and one level below, among
        // the children of each child. A fragment without a view counts as not shown, and null
        // means no match was found.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return (DialogFragment) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c) && c.getView() != null) return (DialogFragment) c;
        }
        return null;
    }

    @Test
    public void carsTabListsAllCarsThenTheCarsOfTheBranchChosenOnTheBranchFilter() throws Exception {
        RecyclerView list = openTab(R.id.carsListFragment, R.id.carsRecyclerView, 6);
        // With no branch chosen, the header reads "All branches" and the list holds six cars.
        assertEquals("All branches", text(R.id.branchNameTextView));
        assertTrue(texts(list).containsAll(List.of("Nordra Saros", "Velmont Ridge X", "Velmont Aster")));

        activity.findViewById(R.id.branchNameCardView).performClick();
        waitForDestination(R.id.allyBranchesFragment);
        // The branch picker groups branches by area in three rows. The first branch of area row 1
        // is picked, and the header then shows it as Corniche Branch.
        click(row(rows(R.id.branchAreasRecyclerView, 3), 1).findViewById(R.id.branchesRecyclerView), 0, 0);
        activity.findViewById(R.id.confirmButton).performClick();
        waitForDestination(R.id.carsListFragment);
        assertEquals("Corniche Branch", text(R.id.branchNameTextView));
        // Texts ending in "ctivate" are the Activate and Deactivate button labels. They are
        // dropped so only names and years remain, and both sides are compared as strings.
        assertEquals(List.of("Nordra Veya", "2023", "Kaizo Mira", "2021").toString(),
                texts(rows(R.id.carsRecyclerView, 2)).stream().filter(t -> !t.endsWith("ctivate")).collect(java.util.stream.Collectors.toList()).toString());
    }

    @Test
    public void deactivatingThenActivatingACarChangesItInTheStandInAndOnItsRow() throws Exception {
        RecyclerView list = openTab(R.id.carsListFragment, R.id.carsRecyclerView, 6);
        // Unlike branches, a car changes straight away with no confirm dialog. Row 0 is car 61,
        // and its availabilityStatus follows the button.
        click(list, 0, R.id.deactivateButton);
        waitFor("the row to show inactive", () -> row(list, 0).findViewById(R.id.activateButton).isEnabled());
        assertFalse(row(list, 0).findViewById(R.id.deactivateButton).isEnabled());
        assertFalse(car("61").get("availabilityStatus").getAsBoolean());

        click(list, 0, R.id.activateButton);
        waitFor("the row to show active", () -> row(list, 0).findViewById(R.id.deactivateButton).isEnabled());
        assertTrue(car("61").get("availabilityStatus").getAsBoolean());
    }

    @Test
    public void rentToOwnCarDetailsShowItsPlansMediaKilometersAndInsuranceButNoPrices() throws Exception {
        // Position 2 is car 63, the rent-to-own car. The test expects its plans and media in place
        // of the price section and, with two plans, no view-more link.
        List<String> texts = visibleTexts(details(2));
        assertTrue(texts.toString(), texts.containsAll(List.of("Velmont Ridge X", "2024", "Malqa Branch", "Active", "12,000 km",
                "Free of charge", "Full daily", "60", "24 months", "3,100", "36 months", "2,400")));
        assertFalse(activity.findViewById(R.id.carPricesLayout).isShown());
        assertFalse(activity.findViewById(R.id.viewMorePlansTextView).isShown());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.ownCarMediaRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void viewMorePricesOpensAllPackagePricesOfTheCar() throws Exception {
        // Car 61 shows prices: daily 180, weekly 164.29 and monthly 140, with the kilometer
        // packages, and no rent-to-own plans.
        List<String> texts = visibleTexts(details(0));
        assertTrue(texts.toString(), texts.containsAll(List.of("Daily", "180", "Weekly", "164.29", "Monthly", "140", "Standard", "20",
                "Unlimited kilometers", "40")));
        assertFalse(activity.findViewById(R.id.ownCarPlansLayout).isShown());
        activity.findViewById(R.id.viewMorePricesTextView).performClick();
        waitForDestination(R.id.packagesPricesDialogFragment);
        // "SAR / day" appears on every package row and is filtered out, leaving each package's
        // label followed by its price.
        assertEquals(List.of("Two months", "136.50", "Three months", "135.33", "Six months", "130.67", "Twelve months", "126"),
                texts(dialog(com.zentavo.allie.features.cars.ui.packagesPrices.PackagesPricesDialogFragment.class).findViewById(R.id.packagesPricesRecyclerView))
                        .stream().filter(t -> !t.equals("SAR / day")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void moreThanThreePlansShowThreeAndViewMoreOpensThemAll() throws Exception {
        // The mutation gives car 63 four plans: three active and the 48-month one inactive. The
        // details list holds three of them, and the dialog also lists the inactive plan.
        gql("mutation { updateCar(carId: \"63\", availabilityStatus: true, ownCarPlanInput: ["
                + "{noOfMonths: 12, isActive: true, firstInstallment: 1, monthlyInstallment: 5000, finalInstallment: 1},"
                + "{noOfMonths: 24, isActive: true, firstInstallment: 1, monthlyInstallment: 3100, finalInstallment: 1},"
                + "{noOfMonths: 36, isActive: true, firstInstallment: 1, monthlyInstallment: 2400, finalInstallment: 1},"
                + "{noOfMonths: 48, isActive: false, firstInstallment: 1, monthlyInstallment: 1900, finalInstallment: 1}]) { status } }");
        details(2);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.ownCarPlansRecyclerView)).getAdapter().getItemCount());
        activity.findViewById(R.id.viewMorePlansTextView).performClick();
        waitForDestination(R.id.ownCarPlansDialogFragment);
        List<String> plans = texts(dialog(com.zentavo.allie.features.cars.ui.ownCarPlans.OwnCarPlansDialogFragment.class).findViewById(R.id.ownCarPlansRecyclerView));
        assertTrue(plans.toString(), plans.containsAll(List.of("12 months", "5,000", "48 months", "1,900")));
    }

    @Test
    public void tappingAPhotoOrAVideoOfTheCarOpensItsPreview() throws Exception {
        details(2);
        RecyclerView media = activity.findViewById(R.id.ownCarMediaRecyclerView);
        Class<com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewDialogFragment> preview =
                com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewDialogFragment.class;
        // The photo preview is closed, and its fragment gone, before the video is tapped, because
        // shown returns the first match and would otherwise find the old preview.
        click(media, 0, 0);
        View photo = dialog(preview);
        assertTrue(photo.findViewById(R.id.photoView).isShown());
        assertFalse(photo.findViewById(R.id.playerView).isShown());
        photo.findViewById(R.id.closeImageView).performClick();
        waitFor("the preview to close", () -> shown(preview) == null);

        click(media, 1, 0);
        PlayerView player = dialog(preview).findViewById(R.id.playerView);
        assertTrue(player.isShown());
        assertNotNull(player.getPlayer());
        // The video plays through the player bound to the PlayerView, and its current item must
        // carry car 63's tour URL.
        assertEquals("https://cdn.stub.invalid/cars/63/tour.mp4", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void editingTheDailyPriceSavesItAndTheDetailsShowIt() throws Exception {
        details(0);
        activity.findViewById(R.id.updateButton).performClick();
        waitForDestination(R.id.editCarFragment);
        View save = activity.findViewById(R.id.saveButton);
        waitFor("save enabled", save::isEnabled);
        com.zentavo.uikit.widget.EditCarInputView daily = activity.findViewById(R.id.dailyPriceInputView);
        daily.getInputEditText().setText("175.5");
        assertTrue(save.isEnabled());
        save.performClick();
        waitForDestination(R.id.carDetailsFragment);
        // The details show prices with two decimals, so 175.5 appears as "175.50".
        waitFor("the new price", () -> visibleTexts(activity.findViewById(R.id.carPricesRecyclerView)).contains("175.50"));
        assertEquals(175.5, car("61").get("dailyPrice").getAsDouble(), 0);
        // Only the daily price changes; the weekly 164.29 stored before is saved unchanged.
        assertEquals(164.29, car("61").get("weeklyPrice").getAsDouble(), 0);
    }

    /**
     * Returns the save button once it is enabled, so callers start from a valid form.
     */
    private View edit(int position) throws Exception {
        details(position);
        activity.findViewById(R.id.updateButton).performClick();
        waitForDestination(R.id.editCarFragment);
        View save = activity.findViewById(R.id.saveButton);
        waitFor("save enabled", save::isEnabled);
        return save;
    }

    /**
     * Returns the input so a caller can read its error message at once. The tests assert the save
     * state directly after setting text, with no wait in between.
     */
    private com.zentavo.uikit.widget.EditCarInputView enter(int id, String text) {
        com.zentavo.uikit.widget.EditCarInputView input = activity.findViewById(id);
        input.getInputEditText().setText(text);
        return input;
    }

    @Test
    public void theEditorOfACarStillSavesAfterARotation() throws Exception {
        edit(0);
        rotate();
        // The save button returned by edit belongs to the activity that rotate destroyed, so it is
        // looked up again.
        View save = activity.findViewById(R.id.saveButton);
        waitFor("save enabled", save::isEnabled);
        enter(R.id.dailyPriceInputView, "175.5");
        save.performClick();
        waitForDestination(R.id.carDetailsFragment);
        assertEquals(175.5, car("61").get("dailyPrice").getAsDouble(), 0);
    }

    @Test
    public void thePreviewOfAPhotoAndThePlansEditorOfARentToOwnCarOutliveARotation() throws Exception {
        details(2);
        Class<com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewDialogFragment> preview =
                com.zentavo.allie.features.cars.ui.ownCarMediaPreview.OwnCarMediaPreviewDialogFragment.class;
        click(activity.findViewById(R.id.ownCarMediaRecyclerView), 0, 0);
        dialog(preview);
        rotate();
        View photo = dialog(preview);
        assertTrue(photo.findViewById(R.id.photoView).isShown());
        photo.findViewById(R.id.closeImageView).performClick();
        waitFor("the preview to close", () -> shown(preview) == null);

        activity.findViewById(R.id.updateButton).performClick();
        waitForDestination(R.id.editCarFragment);
        rotate();
        // After recreation, the plans editor of car 63 must again hold its two plans and reach an
        // enabled save button.
        rows(R.id.ownCarPlansRecyclerView, 2);
        waitFor("save enabled", activity.findViewById(R.id.saveButton)::isEnabled);
    }

    @Test
    public void invalidPricesKilometersOrInsuranceKeepSaveDisabledUntilFixed() throws Exception {
        View save = edit(0);
        // Daily is 180 here, so a weekly price of 181 is above the price above it and save
        // disables; 150 is accepted.
        assertEquals("This price can't be higher than the price above it", enter(R.id.weeklyPriceInputView, "181").getErrorMessage());
        assertFalse(save.isEnabled());
        enter(R.id.weeklyPriceInputView, "150");
        assertTrue(save.isEnabled());
        assertEquals("This field is required", enter(R.id.dailyPriceInputView, "").getErrorMessage());
        assertFalse(save.isEnabled());
        // 999999.99 is refused because it is not strictly below 999,999.99, and entering 180
        // restores the original daily price.
        assertEquals("The price must be less than 999,999.99", enter(R.id.dailyPriceInputView, "999999.99").getErrorMessage());
        assertFalse(save.isEnabled());
        enter(R.id.dailyPriceInputView, "180");
        assertTrue(save.isEnabled());

        enter(R.id.unlimitedKiloPriceInputView, "");
        assertFalse(save.isEnabled());
        // Tapping the free option makes the empty unlimited-kilometer price acceptable again.
        activity.findViewById(R.id.unlimitedFreeTextView).performClick();
        assertTrue(save.isEnabled());

        enter(R.id.dailyInsuranceInputView, "");
        assertFalse(save.isEnabled());
        // Switching to full insurance hides the daily insurance input, so its empty value no
        // longer blocks saving.
        activity.findViewById(R.id.isFullInsuranceSwitch).performClick();
        assertFalse(activity.findViewById(R.id.dailyInsuranceInputView).isShown());
        assertTrue(save.isEnabled());
    }

    @Test
    public void rentToOwnPlansAreSwitchedOffAndSavedButNotAllOfThem() throws Exception {
        View save = edit(2);
        RecyclerView plans = rows(R.id.ownCarPlansRecyclerView, 2);
        // Switching off plan 1 leaves one active plan and save stays enabled. Switching off plan 0
        // as well leaves none and disables save, so plan 0 is switched back on before saving. The
        // stored result is plan 81 on and plan 82 off.
        click(plans, 1, R.id.isActiveSwitch);
        assertTrue(save.isEnabled());
        click(plans, 0, R.id.isActiveSwitch);
        assertFalse(save.isEnabled());
        click(plans, 0, R.id.isActiveSwitch);
        save.performClick();
        waitForDestination(R.id.carDetailsFragment);
        assertEquals("[{\"id\":\"81\",\"isActive\":true},{\"id\":\"82\",\"isActive\":false}]",
                gql("{ carProfile(id: \"63\") { ownCarDetail { ownCarPlans { id isActive } } } }").getAsJsonObject("carProfile")
                        .getAsJsonObject("ownCarDetail").get("ownCarPlans").toString());
    }

    @Test
    public void aCarPricedAThousandOrMoreReopensInTheEditorReadyToSave() throws Exception {
        // Prices of a thousand and more are set straight in the backend. The editor must show 1250
        // without a grouping separator, and edit only returns once save is enabled.
        gql("mutation { updateCar(carId: \"61\", availabilityStatus: true, dailyPrice: 1250, weeklyPrice: 1100, monthlyPrice: 1000) { status } }");
        edit(0);
        assertEquals("1250", ((com.zentavo.uikit.widget.EditCarInputView) activity.findViewById(R.id.dailyPriceInputView)).getInputEditText().getText().toString());
    }

    @Test
    public void carDetailsThatFailToLoadShowTheErrorAndNoViewMoreLinks() throws Exception {
        RecyclerView list = openTab(R.id.carsListFragment, R.id.carsRecyclerView, 6);
        // The backend stops after the list has loaded, so only the details request fails, and
        // errorMessage() must return the no-internet string.
        backend.stop();
        click(list, 0, 0);
        assertEquals(activity.getString(R.string.message_error_no_internet), errorMessage());
        // Both view-more links stay hidden when no details arrive.
        assertFalse(activity.findViewById(R.id.viewMorePricesTextView).isShown());
        assertFalse(activity.findViewById(R.id.viewMorePlansTextView).isShown());
    }
}
