package com.dorrafen.slash.model;

/**
 * 密码修改事件
 */
public class SlashPassWordEvent {

    /**
     * Marker event with no fields.
     */
    public SlashPassWordEvent() {
    }
}
