// Stand-in for the date picker library (not served by any registry): which fields the picker shows.
package com.codbking.widget.bean;

public enum DateType {
    /**
     * Year, month and day.
     */
    TYPE_YMD
}
