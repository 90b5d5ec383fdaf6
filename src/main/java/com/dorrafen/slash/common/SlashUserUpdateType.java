/*
 * Names the user profile fields that can be updated and the gender codes, and maps a field name to
 * the string resource for its label. The static map is filled once at class load and covers seven
 * of the nine field names; uid and avatar have no label.
 */
package com.dorrafen.slash.common;

import android.util.ArrayMap;

import com.dorrafen.slash.R;

public class SlashUserUpdateType {
    public static final String NICKNAME_TYPE = "nickname";
    public static final String SIGNATURE_TYPE = "signature";
    public static final String NAME_TYPE = "name";
    public static final String GENDER_TYPE = "gender";
    public static final String BIRTH_TYPE = "birth";
    public static final String HEIGHT_TYPE = "height";
    public static final String WEIGHT_TYPE = "weight";
    public static final String UID_TYPE = "uid";
    public static final String AVATAR_TYPE = "avatar";

    private static final ArrayMap<String, Integer> map = new ArrayMap<>();

    static {
        map.put(NICKNAME_TYPE, R.string.slash_user_nick_name);
        map.put(SIGNATURE_TYPE, R.string.slash_user_signature);
        map.put(NAME_TYPE, R.string.slash_user_name);
        map.put(GENDER_TYPE, R.string.slash_user_gender);
        map.put(BIRTH_TYPE, R.string.slash_user_birth);
        map.put(HEIGHT_TYPE, R.string.slash_user_height);
        map.put(WEIGHT_TYPE, R.string.slash_user_weight);
    }

    public static final int GENDER_UNKNOWN_TYPE = 0;
    public static final int GENDER_MALE_TYPE = 1;
    public static final int GENDER_FEMALE_TYPE = 2;

    public static int getUpdateResourceByType(String type) {
        // Any name not in the map, including UID_TYPE, AVATAR_TYPE and null, throws
        // IllegalArgumentException instead of returning a default.
        if (map.containsKey(type)) {
            return map.get(type);
        } else {
            throw new IllegalArgumentException("params not illegal");
        }

    }


}
