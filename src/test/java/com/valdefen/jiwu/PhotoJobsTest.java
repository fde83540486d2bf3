/*
 * Robolectric tests for the item form's photo flow and the crop view, run against a fake media
 * store that serves the static PICTURES list. The first test follows one picture end to end: the
 * picker returns its path to AddItemActivity, the form uploads it, and the test reads it back from
 * the server over HTTP; it then repeats the upload from a camera shot and opens the viewer on the
 * stored path. The second test covers permission denial and the folder filter in the picker, and
 * the third checks the crop box geometry of ClipImageLayout. PICTURES is refilled before every
 * test, and its order is the order the picker shows.
 */
package com.valdefen.jiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valdefen.jiwu.activity.PhotoActivity;
import com.valdefen.jiwu.activity.item.AddItemActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.dialog.SelectPhotoDialog;
import com.valdefen.jiwu.utils.phone.MultiImageSelectorActivity;
import com.valdefen.jiwu.view.tailor.ClipImageLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Job 26: pick a picture from the media store, upload it, view it; the crop view. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {
    /** The media store's pictures, newest first: path and folder. */
    static final List<String[]> PICTURES = new ArrayList<>();

    /** The system's media store as the picker queries it. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Returning true tells the framework the provider loaded, so queries reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Selection, arguments and sort order are ignored, so every query returns all of
            // PICTURES in list order. A folder filter must therefore happen inside the picker.
            MatrixCursor c = new MatrixCursor(projection);
            for (String[] p : PICTURES) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    // Only the path and folder columns carry values, and any other projected
                    // column is null. A picker that reads more columns gets nulls for them, not an
                    // error.
                    row.add(column.equals(MediaStore.Images.Media.DATA) ? p[0]
                            : column.equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? p[1] : null);
                }
                c.addRow(row);
            }
            return c;
        }

        /**
         * The store is read-only: the write methods below change nothing and report zero rows or a
         * null Uri.
         */
        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaStore() throws IOException {
        // Resetting the click guard keeps one test's last click from blocking the next test's
        // first click.
        AppHost.resetClickGuard();
        // Clearing first matters because the list is static and would otherwise grow across tests,
        // which breaks the count of 2 the tests wait for.
        PICTURES.clear();
        PICTURES.add(new String[]{picture("sofa.jpg", 640, 480), "Camera"});
        PICTURES.add(new String[]{picture("lamp.jpg", 480, 640), "Screenshots"});
        // The provider is registered after the list is filled, under the media store's authority,
        // so the picker's queries land on MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void pickedPictureIsUploadedServedAndViewed() throws Exception {
        Activity main = AppHost.signIn(AppHost.newMobile());
        // Read, write and camera permissions are granted up front so neither the picker nor the
        // camera path stops at a permission prompt; the second test covers denial on its own.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost.settle(500);
        main.findViewById(R.id.ivTableMiddle).performClick();
        AppHost.waitUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Activity add = AppHost.next(main);
        assertTrue(add instanceof AddItemActivity);

        // the album tile of the photo dialog opens the picker for one picture
        photoDialog(add).findViewById(R.id.rl_tuku).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The picker is built from the exact Intent the form sent, so its extras (one picture at
        // most) are the app's own.
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, asked.intent).setup().get();
        GridView grid = picker.findViewById(R.id.grid);
        // Loading the album is asynchronous, so the test waits until both PICTURES entries are in
        // the grid.
        AppHost.waitUntil(() -> grid.getAdapter().getCount() == 2);

        // nothing picked is refused; a second picture is one too many
        picker.findViewById(R.id.commit).performClick();
        assertEquals("请选择图片", AppHost.toast());
        grid.performItemClick(null, 0, 0);
        // The commit label shows selected over maximum, here one of one after the first tap.
        assertEquals("完成(1/1)", ((TextView) picker.findViewById(R.id.commit)).getText().toString());
        // A second tap on another cell while the limit is reached is refused with a toast and does
        // not change the selection.
        grid.performItemClick(null, 1, 1);
        assertEquals("最多选择1张图片", AppHost.toast());
        picker.findViewById(R.id.commit).performClick();
        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // The result holds only the first picture, which shows the refused second tap left the
        // selection as it was.
        assertEquals(Arrays.asList(PICTURES.get(0)[0]), result.getStringArrayListExtra("select_result"));

        // the picture goes up; the server keeps it and serves it back under the image URL
        Shadows.shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // The photo view turns visible only after the upload completes, which also means the path
        // field below has been set.
        AppHost.waitUntil(() -> add.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE);
        String path = ReflectionHelpers.getField(add, "path");
        // The stored value is a relative server path; the image base URL from Config is put in
        // front of it to fetch the file.
        assertTrue(path, path.startsWith("uploads/") && path.endsWith(".jpg"));
        HttpURLConnection c = (HttpURLConnection) new URL(Config.getOpenNewImgApi() + path).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/jpeg", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        // a camera app that answers with an empty Intent still has its shot uploaded
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        // A resolvable activity is registered for the capture action; the test expects the camera
        // tile to start this action once an app can answer it.
        Shadows.shadowOf(add.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        photoDialog(add).findViewById(R.id.rl_camera).performClick();
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The form keeps the file it asked the camera to write into; the test fills it with the
        // portrait picture, since no camera runs.
        File taken = ReflectionHelpers.getField(add, "cameraFile");
        Files.copy(new File(PICTURES.get(1)[0]).toPath(), taken.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The empty result Intent shows the form reads the shot from its own file, not from Intent
        // data.
        Shadows.shadowOf(add).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        // Success is detected by the path field moving off the first upload's path, captured in
        // the final local above.
        AppHost.waitUntil(() -> !path.equals(ReflectionHelpers.getField(add, "path")));

        // the viewer pages through the server's pictures from the one asked for
        ArrayList<String> list = new ArrayList<>(Arrays.asList(path, path));
        // The same path twice gives two pages, so the starting position 1 can be checked and the
        // pager moved back to 0.
        Activity viewer = Robolectric.buildActivity(PhotoActivity.class,
                new Intent(add, PhotoActivity.class).putStringArrayListExtra("list", list).putExtra("pos", 1)).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Idling the main looper lets the page change and any image loading it starts run before
        // the close button is tried.
        ShadowLooper.idleMainLooper();
        viewer.findViewById(R.id.img_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pickerListsFoldersAndSaysWhenItMayNotReadTheAlbum() {
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class)
                        .putExtra("show_camera", false).putExtra("max_select_count", 1).putExtra("select_count_mode", 0)).setup().get();
        String[] permissions = Shadows.shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        // Denial is fed straight into the permission callback; the picker must show its toast and
        // leave the grid empty.
        picker.onRequestPermissionsResult(1, permissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("没有读取相册的权限", AppHost.toast());
        GridView grid = picker.findViewById(R.id.grid);
        assertEquals(0, grid.getAdapter().getCount());

        // A later grant through the same callback has to trigger the load that denial skipped.
        picker.onRequestPermissionsResult(1, permissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        AppHost.waitUntil(() -> grid.getAdapter().getCount() == 2);
        picker.findViewById(R.id.category_btn).performClick();
        android.app.AlertDialog folders = (android.app.AlertDialog) AppHost.dialog();
        // Two folders produce three entries, with Screenshots at index 2; choosing it narrows the
        // grid to its single picture.
        assertEquals(3, folders.getListView().getCount());
        assertEquals("Screenshots", folders.getListView().getAdapter().getItem(2));
        Shadows.shadowOf(folders).clickOnItem(2);
        assertEquals(1, grid.getAdapter().getCount());
        // one-picture mode returns the picture at once
        grid.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList(PICTURES.get(1)[0]), Shadows.shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void cropBoxKeepsItsAspectAndThePictureCoversIt() {
        ClipImageLayout clip = new ClipImageLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clipW, "4px").addAttribute(R.attr.clipH, "3px")
                .addAttribute(R.attr.mHorizontalPadding, "20px").build());
        clip.setImagePath(PICTURES.get(1)[0]);
        clip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        clip.layout(0, 0, 1080, 1920);
        ImageView image = (ImageView) clip.getChildAt(0);
        // Expected box: the 20px padding leaves 1080 - 40 = 1040 wide, the 4:3 aspect gives 1040 *
        // 3 / 4 = 780 high, and centring in 1920 puts it from 570 to 1350.
        RectF box = new RectF(20, (1920 - 780) / 2f, 1060, (1920 + 780) / 2f);
        assertTrue(covers(image, box));

        // dragged far off, the picture is brought back over the box
        long t = SystemClock.uptimeMillis();
        // Down at (500, 900), then a move to (5000, 4000) drags thousands of pixels off; on
        // release the view must pull the picture back over the box.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 5000, 4000, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5000, 4000, 0));
        assertTrue(covers(image, box));

        // The crop output has the box size, 1040 by 780, whatever the picture's own 480 by 640
        // size.
        assertEquals(1040, clip.clip().getWidth());
        assertEquals(780, clip.clip().getHeight());
        // Rotation is applied to the view itself, and cropping afterwards still gives the box
        // width.
        clip.rotate();
        assertEquals(90f, image.getRotation(), 0f);
        assertNotNull(clip.clip());
        assertEquals(1040, clip.clip().getWidth());
    }

    /**
     * Maps the drawable's bounds through the image matrix to screen space and checks that they
     * contain the box, with half a pixel of slack for float rounding.
     */
    private static boolean covers(ImageView image, RectF box) {
        Matrix m = image.getImageMatrix();
        RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        m.mapRect(shown);
        return shown.left <= box.left + 0.5f && shown.top <= box.top + 0.5f
                && shown.right >= box.right - 0.5f && shown.bottom >= box.bottom - 0.5f;
    }

    /**
     * Writes a w by h JPEG into the app's external files DCIM folder and returns its path, which
     * becomes a PICTURES entry.
     */
    private static String picture(String name, int w, int h) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File f = new File(dir, name);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // The left half and right half get different colours, so the picture is not one
                // flat colour.
                img.setRGB(x, y, x < w / 2 ? 0xCC3333 : 0x3333CC);
            }
        }
        ImageIO.write(img, "jpg", f);
        // ImageIO.write returns false when no JPEG writer is available, so the size check fails
        // setup early instead of leaving an empty file.
        assertTrue(Files.size(f.toPath()) > 0);
        return f.getPath();
    }

    /** Opens the photo dialog of the item form once it has read the user. */
    private static SelectPhotoDialog photoDialog(Activity add) {
        // The clock is moved first so this click is not swallowed by the double-click guard after
        // the previous click.
        tick();
        add.findViewById(R.id.rl_add_photo).performClick();
        SelectPhotoDialog dialog = (SelectPhotoDialog) AppHost.dialog();
        // The dialog loads the user before its tiles act, so the test waits for that field before
        // returning it.
        AppHost.waitUntil(() -> ReflectionHelpers.getField(dialog, "userInfoEntity") != null);
        AppHost.settle(100);
        return dialog;
    }

    /** Moves the clock past the app's double-click guard. */
    private static void tick() {
        // Idling 600 ms of main-looper time also moves the clock forward, past the guard's window.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }
}
