package com.dorrafen.slash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.request.SlashLoginRequestHelper;
import com.dorrafen.slash.response.SlashLoginResultResponse;
import com.dorrafen.slash.stubs.SlashServerStandIn;
import com.dorrafen.slash.utils.SlashSharePreference;
import com.dorrafen.slash.utils.SlashUtils;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the app's Robolectric tests. Retrofit delivers its callbacks on the main looper as on a
 * device; every test starts with an empty server stand-in (the app's HTTP client points at it), an
 * empty IoT cloud stand-in, Firebase not started and a freshly started process state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SlashRobolectricTest {

    /**
     * Concurrent, because the interceptor reads it on OkHttp's threads while tests add paths.
     */
    private static final Set<String> FAILING_PATHS = ConcurrentHashMap.newKeySet();

    static {
        // Retrofit picks its main-thread callback executor only on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        // Added once per class load to the shared builder, so every client built from it
        // afterwards goes through this check. The match is on the exact encoded path; query
        // strings are ignored.
        SlashUtils.okHttp.addInterceptor(chain -> !FAILING_PATHS.contains(chain.request().url().encodedPath())
                ? chain.proceed(chain.request())
                : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500)
                .message("Internal Server Error").body(ResponseBody.create(null, "")).build());
    }

    protected SlashApplication app;
    protected SlashServerStandIn server;

    @Before
    public void startSlash() {
        app = (SlashApplication) RuntimeEnvironment.getApplication();
        // The same ANDROID_ID in every test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = SlashServerStandIn.start();
        server.reset();
        // Failing paths from the previous test must not carry over.
        FAILING_PATHS.clear();
        TuyaCloudStandIn.reset();
        // Firebase is off, so events are dropped until signIn starts it.
        FirebaseApp.clearInstancesForTest();
        restartProcess();
    }

    /**
     * Forgets what the app holds in memory (account, user, IoT session), as a new process would;
     * what is stored on disk stays.
     */
    protected void restartProcess() {
        clearInstance(SlashAccountMgr.class);
        clearInstance(SlashTuYaMgr.class);
    }

    /**
     * From now on in this test, requests to the path (such as "/user/user_info") get HTTP 500 with
     * an empty body, as from a failing server.
     */
    protected static void failWithServerError(String path) {
        FAILING_PATHS.add(path);
    }

    /**
     * A user's tap: only a view that is shown and enabled can be tapped.
     */
    protected static void click(View view) {
        assertTrue("not shown", view.isShown());
        assertTrue("not enabled", view.isEnabled());
        view.performClick();
    }

    /**
     * Runs the main looper until the condition holds, so replies from the server stand-in are
     * delivered; fails after ten seconds.
     */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle before checking, so replies already waiting are delivered first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Checked after the condition, so one that holds at the deadline still passes.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper until no request of the app is under way and every reply has been
     * delivered, for replies that show nothing to wait for.
     */
    protected void waitForReplies() {
        // build() reuses the builder's dispatcher, so this sees the calls of every client built
        // from it.
        Dispatcher dispatcher = SlashUtils.okHttp.build().dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() == 0);
        // The last reply's callback may be posted after its call counts as finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Accepts the privacy disclaimer (which starts Firebase), registers an e-mail account on the
     * server and signs in with its password as the login screen does; returns once the profile
     * has arrived.
     */
    protected SlashAccount signIn(String email, String password) throws Exception {
        // Set before Firebase starts, as accepting the disclaimer does.
        SlashSharePreference.getInstance().setAppLauncherFirstTime(false);
        FirebaseApp.initializeApp(app);
        server.state().addAccount(null, null, email, password);
        JsonObject body = new JsonObject();
        body.addProperty("account_type", "email");
        body.addProperty("account", email);
        body.addProperty("password", password);
        // Synchronous, so the login reply is in hand before processAccount runs.
        SlashLoginResultResponse response = SlashUtils.okHttpRetrofit().baseUrl("https://app.vendor.example")
                .addConverterFactory(GsonConverterFactory.create()).build().create(SlashLoginRequestHelper.class)
                .startLogin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toString()))
                .execute().body();
        SlashAccountMgr.getInstance().processAccount(response.getData());
        waitUntil(() -> SlashUtils.isValidUser(SlashAccountMgr.getInstance().getSlashUser()));
        return SlashAccountMgr.getInstance().obtainSlashAccount();
    }

    private static void clearInstance(Class<?> singleton) {
        try {
            // Each singleton must keep its static field named instance; otherwise this throws
            // IllegalStateException.
            Field field = singleton.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
