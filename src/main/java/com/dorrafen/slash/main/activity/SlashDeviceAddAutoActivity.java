/*
 * Scans for nearby Bluetooth devices and pairs the one the user taps into the current home through
 * the SDK's multi-mode activator. onCreate registers a Bluetooth state receiver, observes the view
 * model's LiveData and enters checkPermission, which every later step re-enters. checkPermission
 * requests runtime permissions, shows the network guide once, and then either starts scanning or
 * asks the user to turn Bluetooth on. Scan results reach the adapter through scanDeviceList, and a
 * 65-second timer stops the scan and shows a retry dialog when the list is empty. A tap fetches an
 * activation token, runs the activator, and on success opens the Wi-Fi config screen and reports
 * the binding to the server.
 */
package com.dorrafen.slash.main.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashDeviceAutoAddBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashDistributionNetworkFragment;
import com.dorrafen.slash.dialogfragment.SlashProgressFragment;
import com.dorrafen.slash.main.adapter.SlashBluetoothDeviceAdapter;
import com.dorrafen.slash.main.viewmodel.SlashDeviceAddAutoViewModel;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.request.SlashUserRequestHelper;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashHttpUtils;
import com.dorrafen.slash.utils.SlashUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlashDeviceAddAutoActivity extends SlashBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds the blueStates, scanDeviceList, showDialog and snMap LiveData this activity observes,
     * and starts and stops the Bluetooth scan.
     */
    private SlashDeviceAddAutoViewModel mViewModel;
    /**
     * Request code handed to EasyPermissions; the permission callbacks below do not look at it.
     */
    private final static int RC_LOCATION = 0x02;

    /**
     * Permission set used below API 31.
     */
    private String[] mPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH,
    };

    /**
     * Used from Android 12 (API 31) on, where scanning and connecting need the runtime
     * BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE permissions on top of the older
     * set.
     */
    private String[] mPermissions_Android_S = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
    };
    private ActivitySlashDeviceAutoAddBinding mBinding;
    private SlashBluetoothDeviceAdapter mAdapter;
    /**
     * Kept so the Bluetooth state observer can dismiss the prompt; onCreate reattaches it after
     * recreation.
     */
    private SlashCustomDialogFragment slashConfirmDialogFragment;
    /**
     * Also serves as a flag: while null, checkPermission shows the guide and stops, so scanning
     * starts only once a guide exists in this instance.
     */
    private SlashDistributionNetworkFragment fragment;

    /**
     * Loaded in initView; started by startScanBlueTooth and stopped by the scan timer or
     * onDestroy.
     */
    private AnimationDrawable animationDrawable;
    //双模配网
    private final IMultiModeActivator mMultiModeActivator = TuyaHomeSdk.getActivator().newMultiModeActivator();
    /**
     * Set only while an activation is running and reset to null in each of the three result
     * callbacks, so onDestroy stops the activator only when one is still pending.
     */
    private MultiModeActivatorBean multiModeActivatorBean;

    //蓝牙变化
    private BroadcastReceiver blueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without EXTRA_STATE the value falls back to 0, which is neither STATE_ON nor
            // STATE_OFF, so the observer ignores it, as it does the turning-on and turning-off
            // states.
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                processBlueState(blueState);
            }
        }
    };

    /**
     * Passing the state through LiveData means blueToothObserver runs only while the activity is
     * at least started; setValue needs the main thread, where the receiver is called by default.
     */
    private void processBlueState(int blueState) {
        mViewModel.blueStates.setValue(blueState);
    }

    /**
     * Main-looper handler for the scan timeout; onDestroy drops everything posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Bluetooth turned on: the prompt goes away and checkPermission runs again, which now reaches
     * startScanBlueTooth. Turned off: a fresh prompt asks the user to turn it back on.
     */
    private Observer<Integer> blueToothObserver = integer -> {
        if (integer == BluetoothAdapter.STATE_ON) {
            if (slashConfirmDialogFragment != null) {
                slashConfirmDialogFragment.dismiss();
            }
            checkPermission();
        } else if (integer == BluetoothAdapter.STATE_OFF) {
            if (slashConfirmDialogFragment != null) {
                slashConfirmDialogFragment.dismiss();
            }
            openBlueTooth();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole scan and pairing, which can take over a minute.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mViewModel = new ViewModelProvider(this).get(SlashDeviceAddAutoViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_device_auto_add);
        mBinding.slashTitle.setBackListener(view -> finish());
        mBinding.slashTitle.setActionText(getString(R.string.slash_help));
        mBinding.slashTitle.setActionListener(view -> {
            SlashWebViewActivity.showUI(SlashDeviceAddAutoActivity.this, "", "https://app.web.vendor.example/app/help-center");
        });

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Unregistered in onDestroy, so state changes are followed for the activity's whole life,
        // not only while it is visible.
        registerReceiver(blueToothReceiver, filter);

        mViewModel.blueStates.observe(this, blueToothObserver);
        mViewModel.scanDeviceList.observe(this, scanDeviceObserver);
        mViewModel.showDialog.observe(this, showDialogObserver);
        mViewModel.snMap.observe(this, snMapsObserver);

        // A dialog restored after recreation is a new instance built by the framework, so
        // listeners set on the old one are gone; it is found by tag and given its listener again.
        Fragment fragmentTag = getSupportFragmentManager().findFragmentByTag(SlashDistributionNetworkFragment.class.getCanonicalName());
        if (fragmentTag instanceof SlashDistributionNetworkFragment) {
            fragment = (SlashDistributionNetworkFragment) fragmentTag;
            // The restored guide goes on as the one shown by showDistributionNetWorkFragment: its
            // button closes it and rechecks, so the check waits for it rather than showing a
            // second guide.
            fragment.setListener(view -> {
                fragment.dismiss();
                checkPermission();
            });
        } else {
            // No guide exists yet, so this call either requests permissions or shows the guide and
            // returns before any scan starts.
            checkPermission();
        }

        // The Bluetooth dialog is looked up under the tag and type that openBlueTooth shows it with.
        fragmentTag = getSupportFragmentManager().findFragmentByTag(SlashCustomDialogFragment.class.getCanonicalName());
        if (fragmentTag instanceof SlashCustomDialogFragment) {
            slashConfirmDialogFragment = (SlashCustomDialogFragment) fragmentTag;
            // Puts the prompt's arguments and button listeners back on the restored instance.
            setConfirmDialogData(slashConfirmDialogFragment);
        }
        // Runs after checkPermission; that is fine because on this path checkPermission never
        // reaches startScanBlueTooth or the adapter, and the LiveData observers are not called
        // before the activity has started.
        initView();
    }

    /**
     * Hands the view model's snMap to the adapter each time it changes.
     */
    private Observer<Map<String, String>> snMapsObserver = new Observer<Map<String, String>>() {
        @Override
        public void onChanged(Map<String, String> snMaps) {
            mAdapter.setSNMaps(snMaps);
        }
    };

    /**
     * Vertical list whose transparent 20dp dividers serve only as spacing; the adapter starts
     * empty and refreshUI fills it.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.slashDeviceList.setLayoutManager(layoutManager);
        mBinding.slashDeviceList.setHasFixedSize(true);
        mBinding.slashDeviceList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(android.R.color.transparent)
                .size(SlashUtils.convertDp2Px(this, 20))
                .build());

        mAdapter = new SlashBluetoothDeviceAdapter(this, new ArrayList<>());
        // A tap logs an add_device event with connection_type bluetooth, then starts pairing the
        // tapped scan record.
        mAdapter.setListener(data -> {
            Map<String, Object> map = new HashMap<>();
            map.put("connection_type","bluetooth");
            SlashEventTrackingUtil.logDeviceEvent("add_device", map,null);
            startBlueToothConfig(data);
        });
        mBinding.slashDeviceList.setAdapter(mAdapter);

        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.slash_bluetooth_animation);
    }

    /**
     * Every new scan list goes straight to refreshUI.
     */
    private Observer<List<SlashDeviceAddAutoViewModel.ScanDeviceInfo>> scanDeviceObserver = this::refreshUI;
    /**
     * Only true opens the no-device dialog; setNeedShowDialog(false) follows straight away,
     * mirroring the true that the scan timer passes when the list is empty.
     */
    private final Observer<Boolean> showDialogObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                handleNoDeviceFound();
                mViewModel.setNeedShowDialog(false);
            }
        }
    };

    private void startBlueToothConfig(SlashDeviceAddAutoViewModel.ScanDeviceInfo data) {
        startDualActivator(data);
    }

    /**
     * Returns without feedback when nothing is selected or the home id LiveData is missing.
     * Otherwise it shows a progress dialog, fetches a token for the home and starts the activator;
     * each result callback dismisses that dialog.
     */
    public void startDualActivator(final SlashDeviceAddAutoViewModel.ScanDeviceInfo selectScanDeviceInfo) {
        if (selectScanDeviceInfo == null) return;
        if (SlashTuYaMgr.getInstance().getTuyaHomeId() == null) return;

        // This local shadows the guide field of the same name, so every fragment.dismiss() in the
        // callbacks below closes the progress dialog, not the guide.
        SlashProgressFragment fragment = new SlashProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancel", false);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "SlashProgressFragment");

        // Only the LiveData object is checked for null above, so an unset value would throw here
        // when it is unboxed.
        long homeId = SlashTuYaMgr.getInstance().getTuyaHomeId().getValue();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // The bean copies device type, uuid, address and mac from the tapped scan record
                // and adds the token and home id; onDestroy later reads its uuid.
                multiModeActivatorBean = new MultiModeActivatorBean();
                multiModeActivatorBean.deviceType = selectScanDeviceInfo.scanDeviceBean.getDeviceType();
                multiModeActivatorBean.uuid = selectScanDeviceInfo.scanDeviceBean.getUuid();
                multiModeActivatorBean.address = selectScanDeviceInfo.scanDeviceBean.getAddress();
                multiModeActivatorBean.mac = selectScanDeviceInfo.scanDeviceBean.getMac();
                multiModeActivatorBean.ssid = "test";
                multiModeActivatorBean.pwd = "";
                multiModeActivatorBean.token = token;
                multiModeActivatorBean.homeId = homeId;
                // 120000 ms, so the activator gives up after two minutes.
                multiModeActivatorBean.timeout = 120000;
                mMultiModeActivator.startActivator(multiModeActivatorBean, new IMultiModeActivatorListener() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        // With a null device nothing is opened or reported, but the bean is still
                        // cleared and the progress dismissed.
                        if (deviceBean != null) {
                            Logger.d("startActivator Success:" + deviceBean.getName() + " deviceid  is " + deviceBean.getDevId());

                            Intent intent = new Intent(SlashDeviceAddAutoActivity.this, SlashDeviceWiFiConfigActivity.class);
                            // The device id is stored in SlashTuYaDataModel before the Wi-Fi
                            // config screen starts, together with the source 1 and action 4
                            // extras.
                            intent.putExtra("source", 1);
                            intent.putExtra("action", 4);
                            SlashTuYaDataModel.getInstance().setConfigWifiId(deviceBean.getDevId());
                            startActivity(intent);

                            // The server report is sent after navigation and does not hold it up.
                            reportBindDeviceInfo(deviceBean);
                            SlashEventTrackingUtil.logDeviceEvent("add_device_successful", null,deviceBean);
                        }
                        multiModeActivatorBean = null;
                        fragment.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg, Object handle) {
                        Logger.e("startDualActivator failed error:" + msg);
                        String error = "连接设备失败：code = " + code + " ,原因是 " + msg;
                        Toast.makeText(getApplication(), error, Toast.LENGTH_SHORT).show();
                        multiModeActivatorBean = null;

                        Map<String, Object> map = new HashMap<>();
                        DeviceBean deviceBean = new DeviceBean();
                        deviceBean.devId = selectScanDeviceInfo.scanDeviceBean.getId();
                        deviceBean.productId = selectScanDeviceInfo.scanDeviceBean.getProductId();
                        deviceBean.uuid = selectScanDeviceInfo.scanDeviceBean.getUuid();
                        map.put("error",code + " "+ msg);
                        SlashEventTrackingUtil.logDeviceEvent("add_device_failed",map,deviceBean);
                        fragment.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Logger.e("startDualActivator error:" + errorMsg);
                Toast.makeText(getApplication(), "error:" + errorMsg, Toast.LENGTH_SHORT).show();
                multiModeActivatorBean = null;
                fragment.dismiss();
            }
        });
    }

    /**
     * The report goes out only through onSuccess; onFail does nothing, so a failed report never
     * changes the pairing result.
     */
    private void reportBindDeviceInfo(DeviceBean deviceBean) {
        SlashHttpUtils.getInstance().startRequestByToken(new SlashHttpUtils.SlashTokenCallBack() {
            @Override
            public void onSuccess() {
                startReportBindDeviceInfo(deviceBean);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Posts a JSON body such as {"device_id":"<id>","type":"bluetooth"} with headers built from
     * the current account token, using a Retrofit instance built for this call.
     */
    private void startReportBindDeviceInfo(DeviceBean deviceBean) {
        SlashUserRequestHelper slashUserRequestHelper = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example").build().create(SlashUserRequestHelper.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("device_id", deviceBean.getDevId());
        jsonObject.addProperty("type", "bluetooth");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        slashUserRequestHelper.reportDeviceInfo(SlashUtils.getHeaderParamsByToken(SlashAccountMgr.getInstance().obtainSlashAccount().getToken()), body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit's body() is null for an unsuccessful response; the
                    // NullPointerException that follows is caught below, so only successful
                    // replies are logged.
                    String result = response.body().string();
                    Logger.d("startReportBindDeviceInfo device id " + deviceBean.getDevId() + " type is bluetooth " + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(blueToothReceiver);
        // A null token removes every callback and message on this handler, the scan timeout
        // included.
        handler.removeCallbacksAndMessages(null);
        if (animationDrawable.isRunning())
            animationDrawable.stop();

        if (multiModeActivatorBean != null && !TextUtils.isEmpty(multiModeActivatorBean.uuid))
            mMultiModeActivator.stopActivator(multiModeActivatorBean.uuid);
    }

    /**
     * Single entry point, called from onCreate, the guide button, Bluetooth turning on, a
     * permission grant and the retry dialog. Order: permissions, Bluetooth hardware, guide, then
     * scanning or the Bluetooth prompt.
     */
    private void checkPermission() {
        String[] mPermission = mPermissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermission = mPermissions_Android_S;
        }
        //权限检查
        if (EasyPermissions.hasPermissions(this, mPermission)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                Toast.makeText(this, "当前设备不支持蓝牙", Toast.LENGTH_LONG).show();
            } else {
                // First pass: the guide is shown and the method stops; the guide button dismisses
                // it and calls back in, and with the field set the flow carries on to scanning.
                if (fragment == null) {
                    showDistributionNetWorkFragment();
                    return;
                }
                // 开启蓝牙扫描
                if (bluetoothAdapter.isEnabled()) {
                    startScanBlueTooth();
                } else {
                    openBlueTooth();
                }
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_LOCATION, mPermission)
                    .setRationale(R.string.slash_location_permission)
                    .setPositiveButtonText(R.string.slash_ok)
                    .setNegativeButtonText(R.string.slash_cancel)
                    .build());
        }
    }

    /**
     * Posts the 65 * 1000 = 65000 ms timeout, then starts the scan and the animation. When the
     * timer fires it stops both, resets the icon and, if the adapter holds no devices, sets the
     * flag that showDialogObserver reacts to.
     */
    private void startScanBlueTooth() {
        handler.postDelayed(() -> {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            mBinding.slashBluetoothIcon.setImageResource(R.drawable.slash_bluetooth_step0);
            mViewModel.stopScanBlueTooth();
            if (mAdapter.getItemCount() == 0)
                mViewModel.setNeedShowDialog(true);
        }, 65 * 1000);
        mViewModel.startScanBlueTooth();
        mBinding.slashBluetoothIcon.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Retry closes the dialog and re-enters checkPermission; because the guide was already shown,
     * that leads straight to scanning or to the Bluetooth prompt. Exit closes the screen.
     */
    private void handleNoDeviceFound() {
        SlashCustomDialogFragment dialogFragment = new SlashCustomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "蓝牙搜索");
        bundle.putString("content", "当前没有搜索到相关设备");
        bundle.putString("btn_positive", "重新搜索");
        bundle.putString("btn_negative", "退出");
        dialogFragment.setArguments(bundle);
        dialogFragment.setClickPositiveListener(view -> {
            checkPermission();
            dialogFragment.dismiss();
        });

        dialogFragment.setClickNegativeListener(view -> {
            finish();
        });
        dialogFragment.show(getSupportFragmentManager(), SlashCustomDialogFragment.class.getCanonicalName());
    }

    /**
     * The field is set before showing, so the checkPermission call from the guide button goes past
     * the guide step.
     */
    private void showDistributionNetWorkFragment() {
        fragment = new SlashDistributionNetworkFragment();
        fragment.setListener(view -> {
            fragment.dismiss();
            checkPermission();
        });
        fragment.show(getSupportFragmentManager(), SlashDistributionNetworkFragment.class.getCanonicalName());
    }

    /**
     * Builds a new prompt each time under the tag onCreate searches for after recreation.
     */
    private void openBlueTooth() {
        slashConfirmDialogFragment = new SlashCustomDialogFragment();
        setConfirmDialogData(slashConfirmDialogFragment);
        slashConfirmDialogFragment.show(getSupportFragmentManager(), SlashCustomDialogFragment.class.getCanonicalName());
    }

    /**
     * Positive opens the system Bluetooth settings and negative closes the screen. The request
     * code -1 means no result comes back, so the return is noticed only through the state
     * broadcast.
     */
    private void setConfirmDialogData(SlashCustomDialogFragment slashConfirmDialogFragment) {
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.slash_reminder));
        args.putString("content", getString(R.string.slash_blue_tooth_reminder));
        args.putString("btn_positive", getString(R.string.slash_open_bluetooth));
        args.putString("btn_negative", getString(R.string.slash_cancel));

        slashConfirmDialogFragment.setClickPositiveListener(view -> {
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), -1);
        });

        slashConfirmDialogFragment.setClickNegativeListener(view -> {
            finish();
        });

        slashConfirmDialogFragment.setArguments(args);
    }

    /**
     * Outside an activity, such as from an application context, starting an activity needs
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
     */
    public static void showSlashDeviceAddAutoActivity(Context context) {
        Intent intent = new Intent(context, SlashDeviceAddAutoActivity.class);
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions sorts the results and calls onPermissionsGranted and/or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        checkPermission();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog is offered when some permission is denied for good ("don't ask
        // again"), since the app can no longer ask for it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.slash_permission_denied)
                    .setRationale(R.string.slash_permission_grant_setting)
                    .build().show();
        }
    }

    /**
     * A non-empty list shows the device list, hides the searching layout and hands the list to the
     * adapter; null or empty does the opposite.
     */
    private void refreshUI(List<SlashDeviceAddAutoViewModel.ScanDeviceInfo> scanDeviceInfos) {
        if (scanDeviceInfos != null && scanDeviceInfos.size() != 0) {
            mBinding.slashDeviceList.setVisibility(View.VISIBLE);
            mBinding.slashBluetoothSearchLayout.setVisibility(View.GONE);
            initListView(scanDeviceInfos);
            handler.removeCallbacks(null);
        } else {
            mBinding.slashDeviceList.setVisibility(View.GONE);
            mBinding.slashBluetoothSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initListView(List<SlashDeviceAddAutoViewModel.ScanDeviceInfo> scanDeviceInfos) {
        mAdapter.setData(scanDeviceInfos);
    }
}
