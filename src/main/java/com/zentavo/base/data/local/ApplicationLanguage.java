package com.zentavo.base.data.local;

/**
 * Languages the app offers. The id goes to the server in the "language" header and the code is
 * the locale language; NONE has an empty code, which leaves the device locale in place.
 */
public enum ApplicationLanguage {
    ARABIC(2, "ar"),
    ENGLISH(1, "en"),
    NONE(0, "");

    private final int id;
    private final String code;

    ApplicationLanguage(int id, String code) {
        this.id = id;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean isArabic() {
        return this == ARABIC;
    }

    public boolean isEnglish() {
        return this == ENGLISH;
    }
}
