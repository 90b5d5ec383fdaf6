/*
 * Static helpers shared across the app: HTTP setup, device and build metadata, session token
 * checks, input validation, image compression, and device state checks. A static block adds two
 * interceptors to one shared OkHttp builder, and okHttpRetrofit hands a client built from it to
 * Retrofit, so every such request gets the same metadata headers and response logging. The header,
 * JSON and Firebase helpers gather the same package, locale, screen and channel values from the
 * Application context, and the channel is read once and cached. The country-code map and the
 * channel name are lazily filled static state that later calls reuse.
 */
package com.dorrafen.slash.utils;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.common.SlashUserUpdateType;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Final class whose members are all static; nothing here keeps per-instance state.
 */
public final class SlashUtils {


    private static final String TAG = "SlashUtils";

    /**
     * Subfolder names created under the external cache directory by the three directory getters
     * below.
     */
    public static final String SLASH_CAMERA_DIRECTORY = "slash_camera";

    public static final String SLASH_ALBUM_DIRECTORY = "slash_album";

    public static final String SLASH_CENTER_CORP_DIRECTORY = "slash_crop";

    /**
     * Lazy cache from lower-cased locale key to code, filled on first use by getCountryCodeByName
     * and shared by every caller.
     */
    public static final ArrayMap<String, String> countryCodeMap = new ArrayMap<>();

    /**
     * Shared builder; each okHttpRetrofit call builds a new client from it, so interceptors added
     * here reach every client built that way.
     */
    public static final OkHttpClient.Builder okHttp = new OkHttpClient.Builder();


    static {
        // Added first, so it runs outside the header interceptor: its chain.proceed goes through
        // the header step, and the request it logs is the one before headers were added.
        okHttp.addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            if (response.body() == null) {
                Logger.d("the response body null" + chain.request().toString());
                return response;
            }

            MediaType mediaType = response.body().contentType();
            // A response body can be read only once, so the text is read here, logged, and wrapped
            // in a new body with the same media type so later readers still get the content.
            String content = response.body().string();
            Logger.d("the response okhttp is " + content + " and request url is " + chain.request().url().toString());


            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        });


        // Rebuilds each request with the same method and body plus the metadata headers from
        // addHttpHeaders.
        okHttp.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            addHttpHeaders(builder);
            Request updateRequest = builder.method(request.method(), request.body()).build();
            return chain.proceed(updateRequest);
        });
    }

    /**
     * Every header sits inside the try, so if the package lookup fails no header is added at all,
     * not even the ones that don't need package info.
     */
    public static void addHttpHeaders(Request.Builder builder) {
        Context context = SlashApplication.getApplication();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            builder.addHeader("x-version", packageInfo.versionName);
            builder.addHeader("x-build", String.valueOf(packageInfo.versionCode));
            builder.addHeader("x-platform", "Android");
            builder.addHeader("x-system", "Android");
            builder.addHeader("x-system-version", Build.VERSION.RELEASE);
            builder.addHeader("x-device-id", androidId);
            builder.addHeader("x-package-name", context.getPackageName());
            builder.addHeader("x-device-model", Build.MODEL);
            builder.addHeader("x-locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
            builder.addHeader("x-device-brand", Build.BRAND);
            builder.addHeader("x-channel", getAppChannelName());
            builder.addHeader("x-language-code", Locale.getDefault().getLanguage());
            builder.addHeader("x-region-code", Locale.getDefault().getCountry());
            // Sent as width*height in pixels, for example 1080*2340, taken from the default
            // display.
            builder.addHeader("x-device-screen-size", getDisplayWidth(context) + "*" + getDisplayHeight(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a subset of the metadata with unprefixed keys; on a failed package lookup the map
     * comes back empty rather than null.
     */
    public final static Map<String, String> getFirebasePackageInfo() {
        Map<String, String> jsonInfo = new HashMap<>();
        Context context = SlashApplication.getApplication();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            jsonInfo.put("version", packageInfo.versionName);
            jsonInfo.put("device_id", androidId);
            jsonInfo.put("locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
            jsonInfo.put("channel", getAppChannelName());
            jsonInfo.put("device_screen_size", getDisplayWidth(context) + "*" + getDisplayHeight(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return jsonInfo;
    }

    /**
     * Same keys and values as addHttpHeaders, serialized by Gson into one JSON object string; a
     * failed package lookup yields "{}".
     */
    public static String getHeaderPackageInfo() {
        Map<String, String> jsonInfo = new HashMap<>();
        Context context = SlashApplication.getApplication();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            jsonInfo.put("x-version", packageInfo.versionName);
            jsonInfo.put("x-build", String.valueOf(packageInfo.versionCode));
            jsonInfo.put("x-platform", "Android");
            jsonInfo.put("x-system", "Android");
            jsonInfo.put("x-system-version", Build.VERSION.RELEASE);
            jsonInfo.put("x-device-id", androidId);
            jsonInfo.put("x-package-name", context.getPackageName());
            jsonInfo.put("x-device-model", Build.MODEL);
            jsonInfo.put("x-locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
            jsonInfo.put("x-device-brand", Build.BRAND);
            jsonInfo.put("x-channel", getAppChannelName());
            jsonInfo.put("x-language-code", Locale.getDefault().getLanguage());
            jsonInfo.put("x-region-code", Locale.getDefault().getCountry());
            jsonInfo.put("x-device-screen-size", getDisplayWidth(context) + "*" + getDisplayHeight(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new Gson().toJson(jsonInfo);
    }


    /**
     * Unwraps nested ContextWrapper layers until it reaches a FragmentActivity; returns null for
     * null input, for Application and Service contexts, and when the chain ends without one.
     */
    public static FragmentActivity getActivityFromContext(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }

        if (context instanceof Application || context instanceof Service) {
            return null;
        }
        if (context instanceof ContextWrapper) {
            Context wrapContext = context;
            while (wrapContext instanceof ContextWrapper) {
                wrapContext = ((ContextWrapper) wrapContext).getBaseContext();
                if (wrapContext instanceof FragmentActivity) {
                    return (FragmentActivity) wrapContext;
                }
            }
        }
        return null;

    }

    /**
     * Same values as getHeaderPackageInfo but with snake_case keys and no x- prefix, serialized to
     * JSON.
     */
    public static String getJsonPackageInfo() {
        Map<String, String> jsonInfo = new HashMap<>();
        Context context = SlashApplication.getApplication();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            jsonInfo.put("version", packageInfo.versionName);
            jsonInfo.put("build", String.valueOf(packageInfo.versionCode));
            jsonInfo.put("platform", "Android");
            jsonInfo.put("system", "Android");
            jsonInfo.put("system_version", Build.VERSION.RELEASE);
            jsonInfo.put("device_id", androidId);
            jsonInfo.put("package_name", context.getPackageName());
            jsonInfo.put("device_model", Build.MODEL);
            jsonInfo.put("locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
            jsonInfo.put("device_brand", Build.BRAND);
            jsonInfo.put("channel", getAppChannelName());
            jsonInfo.put("language_code", Locale.getDefault().getLanguage());
            jsonInfo.put("region_code", Locale.getDefault().getCountry());
            jsonInfo.put("device_screen_size", getDisplayWidth(context) + "*" + getDisplayHeight(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new Gson().toJson(jsonInfo);
    }


    public static int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }


    /**
     * Looks up a drawable whose resource name is the lower-cased code, for example "US" looks for
     * "us" in the app's resource package; getIdentifier returns 0 when no such drawable exists.
     */
    public static int getDrawableByCountryCode(Context context, String countryCode) {
        String code = countryCode.toLowerCase();
        return context.getResources().getIdentifier(code, "drawable", context.getResources().getResourcePackageName(R.string.app_name));

    }


    /**
     * The float result is truncated toward zero by the cast, so 1.5 px becomes 1.
     */
    public static int convertDp2Px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float convertSp2Px(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }


    /**
     * Does nothing without a focused view, since hiding needs that view's window token.
     */
    public static void hideSoftInput(Context context, View focus) {
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Maps each of the first two characters to a Unicode regional indicator symbol, so an
     * uppercase two-letter code shows as a flag; for "US", 'U' (0x55) gives 0x55 - 0x41 + 0x1F1E6
     * = 0x1F1FA and 'S' gives 0x1F1F8. Input is expected to be uppercase ASCII letters.
     */
    public static String localeToEmoji(String contry) {
        int firstLetter = Character.codePointAt(contry, 0) - 0x41 + 0x1F1E6;

        int secondLetter = Character.codePointAt(contry, 1) - 0x41 + 0x1F1E6;

        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }


    /**
     * Matching ignores case on both sides, since stored keys and the lookup name are both
     * lower-cased; returns null when the name is unknown.
     */
    public static String getCountryCodeByName(String countryName, Context context) {
        // Loads only while the cache is empty; if reading fails before any entry is stored, the
        // next call tries again.
        if (countryCodeMap.size() == 0) {
            try {
                InputStream inputStream = context.getResources().openRawResource(R.raw.code);
                // Sizes the buffer from available() and reads the whole raw JSON array in one
                // call.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer, 0, inputStream.available());
                String text = new String(buffer, StandardCharsets.UTF_8);
                JSONArray jsonArray = new JSONArray(text);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    countryCodeMap.put(object.getString("locale").toLowerCase(), object.getString("code"));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }

        return countryCodeMap.get(countryName.toLowerCase());
    }

    public final static int getDisplayHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }


    /**
     * Requires at least 8 characters, only ASCII letters and digits, with at least one letter and
     * one digit: "abc12345" matches, "abcdefgh" and "abc_1234" do not.
     */
    public static final String PW_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$";

    public static boolean isMatchString(String source) {
        return source.matches(PW_PATTERN);
    }


    public static final String SLASH_EMAIL_PATTERN = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+" + "((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";

    public static boolean isValidEmail(String source) {
        return source.matches(SLASH_EMAIL_PATTERN);
    }

    /**
     * Splits the token on dots, Base64-decodes each of the first two segments as JSON, and returns
     * the first "exp" value found, in the units the token stores; returns 0 when neither segment
     * has one or the JSON fails to parse. The IllegalArgumentException thrown for an empty or
     * one-segment token is not caught here and reaches the caller.
     */
    public final static long obtainExpiredTimeByToken(String token) {
        try {
            if (TextUtils.isEmpty(token)) throw new IllegalArgumentException("token input is not invalid");
            String[] splitTokens = token.split("\\.");
            if (splitTokens.length < 2) {
                throw new IllegalArgumentException("token input is not invalid");
            }
            for (int i = 0; i < 2; i++) {
                byte[] tokenBytes = Base64.decode(splitTokens[i], Base64.DEFAULT);
                JSONObject object = new JSONObject(new String(tokenBytes, Charset.forName("UTF-8")));
                if (object.has("exp")) {
                    return object.getLong("exp");
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return 0;
    }

    /**
     * True only when both tokens are present and the current time in seconds is strictly before
     * the stored access-token expiry, so that expiry must be in epoch seconds.
     */
    public static boolean canAutoLogin(SlashAccount slashAccount) {
        if (slashAccount == null) return false;
        if (TextUtils.isEmpty(slashAccount.getToken()) || TextUtils.isEmpty(slashAccount.getRefresh_token())) {
            return false;
        }
        long currentSecond = System.currentTimeMillis() / 1000;

        if (currentSecond < slashAccount.getToke_expired_time()) return true;
        else return false;
    }

    /**
     * True only when both tokens exist, the access token has expired, and the refresh token's
     * expiry is still ahead; any other state returns false.
     */
    public static boolean needRefreshToken(SlashAccount slashAccount) {
        if (slashAccount == null) {
            return false;
        }
        if (TextUtils.isEmpty(slashAccount.getToken()) || TextUtils.isEmpty(slashAccount.getRefresh_token())) {
            return false;
        }

        if (canAutoLogin(slashAccount)) {
            return false;
        }
        long currentSecond = System.currentTimeMillis() / 1000;
        if (currentSecond < slashAccount.getRefresh_token_expired_time()) {
            return true;
        }
        return false;
    }


    /**
     * Falls back to the unknown label for any type other than the two gender constants.
     */
    public static String getSlashGenderByType(Context context, int type) {
        String gender = context.getResources().getString(R.string.slash_unknown);
        switch (type) {
            case SlashUserUpdateType.GENDER_MALE_TYPE:
                gender = context.getResources().getString(R.string.slash_male);
                break;
            case SlashUserUpdateType.GENDER_FEMALE_TYPE:
                gender = context.getResources().getString(R.string.slash_female);
                break;
        }
        return gender;
    }


    /**
     * Builds an Authorization value, e.g. "abc" becomes "Bearer abc".
     */
    public static String getHeaderParamsByToken(String token) {
        return "Bearer " + token;
    }


    /**
     * Creates the folder when missing and returns its absolute path; the album and crop getters
     * below follow the same steps with their own folder names.
     */
    public static String getCameraDirectory(Context context) {
        String externalCacheDir = context.getExternalCacheDir().getAbsolutePath();
        File cameraFile = new File(externalCacheDir, SlashUtils.SLASH_CAMERA_DIRECTORY);
        if (!cameraFile.exists()) {
            cameraFile.mkdirs();
        }
        return cameraFile.getAbsolutePath();
    }

    public final static String getSlashAlbumDirectory(Context context) {
        String externalCacheDir = context.getExternalCacheDir().getAbsolutePath();
        File albumFile = new File(externalCacheDir, SLASH_ALBUM_DIRECTORY);
        if (!albumFile.exists()) {
            albumFile.mkdirs();
        }
        return albumFile.getAbsolutePath();
    }

    public static String getCenterCropDirectory(Context context) {
        String externalCacheDir = context.getExternalCacheDir().getAbsolutePath();
        File centerCropFile = new File(externalCacheDir, SLASH_CENTER_CORP_DIRECTORY);
        if (!centerCropFile.exists()) {
            centerCropFile.mkdirs();
        }
        return centerCropFile.getAbsolutePath();
    }

    /**
     * Returns the path of a new JPEG in saveDirectory that is at most about 100 KB when reachable,
     * or null on any failure, including an undecodable source.
     */
    public static String compress2SmallFile(String rawFile, String saveDirectory) {
        Bitmap imageBitmap = null;
        ByteArrayOutputStream bos = null;
        FileOutputStream fos = null;
        try {

            File directory = new File(saveDirectory);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the image size into options, so a sample size can be chosen
            // before any pixels are loaded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(rawFile, options);
            options.inSampleSize = calculateInSampleSize(options, 480, 800);
            options.inJustDecodeBounds = false;

            imageBitmap = BitmapFactory.decodeFile(rawFile, options);
            bos = new ByteArrayOutputStream();
            bos.reset();
            int quality = 100;
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            // Lowers JPEG quality in steps of 10 until the output is 100 KB or less; the last
            // attempt is at quality 0, and that output is kept even if it is still larger.
            while (!(bos.toByteArray().length <= 100 * 1024) && quality > 0) {
                quality -= 10;
                bos.reset();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            }

            // Named by the current time in milliseconds, so two calls in the same millisecond
            // would write the same file.
            File targetFile = new File(saveDirectory, System.currentTimeMillis() + "" + ".jpeg");
            fos = new FileOutputStream(targetFile);
            fos.write(bos.toByteArray(), 0, bos.toByteArray().length);
            fos.flush();
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the streams and frees the bitmap's pixels on both the success and failure
            // paths.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (imageBitmap != null) {
                    imageBitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Picks the smaller of the rounded height and width ratios, so neither side is shrunk below
     * its target: a 3000x4000 image against 480x800 gives round(4000/800)=5 and round(3000/480)=6,
     * so 5. Images that already fit both limits return 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);

            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    /**
     * Wraps a plain string as a text/plain body for a multipart form field.
     */
    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(
                MediaType.parse("text/plain"), param);
    }

    /**
     * Skips empty paths; every file becomes a part under the same keyName, using the file's own
     * name as its filename.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<String> files, String keyName) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (String file : files) {
            if (TextUtils.isEmpty(file)) continue;
            File feedback_file = new File(file);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), feedback_file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(keyName, feedback_file.getName(), requestFile);
            parts.add(body);
        }
        return parts;
    }


    public static boolean isValidPhoneNumber(String input_phone_number) {
        if (TextUtils.isEmpty(input_phone_number)) {
            return false;
        }
        // Accepts 5 to 11 digits with a non-zero first digit: "12345" passes, "01234" and "1234"
        // fail.
        String regex = "[1-9]\\d{4,10}";
        if (input_phone_number.matches(regex)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Masks the middle of a string while keeping its length: the first character stays, the next
     * length-3 become '*', and the last two stay, so "abcdef" becomes "a***ef" and "abcd" becomes
     * "a*cd".
     */
    public static String format(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }

        // Text that already has an asterisk is treated as masked and returned unchanged, so repeat
        // calls don't mask twice.
        if (content.contains("*")) {
            return content;
        }

        int totalLenth = content.length();

        StringBuilder formatBuilder = new StringBuilder();


        if (totalLenth < 4) {
            return content;
        }

        formatBuilder.append(content.charAt(0));
        for (int index = 0; index < totalLenth - 3; index++) {
            formatBuilder.append("*");
        }
        formatBuilder.append(content.substring(totalLenth - 2, totalLenth));
        return formatBuilder.toString();

    }


    /**
     * A user counts as valid only when it has a non-empty uid; a null user is not checked here.
     */
    public static boolean isValidUser(SlashUser slashUser) {
        if (!TextUtils.isEmpty(slashUser.getUid())) return true;
        return false;
    }


    /**
     * An empty value means not loaded yet, so each call reads the manifest again until a non-empty
     * channel is found.
     */
    private static String appChannelName = "";

    public final static String getAppChannelName() {
        if (!TextUtils.isEmpty(appChannelName)) return appChannelName;

        Context context = SlashApplication.getApplication();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) return "";


        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) return "";
            // Reads the CHANNEL entry from the application's manifest meta-data and caches it for
            // later calls.
            appChannelName = applicationInfo.metaData.getString("CHANNEL");
            Logger.d("the channel is " + appChannelName);
            return appChannelName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Shows the report screen only on the user's first login per the stored preference, and only
     * while gender, birth, weight or height is still missing or not positive.
     */
    public static boolean needShowReportUI(SlashUser slashUser) {
        boolean firstLogin = SlashSharePreference.getInstance().getUserLoginFirstLogin(slashUser);
        if (!firstLogin) return false;

        if (TextUtils.isEmpty(slashUser.getGender())) return true;

        if (TextUtils.isEmpty(slashUser.getBirth())) return true;

        if (slashUser.getWeight() <= 0) return true;
        if (slashUser.getHeight() <= 0) return true;

        return false;
    }


    /**
     * Gives a Retrofit builder with a client built from the shared OkHttp builder; callers must
     * still set a base URL and converters before build().
     */
    public static Retrofit.Builder okHttpRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttp.build());
        return builder;
    }


    /**
     * Compares by content: null equals only null, Strings use String.equals, and other
     * CharSequences are compared character by character after a length check.
     */
    public static boolean equals(CharSequence left, CharSequence right) {
        if (left == right) return true;
        if (left == null || right == null) return false;

        final int length = left.length();
        if (length != right.length()) return false;

        if (left instanceof String && right instanceof String) {
            return left.equals(right);
        } else {
            for (int i = 0; i < length; i++) {
                if (left.charAt(i) != right.charAt(i)) return false;
            }
            return true;
        }
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * 是否允许发送命令给设备
     */
    public static boolean canPublishCommand(boolean massage_mode, DeviceBean deviceBean) {
        // Reads two values from the device's dps map: the one under key 103 (charge_state) and the
        // one under key 102 (electric_level).
        if (deviceBean == null) return false;
        if (!deviceBean.getIsOnline()) return false;


        Map<String, Object> dpsMap = deviceBean.getDps();
        String charge_state = (String) dpsMap.get("103");
        Logger.d("device charge_state is " + charge_state);

        // "charging" allows commands at any level; otherwise a level above 20 allows them, 16 to
        // 20 allows them only when massage_mode is false, and 15 or below never does. For example,
        // level 18 with massage_mode true returns false.
        if ("charging".equals(charge_state)) return true;
        // The cast unboxes the map value, so the device must have reported an integer under this
        // key.
        int electric_level = (int) dpsMap.get("102");
        if (electric_level > 20) return true;
        if (electric_level > 15) return !massage_mode;
        return false;
    }


    /**
     * 判断设备是否在线
     */
    public static boolean isDeviceOnline(DeviceBean deviceBean) {
        if (deviceBean == null) return false;
        // A power state not reported yet counts as off.
        boolean photoelectric_state = Boolean.TRUE.equals(deviceBean.getDps().get("101"));
        // Both the SDK online flag and the value under key 101 must be true.
        if (deviceBean.getIsOnline() && photoelectric_state) return true;
        return false;
    }


    /**
     * Hard-coded to false, so any branch that depends on it always takes the non-development path.
     */
    public static boolean IsDevEnvironments() {
        return false;
    }


    /**
     * Turns an android.util.Log priority into its name; any other value gives "UNKNOWN".
     */
    public static String logLevel(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
        }
        return "UNKNOWN";
    }


}
