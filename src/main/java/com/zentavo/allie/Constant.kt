package com.zentavo.allie

import com.zentavo.base.utils.LocaleHelper

object Constant {
    // The same number as the remote-config default of zentavo_phone_support.
    const val SUPPORT_PHONE_NUMBER = "920000000"

    const val REQUEST_ACCOUNT_URL = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform"

    const val SUPPORT_EMAIL = "support@rentals.example"
    const val FACEBOOK_URL = "https://www.facebook.com/rentals.example"
    const val INSTAGRAM_URL = "https://www.instagram.com/rentals.example"
    const val TWITTER_URL = "https://twitter.com/rentals_example"

    /**
     * Read on each use, so they follow the language chosen at the time.
     */
    val termsUrl: String
        get() = if (LocaleHelper.getCurrentLanguage().isArabic) BuildConfig.TERMS_CONDITIONS_PRIVACY_AR_URL
        else BuildConfig.TERMS_CONDITIONS_PRIVACY_EN_URL

    val privacyUrl: String
        get() = if (LocaleHelper.getCurrentLanguage().isArabic) BuildConfig.PRIVACY_POLICY_AR_URL
        else BuildConfig.PRIVACY_POLICY_EN_URL
}
