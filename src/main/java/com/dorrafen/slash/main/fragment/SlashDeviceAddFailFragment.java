/*
 * Shows the screen for a failed device add, in one of two forms picked by the "source" argument.
 * With source 1 it shows the error code and message, and its button retries by relaunching
 * SlashDeviceAddAutoActivity. With any other source it shows styled text whose clickable words
 * open SlashDeviceAddManualActivity, and its button only closes the host. onCreate reads the
 * arguments before onCreateView runs, and both the layout and onClick branch on source.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.account.SlashReportActivity;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAddFailBinding;
import com.dorrafen.slash.main.activity.SlashDeviceAddAutoActivity;
import com.dorrafen.slash.main.activity.SlashDeviceAddManualActivity;

public class SlashDeviceAddFailFragment extends Fragment implements View.OnClickListener {

    /**
     * Keys a caller sets in the fragment's argument Bundle; the source value is read under the
     * plain key "source".
     */
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_MSG = "errorMsg";

    private FragmentSlashDeviceAddFailBinding mBinding;
    private int source;

    private String errorCode;
    private String errorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys give source 0 and empty strings. With no Bundle at all the strings stay
            // null, but source is then 0, so they are never shown.
            source = arguments.getInt("source");
            errorCode = arguments.getString(KEY_ERROR_CODE, "");
            errorMsg = arguments.getString(KEY_ERROR_MSG, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_add_fail, container, false);
        mBinding.slashActionClose.setOnClickListener(this);
        mBinding.slashSubmitQuestion.setOnClickListener(this);
        if (source == 1) {
            mBinding.title.setText("添加失败");
            mBinding.content.setVisibility(View.VISIBLE);
            String error = "设备添加失败，错误码：" + errorCode + "，错误原因：" + errorMsg + "。具体的错误原因和解决方案请查阅「帮助中心」中的相关文档。";
            mBinding.content.setText(error);
            mBinding.slashAddDeviceRetry.setText("重试");
        } else {
            mBinding.title.setText("添加设备失败");
            mBinding.content.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder("很抱歉当前设备暂时无法工作，请通过淘宝示例公司天猫旗舰店，或者示例公司官方公众号联系售后或者您可以通过手机热点再次尝试");
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            // Colours characters 14 up to 40 white. The offsets are tied to the exact literal
            // above, so editing that sentence shifts which text is coloured. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge out of the span.
            builder.setSpan(whiteSpan, 14, 40, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The "hotspot" words open the manual add flow
            ClickableSpan manualClickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(getActivity(), SlashDeviceAddManualActivity.class);
                    // If the manual activity is already in the task, the activities above it are
                    // cleared and that instance receives the intent through onNewIntent instead of
                    // being recreated.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The base call applies the link styling, including the underline; only the
                    // colour is then replaced, so the underline stays.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#ff5d2dfd"));
                }
            };
            // Characters 51 up to 55 become the tappable link, which is again tied to the exact
            // layout of the literal.
            builder.setSpan(manualClickSpan, 51, 55, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.content.setText(builder);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            mBinding.content.setMovementMethod(new LinkMovementMethod());

            mBinding.slashAddDeviceRetry.setText("退出");
        }
        mBinding.slashAddDeviceRetry.setOnClickListener(this);

        mBinding.slashFailIcon.setImageResource(R.drawable.slash_add_device_fail);

        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Stops clicks that arrive after the fragment has left its activity, since every branch
        // needs the host.
        if (getActivity() == null) {
            return;
        }

        if (v == mBinding.slashActionClose) {
            getActivity().finish();
        } else if (v == mBinding.slashSubmitQuestion) {
            startActivity(new Intent(getActivity(), SlashReportActivity.class));
        } else if (v == mBinding.slashAddDeviceRetry) {
            // Retry brings the automatic add flow back to the top with the same clear-top flags,
            // then also finishes this host.
            if (source == 1) {
                Intent intent = new Intent(getActivity(), SlashDeviceAddAutoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                getActivity().finish();
            } else {
                getActivity().finish();
            }
        }
    }
}
