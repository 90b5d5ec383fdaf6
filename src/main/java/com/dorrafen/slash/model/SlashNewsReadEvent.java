package com.dorrafen.slash.model;

/**
 * Carries read state; read defaults to false.
 */
public class SlashNewsReadEvent {
    public SlashNewsReadEvent() {
    }

    public boolean read = false;
}
