/*
 * Lets a signed-in user submit a written problem report with up to four attached photos, then
 * shows a thank-you dialog that closes the screen. Typing enables submit, the add slot opens a
 * camera/album picker whose result comes back through centerCropAction, and delete icons trim the
 * photo list. Submitting first runs the token check in SlashHttpUtils, then posts the text and the
 * photo paths as one multipart request. fileList is shared by the picker, the adapter and the
 * upload, and holds paths plus an empty add slot at the end while fewer than four photos are
 * attached.
 */
package com.dorrafen.slash.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.logger.Logger;
import com.dorrafen.slash.R;
import com.dorrafen.slash.adapter.ReportIssueAdapter;
import com.dorrafen.slash.databinding.ActivitySlashReportBinding;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashProgressFragment;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.popwindow.PhotoSelectWindow;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlashReportActivity extends SlashBasePhotoActivity implements ReportIssueAdapter.ReportIssueClickListener, View.OnClickListener {

    private ActivitySlashReportBinding mBinding;

    private PhotoSelectWindow photoSelectWindow;

    private ReportIssueAdapter adapter;

    /**
     * Photo paths shown by the adapter and uploaded on submit. An empty string marks the add slot,
     * and the list never grows past four entries.
     */
    private List<String> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_report);
        initView();
        initData();
    }

    private void initData() {
        // the empty entry stands for the "add photo" slot
        fileList.add("");
        adapter = new ReportIssueAdapter(this, fileList);
        adapter.setListener(this);
        mBinding.fileList.setAdapter(adapter);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.fileList.setLayoutManager(linearLayoutManager);
        mBinding.fileList.setHasFixedSize(true);
        // Transparent 4dp dividers only space the thumbnails apart in the horizontal strip.
        mBinding.fileList.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .color(android.R.color.transparent)
                .size(SlashUtils.convertDp2Px(this, 4.0F))
                .build());
        mBinding.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mBinding.slashTitle.setBackListener(view -> finish());
        mBinding.submit.setOnClickListener(this);
        mBinding.submit.setEnabled(false);
        mBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The 200 in the counter matches the LengthFilter above, so for example 37 typed
            // characters show "37/200", and submit stays disabled while the field is empty.
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.submit.setEnabled(s.length() > 0);
                StringBuilder sb = new StringBuilder();
                sb.append(s.length());
                sb.append("/200");
                mBinding.contentLength.setText(sb.toString());
            }
        });
        mBinding.content.setOnFocusChangeListener((v, hasFocus) -> mBinding.contentlayout.setSelected(hasFocus));
    }

    /**
     * Receives a picked photo path and inserts it just before the last entry, which is the add
     * slot. With [a, b, c, ""], adding d gives [a, b, c, d, ""], and the trim loop drops the
     * trailing slot, leaving four photos and no add button.
     */
    @Override
    protected void centerCropAction(String imagePath) {
        fileList.add(fileList.size() - 1, imagePath);
        while (fileList.size() > 4) {
            fileList.remove(fileList.size() - 1);
        }
        adapter.setData(fileList);
    }

    @Override
    public void onClickAdd() {
        if (hasCameraSDCardPermission()) {
            photoSelectWindow = PhotoSelectWindow.showPhotoSelectWindow(this, mBinding.slashTitle);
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

    /**
     * Returning false also makes onDestroy return before its file cleanup loop.
     */
    @Override
    public boolean needCrop() {
        return false;
    }

    /**
     * Removes every entry equal to the tapped path, deleting that file from disk if it exists,
     * without advancing i after a removal so neighbours are still checked. If the list is then
     * under four and does not end in the add slot, the slot is put back: [a, b, c, d] minus b
     * becomes [a, c, d, ""].
     */
    @Override
    public void onClickDeleteIcon(String data) {
        int i = 0;
        while (i < fileList.size()) {
            String path = fileList.get(i);
            if (path.equals(data)) {
                fileList.remove(i);
                File file = new File(data);
                if (file.exists()) {
                    file.delete();
                }
            } else {
                i++;
            }
        }
        if (fileList.size() < 4) {
            if (!TextUtils.isEmpty(fileList.get(fileList.size() - 1))) {
                fileList.add("");
            }
        }
        adapter.setData(fileList);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.submit) {
            reportIssue();
        }
    }

    /**
     * The empty check repeats the disabled-button rule, showing a toast instead of sending. If the
     * token step fails, nothing happens and no progress dialog is shown.
     */
    private void reportIssue() {
        String content = mBinding.content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请填写反馈信息", Toast.LENGTH_SHORT).show();
            return;
        }
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startReportIssue(content);
            }

            @Override
            public void onFail() {

            }
        });

    }

    /**
     * Shows a progress dialog that every response path dismisses, then sends the text as the
     * "content" part and fileList as "images" parts, with headers built from the stored account
     * token.
     */
    private void startReportIssue(String content) {
        SlashProgressFragment fragment = new SlashProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", "上传中");
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "SlashProgressFragment");
        SlashUserRequestHelper helper = SlashUtils.okHttpRetrofit()
                .baseUrl("https://app.vendor.example")
                .build().create(SlashUserRequestHelper.class);
        Map<String, RequestBody> contentBodys = new HashMap<>();
        contentBodys.put("content", SlashUtils.convertToRequestBody(content));
        List<MultipartBody.Part> contentFiles = SlashUtils.filesToMultipartBodyParts(fileList, "images");
        Call<ResponseBody> call = helper.reportSlashIssue(SlashUtils
                        .getHeaderParamsByToken(SlashAccountMgr.getInstance()
                                .obtainSlashAccount().getToken()),
                contentBodys, contentFiles);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Dismissed first, so a null body, a server error code or a parse failure all
                    // leave the screen usable for another attempt.
                    fragment.dismiss();
                    // no body on HTTP error responses
                    if (response.body() == null) {
                        return;
                    }
                    String result = response.body().string();
                    Logger.d("the result is " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server message and keeps the report on screen.
                    if (code != 0) {
                        String message = jsonObject.getString("message");
                        Toast.makeText(SlashReportActivity.this, message, Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Reached only for a reply with code 0.
                showSuccessDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e("startReportIssue the error  is " + t.getMessage());
                fragment.dismiss();
            }
        });
        // Adds the call to the calls collection inherited from the base class.
        calls.add(call);
    }

    private void showSuccessDialog() {
        SlashConfirmDialogFragment confirmDialogFragment = new SlashConfirmDialogFragment();
        Bundle outBundle = new Bundle();
        outBundle.putString("title", "提示");
        outBundle.putString("content", "感谢您的反馈，针对您的遇到的问题和建议，我们会尽快和您取得联系");
        outBundle.putString("btn_content", "确定");
        confirmDialogFragment.setArguments(outBundle);
        // The confirm button both closes the dialog and finishes the activity.
        confirmDialogFragment.setListener(v -> {
            confirmDialogFragment.dismiss();
            finish();
        });
        confirmDialogFragment.show(getSupportFragmentManager(), SlashConfirmDialogFragment.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // needCrop() returns false here, so this always returns early and the photo files stay on
        // disk.
        if (!needCrop()) {
            return;
        }
        for (int i = 0; i < fileList.size(); i++) {
            String s = fileList.get(i);
            if (!TextUtils.isEmpty(s)) {
                File file = new File(s);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
