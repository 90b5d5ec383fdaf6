/*
 * Shared photo pipeline for screens that need a picture. Subclasses check and request camera plus
 * image-read permission, then call takePictureByCamera or takePictureByAlbum. onActivityResult
 * receives the raw file: the camera's target file, or the picked image copied into the album
 * directory. processPicture crops or compresses it, deletes the raw file and passes the new path
 * to centerCropAction. cameraFile links a camera request to its result.
 */
package com.dorrafen.slash.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.utils.SlashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Base of the screens that take a photo with the camera or pick one from the album. The photo is
 * cropped to a centred square when needCrop() is true, otherwise shrunk to a small JPEG; the
 * resulting path is handed to centerCropAction.
 */
public abstract class SlashBasePhotoActivity extends SlashBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request codes that tell the permission request apart from the two picture results.
     */
    private final static int RC_CAMERA_SD_CARD = 0x10;
    private final static int RC_TAKE_CAMERA = 0x11;
    private final static int RC_TAKE_ALBUM = 0x12;

    /**
     * On Android 13 and later, images are read under READ_MEDIA_IMAGES; earlier versions need
     * READ_EXTERNAL_STORAGE.
     */
    private final String[] mPermission = {Manifest.permission.CAMERA, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Target of the pending camera capture; the camera app writes the photo here through a content
     * URI.
     */
    private File cameraFile;

    /**
     * Receives the final file path; it is not called when cropping or compression yields null.
     */
    protected abstract void centerCropAction(String path);

    public abstract boolean needCrop();

    protected boolean hasCameraSDCardPermission() {
        return EasyPermissions.hasPermissions(this, mPermission);
    }

    protected void requestCameraSDCardPermission() {
        // The answer comes back through onRequestPermissionsResult. The granted and denied
        // callbacks below are empty, so a grant does not by itself start a capture.
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_CAMERA_SD_CARD, mPermission)
                .setRationale(R.string.slash_camera_permission)
                .setPositiveButtonText(R.string.slash_ok)
                .setNegativeButtonText(R.string.slash_cancel)
                .build());
    }

    protected void takePictureByCamera() {
        // The file must lie in a directory the app's FileProvider exposes, or getUriForFile
        // throws.
        cameraFile = new File(SlashUtils.getCameraDirectory(this), System.currentTimeMillis() + ".jpeg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write into the app's private file through the URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, RC_TAKE_CAMERA);
    }

    protected void takePictureByAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, RC_TAKE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures and picks stop here, with nothing to process.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A null cameraFile means this instance started no capture, e.g. after the activity was
        // recreated and lost the field.
        if (requestCode == RC_TAKE_CAMERA && cameraFile != null) {
            processPicture(cameraFile);
        } else if (requestCode == RC_TAKE_ALBUM && data != null && data.getData() != null) {
            // The picked content URI is copied to a local file so the later steps can decode it by
            // path.
            File albumFile = new File(SlashUtils.getSlashAlbumDirectory(this), System.currentTimeMillis() + ".raw");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(albumFile)) {
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KB chunks until read stops returning data.
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            processPicture(albumFile);
        }
    }

    /**
     * Crops or shrinks the raw picture, deletes it and hands the new file on.
     */
    private void processPicture(File rawFile) {
        // Both branches write a new file, so the raw input is deleted whatever the outcome.
        String path = needCrop() ? centerCrop(rawFile.getAbsolutePath())
                : SlashUtils.compress2SmallFile(rawFile.getAbsolutePath(), SlashUtils.getSlashAlbumDirectory(this));
        rawFile.delete();
        if (path != null) {
            centerCropAction(path);
        }
    }

    /**
     * Saves the centred square of the picture, at most 800 pixels wide, as a JPEG in the crop
     * directory; returns its path or null.
     */
    private String centerCrop(String rawFile) {
        // The first pass reads only the bounds, which are used to choose a sample size for an 800
        // by 800 target, so the second decode can load a reduced image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(rawFile, options);
        options.inSampleSize = SlashUtils.calculateInSampleSize(options, 800, 800);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(rawFile, options);
        // A file that cannot be decoded as an image yields null, and no callback follows.
        if (bitmap == null) {
            return null;
        }
        // Cuts the largest centred square, e.g. an 800x600 bitmap gives size 600 at offset (100,
        // 0).
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        File target = new File(SlashUtils.getCenterCropDirectory(this), System.currentTimeMillis() + ".jpeg");
        try (OutputStream out = new FileOutputStream(target)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The path is returned only after compress has written the stream; any write error
            // gives null.
            return target.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions, which then calls the permission callbacks on
        // this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
