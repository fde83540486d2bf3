package com.valdefen.jiwu.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the tab and page fragments. The root view is inflated once from getLayoutRes() and kept
 * in rootView, so a fragment that a ViewPager or a transaction brings back keeps its views and
 * loaded data; subclasses load and refresh their data in onResume, setUserVisibleHint and
 * onHiddenChanged. Like BaseActivity it tracks views that follow the theme colour and recolours
 * them, through refreshAllViewsColor(), when GlobalColorManager broadcasts a change.
 */
public abstract class LazyLoadBaseFragment extends Fragment {

    protected View rootView;
    protected Context mContext;

    /**
     * Weak references, so these lists do not keep a registered view alive. Cleared references are
     * pruned during recolouring and removal.
     */
    private final List<WeakReference<TextView>> textColorViews = new ArrayList<>();
    private final List<WeakReference<View>> backgroundColorViews = new ArrayList<>();
    private final List<WeakReference<View>> buttonColorViews = new ArrayList<>();
    private final List<WeakReference<ProgressBar>> progressBarViews = new ArrayList<>();

    private final BroadcastReceiver colorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Before the view exists there is nothing to recolour; registration applies the
            // colour current at that time.
            if (rootView != null && isAdded()) {
                refreshAllViewsColor();
            }
        }
    };

    protected abstract int getLayoutRes();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The register methods do nothing while mContext is null, that is, before attach.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than its view's, and unregistered in
        // onDestroy. The receiver itself checks rootView before recolouring.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(colorReceiver,
                new IntentFilter(GlobalColorManager.COLOR_CHANGED_ACTION));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only the first time; a getLayoutRes() of 0 or less leaves rootView null, and
        // then the fragment has no view. A kept root may still sit in its previous container, so
        // it is detached first, or adding it again throws IllegalStateException.
        if (rootView == null && getLayoutRes() > 0) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        } else if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(colorReceiver);
        }
        textColorViews.clear();
        backgroundColorViews.clear();
        buttonColorViews.clear();
        progressBarViews.clear();
    }

    /**
     * Applies the current theme colours to every registered view. Subclasses extend it to redraw
     * their own themed parts.
     */
    protected void refreshAllViewsColor() {
        if (mContext == null) {
            return;
        }
        int color = GlobalColorManager.getSelectedColor(mContext);
        int buttonColor = GlobalColorManager.getSelectedColorButton(mContext);
        // Entries whose view was collected are removed through the iterator, avoiding
        // ConcurrentModificationException.
        for (Iterator<WeakReference<TextView>> it = textColorViews.iterator(); it.hasNext(); ) {
            TextView view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                view.setTextColor(color);
            }
        }
        recolorBackgrounds(backgroundColorViews, color);
        recolorBackgrounds(buttonColorViews, buttonColor);
        for (Iterator<WeakReference<ProgressBar>> it = progressBarViews.iterator(); it.hasNext(); ) {
            ProgressBar view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                updateProgressBarColor(view, buttonColor);
            }
        }
    }

    private void recolorBackgrounds(List<WeakReference<View>> views, int color) {
        for (Iterator<WeakReference<View>> it = views.iterator(); it.hasNext(); ) {
            View view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                // The 12 dp radius only matters if the view's background has since been replaced
                // by one that is not a GradientDrawable.
                updateViewBackgroundColor(view, color, 12);
            }
        }
    }

    /**
     * Text in the theme colour.
     */
    protected void registerTextColorView(TextView textView) {
        if (textView != null && mContext != null) {
            if (!contains(textColorViews, textView)) {
                textColorViews.add(new WeakReference<>(textView));
            }
            textView.setTextColor(GlobalColorManager.getSelectedColor(mContext));
        }
    }

    /**
     * Background in the theme colour, with rounded corners of the given dp when a new background
     * has to be made.
     */
    protected void registerBackgroundColorView(View view, float cornerRadiusDp) {
        if (view != null && mContext != null) {
            // A view sits in at most one of the two background lists; the last register call
            // decides which colour it follows.
            remove(buttonColorViews, view);
            if (!contains(backgroundColorViews, view)) {
                backgroundColorViews.add(new WeakReference<>(view));
            }
            updateViewBackgroundColor(view, GlobalColorManager.getSelectedColor(mContext), cornerRadiusDp);
        }
    }

    /**
     * Background in the theme's button colour.
     */
    protected void registerBackgroundColorViewButton(View view, float cornerRadiusDp) {
        if (view != null && mContext != null) {
            remove(backgroundColorViews, view);
            if (!contains(buttonColorViews, view)) {
                buttonColorViews.add(new WeakReference<>(view));
            }
            updateViewBackgroundColor(view, GlobalColorManager.getSelectedColorButton(mContext), cornerRadiusDp);
        }
    }

    /**
     * Stops recolouring the view, so the caller can give it another background.
     */
    protected void delBackgroundColorView(View view) {
        remove(backgroundColorViews, view);
        remove(buttonColorViews, view);
    }

    /**
     * Progress in the theme's button colour.
     */
    protected void registerProgressBarView(ProgressBar progressBar) {
        if (progressBar != null && mContext != null) {
            if (!contains(progressBarViews, progressBar)) {
                progressBarViews.add(new WeakReference<>(progressBar));
            }
            updateProgressBarColor(progressBar, GlobalColorManager.getSelectedColorButton(mContext));
        }
    }

    protected void updateProgressBarColor(ProgressBar progressBar, int color) {
        if (progressBar != null) {
            progressBar.setProgressTintList(ColorStateList.valueOf(color));
        }
    }

    private void updateViewBackgroundColor(View view, int color, float cornerRadiusDp) {
        Drawable background = view.getBackground();
        // mutate() keeps the colour change off other views that share the same drawable state,
        // such as ones inflated from the same resource.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            // Any other background, or none, is replaced by a plain rounded rectangle, and the old
            // drawable is lost.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(Utils.dpToPx(view.getContext(), cornerRadiusDp));
            drawable.setColor(color);
            view.setBackground(drawable);
        }
    }

    // List adapters register the same recycled views again on every bind.
    private static <T> boolean contains(List<WeakReference<T>> list, Object view) {
        for (WeakReference<T> ref : list) {
            // Compares by identity, so a match means the same view object, not an equal one.
            if (ref.get() == view) {
                return true;
            }
        }
        return false;
    }

    private static <T> void remove(List<WeakReference<T>> list, Object view) {
        for (Iterator<WeakReference<T>> it = list.iterator(); it.hasNext(); ) {
            T item = it.next().get();
            // Also prunes cleared references on the way through.
            if (item == null || item == view) {
                it.remove();
            }
        }
    }
}
