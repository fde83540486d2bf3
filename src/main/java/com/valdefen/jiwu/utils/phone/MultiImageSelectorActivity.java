/*
 * Loads image paths from MediaStore on a pool thread into an ordered map from folder name to
 * paths. The grid adapter shows the current folder's list, with a camera tile added at position 0
 * only in the all-pictures folder. Taps toggle paths in resultList up to maxCount, or pick one
 * path and finish in single mode. The camera writes through a FileProvider URI into tmpFile, which
 * survives recreation via the saved state. Storage permission gates loading and camera permission
 * gates capture; each permission result resumes the step it blocked, and every exit with a pick
 * goes through finishWithResult.
 */
package com.valdefen.jiwu.utils.phone;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivityMultiImageSelectorBinding;
import com.valdefen.jiwu.databinding.FragmentMultiImageBinding;
import com.valdefen.jiwu.databinding.ListItemCameraBinding;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks pictures from the device's media store, newest first, optionally with a camera tile.
 * Extras: "show_camera" (boolean), "max_select_count" (int), "select_count_mode" (0 single, 1
 * multi) and "default_list" (paths already picked). The result carries the picked file paths as
 * the string list "select_result".
 */
public class MultiImageSelectorActivity extends BaseActivity {
    /**
     * Codes for the two permission prompts. REQUEST_CAMERA is the code for the capture activity's
     * result.
     */
    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Key of the folder holding every picture. It is also the starting folder and the initial
     * button text, and the camera tile shows only while it is selected.
     */
    private static final String ALL = "全部图片";

    private ActivityMultiImageSelectorBinding binding;
    private FragmentMultiImageBinding gridBinding;
    private boolean showCamera;
    private int maxCount;
    private int mode;
    /**
     * Picked paths in pick order, handed back unchanged as the result, so any defaults come first.
     */
    private final ArrayList<String> resultList = new ArrayList<>();
    /**
     * Picture paths by folder name, "全部图片" first holding every picture.
     */
    private final Map<String, List<String>> folders = new LinkedHashMap<>();
    private String folder = ALL;
    private ImageAdapter adapter;
    /**
     * Capture target. It is written to the saved state so that a camera result delivered after the
     * activity is recreated can still find the file.
     */
    private File tmpFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiImageSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gridBinding = FragmentMultiImageBinding.inflate(getLayoutInflater(), binding.imageGrid, true);
        // Restores the capture target before the camera result is delivered to the recreated
        // activity.
        if (savedInstanceState != null && savedInstanceState.getString("tmp_file") != null) {
            tmpFile = new File(savedInstanceState.getString("tmp_file"));
        }

        // Defaults when an extra is missing: camera tile shown, up to 9 picks, multi mode.
        showCamera = getIntent().getBooleanExtra("show_camera", true);
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        mode = getIntent().getIntExtra("select_count_mode", 1);
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        if (defaults != null) {
            // Preselected paths count against maxCount and show as checked wherever they appear in
            // the grid.
            resultList.addAll(defaults);
        }
        // Every caller compresses the pictures it gets, so there is no original-size switch and no
        // separate preview here.
        binding.layChick.setVisibility(View.GONE);
        binding.tvOutlook.setVisibility(View.GONE);

        gridBinding.grid.setAdapter(adapter = new ImageAdapter());
        gridBinding.grid.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
        gridBinding.categoryBtn.setText(ALL);
        gridBinding.categoryBtn.setOnClickListener(v -> chooseFolder());
        binding.commit.setOnClickListener(v -> {
            if (resultList.isEmpty()) {
                ToastUtils.showToast(this, "请选择图片");
                return;
            }
            finishWithResult();
        });
        // Shows the count of any defaults straight away. For example, two defaults with maxCount 9
        // give "完成(2/9)".
        updateCommit();

        // From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_STORAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tmpFile != null) {
            outState.putString("tmp_file", tmpFile.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_STORAGE) {
            if (granted) {
                loadImages();
            } else {
                ToastUtils.showToast(this, "没有读取相册的权限");
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION && granted) {
            openCamera();
        }
    }

    /**
     * Reads the pictures' file paths and folders from the media store off the main thread.
     */
    private void loadImages() {
        // A fresh map is built off the main thread and swapped in on the UI thread, so the adapter
        // never reads a half-filled map.
        ThreadPoolManager.execute(() -> {
            Map<String, List<String>> found = new LinkedHashMap<>();
            List<String> all = new ArrayList<>();
            found.put(ALL, all);
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, MediaStore.Images.Media.SIZE + ">0", null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // A row with no file path is skipped entirely, appearing neither in the
                    // all-pictures list nor in any folder.
                    if (path == null) continue;
                    // Pictures without a bucket name are grouped under the key "其他".
                    String bucket = cursor.getString(1) == null ? "其他" : cursor.getString(1);
                    all.add(path);
                    List<String> list = found.get(bucket);
                    if (list == null) {
                        // The LinkedHashMap keeps folders in the order their newest picture was
                        // met, after the all-pictures entry that was put first.
                        found.put(bucket, list = new ArrayList<>());
                    }
                    list.add(path);
                }
            }
            runOnUiThread(() -> {
                // clear() before putAll() also drops folders that are gone since the last load.
                folders.clear();
                folders.putAll(found);
                adapter.notifyDataSetChanged();
            });
        });
    }

    private void chooseFolder() {
        // There is nothing to offer until loadImages has filled the map.
        if (folders.isEmpty()) return;
        String[] names = folders.keySet().toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            folder = names[which];
            gridBinding.categoryBtn.setText(folder);
            // A folder change can also change cameraShown(), so the count and the position offset
            // shift together on this refresh.
            adapter.notifyDataSetChanged();
        }).show();
    }

    private boolean cameraShown() {
        return showCamera && ALL.equals(folder);
    }

    private List<String> images() {
        List<String> list = folders.get(folder);
        // If the selected folder is missing after a reload, this returns an empty list instead of
        // null.
        return list == null ? new ArrayList<>() : list;
    }

    private void onItemClick(int position) {
        // Position 0 is the camera tile only while the tile is shown; otherwise it is the first
        // picture.
        if (cameraShown() && position == 0) {
            // The limit is checked before capture only in multi mode.
            if (resultList.size() >= maxCount && mode == 1) {
                ToastUtils.showToast(this, "最多选择" + maxCount + "张图片");
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
            return;
        }
        // While the camera tile is shown, getItem shifts by one, so position 1 is images().get(0).
        String path = (String) adapter.getItem(position);
        if (mode == 0) {
            // Single mode drops any defaults and returns just this path at once.
            resultList.clear();
            resultList.add(path);
            finishWithResult();
            return;
        }
        // Tapping a picked path again unpicks it, even when the limit has been reached.
        if (resultList.contains(path)) {
            resultList.remove(path);
        } else if (resultList.size() >= maxCount) {
            ToastUtils.showToast(this, "最多选择" + maxCount + "张图片");
            return;
        } else {
            resultList.add(path);
        }
        updateCommit();
        // Every cell is redrawn so that checkmarks and masks follow resultList.
        adapter.notifyDataSetChanged();
    }

    private void updateCommit() {
        binding.commit.setText(mode == 1 ? "完成(" + resultList.size() + "/" + maxCount + ")" : "完成");
    }

    /**
     * The camera writes into a new file shared through the app's FileProvider; its path is
     * returned once the camera reports success.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // A new file is made for each capture. tmpFile is set before the camera starts so that
            // onActivityResult and the saved state can find it.
            tmpFile = FileUtil.createTmpFile(this);
        } catch (IOException e) {
            ToastUtils.showToast(this, "无法创建图片文件");
            return;
        }
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "com.valdefen.jiwu.fileprovider", tmpFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write into the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showToast(this, "没有可用的相机");
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, and results that arrive with no capture target.
        if (requestCode != REQUEST_CAMERA || tmpFile == null) return;
        // A length of 0 means nothing was written, so an OK result with an empty file is treated
        // like a cancel and the file is deleted.
        if (resultCode == RESULT_OK && tmpFile.length() > 0) {
            // The capture is added after the earlier picks and returned straight away. The limit
            // was already checked when the tile was tapped.
            resultList.add(tmpFile.getAbsolutePath());
            finishWithResult();
        } else {
            tmpFile.delete();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // The list object itself is sent, holding the defaults plus the picks.
        data.putStringArrayListExtra("select_result", resultList);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The camera tile adds one cell, so 12 pictures in the all-pictures folder give 13
            // cells.
            return images().size() + (cameraShown() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // Returns null for the camera tile; onItemClick handles position 0 before it ever
            // calls this.
            return cameraShown() ? (position == 0 ? null : images().get(position - 1)) : images().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep convertView recycling from handing a picture cell to the camera
            // position or the other way round.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return cameraShown() && position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                // The camera cell never changes, so a recycled one is returned as it is.
                return convertView != null ? convertView
                        : ListItemCameraBinding.inflate(getLayoutInflater(), parent, false).getRoot();
            }
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.list_item_image, parent, false);
            String path = (String) getItem(position);
            // Picked state is looked up by path, so defaults that appear in the grid show as
            // checked.
            boolean picked = resultList.contains(path);
            ImageView checkmark = view.findViewById(R.id.checkmark);
            // Checkmarks show only in multi mode, because single mode finishes on the first tap.
            checkmark.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            checkmark.setSelected(picked);
            view.findViewById(R.id.mask).setVisibility(picked ? View.VISIBLE : View.GONE);
            // Loaded straight from the file path; centerCrop fills the cell without distortion.
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).centerCrop()
                    .into((ImageView) view.findViewById(R.id.image));
            return view;
        }
    }
}
