/*
 * Room access to the account table: read every row, insert one while replacing any row with the
 * same primary key, or empty the table.
 */
package com.dorrafen.slash.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorrafen.slash.model.SlashAccount;

import java.util.List;

@Dao
public interface SlashAccountLoginDao {

    @Query("SELECT * FROM slash_account")
    List<SlashAccount> querySlashAccount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSlashAccount(SlashAccount account);

    @Query("DELETE FROM slash_account")
    void clearSlashAccount();
}
