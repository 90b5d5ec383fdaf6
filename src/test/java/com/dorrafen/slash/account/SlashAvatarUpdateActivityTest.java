/*
 * Tests changing the avatar from the user info screen. The picker opens only after the requested
 * permissions are granted, and an album picture is cropped, uploaded and saved to the profile.
 * pickAlbumPicture writes a 400 x 300 PNG to the cache directory and hands it back as the pick
 * result, so both tests feed the same picture. The first test checks that the server stores a 300
 * x 300 picture and that the crop directory ends up empty. The second makes requests fail and
 * expects the avatar to stay empty.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import retrofit2.converter.gson.GsonConverterFactory;

public class SlashAvatarUpdateActivityTest extends SlashRobolectricTest {

    @Test
    public void uploadsCroppedAlbumPictureOnceAllowed() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        SlashUserInfoActivity info = Robolectric.buildActivity(SlashUserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.slash_user_avatar_layout));
        SlashAvatarUpdateActivity activity = Robolectric.buildActivity(SlashAvatarUpdateActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();

        // Without the permissions the picker stays shut and they are asked for.
        click(activity.findViewById(R.id.action_done));
        // No picker popup opens while the permissions are missing.
        assertNull(shadowOf(app).getLatestPopupWindow());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));

        // Grants exactly the permissions the screen asked for.
        shadowOf(app).grantPermissions(asked);
        pickAlbumPicture(activity);

        // The upload is asynchronous, so the test waits for the manager's user to get an avatar.
        waitUntil(() -> !TextUtils.isEmpty(SlashAccountMgr.getInstance().getSlashUser().getAvatar()));
        assertEquals("信息更改成功", ShadowToast.getTextOfLatestToast());
        // The avatar URL saved on the server must match the one held locally.
        String avatar = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").addConverterFactory(GsonConverterFactory.create())
                .build().create(SlashUserRequestHelper.class)
                .fetchAccountInfo(SlashUtils.getHeaderParamsByToken(account.getToken())).execute().body().getData().getAvatar();
        assertEquals(avatar, SlashAccountMgr.getInstance().getSlashUser().getAvatar());
        // Downloads the stored picture from the avatar URL to check its size.
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
        Bitmap square = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The 400 x 300 picture comes back 300 x 300, the square of its shorter side.
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
        // The cropped file is removed from the crop directory after the upload.
        assertEquals(0, new File(SlashUtils.getCenterCropDirectory(app)).list().length);
    }

    @Test
    public void keepsAvatarWhenTheServerFails() throws Exception {
        signIn("ann@mail.example", "secret123");
        // Grants both permissions up front, so tapping the button opens the picker at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SlashAvatarUpdateActivity activity = Robolectric.buildActivity(SlashAvatarUpdateActivity.class).setup().get();
        // The first pick fails when the profile is saved; the second run also fails the upload
        // itself.
        failWithServerError("/user/update_info");
        pickAlbumPicture(activity);
        waitForReplies();
        failWithServerError("/upload/avatar");
        pickAlbumPicture(activity);
        waitForReplies();
        // Neither failure leaves an avatar on the user, and the screen stays open.
        assertTrue(TextUtils.isEmpty(SlashAccountMgr.getInstance().getSlashUser().getAvatar()));
        assertFalse(activity.isFinishing());
    }

    /**
     * Opens the picker, chooses the album and hands back a 400 x 300 picture, which is cropped and
     * uploaded.
     */
    private void pickAlbumPicture(SlashAvatarUpdateActivity activity) throws Exception {
        click(activity.findViewById(R.id.action_done));
        // Chooses the album item from the popup, which starts a pick for a result.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.slash_take_album));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = new File(app.getCacheDir(), "holiday.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands back the file's URI as a successful result, which starts the crop and upload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
