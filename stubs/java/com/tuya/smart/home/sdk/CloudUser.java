// Stand-in for the IoT cloud SDK's user manager (not served by any registry): sign-in against the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;

import java.util.ArrayList;

public class CloudUser {

    /**
     * Signs in the user (countryCode, uid), registering it with this password on first use, and
     * answers with the user's home, created on first use when createHome is set.
     */
    public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, boolean createHome,
                                       IUidLoginCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            String key = countryCode + "/" + uid;
            TuyaCloud.Account account = cloud.accounts.get(key);
            if (account == null) {
                account = new TuyaCloud.Account();
                account.password = passwd;
                cloud.accounts.put(key, account);
            } else if (!account.password.equals(passwd)) {
                callback.onError("USER_PASSWD_WRONG", "wrong password");
                return;
            }
            if (account.homeId == 0 && createHome) {
                account.homeId = 1000 + TuyaCloud.nextId++;
                cloud.homes.put(account.homeId, new ArrayList<>());
            }
            cloud.session = account;
            cloud.sessionUid = uid;
            callback.onSuccess(new User(), account.homeId);
        });
    }

    public void logout(ILogoutCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            cloud.session = null;
            cloud.sessionUid = null;
            callback.onSuccess();
        });
    }
}
