/*
 * Binds the recording screen to a RecordingViewModel that arrives through setViewModel.
 * executeBindings reads nine LiveData values from it and registers each one in its own observer
 * slot, so later changes come back through onFieldChange. Each slot handler sets one dirty bit
 * (0x1 to 0x100), the view model sets 0x200 and invalidateAll sets 0x400. Each block in
 * executeBindings re-reads its LiveData only when its own bit or one of those last two is set. The
 * record status decides which controls are visible, and the other values fill text, icons and the
 * music prompt.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.R;
import app.ui.recording.RecordingViewModel;
import app.ui.recording.filter.RecordStatus;

import app.ui.utils.BindingAdaptersKt;
import common.base.utils.TimeFormatter;
import androidx.appcompat.content.res.AppCompatResources;
import d.d21.models.content.ContentCategoryModel;

public class RecordingBinding extends FragmentRecordingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 19 to 32, after the 19 tagged views in slots 0 to 18, which is
        // why mapBindings is given 33 slots.
        sViewsWithIds.put(R.id.viewFinder, 19);
        sViewsWithIds.put(R.id.layoutAds, 20);
        sViewsWithIds.put(R.id.imvRemoveWaterMark, 21);
        sViewsWithIds.put(R.id.timeRecordView, 22);
        sViewsWithIds.put(R.id.clCount, 23);
        sViewsWithIds.put(R.id.imgCountVideoRecord, 24);
        sViewsWithIds.put(R.id.imgIap, 25);
        sViewsWithIds.put(R.id.clRequestPermission, 26);
        sViewsWithIds.put(R.id.imgCamera, 27);
        sViewsWithIds.put(R.id.tvAllowApp, 28);
        sViewsWithIds.put(R.id.tvDescription, 29);
        sViewsWithIds.put(R.id.swEnable, 30);
        sViewsWithIds.put(R.id.imgClose, 31);
        sViewsWithIds.put(R.id.layoutAdsCollapsibleNative, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RecordingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RecordingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching cases 0 to 8 in onFieldChange.
        // imgBack, imgFlash, imgSetting, layoutMusic and layoutFilter, which no rule below sets,
        // share the idle controls 1, 10 (the flash icon), 14, 6 and 3.
        super(bindingComponent, root, 9
            , (app.utils.view.ButtonRecordView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[30]
            , (app.utils.view.TimeRecordView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (androidx.camera.view.PreviewView) bindings[19]
            );
        // These views are assigned by the super constructor, so their binding tags can only be
        // cleared once it returns.
        this.buttonRecord.setTag(null);
        this.imgSwitchCamera.setTag(null);
        this.imgMusic.setTag(null);
        this.imgTimer.setTag(null);
        this.imgFilter.setTag(null);
        this.imgRecordPause.setTag(null);
        this.layoutSpeed.setTag(null);
        this.layoutTime.setTag(null);
        this.layoutDuration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 sits above the nine slot bits and the view-model bit, and every block mask
                // in executeBindings includes it, so one full pass re-reads every LiveData and
                // rewrites every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id returns false, and a value that is not a
        // RecordingViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((app.ui.recording.RecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.recording.RecordingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every block mask, so a new view model causes each of its LiveData to be
            // fetched again and re-registered in its slot on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings: 0 flash, 1 loading, 2 music name, 3 timer, 4 camera switch, 5
        // countdown, 6 duration, 7 category, 8 record status; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimerState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCameraSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<d.d21.models.content.ContentCategoryModel>) object, fieldId);
            case 8 :
                return onChangeViewModelRecordStatus((androidx.lifecycle.MutableLiveData<app.ui.recording.filter.RecordStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlashState, int fieldId) {
        // A LiveData change is reported as BR._all; returning true makes the base class schedule a
        // rebind, and on that pass bit 0x1 reruns only the flash block, through mask 0x601.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMusicName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCameraSwitchState, int fieldId) {
        // Bit 0x10 has no block of its own; it belongs to the status mask 0x710, so a camera
        // switch change reruns the status block, and that block decides whether the switch value
        // is read at all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountdown, int fieldId) {
        // Bit 0x20 reaches only the countdown block, through mask 0x620, and the mboundView13
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<d.d21.models.content.ContentCategoryModel> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordStatus(androidx.lifecycle.MutableLiveData<app.ui.recording.filter.RecordStatus> ViewModelRecordStatus, int fieldId) {
        // Bit 0x100 reruns the status block, which feeds most of the visibility writes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a LiveData change during this
            // pass sets a bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecordingViewModel viewModel = mViewModel;
        boolean notCountDown;
        boolean notNone;
        Drawable timerDrawable;
        boolean recordStatusNone;
        Drawable flashDrawable;
        String categoryIcon;
        boolean musicNameEmpty;
        String musicNameText;
        String countdownText;
        String categoryName;
        String durationText;
        String loadingText;
        boolean musicNameNotEmpty;

        // 0x7ff is the union of all eleven input bits; when none is set, the else branch gives
        // every local a default, and the view writes below are guarded by masks that are then also
        // clear.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each block mask is 0x600 plus one slot bit; for 0x601, a new view model, a full
            // refresh or a flash change reruns the block.
            long flashFlags = dirtyFlags & 0x601L;
            if (flashFlags != 0L) {
                LiveData<Boolean> viewModelFlashState = null;
                if (viewModel != null) {
                    viewModelFlashState = viewModel.getFlashState();
                }
                updateLiveDataRegistration(0, viewModelFlashState);
                // safeUnbox yields false when there is no LiveData or its value is null, so flash
                // defaults to off.
                boolean flashOn = ViewDataBinding.safeUnbox(viewModelFlashState != null ? viewModelFlashState.getValue() : null);
                if (flashFlags != 0L) {
                    dirtyFlags |= flashOn ? 0x100000L : 0x80000L;
                }
                // The flash icon is resolved with imgMusic's context and is later loaded into
                // imgMusic under the same mask 0x601.
                flashDrawable = AppCompatResources.getDrawable(imgMusic.getContext(),
                        flashOn ? R.drawable.ic_camera_flash_on : R.drawable.ic_camera_flash_off);
            } else {
                flashDrawable = null;
            }
            long loadingFlags = dirtyFlags & 0x602L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, viewModelLoadingState);
                boolean loadingState = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loadingState ? 0x1000L : 0x800L;
                }
                Resources resources;
                int textId;
                // A true loading state picks coming_soon, while false or null picks
                // loading_content; the chosen text is set on tvDuration at the end of the pass.
                if (loadingState) {
                    resources = tvDuration.getResources();
                    textId = R.string.coming_soon;
                } else {
                    resources = tvDuration.getResources();
                    textId = R.string.loading_content;
                }
                loadingText = resources.getString(textId);
            } else {
                loadingText = null;
            }
            long musicFlags = dirtyFlags & 0x604L;
            if (musicFlags != 0L) {
                LiveData<String> viewModelMusicName = null;
                if (viewModel != null) {
                    viewModelMusicName = viewModel.getMusicName();
                }
                updateLiveDataRegistration(2, viewModelMusicName);
                if (viewModelMusicName != null) {
                    musicNameText = viewModelMusicName.getValue();
                } else {
                    musicNameText = null;
                }
                int length;
                // A null name counts as length 0, so null and "" are both empty; "Song" gives
                // length 4 and musicNameNotEmpty true.
                if (musicNameText != null) {
                    length = musicNameText.length();
                } else {
                    length = 0;
                }
                musicNameEmpty = length == 0;
                musicNameNotEmpty = length != 0;
                if (musicFlags != 0L) {
                    dirtyFlags |= musicNameNotEmpty ? 0x10000L : 0x8000L;
                }
            } else {
                musicNameText = null;
                musicNameNotEmpty = false;
                musicNameEmpty = false;
            }
            long timerFlags = dirtyFlags & 0x608L;
            if (timerFlags != 0L) {
                LiveData<Boolean> viewModelTimerState = null;
                if (viewModel != null) {
                    viewModelTimerState = viewModel.getTimerState();
                }
                updateLiveDataRegistration(3, viewModelTimerState);
                boolean timerOn = ViewDataBinding.safeUnbox(viewModelTimerState != null ? viewModelTimerState.getValue() : null);
                if (timerFlags != 0L) {
                    dirtyFlags |= timerOn ? 0x4000L : 0x2000L;
                }
                // The timer icon is resolved with imgSwitchCamera's context and is loaded into
                // imgSwitchCamera under mask 0x608.
                timerDrawable = AppCompatResources.getDrawable(imgSwitchCamera.getContext(),
                        timerOn ? R.drawable.ic_timer_on : R.drawable.ic_timer_off);
            } else {
                timerDrawable = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<Integer> viewModelCountdown = null;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.getCountdown();
                }
                updateLiveDataRegistration(5, viewModelCountdown);
                Integer countdown;
                if (viewModelCountdown != null) {
                    countdown = viewModelCountdown.getValue();
                } else {
                    countdown = null;
                }
                // A countdown of 3 becomes "3"; a null value leaves the text null.
                if (countdown != null) {
                    countdownText = countdown.toString();
                } else {
                    countdownText = null;
                }
            } else {
                countdownText = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<Long> viewModelDuration = null;
                if (viewModel != null) {
                    viewModelDuration = viewModel.getDuration();
                }
                updateLiveDataRegistration(6, viewModelDuration);
                // A null duration unboxes to 0 before formatting, so the text shows
                // TimeFormatter's form of zero rather than staying blank.
                long duration = ViewDataBinding.safeUnbox(viewModelDuration != null ? viewModelDuration.getValue() : null);
                durationText = TimeFormatter.Companion.formatTime(duration);
            } else {
                durationText = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData<ContentCategoryModel> viewModelCategory = null;
                if (viewModel != null) {
                    viewModelCategory = viewModel.getCategory();
                }
                updateLiveDataRegistration(7, viewModelCategory);
                ContentCategoryModel category;
                if (viewModelCategory != null) {
                    category = viewModelCategory.getValue();
                } else {
                    category = null;
                }
                // A null category sends a null icon and a null name to mboundView4 and
                // mboundView5.
                if (category != null) {
                    categoryIcon = category.getIcon();
                    categoryName = category.getName();
                } else {
                    categoryName = null;
                    categoryIcon = null;
                }
            } else {
                categoryName = null;
                categoryIcon = null;
            }
            long statusFlags = dirtyFlags & 0x710L;
            if (statusFlags != 0L) {
                LiveData<RecordStatus> viewModelRecordStatus = null;
                if (viewModel != null) {
                    viewModelRecordStatus = viewModel.getRecordStatus();
                }
                updateLiveDataRegistration(8, viewModelRecordStatus);
                RecordStatus status;
                if (viewModelRecordStatus != null) {
                    status = viewModelRecordStatus.getValue();
                } else {
                    status = null;
                }
                // A null status is not NONE, so it counts as active: notNone and notCountDown both
                // come out true for it.
                recordStatusNone = status == RecordStatus.NONE;
                if (statusFlags != 0L) {
                    if (recordStatusNone) {
                        // Of the branch bits set in this method, only 0x40000 is tested again; it
                        // gates the camera switch read, so slot 4 is registered and read only in a
                        // pass where the status is NONE.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x700 leaves out 0x10, so a camera switch change alone leaves notNone and
                // notCountDown false; those values are only written to views under the same 0x700
                // mask, so they never reach a view in that case.
                long visibilityFlags = dirtyFlags & 0x700L;
                if (visibilityFlags != 0L) {
                    notNone = status != RecordStatus.NONE;
                    notCountDown = status != RecordStatus.COUNT_DOWN;
                    if (visibilityFlags != 0L) {
                        dirtyFlags |= notNone ? 0x400000L : 0x200000L;
                    }
                } else {
                    notCountDown = false;
                    notNone = false;
                }
            } else {
                notCountDown = false;
                notNone = false;
                recordStatusNone = false;
            }
        } else {
            notCountDown = false;
            notNone = false;
            recordStatusNone = false;
            musicNameEmpty = false;
            musicNameText = null;
            countdownText = null;
            flashDrawable = null;
            categoryName = null;
            durationText = null;
            musicNameNotEmpty = false;
            loadingText = null;
            categoryIcon = null;
            timerDrawable = null;
        }
        long musicBindingFlags = dirtyFlags & 0x604L;
        // This runs after the main block, so the prompt replaces only a null or empty name, while
        // the two visibility flags still come from the name as it was read.
        if (musicBindingFlags != 0L) {
            // no music picked yet: show the "add music" prompt
            if (!musicNameNotEmpty) {
                musicNameText = tvCountdown.getResources().getString(R.string.add_music);
            }
        } else {
            musicNameText = null;
        }
        boolean cameraSwitchOff;
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData<Boolean> viewModelCameraSwitchState = null;
            if (viewModel != null) {
                viewModelCameraSwitchState = viewModel.getCameraSwitchState();
            }
            updateLiveDataRegistration(4, viewModelCameraSwitchState);
            // The value is negated and null unboxes to false, so a missing or false switch state
            // gives cameraSwitchOff true.
            cameraSwitchOff = !ViewDataBinding.safeUnbox(viewModelCameraSwitchState != null ? viewModelCameraSwitchState.getValue() : null);
        } else {
            cameraSwitchOff = false;
        }
        long visibilityBindingFlags = dirtyFlags & 0x700L;
        boolean recordingVisible;
        // recordingVisible is true only when the status is neither NONE nor COUNT_DOWN; NONE gives
        // false through notNone, and COUNT_DOWN gives false through notCountDown.
        if (visibilityBindingFlags != 0L && notNone) {
            recordingVisible = notCountDown;
        } else {
            recordingVisible = false;
        }
        long statusBindingFlags = dirtyFlags & 0x710L;
        // flashVisible is recordStatusNone and cameraSwitchOff together: status NONE with switch
        // state false or null gives true, NONE with true gives false, and any other status gives
        // false.
        boolean flashVisible = statusBindingFlags != 0L ? recordStatusNone ? cameraSwitchOff : false : false;
        if (visibilityBindingFlags != 0L) {
            // buttonRecord gets false only during COUNT_DOWN; every view given recordStatusNone
            // gets true only while idle; imgFilter and the duration text mboundView15 get true
            // only past both NONE and COUNT_DOWN.
            BindingAdaptersKt.setVisible(this.buttonRecord, notCountDown);
            BindingAdaptersKt.setVisible(this.imgSwitchCamera, recordStatusNone);
            BindingAdaptersKt.setVisible(this.imgFilter, recordingVisible);
            BindingAdaptersKt.setVisible(this.layoutSpeed, recordStatusNone);
            BindingAdaptersKt.setVisible(this.layoutTime, recordStatusNone);
            BindingAdaptersKt.setVisible(this.layoutDuration, recordStatusNone);
            BindingAdaptersKt.setVisible(this.mboundView1, recordStatusNone);
            BindingAdaptersKt.setVisible(this.mboundView12, recordStatusNone);
            BindingAdaptersKt.setVisible(this.mboundView14, recordStatusNone);
            BindingAdaptersKt.setVisible(this.mboundView15, recordingVisible);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            BindingAdaptersKt.loadImage(this.imgSwitchCamera, null, null, null, null, timerDrawable, null, null, null);
        }
        if (statusBindingFlags != 0L) {
            // This uses 0x710 rather than 0x700, so imgMusic's visibility also follows camera
            // switch changes, not only status changes.
            BindingAdaptersKt.setVisible(this.imgMusic, flashVisible);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdaptersKt.loadImage(this.imgMusic, null, null, null, null, flashDrawable, null, null, null);
        }
        if (musicBindingFlags != 0L) {
            // imgTimer gets true when a name is set and imgRecordPause when none is, while
            // tvCountdown gets either the name or the add_music prompt.
            BindingAdaptersKt.setVisible(this.imgTimer, musicNameNotEmpty);
            BindingAdaptersKt.setVisible(this.imgRecordPause, musicNameEmpty);
            TextViewBindingAdapter.setText(this.tvCountdown, musicNameText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, countdownText);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, durationText);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // The category icon travels as loadImage's second argument, a string, whereas the
            // other calls in this file pass a drawable as the sixth.
            BindingAdaptersKt.loadImage(this.mboundView4, categoryIcon, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, categoryName);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // tvDuration is written only under 0x602, so a loading-state change updates this text
            // without touching any other view.
            TextViewBindingAdapter.setText(this.tvDuration, loadingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
