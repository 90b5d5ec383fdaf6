package com.dorrafen.slash.account;

import com.dorrafen.slash.main.activity.SlashPrivacySettingActivity;

/**
 * The account menu's entry to the privacy settings, the same screen as the one of the "mine" tab.
 */
public class SlashPrivacyActivity extends SlashPrivacySettingActivity {
}
