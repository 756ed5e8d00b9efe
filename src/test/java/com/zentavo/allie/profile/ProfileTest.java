/*
 * Checks the profile tab and the screens it opens from signed-in home. This covers the shown user,
 * editing the name and the photo, the language change with its right-to-left relaunch, FAQ,
 * support, terms and privacy pages, logout and account deletion. Each test starts with profile(),
 * which waits until the profile shows the seed user. Values the app saves are read back from the
 * backend, with gql through standInProfile or with HomeTest.storedLocale. Tests that end the
 * session or change the language wait for the activity to finish, or stop it themselves, then
 * relaunch to see the lasting effect.
 */
package com.zentavo.allie.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.zentavo.allie.AppTest;
import com.zentavo.allie.BuildConfig;
import com.zentavo.allie.Constant;
import com.zentavo.allie.R;
import com.zentavo.allie.features.MainActivity;
import com.zentavo.allie.home.HomeTest;
import com.zentavo.base.data.local.ApplicationLanguage;
import com.zentavo.base.utils.LocaleHelper;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab and the screens it opens, against the stand-in. */
public class ProfileTest extends AppTest {

    private MainActivity profile() throws Exception {
        saveSession();
        MainActivity activity = launch();
        waitForDestination(R.id.homeFragment);
        // The view carrying the profile destination's id is clicked as the tab.
        activity.findViewById(R.id.profileFragment).performClick();
        waitForDestination(R.id.profileFragment);
        // The prefix check waits for the loaded name, since the view shows first and last name
        // together.
        waitFor("the profile", () -> text(activity, R.id.userNameTextView).startsWith("Rami"));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row (card) that holds the label. */
    private static void tap(Activity activity, int label) {
        ((View) activity.findViewById(label).getParent()).performClick();
    }

    /**
     * Reads the profile back from the backend, so tests check what was saved and not only what the
     * screen shows.
     */
    private static JsonObject standInProfile() throws Exception {
        return gql("{ profile { profileImage allyProfile { firstName lastName } } }").getAsJsonObject("profile");
    }

    @Test
    public void profileShowsTheStandInsUserAndTheLanguage() throws Exception {
        MainActivity activity = profile();
        assertEquals("Rami Haddad", text(activity, R.id.userNameTextView));
        // The phone number is searched among all visible texts of the window rather than one view
        // id.
        assertTrue(visibleTexts(activity.findViewById(R.id.profileCardView).getRootView()).contains("0551002003"));
        assertEquals("English", text(activity, R.id.languageValueTextView));
        // Each card must have been laid out with a positive height.
        for (int card : new int[] {R.id.profileCardView, R.id.termsContainer, R.id.privacyContainer})
            assertTrue(activity.findViewById(card).getHeight() > 0);
    }

    @Test
    public void anEditedNameIsSavedInTheStandInAndShown() throws Exception {
        MainActivity activity = profile();
        activity.findViewById(R.id.profileCardView).performClick();
        waitForDestination(R.id.editProfileFragment);
        EditText firstName = activity.findViewById(R.id.editTextFirstName);
        waitFor("the form", () -> firstName.getText().toString().equals("Rami"));
        firstName.setText("Ramy");
        activity.findViewById(R.id.confirmEditButton).performClick();
        waitForDestination(R.id.profileFragment);
        waitFor("the new name", () -> text(activity, R.id.userNameTextView).equals("Ramy Haddad"));
        // The new first name must be saved on the backend as well as shown.
        assertEquals("Ramy", standInProfile().getAsJsonObject("allyProfile").get("firstName").getAsString());

        activity.findViewById(R.id.profileCardView).performClick();
        waitForDestination(R.id.editProfileFragment);
        // Reopening the form must load the saved date of birth, and confirm starts enabled for the
        // unchanged data.
        waitFor("the saved date of birth", () -> text(activity, R.id.editTextDateOfBirth).equals("12/04/1988"));
        assertTrue(activity.findViewById(R.id.confirmEditButton).isEnabled());
    }

    @Test
    public void confirmIsDisabledWhileANameIsBlank() throws Exception {
        MainActivity activity = profile();
        activity.findViewById(R.id.profileCardView).performClick();
        waitForDestination(R.id.editProfileFragment);
        EditText lastName = activity.findViewById(R.id.editTextLastName);
        View confirm = activity.findViewById(R.id.confirmEditButton);
        waitFor("the form", () -> lastName.length() > 0 && confirm.isEnabled());
        // Spaces alone count as a blank name and disable confirm; typing the name back enables it
        // again.
        lastName.setText("  ");
        waitFor("confirm disabled", () -> !confirm.isEnabled());
        lastName.setText("Haddad");
        waitFor("confirm enabled", confirm::isEnabled);
    }

    /** Opens edit profile, answers its photo picker with the photo, waits for the upload and confirms. */
    private void pickPhotoAndConfirm(MainActivity activity, Uri photo) {
        activity.findViewById(R.id.profileCardView).performClick();
        waitForDestination(R.id.editProfileFragment);
        // A filled company field marks the form as loaded before the photo is tapped.
        waitFor("the form", () -> ((EditText) activity.findViewById(R.id.editTextCompany)).length() > 0);
        activity.findViewById(R.id.userProfileImageView).performClick();
        // The tap starts a chooser for a result. Answering it with RESULT_OK and the photo's URI
        // acts as the user's pick.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The latest dialog is the upload's dialog, and the test waits until it closes before
        // confirming.
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.confirmEditButton).performClick();
        waitForDestination(R.id.profileFragment);
    }

    @Test
    public void aPickedPhotoIsUploadedAndSavedAsTheProfileImage() throws Exception {
        MainActivity activity = profile();
        File photo = File.createTempFile("photo", ".png");
        // A 4 by 4 RGB PNG in a temporary file gives the app a file URI to upload.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        pickPhotoAndConfirm(activity, Uri.fromFile(photo));
        String image = standInProfile().get("profileImage").getAsString();
        // The saved image URL must sit under the backend's uploads path, built from its GraphQL
        // URL by replacing "/graphql" with "/uploads/". The actual value serves as the failure
        // message.
        assertTrue(image, image.startsWith(backend.url().replace("/graphql", "/uploads/")));
    }

    /**
     * Native graphics mode makes the registered PNG bytes go through real image decoding.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPickedFromTheGalleryAsAContentUriIsUploaded() throws Exception {
        MainActivity activity = profile();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG bytes are kept in memory and registered for the content URI, so the app can only
        // reach them through its ContentResolver.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.parse("content://gallery/photos/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        pickPhotoAndConfirm(activity, picked);
        assertTrue(standInProfile().get("profileImage").getAsString().contains("/uploads/"));
    }

    @Test
    public void arabicIsSentToTheStandInSavedAndTheAppOpensRightToLeft() throws Exception {
        MainActivity activity = profile();
        // Home sends the language it starts in; the change must come after it, as a user's would.
        waitFor("home's language", () -> "en".equals(HomeTest.storedLocale()));
        ((View) activity.findViewById(R.id.languageTextView).getParent().getParent()).performClick();
        waitForDestination(R.id.languageFragment);
        // The language picker is a dialog, so its list is looked up in the latest dialog rather
        // than in the activity.
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.languageList);
        waitFor("the languages", () -> languages.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is picked, and the assertions below expect it to give Arabic, "ar".
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmLanguageButton).performClick();
        // On success the sheet restarts the process (exitProcess), which would end the test's JVM: the
        // user leaves the app before the answer comes, so the stopped sheet never restarts it, and
        // the test reopens the app as the restart would.
        controller.pause().stop();
        try {
            // Both the backend's stored locale and LocaleHelper's current language must be Arabic
            // before the app is reopened.
            waitFor("the saved language", () -> "ar".equals(HomeTest.storedLocale()) && LocaleHelper.INSTANCE.getCurrentLanguage().isArabic());
            controller.destroy();
            MainActivity restarted = launch();
            waitForDestination(R.id.homeFragment);
            // The relaunched window's decor view must lay out right to left.
            assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.getWindow().getDecorView().getLayoutDirection());
        } finally {
            // English is set back even when an assertion fails, so later tests start in English.
            LocaleHelper.INSTANCE.setLocale(activity, ApplicationLanguage.ENGLISH);
        }
    }

    @Test
    public void theFaqExpandsAndCollapses() throws Exception {
        MainActivity activity = profile();
        tap(activity, R.id.faqTextView);
        waitForDestination(R.id.faqFragment);
        RecyclerView faq = activity.findViewById(R.id.faqRecycler);
        waitFor("the questions", () -> faq.findViewHolderForAdapterPosition(0) != null);
        int questions = faq.getAdapter().getItemCount();
        // The FAQ holds 44 questions. Tapping one inserts its answer as the row right after it, so
        // the count grows by one and position 1 holds faq_answer_1.
        assertEquals(44, questions);
        faq.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the answer", () -> faq.getAdapter().getItemCount() == questions + 1 && faq.findViewHolderForAdapterPosition(1) != null);
        assertEquals(activity.getString(R.string.faq_answer_1),
                ((TextView) faq.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.answers_text)).getText().toString());
        // A second tap on the same question removes the answer row.
        faq.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the collapse", () -> faq.getAdapter().getItemCount() == questions);
    }

    @Test
    public void supportShowsTheNumberAndItsCardsDialAndOpenTheAddresses() throws Exception {
        MainActivity activity = profile();
        tap(activity, R.id.supportTextView);
        waitForDestination(R.id.supportFragment);
        // No remote config file is set here, so the number shown must be
        // Constant.SUPPORT_PHONE_NUMBER.
        assertEquals(Constant.SUPPORT_PHONE_NUMBER, text(activity, R.id.phoneNumberTextView));
        activity.findViewById(R.id.phoneNumberCardView).performClick();
        assertEquals("tel:" + Constant.SUPPORT_PHONE_NUMBER, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.mailCardView).performClick();
        assertEquals("mailto:" + Constant.SUPPORT_EMAIL, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.whatsappCardView).performClick();
        // Only the wa.me prefix of the WhatsApp link is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://wa.me/"));
    }

    @Test
    public void termsAndPrivacyOpenTheirPagesInTheWebView() throws Exception {
        MainActivity activity = profile();
        activity.findViewById(R.id.termsContainer).performClick();
        waitForDestination(R.id.webFragment);
        // The page opens in a dialog, so the WebView comes from the latest dialog. With the app in
        // English, the English URLs are expected.
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals(BuildConfig.TERMS_CONDITIONS_PRIVACY_EN_URL, shadowOf(web).getLastLoadedUrl());
        // navigateUp returns to the profile before the second link is tapped.
        nav().navigateUp();
        waitForDestination(R.id.profileFragment);
        activity.findViewById(R.id.privacyContainer).performClick();
        waitForDestination(R.id.webFragment);
        web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals(BuildConfig.PRIVACY_POLICY_EN_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void logoutEndsTheSessionAndARelaunchStaysLoggedOut() throws Exception {
        MainActivity activity = profile();
        ArrayList<View> buttons = new ArrayList<>();
        // The logout button is found among the window's views by its text, and the first match is
        // clicked.
        activity.getWindow().getDecorView().findViewsWithText(buttons, activity.getString(R.string.profile_logout), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Logout must finish the activity and start MainActivity again. The relaunch after destroy
        // must open onboarding, which shows the session is gone.
        waitFor("the restart", () -> activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        controller.destroy();
        launch();
        waitForDestination(R.id.onboardingFragment);
    }

    @Test
    public void deleteAccountAsksFirstThenEndsTheAccount() throws Exception {
        MainActivity activity = profile();
        activity.findViewById(R.id.deleteAccountButton).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.delete_account_confirmation_message), shadowOf(confirm).getMessage().toString());
        // Cancel must keep the account, so the backend still returns the first name "Rami".
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rami", standInProfile().getAsJsonObject("allyProfile").get("firstName").getAsString());
        activity.findViewById(R.id.deleteAccountButton).performClick();
        // Confirming must finish the activity, the same way logout does.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the restart", () -> activity.isFinishing());
        // Logging in with the seed account's credentials must now fail with status "error".
        JsonObject login = gql("mutation { loginAlly(input: {userName: \"ally.owner@sandline.example\", "
                + "password: \"Sandline#2024\", deviceToken: \"t\"}) { status token } }", null).getAsJsonObject("loginAlly");
        assertEquals("error", login.get("status").getAsString());
    }
}
