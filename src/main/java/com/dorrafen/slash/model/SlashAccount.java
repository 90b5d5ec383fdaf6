/*
 * Room entity holding the signed-in account, keyed by uid, with the access and refresh tokens,
 * country code, device token and the two expiry times. Room uses each field name as the column
 * name, so renaming a field changes the table schema.
 */
package com.dorrafen.slash.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in account as the login endpoints return it, stored as the single row of slash.db.
 * The two expiry times are not sent by the server; they are read from the tokens on login.
 */
@Entity(tableName = "slash_account")
public class SlashAccount {
    @PrimaryKey
    @NonNull
    private String uid = "";
    private String token;
    private String refresh_token;
    private String country_code;
    private String device_token;
    /**
     * Both expiry fields are primitive longs, so they read as 0 until set.
     */
    private long toke_expired_time;
    private long refresh_token_expired_time;

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public long getToke_expired_time() {
        return toke_expired_time;
    }

    public void setToke_expired_time(long toke_expired_time) {
        this.toke_expired_time = toke_expired_time;
    }

    public long getRefresh_token_expired_time() {
        return refresh_token_expired_time;
    }

    public void setRefresh_token_expired_time(long refresh_token_expired_time) {
        this.refresh_token_expired_time = refresh_token_expired_time;
    }

    @Override
    public String toString() {
        // Only uid, country code and the expiry times are printed, so logging an account shows
        // none of its three tokens.
        return "SlashAccount{uid='" + uid + "', country_code='" + country_code
                + "', toke_expired_time=" + toke_expired_time
                + ", refresh_token_expired_time=" + refresh_token_expired_time + "}";
    }
}
