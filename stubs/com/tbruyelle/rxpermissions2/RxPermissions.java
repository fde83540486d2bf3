package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions (RxJava 2): asks Android for runtime permissions and emits once
 * whether all of them are granted. Permissions already granted are answered at once; the others
 * are asked through a headless fragment added to the activity, which must be a FragmentActivity
 * (any other activity gets false without being asked).
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // No permissions gives true here; RxPermissions throws IllegalArgumentException.
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else if (activity instanceof FragmentActivity) {
                PermissionsFragment fragment = new PermissionsFragment();
                fragment.emitter = emitter;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, TAG).commitNow();
                fragment.requestPermissions(permissions, PermissionsFragment.REQUEST_CODE);
            } else {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Receives the answer to one request, emits it and removes itself. */
    public static class PermissionsFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
