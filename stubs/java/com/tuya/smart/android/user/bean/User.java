// Stand-in for the IoT cloud SDK's signed-in user (not served by any registry).
package com.tuya.smart.android.user.bean;

public class User {
}
