/*
 * Drives the feedback screen end to end under Robolectric against the test server from the shared
 * base class. The first test types a report, adds one picture through the camera request and one
 * through the album request, submits, checks what the server stored, and dismisses the thank-you
 * dialog, which closes the screen. The second test makes submission fail twice and checks that the
 * screen stays open with no thank-you dialog. choosePicture and writePicture supply the taps and
 * the picture files that a real camera or gallery would produce.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.dialogfragment.SlashConfirmDialogFragment;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.stubs.SlashServerState;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SlashReportActivityTest extends SlashRobolectricTest {

    @Test
    public void sendsTextWithCameraAndAlbumPictures() throws Exception {
        SlashAccount account = signIn("ann@mail.example", "secret123");
        // Both permissions are granted up front so the picker can start the camera and gallery
        // requests without a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        SlashReportActivity activity = Robolectric.buildActivity(SlashReportActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.content);
        View submit = activity.findViewById(R.id.submit);
        // Submit starts disabled and follows whether the content box is empty: it is enabled after
        // typing and disabled again after clearing.
        assertFalse(submit.isEnabled());
        content.setText("The armrest squeaks");
        assertTrue(submit.isEnabled());
        // The counter shows typed length over the limit. "The armrest squeaks" is 19 characters,
        // so it reads "19/200".
        assertEquals("19/200", ((TextView) activity.findViewById(R.id.content_length)).getText().toString());
        content.setText("");
        assertFalse(submit.isEnabled());
        // The text is restored because submit must be enabled when it is clicked at the end.
        content.setText("The armrest squeaks");

        ShadowActivity.IntentForResult camera = choosePicture(activity, R.id.slash_take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture intent names the file the camera should write, and its last path segment is
        // the file name inside the app's camera directory.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No camera runs under Robolectric, so the test writes the JPEG at that name itself before
        // reporting success.
        writePicture(new File(SlashUtils.getCameraDirectory(app), output.getLastPathSegment()));
        // The camera result carries no data intent, so the activity must find the picture through
        // the output file it chose.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult album = choosePicture(activity, R.id.slash_take_album);
        File picture = new File(app.getCacheDir(), "armrest.png");
        writePicture(picture);
        // The album result carries the picture's URI in its data, here a file URI to the picture
        // written into the cache directory.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idling the main looper lets queued list updates run before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The count is two pictures plus the add tile, which choosePicture expects to be the last
        // child.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.fileList)).getChildCount());

        click(submit);
        // The upload finishes off the main thread, so the test polls until the first stored
        // feedback, this report, appears.
        waitUntil(() -> !server.state().feedback().isEmpty());
        SlashServerState.Feedback feedback = server.state().feedback().get(0);
        assertEquals(account.getUid(), feedback.uid);
        assertEquals("The armrest squeaks", feedback.content);
        assertEquals(2, feedback.images.size());
        // The thank-you dialog is tagged with its class name, and its submit button finishes the
        // activity.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()) != null);
        DialogFragment thanks = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName());
        click(thanks.getDialog().findViewById(R.id.submit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepsTheReportWhenTheServerRefusesIt() throws Exception {
        signIn("ann@mail.example", "secret123");
        SlashReportActivity activity = Robolectric.buildActivity(SlashReportActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("The armrest squeaks");
        // A server that no longer knows the account refuses the report with a non-zero code.
        server.reset();
        // The server was reset above, so this first submit is refused and the failure shows as an
        // "invalid token" toast.
        click(activity.findViewById(R.id.submit));
        waitUntil(() -> "invalid token".equals(ShadowToast.getTextOfLatestToast()));
        // The second attempt fails with a server error on the feedback endpoint, and
        // waitForReplies lets every pending reply arrive before the checks.
        failWithServerError("/common/feedback");
        click(activity.findViewById(R.id.submit));
        waitForReplies();
        // Neither failure may show the thank-you dialog or finish the screen, so the typed report
        // stays in place.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SlashConfirmDialogFragment.class.getName()));
        assertFalse(activity.isFinishing());
    }

    /**
     * Taps the add tile, then camera or album in the picker; returns the request it starts.
     */
    private ShadowActivity.IntentForResult choosePicture(SlashReportActivity activity, int choice) {
        // Idling first lets pending list layout run, so the last child exists when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.fileList);
        // The add tile is expected to be the last item in the picture list, after any pictures
        // already added.
        click(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.slashReportAdd));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(choice));
        // Returns the request that the popup entry started. It is taken off the shadow's queue, so
        // a later call sees the next request.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Writes a 640 by 480 JPEG at quality 90, so the activity has a real, decodable file to load
     * and upload.
     */
    private static void writePicture(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
