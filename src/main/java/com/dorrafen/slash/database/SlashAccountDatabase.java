/*
 * Room database with a single table of SlashAccount rows at schema version 1; the schema isn't
 * exported.
 */
package com.dorrafen.slash.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorrafen.slash.model.SlashAccount;

/**
 * slash.db, holding the signed-in account.
 */
@Database(entities = {SlashAccount.class}, version = 1, exportSchema = false)
public abstract class SlashAccountDatabase extends RoomDatabase {

    public abstract SlashAccountLoginDao getUserLoginDao();
}
