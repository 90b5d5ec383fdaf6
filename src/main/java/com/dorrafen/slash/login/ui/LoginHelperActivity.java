/*
 * Shows one of two help pages, picked by an int extra, each with a fixed title and body text.
 * showVerifyCodeHelper builds the launch intent, and onCreate reads the type and fills the views.
 */
package com.dorrafen.slash.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivityPrivacyHelperBinding;

public class LoginHelperActivity extends SlashBaseActivity {
    /**
     * Values for the helper_type extra; onCreate falls back to PRIVACY_HELP_TYPE when the extra is
     * absent.
     */
    public static final int PRIVACY_HELP_TYPE = 1;
    public static final int VERIFY_CODE_HELP_TYPE = 2;
    public static final String LOGIN_HELP_TYPE = "helper_type";
    private int type;
    private ActivityPrivacyHelperBinding mBinding;

    public static void showVerifyCodeHelper(Context context,int type){
        Intent intent = new Intent(context,LoginHelperActivity.class);
        // Any context that is not a FragmentActivity gets FLAG_ACTIVITY_NEW_TASK. Android requires
        // it when starting an activity from a non-activity context such as the application.
        if(!(context instanceof FragmentActivity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(LOGIN_HELP_TYPE,type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_privacy_helper);
        type = getIntent().getIntExtra(LOGIN_HELP_TYPE,PRIVACY_HELP_TYPE);

        // Pressing back in the title bar closes the page.
        mBinding.title.setBackListener(v -> {
            finish();
        });

        initView();

        mBinding.title.setBackListener(v -> {
            finish();
        });

    }



    private void initView(){
        // A type other than the two constants leaves the title and content as the layout defines
        // them.
        switch (type){
            case PRIVACY_HELP_TYPE:
                mBinding.title.setTitle("隐私政策及服务协议");
                mBinding.content.setText("账号被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回。健康数据等。账号被注销后，如下信息将被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回健康数据等。账号，如下信息将被清无法找回。健康数据等账号被。\n\n账号被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回。健康数据等。账号被注销后，如下信息将被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回健康数据等。账号，如下信息将被清无法找回。健康数据等账号被。账号被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回。健康数据等。账号被注销后，如下信息将被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回健康数据等。账号，如下信息将被清无法找回。健康数据等账号被。");
                break;
            case VERIFY_CODE_HELP_TYPE:
                mBinding.title.setTitle("收不到验证码？");
                // The body is two paragraphs joined by a blank line.
                StringBuilder sb = new StringBuilder();
                sb.append("账号被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回。健康数据等。账号被注销后，如下信息将被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回健康数据等。账号，如下信息将被清无法找回。健康数据等账号被。")
                        .append("\n\n")
                        .append("账号被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回。健康数据等。账号被注销后，如下信息将被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回健康数据等。账号，如下信息将被清无法找回。健康数据等账号被。账号被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回。健康数据等。账号被注销后，如下信息将被法找回等项设备使用数据，健康数据等。账号被注销后，如下信息将被清空，无法找回健康数据等。账号，如下信息将被清无法找回。健康数据等账号被。");
                mBinding.content.setText(sb.toString());
                break;
        }
    }

}
