/*
 * Holds one chart span as integer start and end times plus a type code. The two constants are the
 * named type values, and toString prints all three fields.
 */
package com.dorrafen.slash.model;

public class SlashChartData {
    public static final int SLASH_SUPPORT = 1;//支撑
    public static final int SLASH_MASSAGE = 2;//按摩


    public int startTime;
    public int endTime;

    public int SlashType;

    @Override
    public String toString() {
        return "SlashChartData{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", SlashType=" + SlashType +
                '}';
    }
}
