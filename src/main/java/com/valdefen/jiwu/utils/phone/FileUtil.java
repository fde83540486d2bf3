package com.valdefen.jiwu.utils.phone;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    /**
     * Creates an empty JPEG file for the camera to write into, in the app's external Pictures
     * folder (or its cache folder when there is no external storage). Both folders are shared
     * through the app's FileProvider paths.
     */
    public static File createTmpFile(Activity activity) throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back when external storage is unavailable (null) or the folder cannot be created.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = activity.getCacheDir();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // createTempFile adds a unique part after the prefix and creates the file empty, so two
        // shots in the same second still get distinct files.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", dir);
    }
}
