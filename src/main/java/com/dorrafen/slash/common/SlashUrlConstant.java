/*
 * Base addresses for the API and the web pages, each in a production and a development form, and
 * the full page addresses for privacy, about, help, FAQ, account deletion and appeal. Every page
 * address is built on the production web base, not the development one.
 */
package com.dorrafen.slash.common;

public class SlashUrlConstant {
    public static final String BASE_DEV_URL = "https://app.dev.vendor.example";
    public static final String BASE_URL = "https://app.vendor.example";

    public static final String BASE_WEB_URL = "https://app.web.vendor.example";

    public static final String BASE_DEV_WEB_URL = "https://app.web.dev.vendor.example";


    public static final String SLASH_PRIVACY_WEB_URL = BASE_WEB_URL + "/app/privacy-policy";
    public static final String SLASH_ABOUT_US_WEB_URL = BASE_WEB_URL + "/app/about-us/";
    public static final String SLASH_HELP_CENTER_WEB_URL = BASE_WEB_URL + "/app/help-center";
    public static final String SLASH_HELP_CENTER_FAQ_WEB_URL = BASE_WEB_URL + "/app/help-center/faq";

    public static final String SLASH_LOGOFF_WEB_URL = BASE_WEB_URL + "/app/account/delete";
    public static final String SLASH_APPEAL_WEB_URL = BASE_WEB_URL + "/app/account/appeal";
}
