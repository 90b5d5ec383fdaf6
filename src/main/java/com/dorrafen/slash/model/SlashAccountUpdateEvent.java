/*
 * Empty marker object; creating and sending it alone signals that the profile edits finished.
 */
package com.dorrafen.slash.model;

/**
 * 头像，性别，昵称，生日修改完成的通知
 */
public class SlashAccountUpdateEvent {

    public SlashAccountUpdateEvent() {
    }
}
