// Stands in for the phone that runs the app: Robolectric provides Android, SlashServerStandIn the
// app's backend and TuyaCloudStandIn the IoT cloud. It launches the manifest's launcher activity,
// follows the activities it starts and prints each screen with its visible text, and saves a PNG
// of each screen where Robolectric's native graphics can draw it.
package com.dorrafen.slash.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.mgr.SlashActivityMgr;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

public class SlashHost {

    public static void main(String[] args) {
        // Retrofit delivers its callbacks on the main thread only on Dalvik, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * A first launch, where the user accepts the privacy disclaimer, then the next launch.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Phone {
        private final File out = new File(System.getProperty("slash.host.out", "target/host"));
        private int screens;

        @Test
        public void run() throws Exception {
            // A phone has an ANDROID_ID, which the app sends with every request.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            SlashServerStandIn.start();
            TuyaCloudStandIn.reset();
            System.out.println("== First launch");
            Activity screen = launch();
            tap(screen, R.id.slash_continue);
            follow(screen);
            System.out.println("== Next launch");
            for (Activity activity : SlashActivityMgr.getInstance().getActivityStack()) {
                activity.finish();
            }
            launch();
        }

        private Activity launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            return follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        }

        private Activity start(Intent intent) throws Exception {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /**
         * Starts whatever the current screen started, until a screen starts nothing, and shows it.
         */
        private Activity follow(Activity activity) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                activity = start(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(activity);
            return activity;
        }

        private void tap(Activity activity, int id) {
            View view = activity.findViewById(id);
            System.out.println("Tap: " + activity.getResources().getResourceEntryName(id)
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            view.performClick();
        }

        private void show(Activity activity) {
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            try {
                if (root.getWidth() == 0) {
                    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                    root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
                    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
                }
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                out.mkdirs();
                File file = new File(out, ++screens + "-" + activity.getClass().getSimpleName() + ".png");
                try (OutputStream stream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                System.out.println("  png: " + file.getPath());
            } catch (Throwable e) {
                System.out.println("  no png: " + e);
            }
        }

        private void printTexts(View view) {
            if (!view.isShown()) return;
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text.length() == 0) text = ((TextView) view).getHint();
                if (text != null && text.length() > 0) System.out.println("  | " + text);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
