/*
 * Lets the user pick a new avatar from the camera or album, previews it and uploads it in two
 * requests. Selection and cropping use inherited SlashBasePhotoActivity methods; needCrop returns
 * true and the cropped file's path arrives in centerCropAction, which previews it and starts the
 * upload straight away. After the token check, the file is posted as multipart field "avatar". A
 * code 0 reply supplies data.path, which is sent in a JSON user-info update whose returned user
 * replaces SlashAccountMgr's user LiveData value. The cropped file is deleted after a successful
 * upload, or in onDestroy if it still exists.
 */
package com.dorrafen.slash.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.ActivitySlashAvatarBinding;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashUser;
import com.dorrafen.slash.popwindow.PhotoSelectWindow;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.response.SlashUpdateResponse;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SlashAvatarUpdateActivity extends SlashBasePhotoActivity {

    private PhotoSelectWindow photoSelectWindow;
    private ActivitySlashAvatarBinding binding;
    /**
     * Path of the latest cropped picture. It stays empty until centerCropAction sets it, which
     * uploadSlashAvatar and onDestroy both check.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slash_avatar);
        binding.title.setBackListener(view -> finish());
        binding.actionDone.setOnClickListener(this::startSelectPicture);
        SlashUser user = SlashAccountMgr.getInstance().getSlashUser();
        // Height equals the display width. With a match-parent width this gives a square preview,
        // e.g. 1080 by 1080 px.
        binding.accountAvatar.getLayoutParams().height = SlashUtils.getDisplayWidth(this);
        // Glide loads only a non-empty avatar URL, falling back to the default drawable while
        // loading and on error.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideApp.with(this).asBitmap()
                    .placeholder(R.drawable.slash_avatar_default)
                    .error(R.drawable.slash_avatar_default)
                    .load(user.getAvatar()).centerCrop().into(binding.accountAvatar);
        }
    }

    private void uploadSlashAvatar() {
        // Guards against an upload before any cropped path has been delivered.
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(SlashAvatarUpdateActivity.this, R.string.slash_avatar_update_missed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The upload starts only from onSuccess; onFail does nothing.
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startUploadAvatar();
            }

            @Override
            public void onFail() {
            }

        });
    }

    private void startUploadAvatar() {
        Retrofit retrofit = SlashUtils.okHttpRetrofit().baseUrl("https://app.example").build();
        SlashUserRequestHelper helper = retrofit.create(SlashUserRequestHelper.class);
        File file = new File(filePath);
        SlashAccount account = SlashAccountMgr.getInstance().obtainSlashAccount();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        Call<ResponseBody> call = helper.uploadPicture(SlashUtils.getHeaderParamsByToken(account.getToken()), body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody responseBody = response.body();
                    // no body on HTTP error responses
                    if (responseBody == null) {
                        return;
                    }
                    // The JSON is parsed by hand and string() consumes the body once. A missing
                    // "code", "data", "path" or "message" throws JSONException, which is caught
                    // below, so nothing is shown.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    int code = jsonObject.getInt("code");
                    // On success the server path goes to the second request. The uploaded local
                    // file is deleted, so onDestroy later finds nothing to remove.
                    if (code == 0) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        String path = dataObject.getString("path");
                        updateUserAvatar(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    } else {
                        String message = jsonObject.getString("message");
                        Toast.makeText(SlashAvatarUpdateActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as no network end here and show the exception message.
                Toast.makeText(SlashAvatarUpdateActivity.this, "error " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends only the avatar field, so the request changes just the avatar path. Unlike the upload,
     * this reply needs the Gson converter to parse into SlashUpdateResponse.
     */
    private void updateUserAvatar(String newAvatar) {
        SlashAccount account = SlashAccountMgr.getInstance().obtainSlashAccount();
        Retrofit retrofit = SlashUtils.okHttpRetrofit().addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://app.example").build();
        SlashUserRequestHelper requestHelper = retrofit.create(SlashUserRequestHelper.class);
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("avatar", newAvatar);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestObject.toString());
        Call<SlashUpdateResponse> call = requestHelper.updateUserInfo(SlashUtils.getHeaderParamsByToken(account.getToken()), body);
        call.enqueue(new Callback<SlashUpdateResponse>() {
            @Override
            public void onResponse(Call<SlashUpdateResponse> call, Response<SlashUpdateResponse> response) {
                SlashUpdateResponse responseResult = response.body();
                // no body on HTTP error responses
                if (responseResult == null) {
                    return;
                }
                if (responseResult.getCode() == 0) {
                    // Observers of the user LiveData receive the returned user; this runs on the
                    // main thread, as setValue requires.
                    SlashAccountMgr.getInstance().getSlashUserLiveData().setValue(responseResult.getData());
                    Toast.makeText(SlashAvatarUpdateActivity.this, "信息更改成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(SlashAvatarUpdateActivity.this, responseResult.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SlashUpdateResponse> call, Throwable t) {
                Toast.makeText(SlashAvatarUpdateActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        calls.add(call);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }

    /**
     * The hook that receives the cropped file. It stores the path, previews it and uploads at
     * once, so there is no separate confirm step; actionDone only starts selection.
     */
    @Override
    protected void centerCropAction(String filePath) {
        this.filePath = filePath;
        GlideApp.with(this).asBitmap().load(filePath).centerCrop().into(binding.accountAvatar);
        uploadSlashAvatar();
    }

    @Override
    public boolean needCrop() {
        // Tells the inherited photo flow to crop the picture before calling centerCropAction.
        return true;
    }

    private void startSelectPicture(View view) {
        // Without camera and storage permission this tap only requests it and does not open the
        // selection window.
        if (hasCameraSDCardPermission()) {
            photoSelectWindow = PhotoSelectWindow.showPhotoSelectWindow(SlashAvatarUpdateActivity.this, view);
            photoSelectWindow.setListener(new PhotoSelectWindow.PhotoSelectListener() {
                @Override
                public void takePhotoPictureByCamera() {
                    takePictureByCamera();
                }

                @Override
                public void takePhotoPictureByAlbum() {
                    takePictureByAlbum();
                }
            });
        } else {
            requestCameraSDCardPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a cropped file left behind when the upload did not succeed or never ran.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
