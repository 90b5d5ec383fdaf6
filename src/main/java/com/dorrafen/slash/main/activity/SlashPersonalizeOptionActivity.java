/*
 * Loads the personalised-recommendation flag from the user's option settings and writes it back
 * whenever the checkbox changes. Both requests start inside the onSuccess of
 * SlashHttpUtils.startRequestByToken and share SettingsCallback. The checkbox stays disabled until
 * the first good reply, so the user cannot toggle it before the stored value is shown. Each reply
 * then sets the box with its listener detached and attaches the listener again.
 */
package com.dorrafen.slash.main.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityPersonalizeOptionBinding;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Switches personalised recommendations on or off; the choice is kept in the user's option
 * settings on the server.
 */
public class SlashPersonalizeOptionActivity extends SlashBaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * JSON key sent in the upload body and read back from the reply's data object.
     */
    public static final String PERSONALIZED_KEY = "personalized_recommend";

    private ActivityPersonalizeOptionBinding mBinding;
    /**
     * Retrofit client for the user settings endpoints, created once in onCreate.
     */
    private SlashUserRequestHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personalize_option);
        mBinding.title.setBackListener(v -> finish());
        // Stays disabled until SettingsCallback shows the stored value.
        mBinding.slashPersonalizedCheckbox.setEnabled(false);
        helper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").build().create(SlashUserRequestHelper.class);
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                Call<ResponseBody> call = helper.getUserOptionSettings(getToken());
                call.enqueue(new SettingsCallback());
                calls.add(call);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Each toggle uploads only this key, for example {"personalized_recommend":false}. The box
     * then shows whatever value the reply returns.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                JsonObject object = new JsonObject();
                object.addProperty(PERSONALIZED_KEY, isChecked);
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
                Call<ResponseBody> call = helper.uploadUserOptionSettings(getToken(), body);
                call.enqueue(new SettingsCallback());
                calls.add(call);
            }

            @Override
            public void onFail() {
            }
        });
    }

    private String getToken() {
        // Builds the Authorization value from the stored account token each time a request is
        // made.
        return SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken());
    }

    /**
     * Both requests answer with the stored settings, which the checkbox then shows; an error code
     * shows the server message.
     */
    private class SettingsCallback implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().string());
                // Any non-zero code is an error: its message is shown and the checkbox keeps its
                // state and its enabled flag.
                if (jsonObject.getInt("code") != 0) {
                    Toast.makeText(SlashPersonalizeOptionActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject data = jsonObject.optJSONObject("data");
                // The listener is removed around setChecked so that showing the stored value does
                // not upload it again.
                mBinding.slashPersonalizedCheckbox.setOnCheckedChangeListener(null);
                // A missing data object or a missing key counts as on. For example, data {} gives
                // true and {"personalized_recommend":false} gives false.
                mBinding.slashPersonalizedCheckbox.setChecked(data == null || data.optBoolean(PERSONALIZED_KEY, true));
                mBinding.slashPersonalizedCheckbox.setOnCheckedChangeListener(SlashPersonalizeOptionActivity.this);
                mBinding.slashPersonalizedCheckbox.setEnabled(true);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure only shows the error text; the checkbox is left as it was.
            Toast.makeText(SlashPersonalizeOptionActivity.this, "error " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
