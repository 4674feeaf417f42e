/*
 * Declares the binding type for the fragment_gallery_preview layout: a LinearLayout container,
 * three ImageViews, a FrameLayout, a StyledPlayerView, a SeekBar and two TextViews. A subclass
 * constructor sets the fields once, and because they are public and final, callers reach the views
 * directly. Static inflate and bind methods create the binding for that layout, filling in
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class GalleryPreviewBinding extends ViewDataBinding {

    // views
    public final LinearLayout layoutContainer;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivCenter;
    public final FrameLayout frameVideo;
    public final StyledPlayerView playerView;
    public final SeekBar seekBar;
    public final TextView tvStart;
    public final TextView tvEnd;

    protected GalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout layoutContainer
        ,ImageView ivLeft
        ,ImageView ivRight
        ,ImageView ivCenter
        ,FrameLayout frameVideo
        ,StyledPlayerView playerView
        ,SeekBar seekBar
        ,TextView tvStart
        ,TextView tvEnd
        ) {
        // Java requires the parent call first. The nine views are then stored in the order the
        // subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivCenter = ivCenter;
        this.frameVideo = frameVideo;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
    }

    @NonNull
    public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_gallery_preview through the data binding library. The
        // cast holds only if that layout's binding extends this type.
        return ((GalleryPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery_preview, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static GalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root element's layout params to
        // any container.
        return ((GalleryPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery_preview, null, false, component));
    }
    public static GalleryPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GalleryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_gallery_preview.
        return (GalleryPreviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gallery_preview);
    }
}
