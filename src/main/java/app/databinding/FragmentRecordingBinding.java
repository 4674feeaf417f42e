/*
 * Declares the binding type for R.layout.fragment_recording, a screen built around a CameraX
 * PreviewView. Around it are image buttons, speed, time and duration rows, a SwitchButton and two
 * custom views from app.utils.view. The constructor stores all 25 views as final fields, and a
 * RecordingViewModel is held as a @Bindable property whose setter is left to a subclass. Instances
 * come from the static inflate and bind overloads, which pass R.layout.fragment_recording to
 * ViewDataBinding and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.recording.RecordingViewModel;
import app.utils.view.ButtonRecordView;
import app.utils.view.TimeRecordView;

import com.suke.widget.SwitchButton;

public abstract class FragmentRecordingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * ButtonRecordView and TimeRecordView are app classes; the binding only keeps references to
     * them and calls nothing on them.
     */
    @NonNull
    public final ButtonRecordView buttonRecord;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgFlash;

    @NonNull
    public final ImageView imgSwitchCamera;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView imgMusic;

    @NonNull
    public final LinearLayout layoutMusic;

    @NonNull
    public final ImageView imgTimer;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final LinearLayout layoutFilter;

    @NonNull
    public final ImageView imgRecordPause;

    @NonNull
    public final FrameLayout frameStart;

    @NonNull
    public final FrameLayout frameEnd;

    @NonNull
    public final LinearLayout layoutSpeed;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutDuration;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TimeRecordView timeRecord;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvDuration;

    /**
     * androidx.camera.view.PreviewView is the CameraX view that shows a camera preview stream.
     */
    @NonNull
    public final PreviewView previewView;

    @Bindable
    protected RecordingViewModel mViewModel;

    /**
     * Arguments are assigned in declaration order with no checks; _localFieldCount goes to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected FragmentRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonRecordView buttonRecord, LinearLayout layoutBottom, ConstraintLayout layoutContent,
        ImageView imgBack, ImageView imgFlash, ImageView imgSwitchCamera, ImageView imgSetting,
        ImageView imgMusic, LinearLayout layoutMusic, ImageView imgTimer, ImageView imgFilter,
        LinearLayout layoutFilter, ImageView imgRecordPause, FrameLayout frameStart,
        FrameLayout frameEnd, LinearLayout layoutSpeed, LinearLayout layoutTime,
        LinearLayout layoutDuration, SwitchButton switchButton, TimeRecordView timeRecord,
        TextView tvTime, TextView tvCountdown, TextView tvSpeed, TextView tvDuration,
        PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRecord = buttonRecord;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.imgBack = imgBack;
        this.imgFlash = imgFlash;
        this.imgSwitchCamera = imgSwitchCamera;
        this.imgSetting = imgSetting;
        this.imgMusic = imgMusic;
        this.layoutMusic = layoutMusic;
        this.imgTimer = imgTimer;
        this.imgFilter = imgFilter;
        this.layoutFilter = layoutFilter;
        this.imgRecordPause = imgRecordPause;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.layoutSpeed = layoutSpeed;
        this.layoutTime = layoutTime;
        this.layoutDuration = layoutDuration;
        this.switchButton = switchButton;
        this.timeRecord = timeRecord;
        this.tvTime = tvTime;
        this.tvCountdown = tvCountdown;
        this.tvSpeed = tvSpeed;
        this.tvDuration = tvDuration;
        this.previewView = previewView;
    }

    @NonNull
    public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when root is non-null and attachToRoot is true.
        return ((FragmentRecordingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recording, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((FragmentRecordingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recording, null, false, component));
    }

    public static FragmentRecordingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of creating a new tree; the component may be
        // null.
        return (FragmentRecordingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recording);
    }

    @Nullable
    public RecordingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete subclass, which decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable RecordingViewModel viewModel);
}
