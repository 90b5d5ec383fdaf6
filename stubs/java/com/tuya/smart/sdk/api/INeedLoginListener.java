// Stand-in for the IoT cloud SDK's session expiry listener (not served by any registry).
package com.tuya.smart.sdk.api;

import android.content.Context;

public interface INeedLoginListener {
    void onNeedLogin(Context context);
}
