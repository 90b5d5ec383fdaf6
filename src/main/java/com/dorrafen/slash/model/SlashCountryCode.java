/*
 * Plain holder for one country entry, filled through its setters.
 */
package com.dorrafen.slash.model;

/**
 * One row of the country picker: ISO country, display name, flag drawable and calling code.
 */
public class SlashCountryCode {
    private String localeCountryCode;
    private String name;
    /**
     * Flag drawable resource id; it can be set here but this class offers no getter for it.
     */
    private int drawableRes;
    private String code;

    public String getLocaleCountryCode() {
        return localeCountryCode;
    }

    public void setLocaleCountryCode(String localeCountryCode) {
        this.localeCountryCode = localeCountryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
