/*
 * Maps Android layout resource ids and layout tag strings to data-binding objects for 80 layouts,
 * and answers name lookups for three binding variable ids. A static table turns each R.layout id
 * into a dense internal number from 1 to 80. getDataBinder splits that range into blocks of 50 and
 * passes the number to one of two switch methods. Each switch method checks the root view's tag
 * against one expected string before constructing the matching binding class. getLayoutId goes the
 * other way, from tag string to R.layout id, through a separate HashMap; the tables and the switch
 * cases must stay in step for both directions to agree.
 */
package com.dorrafen.slash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.databinding.ActivitLoginPwdBindingImpl;
import com.dorrafen.slash.databinding.ActivityAccountHelperBindingImpl;
import com.dorrafen.slash.databinding.ActivityAccountUpdateActivityBindingImpl;
import com.dorrafen.slash.databinding.ActivityInputPwdBindingImpl;
import com.dorrafen.slash.databinding.ActivityLoginBindingImpl;
import com.dorrafen.slash.databinding.ActivityLoginUserReportBindingImpl;
import com.dorrafen.slash.databinding.ActivityPersonalizeOptionBindingImpl;
import com.dorrafen.slash.databinding.ActivityPrivacyDisclaimerBindingImpl;
import com.dorrafen.slash.databinding.ActivityPrivacyHelperBindingImpl;
import com.dorrafen.slash.databinding.ActivityPrivacySettingsBindingImpl;
import com.dorrafen.slash.databinding.ActivityResetPwdBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAboutBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAccountBindBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAccountSecurityBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAccountSecurityPasswordBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAccountSelectBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAddWifiBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashAvatarBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashDeviceAutoAddBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashDeviceListBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashDeviceManualBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashDeviceNewsBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashDeviceWifiConfigBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashMainboardBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashReportBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashUserBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashUserMsgSettingBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashUserSettingsBindingImpl;
import com.dorrafen.slash.databinding.ActivitySlashUserUpdateBindingImpl;
import com.dorrafen.slash.databinding.ActivitySplashBindingImpl;
import com.dorrafen.slash.databinding.ActivityVerifyCodeBindingImpl;
import com.dorrafen.slash.databinding.AdapterCountryCodeBindingImpl;
import com.dorrafen.slash.databinding.AdapterDeviceListBindingImpl;
import com.dorrafen.slash.databinding.AdapterReportAddIssueBindingImpl;
import com.dorrafen.slash.databinding.AdapterReportIssueBindingImpl;
import com.dorrafen.slash.databinding.AdapterShowDeviceListBindingImpl;
import com.dorrafen.slash.databinding.AdapterSlashAddDeviceBindingImpl;
import com.dorrafen.slash.databinding.AdapterSlashBluetoothDeviceBindingImpl;
import com.dorrafen.slash.databinding.CountryCodeWindowBindingImpl;
import com.dorrafen.slash.databinding.CustomTitleBindingImpl;
import com.dorrafen.slash.databinding.DeviceOpWindowBindingImpl;
import com.dorrafen.slash.databinding.FragmentDeviceAddBindingImpl;
import com.dorrafen.slash.databinding.FragmentDeviceAdvertBindingImpl;
import com.dorrafen.slash.databinding.FragmentHomePannelBindingImpl;
import com.dorrafen.slash.databinding.FragmentMainBoardBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashAccountBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashCustomBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashCustomEditBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAddBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAddFailBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceAnalyseBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceDataAnalyseBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceMonthViewBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceSettingBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDeviceWeekViewBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashDistributionNetworkBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashHomeViewBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashMainHomeBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashMineBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashModeChairBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashNewModeChairBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashProgressBindingImpl;
import com.dorrafen.slash.databinding.FragmentSlashUserDeviceBindingImpl;
import com.dorrafen.slash.databinding.SelectGenderWindowBindingImpl;
import com.dorrafen.slash.databinding.SelectPhotoWindowBindingImpl;
import com.dorrafen.slash.databinding.SlashAnalyseAdapterBindingImpl;
import com.dorrafen.slash.databinding.SlashChairControlViewBindingImpl;
import com.dorrafen.slash.databinding.SlashChairEditWindowBindingImpl;
import com.dorrafen.slash.databinding.SlashChairNewControlViewBindingImpl;
import com.dorrafen.slash.databinding.SlashConfirmDialogFragmentBindingImpl;
import com.dorrafen.slash.databinding.SlashDeviceNewsAdapterBindingImpl;
import com.dorrafen.slash.databinding.SlashDeviceSettingTabBindingImpl;
import com.dorrafen.slash.databinding.SlashHomeAddDeviceFragmentBindingImpl;
import com.dorrafen.slash.databinding.SlashMessageFragmentBindingImpl;
import com.dorrafen.slash.databinding.SlashPlatformNewsAdapterBindingImpl;
import com.dorrafen.slash.databinding.SlashSedentaryViewBindingImpl;
import com.dorrafen.slash.databinding.SlashWebviewActivityBindingImpl;
import com.dorrafen.slash.databinding.TabItemLayoutBindingImpl;
import com.dorrafen.slash.databinding.ViewSeekbarTextBindingImpl;
import com.dorrafen.slash.databinding.ViewSlashShaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and filled once, so one instance can serve any
 * number of lookups from any caller. It answers only for the layouts listed in its own tables.
 * collectDependencies names one further mapper, and an empty or null result from getDataBinder
 * means this mapper has no binding for the id it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 80 with no gaps, in the same order as the switch cases below. Zero
   * is deliberately unused, because SparseIntArray.get returns 0 for an absent key, so 0 stands
   * for "not one of these layouts". The value also selects the switch method: ids 1 to 50 go to
   * internalGetViewDataBinding0 and ids 51 to 80 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITLOGINPWD = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTHELPER = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTUPDATEACTIVITY = 3;

  private static final int LAYOUT_ACTIVITYINPUTPWD = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINUSERREPORT = 6;

  private static final int LAYOUT_ACTIVITYPERSONALIZEOPTION = 7;

  private static final int LAYOUT_ACTIVITYPRIVACYDISCLAIMER = 8;

  private static final int LAYOUT_ACTIVITYPRIVACYHELPER = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYRESETPWD = 11;

  private static final int LAYOUT_ACTIVITYSLASHABOUT = 12;

  private static final int LAYOUT_ACTIVITYSLASHACCOUNTBIND = 13;

  private static final int LAYOUT_ACTIVITYSLASHACCOUNTSECURITY = 14;

  private static final int LAYOUT_ACTIVITYSLASHACCOUNTSECURITYPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYSLASHACCOUNTSELECT = 16;

  private static final int LAYOUT_ACTIVITYSLASHADDWIFI = 17;

  private static final int LAYOUT_ACTIVITYSLASHAVATAR = 18;

  private static final int LAYOUT_ACTIVITYSLASHDEVICEAUTOADD = 19;

  private static final int LAYOUT_ACTIVITYSLASHDEVICELIST = 20;

  private static final int LAYOUT_ACTIVITYSLASHDEVICEMANUAL = 21;

  private static final int LAYOUT_ACTIVITYSLASHDEVICENEWS = 22;

  private static final int LAYOUT_ACTIVITYSLASHDEVICEWIFICONFIG = 23;

  /**
   * Example from the first block: id 24 gives (24 - 1) / 50 = 0 in getDataBinder, so
   * activity_slash_mainboard is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSLASHMAINBOARD = 24;

  private static final int LAYOUT_ACTIVITYSLASHREPORT = 25;

  private static final int LAYOUT_ACTIVITYSLASHUSER = 26;

  private static final int LAYOUT_ACTIVITYSLASHUSERMSGSETTING = 27;

  private static final int LAYOUT_ACTIVITYSLASHUSERSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSLASHUSERUPDATE = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 31;

  private static final int LAYOUT_ADAPTERCOUNTRYCODE = 32;

  private static final int LAYOUT_ADAPTERDEVICELIST = 33;

  private static final int LAYOUT_ADAPTERREPORTADDISSUE = 34;

  private static final int LAYOUT_ADAPTERREPORTISSUE = 35;

  private static final int LAYOUT_ADAPTERSHOWDEVICELIST = 36;

  private static final int LAYOUT_ADAPTERSLASHADDDEVICE = 37;

  private static final int LAYOUT_ADAPTERSLASHBLUETOOTHDEVICE = 38;

  private static final int LAYOUT_COUNTRYCODEWINDOW = 39;

  private static final int LAYOUT_CUSTOMTITLE = 40;

  private static final int LAYOUT_DEVICEOPWINDOW = 41;

  private static final int LAYOUT_FRAGMENTDEVICEADD = 42;

  private static final int LAYOUT_FRAGMENTDEVICEADVERT = 43;

  private static final int LAYOUT_FRAGMENTHOMEPANNEL = 44;

  private static final int LAYOUT_FRAGMENTMAINBOARD = 45;

  private static final int LAYOUT_FRAGMENTSLASHACCOUNT = 46;

  private static final int LAYOUT_FRAGMENTSLASHCUSTOM = 47;

  private static final int LAYOUT_FRAGMENTSLASHCUSTOMEDIT = 48;

  private static final int LAYOUT_FRAGMENTSLASHDEVICEADD = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTSLASHDEVICEADDFAIL = 50;

  /**
   * Id 51 is the first id sent to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTSLASHDEVICEANALYSE = 51;

  private static final int LAYOUT_FRAGMENTSLASHDEVICEDATAANALYSE = 52;

  private static final int LAYOUT_FRAGMENTSLASHDEVICEMONTHVIEW = 53;

  private static final int LAYOUT_FRAGMENTSLASHDEVICESETTING = 54;

  private static final int LAYOUT_FRAGMENTSLASHDEVICEWEEKVIEW = 55;

  private static final int LAYOUT_FRAGMENTSLASHDISTRIBUTIONNETWORK = 56;

  private static final int LAYOUT_FRAGMENTSLASHHOMEVIEW = 57;

  private static final int LAYOUT_FRAGMENTSLASHMAINHOME = 58;

  private static final int LAYOUT_FRAGMENTSLASHMINE = 59;

  /**
   * Example from the second block: id 60 gives (60 - 1) / 50 = 1, so fragment_slash_mode_chair is
   * built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSLASHMODECHAIR = 60;

  private static final int LAYOUT_FRAGMENTSLASHNEWMODECHAIR = 61;

  private static final int LAYOUT_FRAGMENTSLASHPROGRESS = 62;

  private static final int LAYOUT_FRAGMENTSLASHUSERDEVICE = 63;

  private static final int LAYOUT_SELECTGENDERWINDOW = 64;

  private static final int LAYOUT_SELECTPHOTOWINDOW = 65;

  private static final int LAYOUT_SLASHANALYSEADAPTER = 66;

  private static final int LAYOUT_SLASHCHAIRCONTROLVIEW = 67;

  private static final int LAYOUT_SLASHCHAIREDITWINDOW = 68;

  private static final int LAYOUT_SLASHCHAIRNEWCONTROLVIEW = 69;

  private static final int LAYOUT_SLASHCONFIRMDIALOGFRAGMENT = 70;

  private static final int LAYOUT_SLASHDEVICENEWSADAPTER = 71;

  private static final int LAYOUT_SLASHDEVICESETTINGTAB = 72;

  private static final int LAYOUT_SLASHHOMEADDDEVICEFRAGMENT = 73;

  private static final int LAYOUT_SLASHMESSAGEFRAGMENT = 74;

  private static final int LAYOUT_SLASHPLATFORMNEWSADAPTER = 75;

  private static final int LAYOUT_SLASHSEDENTARYVIEW = 76;

  private static final int LAYOUT_SLASHWEBVIEWACTIVITY = 77;

  private static final int LAYOUT_TABITEMLAYOUT = 78;

  private static final int LAYOUT_VIEWSEEKBARTEXT = 79;

  /**
   * Highest internal id. (80 - 1) / 50 is 1, so two blocks cover every id. An id above 100 would
   * give block 2, for which getDataBinder has no case, so such a layout would silently get null.
   */
  private static final int LAYOUT_VIEWSLASHSHADERLAYOUT = 80;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. Its capacity of 80
   * matches the 80 put calls in the static block, so it never grows. Any key that was never put
   * reads back as 0, and both getDataBinder overloads treat 0 as a layout this mapper does not
   * own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Filled once during class initialisation, before any method can read the table. R.layout ids
    // are large, sparse resource integers that cannot be switched on compactly. This mapping turns
    // each one into a small dense number that both the switch methods and the block split depend
    // on. Each layout is put exactly once; putting the same R.layout key twice would keep only the
    // later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activit_login_pwd, LAYOUT_ACTIVITLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_helper, LAYOUT_ACTIVITYACCOUNTHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_update_activity, LAYOUT_ACTIVITYACCOUNTUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_user_report, LAYOUT_ACTIVITYLOGINUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalize_option, LAYOUT_ACTIVITYPERSONALIZEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_disclaimer, LAYOUT_ACTIVITYPRIVACYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_helper, LAYOUT_ACTIVITYPRIVACYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_about, LAYOUT_ACTIVITYSLASHABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_account_bind, LAYOUT_ACTIVITYSLASHACCOUNTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_account_security, LAYOUT_ACTIVITYSLASHACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_account_security_password, LAYOUT_ACTIVITYSLASHACCOUNTSECURITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_account_select, LAYOUT_ACTIVITYSLASHACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_add_wifi, LAYOUT_ACTIVITYSLASHADDWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_avatar, LAYOUT_ACTIVITYSLASHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_device_auto_add, LAYOUT_ACTIVITYSLASHDEVICEAUTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_device_list, LAYOUT_ACTIVITYSLASHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_device_manual, LAYOUT_ACTIVITYSLASHDEVICEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_device_news, LAYOUT_ACTIVITYSLASHDEVICENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_device_wifi_config, LAYOUT_ACTIVITYSLASHDEVICEWIFICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_mainboard, LAYOUT_ACTIVITYSLASHMAINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_report, LAYOUT_ACTIVITYSLASHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_user, LAYOUT_ACTIVITYSLASHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_user_msg_setting, LAYOUT_ACTIVITYSLASHUSERMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_user_settings, LAYOUT_ACTIVITYSLASHUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_user_update, LAYOUT_ACTIVITYSLASHUSERUPDATE);
    // activity_splash maps to id 30. getDataBinder computes (30 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0, which then expects the tag "layout/activity_splash_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_country_code, LAYOUT_ADAPTERCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_device_list, LAYOUT_ADAPTERDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_add_issue, LAYOUT_ADAPTERREPORTADDISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_issue, LAYOUT_ADAPTERREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_show_device_list, LAYOUT_ADAPTERSHOWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slash_add_device, LAYOUT_ADAPTERSLASHADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slash_bluetooth_device, LAYOUT_ADAPTERSLASHBLUETOOTHDEVICE);
    // country_code_window maps to id 39, which falls in block 0 because 38 / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_window, LAYOUT_COUNTRYCODEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title, LAYOUT_CUSTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_op_window, LAYOUT_DEVICEOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_add, LAYOUT_FRAGMENTDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_advert, LAYOUT_FRAGMENTDEVICEADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pannel, LAYOUT_FRAGMENTHOMEPANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_board, LAYOUT_FRAGMENTMAINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_account, LAYOUT_FRAGMENTSLASHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_custom, LAYOUT_FRAGMENTSLASHCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_custom_edit, LAYOUT_FRAGMENTSLASHCUSTOMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_add, LAYOUT_FRAGMENTSLASHDEVICEADD);
    // Last entry of the first block of 50. The entries that follow map to ids 51 to 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_add_fail, LAYOUT_FRAGMENTSLASHDEVICEADDFAIL);
    // First entry of the second block: fragment_slash_device_analyse gets id 51, and 50 / 50 = 1
    // routes it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_analyse, LAYOUT_FRAGMENTSLASHDEVICEANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_data_analyse, LAYOUT_FRAGMENTSLASHDEVICEDATAANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_month_view, LAYOUT_FRAGMENTSLASHDEVICEMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_setting, LAYOUT_FRAGMENTSLASHDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_device_week_view, LAYOUT_FRAGMENTSLASHDEVICEWEEKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_distribution_network, LAYOUT_FRAGMENTSLASHDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_home_view, LAYOUT_FRAGMENTSLASHHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_main_home, LAYOUT_FRAGMENTSLASHMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_mine, LAYOUT_FRAGMENTSLASHMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_mode_chair, LAYOUT_FRAGMENTSLASHMODECHAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_new_mode_chair, LAYOUT_FRAGMENTSLASHNEWMODECHAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_progress, LAYOUT_FRAGMENTSLASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slash_user_device, LAYOUT_FRAGMENTSLASHUSERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_gender_window, LAYOUT_SELECTGENDERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_photo_window, LAYOUT_SELECTPHOTOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_analyse_adapter, LAYOUT_SLASHANALYSEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_chair_control_view, LAYOUT_SLASHCHAIRCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_chair_edit_window, LAYOUT_SLASHCHAIREDITWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_chair_new_control_view, LAYOUT_SLASHCHAIRNEWCONTROLVIEW);
    // slash_confirm_dialog_fragment maps to id 70, and 69 / 50 = 1 puts it in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_confirm_dialog_fragment, LAYOUT_SLASHCONFIRMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_device_news_adapter, LAYOUT_SLASHDEVICENEWSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_device_setting_tab, LAYOUT_SLASHDEVICESETTINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_home_add_device_fragment, LAYOUT_SLASHHOMEADDDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_message_fragment, LAYOUT_SLASHMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_platform_news_adapter, LAYOUT_SLASHPLATFORMNEWSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_sedentary_view, LAYOUT_SLASHSEDENTARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slash_webview_activity, LAYOUT_SLASHWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_layout, LAYOUT_TABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_seekbar_text, LAYOUT_VIEWSEEKBARTEXT);
    // Final entry, mapping to the highest internal id, 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slash_shader_layout, LAYOUT_VIEWSLASHSHADERLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, and on
   * a match constructs that layout's binding class with the component and root view passed through
   * unchanged. A mismatched tag counts as a caller error rather than a miss, so the case throws
   * instead of returning null. The tag is never null here, because getDataBinder rejects a null
   * tag before calling this method.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases are the contiguous ids 1 through 50, one per layout. Every id that getDataBinder
    // sends here therefore has a case that either returns a binding or throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITLOGINPWD: {
        // The literal string is the receiver of equals, so a tag of any type other than String
        // simply fails the test. For example, a root view of activit_login_pwd tagged
        // "layout/activit_login_pwd_0" builds ActivitLoginPwdBindingImpl. A tag naming another
        // layout, or carrying a different suffix such as "_1", reaches the throw below.
        if ("layout/activit_login_pwd_0".equals(tag)) {
          return new ActivitLoginPwdBindingImpl(component, view);
        }
        // The message names the expected layout and the tag actually received, so a log shows both
        // sides of the mismatch. IllegalArgumentException is unchecked, so it passes out of
        // getDataBinder to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for activit_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTHELPER: {
        if ("layout/activity_account_helper_0".equals(tag)) {
          return new ActivityAccountHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTUPDATEACTIVITY: {
        if ("layout/activity_account_update_activity_0".equals(tag)) {
          return new ActivityAccountUpdateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_update_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPWD: {
        if ("layout/activity_input_pwd_0".equals(tag)) {
          return new ActivityInputPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINUSERREPORT: {
        if ("layout/activity_login_user_report_0".equals(tag)) {
          return new ActivityLoginUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_user_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIZEOPTION: {
        if ("layout/activity_personalize_option_0".equals(tag)) {
          return new ActivityPersonalizeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalize_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYDISCLAIMER: {
        if ("layout/activity_privacy_disclaimer_0".equals(tag)) {
          return new ActivityPrivacyDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYHELPER: {
        if ("layout/activity_privacy_helper_0".equals(tag)) {
          return new ActivityPrivacyHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHABOUT: {
        if ("layout/activity_slash_about_0".equals(tag)) {
          return new ActivitySlashAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHACCOUNTBIND: {
        if ("layout/activity_slash_account_bind_0".equals(tag)) {
          return new ActivitySlashAccountBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_account_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHACCOUNTSECURITY: {
        if ("layout/activity_slash_account_security_0".equals(tag)) {
          return new ActivitySlashAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHACCOUNTSECURITYPASSWORD: {
        if ("layout/activity_slash_account_security_password_0".equals(tag)) {
          return new ActivitySlashAccountSecurityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_account_security_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHACCOUNTSELECT: {
        if ("layout/activity_slash_account_select_0".equals(tag)) {
          return new ActivitySlashAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHADDWIFI: {
        if ("layout/activity_slash_add_wifi_0".equals(tag)) {
          return new ActivitySlashAddWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_add_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHAVATAR: {
        if ("layout/activity_slash_avatar_0".equals(tag)) {
          return new ActivitySlashAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHDEVICEAUTOADD: {
        if ("layout/activity_slash_device_auto_add_0".equals(tag)) {
          return new ActivitySlashDeviceAutoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_device_auto_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHDEVICELIST: {
        if ("layout/activity_slash_device_list_0".equals(tag)) {
          return new ActivitySlashDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHDEVICEMANUAL: {
        if ("layout/activity_slash_device_manual_0".equals(tag)) {
          return new ActivitySlashDeviceManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_device_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHDEVICENEWS: {
        if ("layout/activity_slash_device_news_0".equals(tag)) {
          return new ActivitySlashDeviceNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_device_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHDEVICEWIFICONFIG: {
        if ("layout/activity_slash_device_wifi_config_0".equals(tag)) {
          return new ActivitySlashDeviceWifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_device_wifi_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHMAINBOARD: {
        if ("layout/activity_slash_mainboard_0".equals(tag)) {
          return new ActivitySlashMainboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_mainboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHREPORT: {
        if ("layout/activity_slash_report_0".equals(tag)) {
          return new ActivitySlashReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHUSER: {
        if ("layout/activity_slash_user_0".equals(tag)) {
          return new ActivitySlashUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHUSERMSGSETTING: {
        if ("layout/activity_slash_user_msg_setting_0".equals(tag)) {
          return new ActivitySlashUserMsgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_user_msg_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHUSERSETTINGS: {
        if ("layout/activity_slash_user_settings_0".equals(tag)) {
          return new ActivitySlashUserSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_user_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLASHUSERUPDATE: {
        if ("layout/activity_slash_user_update_0".equals(tag)) {
          return new ActivitySlashUserUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slash_user_update is invalid. Received: " + tag);
      }
      // Id 30. This case is reached only when R.layout.activity_splash was passed to
      // getDataBinder, and it succeeds only when the root view's tag is exactly
      // "layout/activity_splash_0".
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYCODE: {
        if ("layout/activity_verify_code_0".equals(tag)) {
          return new ActivityVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUNTRYCODE: {
        if ("layout/adapter_country_code_0".equals(tag)) {
          return new AdapterCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDEVICELIST: {
        if ("layout/adapter_device_list_0".equals(tag)) {
          return new AdapterDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTADDISSUE: {
        if ("layout/adapter_report_add_issue_0".equals(tag)) {
          return new AdapterReportAddIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_add_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTISSUE: {
        if ("layout/adapter_report_issue_0".equals(tag)) {
          return new AdapterReportIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOWDEVICELIST: {
        if ("layout/adapter_show_device_list_0".equals(tag)) {
          return new AdapterShowDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_show_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSLASHADDDEVICE: {
        if ("layout/adapter_slash_add_device_0".equals(tag)) {
          return new AdapterSlashAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_slash_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSLASHBLUETOOTHDEVICE: {
        if ("layout/adapter_slash_bluetooth_device_0".equals(tag)) {
          return new AdapterSlashBluetoothDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_slash_bluetooth_device is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYCODEWINDOW: {
        if ("layout/country_code_window_0".equals(tag)) {
          return new CountryCodeWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_code_window is invalid. Received: " + tag);
      }
      // custom_title follows the same rule as every other case: only the exact string
      // "layout/custom_title_0" constructs its binding, and anything else throws.
      case  LAYOUT_CUSTOMTITLE: {
        if ("layout/custom_title_0".equals(tag)) {
          return new CustomTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEOPWINDOW: {
        if ("layout/device_op_window_0".equals(tag)) {
          return new DeviceOpWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_op_window is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEADD: {
        if ("layout/fragment_device_add_0".equals(tag)) {
          return new FragmentDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEADVERT: {
        if ("layout/fragment_device_advert_0".equals(tag)) {
          return new FragmentDeviceAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPANNEL: {
        if ("layout/fragment_home_pannel_0".equals(tag)) {
          return new FragmentHomePannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pannel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINBOARD: {
        if ("layout/fragment_main_board_0".equals(tag)) {
          return new FragmentMainBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHACCOUNT: {
        if ("layout/fragment_slash_account_0".equals(tag)) {
          return new FragmentSlashAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHCUSTOM: {
        if ("layout/fragment_slash_custom_0".equals(tag)) {
          return new FragmentSlashCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHCUSTOMEDIT: {
        if ("layout/fragment_slash_custom_edit_0".equals(tag)) {
          return new FragmentSlashCustomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_custom_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHDEVICEADD: {
        if ("layout/fragment_slash_device_add_0".equals(tag)) {
          return new FragmentSlashDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_add is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. The next layout in the table,
      // fragment_slash_device_analyse, is id 51 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSLASHDEVICEADDFAIL: {
        if ("layout/fragment_slash_device_add_fail_0".equals(tag)) {
          return new FragmentSlashDeviceAddFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_add_fail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case above. getDataBinder sends only ids 1 to 50 here,
    // and each of those has a case that returns or throws. This null is therefore returned only to
    // a direct caller that passes some other number.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for internal ids 51 to 80. An exact tag match
   * builds the binding, and any other tag throws IllegalArgumentException naming the layout.
   * Because of the split, each of the two methods holds at most 50 cases. It relies on the same
   * precondition: getDataBinder has already rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases cover ids 51 through 80 with no gaps, 30 in all.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSLASHDEVICEANALYSE: {
        if ("layout/fragment_slash_device_analyse_0".equals(tag)) {
          return new FragmentSlashDeviceAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHDEVICEDATAANALYSE: {
        if ("layout/fragment_slash_device_data_analyse_0".equals(tag)) {
          return new FragmentSlashDeviceDataAnalyseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_data_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHDEVICEMONTHVIEW: {
        if ("layout/fragment_slash_device_month_view_0".equals(tag)) {
          return new FragmentSlashDeviceMonthViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_month_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHDEVICESETTING: {
        if ("layout/fragment_slash_device_setting_0".equals(tag)) {
          return new FragmentSlashDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHDEVICEWEEKVIEW: {
        if ("layout/fragment_slash_device_week_view_0".equals(tag)) {
          return new FragmentSlashDeviceWeekViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_device_week_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHDISTRIBUTIONNETWORK: {
        if ("layout/fragment_slash_distribution_network_0".equals(tag)) {
          return new FragmentSlashDistributionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_distribution_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHHOMEVIEW: {
        if ("layout/fragment_slash_home_view_0".equals(tag)) {
          return new FragmentSlashHomeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_home_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHMAINHOME: {
        if ("layout/fragment_slash_main_home_0".equals(tag)) {
          return new FragmentSlashMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHMINE: {
        if ("layout/fragment_slash_mine_0".equals(tag)) {
          return new FragmentSlashMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_mine is invalid. Received: " + tag);
      }
      // Id 60, reached through (60 - 1) / 50 = 1. The expected tag is
      // "layout/fragment_slash_mode_chair_0".
      case  LAYOUT_FRAGMENTSLASHMODECHAIR: {
        if ("layout/fragment_slash_mode_chair_0".equals(tag)) {
          return new FragmentSlashModeChairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_mode_chair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHNEWMODECHAIR: {
        if ("layout/fragment_slash_new_mode_chair_0".equals(tag)) {
          return new FragmentSlashNewModeChairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_new_mode_chair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHPROGRESS: {
        if ("layout/fragment_slash_progress_0".equals(tag)) {
          return new FragmentSlashProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLASHUSERDEVICE: {
        if ("layout/fragment_slash_user_device_0".equals(tag)) {
          return new FragmentSlashUserDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slash_user_device is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTGENDERWINDOW: {
        if ("layout/select_gender_window_0".equals(tag)) {
          return new SelectGenderWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_gender_window is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPHOTOWINDOW: {
        if ("layout/select_photo_window_0".equals(tag)) {
          return new SelectPhotoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_photo_window is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHANALYSEADAPTER: {
        if ("layout/slash_analyse_adapter_0".equals(tag)) {
          return new SlashAnalyseAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_analyse_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHCHAIRCONTROLVIEW: {
        if ("layout/slash_chair_control_view_0".equals(tag)) {
          return new SlashChairControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_chair_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHCHAIREDITWINDOW: {
        if ("layout/slash_chair_edit_window_0".equals(tag)) {
          return new SlashChairEditWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_chair_edit_window is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHCHAIRNEWCONTROLVIEW: {
        if ("layout/slash_chair_new_control_view_0".equals(tag)) {
          return new SlashChairNewControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_chair_new_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHCONFIRMDIALOGFRAGMENT: {
        if ("layout/slash_confirm_dialog_fragment_0".equals(tag)) {
          return new SlashConfirmDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_confirm_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHDEVICENEWSADAPTER: {
        if ("layout/slash_device_news_adapter_0".equals(tag)) {
          return new SlashDeviceNewsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_device_news_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHDEVICESETTINGTAB: {
        if ("layout/slash_device_setting_tab_0".equals(tag)) {
          return new SlashDeviceSettingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_device_setting_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHHOMEADDDEVICEFRAGMENT: {
        if ("layout/slash_home_add_device_fragment_0".equals(tag)) {
          return new SlashHomeAddDeviceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_home_add_device_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHMESSAGEFRAGMENT: {
        if ("layout/slash_message_fragment_0".equals(tag)) {
          return new SlashMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHPLATFORMNEWSADAPTER: {
        if ("layout/slash_platform_news_adapter_0".equals(tag)) {
          return new SlashPlatformNewsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_platform_news_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHSEDENTARYVIEW: {
        if ("layout/slash_sedentary_view_0".equals(tag)) {
          return new SlashSedentaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_sedentary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SLASHWEBVIEWACTIVITY: {
        if ("layout/slash_webview_activity_0".equals(tag)) {
          return new SlashWebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slash_webview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMLAYOUT: {
        if ("layout/tab_item_layout_0".equals(tag)) {
          return new TabItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEEKBARTEXT: {
        if ("layout/view_seekbar_text_0".equals(tag)) {
          return new ViewSeekbarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_seekbar_text is invalid. Received: " + tag);
      }
      // Id 80, the highest internal id; the lookup table holds nothing beyond it.
      case  LAYOUT_VIEWSLASHSHADERLAYOUT: {
        if ("layout/view_slash_shader_layout_0".equals(tag)) {
          return new ViewSlashShaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slash_shader_layout is invalid. Received: " + tag);
      }
    }
    // As in the first method, this line cannot be reached from getDataBinder, since ids 51 to 80
    // each have a case. Only an out-of-range id from a direct call ends here.
    return null;
  }

  /**
   * Main entry point: given a root view and an R.layout id, returns that layout's binding object,
   * or null when the id is not one of this mapper's 80 layouts. The table lookup comes before any
   * tag check. Views of unknown layouts are therefore never asked for a tag, and a missing tag is
   * an error only for layouts this mapper owns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was not put in the static block reads back as 0, the default of
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test filters out unknown layouts. Those fall through to
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag is what identifies the layout file the view came from. The switch
      // cases compare it against one exact string per layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked. This throws a plain
        // RuntimeException, unlike the IllegalArgumentException used for a wrong tag, so the two
        // failures can be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50. Worked cases: id 1 gives 0 / 50 = 0, id
      // 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 80 gives 79 / 50 = 1. Subtracting 1
      // first is what keeps id 50 in block 0. Without it, 50 / 50 would send id 50 to the second
      // method, where no case matches, and the result would be null.
      switch((localizedLayoutId-1) / 50) {
        case 0: {
          // Block 0 covers ids 1 to 50. For these ids the result is either a new binding or an
          // exception, never null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers ids 51 to 80, with the same outcomes.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts outside this mapper's table, and for any block number without a case.
    // Returning null rather than throwing reports that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant taking several root views for one layout id. It checks its inputs like the single-view
   * overload, but reads the tag from the first view only. Its block switch has no cases, so every
   * call that passes the checks ends at the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: 0 means the layout is not
    // known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As with a single view, a known layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId-1) / 50) {
      }
    }
    // Returned for unknown layouts, for null or empty input, and for known layouts whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. A null tag and an unknown tag both
   * give 0, so a caller cannot tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag resolves to 0 without touching InnerLayoutIdLookup, so
    // that class is not initialised just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block, so the 80-entry map is built
    // only when a tag is first resolved. For example, "layout/activity_login_0" gives
    // R.layout.activity_login, while "layout/activity_login_1" or any other unlisted string gives
    // a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case is turned into
    // 0 before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only ids 0, 1 and 2 are known. Any other id,
   * including a negative one, returns null, because SparseArray.get gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, this table is built on first access through its nested class, not when
    // the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts and variable ids lie outside this one's tables. Each call
   * returns a new list holding one new mapper instance, so a caller may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it has the same simple name, DataBinderMapperImpl, as the
    // enclosing class; importing it would clash with that name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. As a static nested class, it and its table are
   * initialised on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 for the three ids put below. Keys are the ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 carries the name "_all".
      sKeys.put(0, "_all");
      // Ids 1 and 2 hold two names that differ only in letter case. They are separate entries, so
      // a lookup by id tells them apart, and each id returns its own spelling.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys are the same literals that
   * the switch cases accept. A tag renamed in one place must be renamed in the other, or
   * getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 80 gives a table of 128 buckets. At the default load factor of 0.75
     * the resize threshold is 96, so all 80 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0"; for example, activity_splash
      // is found through "layout/activity_splash_0".
      sKeys.put("layout/activit_login_pwd_0", R.layout.activit_login_pwd);
      sKeys.put("layout/activity_account_helper_0", R.layout.activity_account_helper);
      sKeys.put("layout/activity_account_update_activity_0", R.layout.activity_account_update_activity);
      sKeys.put("layout/activity_input_pwd_0", R.layout.activity_input_pwd);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_user_report_0", R.layout.activity_login_user_report);
      sKeys.put("layout/activity_personalize_option_0", R.layout.activity_personalize_option);
      sKeys.put("layout/activity_privacy_disclaimer_0", R.layout.activity_privacy_disclaimer);
      sKeys.put("layout/activity_privacy_helper_0", R.layout.activity_privacy_helper);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_slash_about_0", R.layout.activity_slash_about);
      sKeys.put("layout/activity_slash_account_bind_0", R.layout.activity_slash_account_bind);
      sKeys.put("layout/activity_slash_account_security_0", R.layout.activity_slash_account_security);
      sKeys.put("layout/activity_slash_account_security_password_0", R.layout.activity_slash_account_security_password);
      sKeys.put("layout/activity_slash_account_select_0", R.layout.activity_slash_account_select);
      sKeys.put("layout/activity_slash_add_wifi_0", R.layout.activity_slash_add_wifi);
      sKeys.put("layout/activity_slash_avatar_0", R.layout.activity_slash_avatar);
      sKeys.put("layout/activity_slash_device_auto_add_0", R.layout.activity_slash_device_auto_add);
      sKeys.put("layout/activity_slash_device_list_0", R.layout.activity_slash_device_list);
      sKeys.put("layout/activity_slash_device_manual_0", R.layout.activity_slash_device_manual);
      sKeys.put("layout/activity_slash_device_news_0", R.layout.activity_slash_device_news);
      sKeys.put("layout/activity_slash_device_wifi_config_0", R.layout.activity_slash_device_wifi_config);
      sKeys.put("layout/activity_slash_mainboard_0", R.layout.activity_slash_mainboard);
      sKeys.put("layout/activity_slash_report_0", R.layout.activity_slash_report);
      sKeys.put("layout/activity_slash_user_0", R.layout.activity_slash_user);
      sKeys.put("layout/activity_slash_user_msg_setting_0", R.layout.activity_slash_user_msg_setting);
      sKeys.put("layout/activity_slash_user_settings_0", R.layout.activity_slash_user_settings);
      sKeys.put("layout/activity_slash_user_update_0", R.layout.activity_slash_user_update);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/adapter_country_code_0", R.layout.adapter_country_code);
      sKeys.put("layout/adapter_device_list_0", R.layout.adapter_device_list);
      sKeys.put("layout/adapter_report_add_issue_0", R.layout.adapter_report_add_issue);
      sKeys.put("layout/adapter_report_issue_0", R.layout.adapter_report_issue);
      sKeys.put("layout/adapter_show_device_list_0", R.layout.adapter_show_device_list);
      sKeys.put("layout/adapter_slash_add_device_0", R.layout.adapter_slash_add_device);
      sKeys.put("layout/adapter_slash_bluetooth_device_0", R.layout.adapter_slash_bluetooth_device);
      sKeys.put("layout/country_code_window_0", R.layout.country_code_window);
      sKeys.put("layout/custom_title_0", R.layout.custom_title);
      sKeys.put("layout/device_op_window_0", R.layout.device_op_window);
      sKeys.put("layout/fragment_device_add_0", R.layout.fragment_device_add);
      sKeys.put("layout/fragment_device_advert_0", R.layout.fragment_device_advert);
      sKeys.put("layout/fragment_home_pannel_0", R.layout.fragment_home_pannel);
      sKeys.put("layout/fragment_main_board_0", R.layout.fragment_main_board);
      sKeys.put("layout/fragment_slash_account_0", R.layout.fragment_slash_account);
      sKeys.put("layout/fragment_slash_custom_0", R.layout.fragment_slash_custom);
      sKeys.put("layout/fragment_slash_custom_edit_0", R.layout.fragment_slash_custom_edit);
      sKeys.put("layout/fragment_slash_device_add_0", R.layout.fragment_slash_device_add);
      sKeys.put("layout/fragment_slash_device_add_fail_0", R.layout.fragment_slash_device_add_fail);
      sKeys.put("layout/fragment_slash_device_analyse_0", R.layout.fragment_slash_device_analyse);
      sKeys.put("layout/fragment_slash_device_data_analyse_0", R.layout.fragment_slash_device_data_analyse);
      sKeys.put("layout/fragment_slash_device_month_view_0", R.layout.fragment_slash_device_month_view);
      sKeys.put("layout/fragment_slash_device_setting_0", R.layout.fragment_slash_device_setting);
      sKeys.put("layout/fragment_slash_device_week_view_0", R.layout.fragment_slash_device_week_view);
      sKeys.put("layout/fragment_slash_distribution_network_0", R.layout.fragment_slash_distribution_network);
      sKeys.put("layout/fragment_slash_home_view_0", R.layout.fragment_slash_home_view);
      sKeys.put("layout/fragment_slash_main_home_0", R.layout.fragment_slash_main_home);
      sKeys.put("layout/fragment_slash_mine_0", R.layout.fragment_slash_mine);
      sKeys.put("layout/fragment_slash_mode_chair_0", R.layout.fragment_slash_mode_chair);
      sKeys.put("layout/fragment_slash_new_mode_chair_0", R.layout.fragment_slash_new_mode_chair);
      sKeys.put("layout/fragment_slash_progress_0", R.layout.fragment_slash_progress);
      sKeys.put("layout/fragment_slash_user_device_0", R.layout.fragment_slash_user_device);
      sKeys.put("layout/select_gender_window_0", R.layout.select_gender_window);
      sKeys.put("layout/select_photo_window_0", R.layout.select_photo_window);
      sKeys.put("layout/slash_analyse_adapter_0", R.layout.slash_analyse_adapter);
      sKeys.put("layout/slash_chair_control_view_0", R.layout.slash_chair_control_view);
      sKeys.put("layout/slash_chair_edit_window_0", R.layout.slash_chair_edit_window);
      sKeys.put("layout/slash_chair_new_control_view_0", R.layout.slash_chair_new_control_view);
      sKeys.put("layout/slash_confirm_dialog_fragment_0", R.layout.slash_confirm_dialog_fragment);
      sKeys.put("layout/slash_device_news_adapter_0", R.layout.slash_device_news_adapter);
      sKeys.put("layout/slash_device_setting_tab_0", R.layout.slash_device_setting_tab);
      sKeys.put("layout/slash_home_add_device_fragment_0", R.layout.slash_home_add_device_fragment);
      sKeys.put("layout/slash_message_fragment_0", R.layout.slash_message_fragment);
      sKeys.put("layout/slash_platform_news_adapter_0", R.layout.slash_platform_news_adapter);
      sKeys.put("layout/slash_sedentary_view_0", R.layout.slash_sedentary_view);
      sKeys.put("layout/slash_webview_activity_0", R.layout.slash_webview_activity);
      sKeys.put("layout/tab_item_layout_0", R.layout.tab_item_layout);
      sKeys.put("layout/view_seekbar_text_0", R.layout.view_seekbar_text);
      // Last of the 80 entries, matching the 80 put calls in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in only one of the two tables would work for only one direction of lookup.
      sKeys.put("layout/view_slash_shader_layout_0", R.layout.view_slash_shader_layout);
    }
  }
}
