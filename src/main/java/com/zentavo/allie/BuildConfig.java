package com.zentavo.allie;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.zentavo.allie";
    public static final String BASE_URL = "https://api.rentals.example/graphql";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final String PRIVACY_POLICY_AR_URL = "https://www.rentals.example/ar/privacy-policy";
    public static final String PRIVACY_POLICY_EN_URL = "https://www.rentals.example/en/privacy-policy";
    public static final String TERMS_CONDITIONS_PRIVACY_AR_URL = "https://www.rentals.example/ar/terms-conditions";
    public static final String TERMS_CONDITIONS_PRIVACY_EN_URL = "https://www.rentals.example/en/terms-conditions";
    public static final int VERSION_CODE = 22;
    public static final String VERSION_NAME = "3.0.8";
}
