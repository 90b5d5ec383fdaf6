/*
 * App-wide constants, including the product id that DeviceListAdapter matches to show the chair
 * icon.
 */
package com.dorrafen.slash.common;

public class SlashConstants {

    public static final int CLICK_MIN_DELTA = 1500;

    public static final String CHAIR_PRODUCT_ID = "6h1xfjew0wa9a3a4";
}
