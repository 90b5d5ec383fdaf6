/*
 * Profile bean with getters only, so its fields are filled by deserialising the reply's data.
 */
package com.dorrafen.slash.model;

/**
 * User profile from /user/user_info and /user/update_info; gender is "0", "1" or "2" as text.
 */
public class SlashUser {
    private String uid;
    private String nickname;
    private String name;
    private String signature;
    /**
     * Kept as text, so the values compare as the strings "0", "1" and "2", not as numbers.
     */
    private String gender;
    private String birth;
    private int height;
    private float weight;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public String getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public int getHeight() {
        return height;
    }

    public float getWeight() {
        return weight;
    }

    public String getAvatar() {
        return avatar;
    }
}
