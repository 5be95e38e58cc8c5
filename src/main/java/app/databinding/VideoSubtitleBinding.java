/*
 * Binds a video subtitle dialog. It mirrors three page-model LiveData values (subtitle off, has
 * subtitles, episode list), the dialog's subtitle-on LiveData and the app model's localized
 * strings into visibility, enabled, selected, adapter, item and text states. setVariable stores
 * the three variables, and onFieldChange raises one bit for each observed LiveData.
 * executeBindings takes the accumulated bits, derives the branch bits 0x400 and 0x1000 on its
 * local copy, and updates only the views whose inputs changed. Seven click ids route back into the
 * dialog and the page model, and LiveData writes made there return through the observers as new
 * bits.
 */
package app.databinding;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.BindingAdapters;
import app.common.ObservableValue;
import app.common.ToastUtil;
import app.config.AppViewModel;
import app.config.DateTextFormatter;
import app.dialog.VideoCcDialog;
import app.adapter.DialogVideoAdapter;
import callback.ClickListener;
import app.viewmodel.MovieDetailViewModel;
import to.load.tigtog.bean.MapItem;
import to.load.tigtog.bean.LocalizedStrings;
import to.load.tigtog.ui.view.RV;

/**
 * Inherits most views (imageView, pagingView, headerLayout, recyclerView, footerLayout, the texts
 * and dividerView) and the pageModel, dialog and viewModel fields from PageListBinding, and holds
 * only the three check images itself.
 */
public final class VideoSubtitleBinding extends PageListBinding implements ClickListener.ClickHandler {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * After construction, only bits 0x1 to 0x100 are ever stored here, each under
     * synchronized(this). Bits 0x200 and above exist only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public VideoSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns fifteen slots. The private constructor hands eleven of them to the
        // superclass in that constructor's parameter order, keeps slots 4, 5 and 6 as the check
        // images, and treats slot 0 as the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    private VideoSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[13],
                (RV) bindings[10],
                (RelativeLayout) bindings[11],
                (RecyclerView) bindings[7],
                (RelativeLayout) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (View) bindings[8]);
        // Once a view is held in a field, its layout locator tag is cleared.
        imageView.setTag(null);
        pagingView.setTag(null);
        headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageOne = (ImageView) bindings[4];
        this.imageOne.setTag(null);
        this.imageTwo = (ImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.imageThree = (ImageView) bindings[6];
        this.imageThree.setTag(null);
        recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        statusText.setTag(null);
        actionText.setTag(null);
        hintText.setTag(null);
        dividerView.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        this.callback4 = new ClickListener(this, 4);
        this.callback1 = new ClickListener(this, 1);
        this.callback5 = new ClickListener(this, 5);
        this.callback2 = new ClickListener(this, 2);
        this.callback6 = new ClickListener(this, 6);
        this.callback3 = new ClickListener(this, 3);
        this.callback7 = new ClickListener(this, 7);
        // invalidateAll runs after all seven callbacks exist, because its full rebind attaches
        // them to their views.
        invalidateAll();
    }


    /**
     * Ids 42, 16 and 15 store the page model, the dialog and the app model and raise bits 0x20,
     * 0x40 and 0x80. Each cast throws ClassCastException on a wrong type, and any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (42 == variableId) {
            pageModel = (MovieDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(42);
            requestRebind();
            return true;
        }
        else if (16 == variableId) {
            dialog = (VideoCcDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            return true;
        }
        else if (15 == variableId) {
            viewModel = (AppViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    public final ClickListener callback4;
    public final ClickListener callback1;
    public final ClickListener callback5;
    public final ClickListener callback2;
    public final ClickListener callback6;
    public final ClickListener callback3;
    public final ClickListener callback7;

    /**
     * Each branch first takes the current dialog and does nothing when it is null. Which view
     * sends which id is fixed by the full-rebind section of executeBindings.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            // Sent by titleText, this id only dismisses the dialog.
            case 4: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    f.dismiss();
                }
                break;
            }
            case 1: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    // Sent by subtitleText. It sets the page model's subtitleOff to true, unchecks
                    // every entry of its episodes list and then dismisses. A null page model skips
                    // both writes but still dismisses.
                    MovieDetailViewModel v = f.viewModel;
                    MutableLiveData<Boolean> value;
                    if (v != null) {
                        value = v.subtitleOff;
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        value.setValue(Boolean.TRUE);
                    }
                    if (v != null) {
                        LiveData live = v.episodes;
                        if (live != null) {
                            List value2 = (List) live.getValue();
                            if (value2 != null) {
                                for (Object o : value2) {
                                    // Every entry in subtitles must be a MapItem or the cast throws
                                    // ClassCastException.
                                    MapItem item = (MapItem) o;
                                    item.setChecked(false);
                                }
                            }
                        }
                    }
                    f.dismiss();
                }
                break;
            }
            case 5: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    MovieDetailViewModel v = f.viewModel;
                    if (v != null) {
                        // Sent by hintText, it moves the offset 500 lower, resyncs and toasts the
                        // value divided by 1000. Example: from 0 the offset becomes -500, and -500
                        // / 1000f gives "-0.5" inside the delay message.
                        v.subtitleOffset -= 500;
                        f.syncPosition();
                        // Assumes AppViewModel.sharedInstance and its strings value are set; a null
                        // there throws.
                        ToastUtil.show(0, DateTextFormatter.INSTANCE.format2(AppViewModel.sharedInstance.userInfoState.getValue().getVideo_sub_delay_content(), String.valueOf(((float) v.subtitleOffset / 1000f))));
                    }
                }
                break;
            }
            case 2: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    // Sent by imageTwo, it marks subtitles off on the dialog and cancels any
                    // queued run of updateSubtitleRunnable on the dialog's handler.
                    f.subtitleOn.setValue(Boolean.FALSE);
                    f.handler.removeCallbacks(f.updateSubtitleRunnable);
                }
                break;
            }
            case 6: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    MovieDetailViewModel v = f.viewModel;
                    if (v != null) {
                        // Sent by imageView. Without a page model the reset is skipped, but
                        // syncPosition and the toast still run, unlike the -500 and +500 branches.
                        v.subtitleOffset = 0L;
                    }
                    f.syncPosition();
                    ToastUtil.show(0, AppViewModel.sharedInstance.userInfoState.getValue().getVideo_sub_back_to_original());
                }
                break;
            }
            case 3: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    f.subtitleOn.setValue(Boolean.TRUE);
                    Handler handler = f.handler;
                    Runnable task = f.updateSubtitleRunnable;
                    // Sent by imageThree. Removing before posting keeps repeated taps here from
                    // queuing duplicate runs of the task.
                    handler.removeCallbacks(task);
                    handler.post(task);
                }
                break;
            }
            case 7: {
                VideoCcDialog f = dialog;
                if (f != null) {
                    MovieDetailViewModel v = f.viewModel;
                    if (v != null) {
                        // Sent by actionText, this mirrors the -500 branch. Example: from 1000 the
                        // offset becomes 1500, and the toast text gets "1.5" inside the advance
                        // message.
                        v.subtitleOffset += 500;
                        f.syncPosition();
                        ToastUtil.show(0, DateTextFormatter.INSTANCE.format2(AppViewModel.sharedInstance.userInfoState.getValue().getVideo_sub_advance_content(), String.valueOf(((float) v.subtitleOffset / 1000f))));
                    }
                }
                break;
            }
        }
    }


    /**
     * Takes and clears the pending bits under the lock, then evaluates each input only when a mask
     * holding its own bit, its owning variable's bit or the full-rebind bit 0x100 is set. Each
     * LiveData read is paired with updateLiveDataRegistration on the slot that onFieldChange
     * expects, so replacing a variable moves the observer to the new object.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MovieDetailViewModel v = pageModel;
        VideoCcDialog f = dialog;
        AppViewModel app = viewModel;
        LiveData subtitleOffLive;
        Boolean subtitleOffValue;
        boolean hasSubtitles;
        List subtitleList;
        boolean subtitleOff;
        // 0x17d covers every page-model input plus the dialog, subtitle-on and full-rebind bits.
        // When none is set, the derived values fall back to false or null, and the view sections
        // below skip them by their own masks.
        if ((0x17dL & dirtyFlags) != 0L) {
            // 0x124 means a full rebind, a replaced page model or a subtitleOff change; safeUnbox
            // turns a missing value into false.
            if ((dirtyFlags & 0x124L) != 0L) {
                if (v != null) {
                    subtitleOffLive = v.subtitleOff;
                } else {
                    subtitleOffLive = null;
                }
                updateLiveDataRegistration(2, subtitleOffLive);
                if (subtitleOffLive != null) {
                    subtitleOffValue = (Boolean) subtitleOffLive.getValue();
                } else {
                    subtitleOffValue = null;
                }
                subtitleOff = ViewDataBinding.safeUnbox(subtitleOffValue);
            } else {
                subtitleOff = false;
                subtitleOffLive = null;
                subtitleOffValue = null;
            }
            // 0x16d combines the subtitleOn, subtitleOff, hasSubtitles, page-model, dialog and
            // full-rebind bits because the third image's visibility depends on all of them.
            long hasSubtitlesFlags = dirtyFlags & 0x16dL;
            if (hasSubtitlesFlags != 0L) {
                LiveData hasSubtitlesLive;
                if (v != null) {
                    hasSubtitlesLive = v.hasSubtitles;
                } else {
                    hasSubtitlesLive = null;
                }
                updateLiveDataRegistration(3, hasSubtitlesLive);
                hasSubtitles = ViewDataBinding.safeUnbox(hasSubtitlesLive != null ? (Boolean) hasSubtitlesLive.getValue() : null);
                if (hasSubtitlesFlags != 0L) {
                    // The chosen branch bit is set only on the local copy, and 0x1000 triggers the
                    // later re-read of subtitleOn.
                    if (hasSubtitles) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                hasSubtitles = false;
            }
            // 0x130 means a full rebind, a replaced page model or a changed episode list.
            if ((dirtyFlags & 0x130L) != 0L) {
                LiveData subtitlesLive;
                if (v != null) {
                    subtitlesLive = v.episodes;
                } else {
                    subtitlesLive = null;
                }
                updateLiveDataRegistration(4, subtitlesLive);
                if (subtitlesLive != null) {
                    subtitleList = (List) subtitlesLive.getValue();
                } else {
                    subtitleList = null;
                }
            } else {
                subtitleList = null;
            }
        } else {
            hasSubtitles = false;
            subtitleOff = false;
            subtitleOffLive = null;
            subtitleOffValue = null;
            subtitleList = null;
        }
        LiveData subtitleOnLive;
        Boolean subtitleOnValue;
        boolean subtitleNotOn;
        DialogVideoAdapter adapter;
        boolean notOnVisible;
        boolean subtitleOn;
        // 0x141 means a full rebind, a replaced dialog or a subtitleOn change. The adapter is
        // fetched only under 0x140, so a plain subtitleOn change does not reset it.
        if ((dirtyFlags & 0x141L) != 0L) {
            if (f != null) {
                subtitleOnLive = f.subtitleOn;
            } else {
                subtitleOnLive = null;
            }
            updateLiveDataRegistration(0, subtitleOnLive);
            if (subtitleOnLive != null) {
                subtitleOnValue = (Boolean) subtitleOnLive.getValue();
            } else {
                subtitleOnValue = null;
            }
            subtitleOn = ViewDataBinding.safeUnbox(subtitleOnValue);
            subtitleNotOn = !subtitleOn;
            notOnVisible = ViewDataBinding.safeUnbox(subtitleNotOn);
            adapter = (dirtyFlags & 0x140L) != 0L && f != null ? f.getAdapter() : null;
        } else {
            adapter = null;
            subtitleOnLive = null;
            subtitleOnValue = null;
            subtitleOn = false;
            subtitleNotOn = false;
            notOnVisible = false;
        }
        String cancelText;
        String videoOffText;
        String languageSetText;
        // 0x182 means a full rebind, a replaced app model or changed strings. A missing strings
        // value leaves all three texts null.
        if ((dirtyFlags & 0x182L) != 0L) {
            ObservableValue<LocalizedStrings> strings;
            if (app != null) {
                strings = app.userInfoState;
            } else {
                strings = null;
            }
            updateLiveDataRegistration(1, strings);
            LocalizedStrings mmq;
            if (strings != null) {
                mmq = strings.getValue();
            } else {
                mmq = null;
            }
            if (mmq != null) {
                languageSetText = mmq.getVideo_lange_set();
                cancelText = mmq.getC_cancel();
                videoOffText = mmq.getVideo_off();
            } else {
                videoOffText = null;
                cancelText = null;
                languageSetText = null;
            }
        } else {
            videoOffText = null;
            cancelText = null;
            languageSetText = null;
        }
        // subtitleOn is only needed here when the view model reports subtitles
        if ((0x1000L & dirtyFlags) != 0L) {
            if (f != null) {
                subtitleOnLive = f.subtitleOn;
            }
            updateLiveDataRegistration(0, subtitleOnLive);
            // When the dialog's LiveData is null, the value read in the 0x141 block is reused, and
            // safeUnbox maps null to false.
            subtitleOn = ViewDataBinding.safeUnbox(subtitleOnLive != null ? (Boolean) subtitleOnLive.getValue() : subtitleOnValue);
            subtitleNotOn = !subtitleOn;
        }
        // Trace: with hasSubtitles true, subtitleOn false and subtitleOff false, 0x1000 is set,
        // subtitleNotOn becomes true, 0x400 is set and imageThreeVisible becomes true. With
        // hasSubtitles false, subtitleNotOn is forced false and the image hides. The third image
        // shows only when subtitles exist, are not on and are not switched off.
        long imageThreeFlags = dirtyFlags & 0x16dL;
        if (imageThreeFlags != 0L) {
            if (!hasSubtitles) {
                subtitleNotOn = false;
            }
            if (imageThreeFlags != 0L) {
                if (subtitleNotOn) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            subtitleNotOn = false;
        }
        boolean imageThreeVisible;
        if ((dirtyFlags & 0x400L) != 0L) {
            if (v != null) {
                subtitleOffLive = v.subtitleOff;
            }
            updateLiveDataRegistration(2, subtitleOffLive);
            // Falls back to the value read under 0x124 when the page model has no subtitleOff
            // LiveData.
            subtitleOff = ViewDataBinding.safeUnbox(subtitleOffLive != null ? (Boolean) subtitleOffLive.getValue() : subtitleOffValue);
            imageThreeVisible = !subtitleOff;
        } else {
            imageThreeVisible = false;
        }
        long imageThreeBindFlags = dirtyFlags & 0x16dL;
        // Outside mask 0x16d, or with subtitleNotOn false, the image stays hidden whatever the
        // 0x400 branch computed.
        if (imageThreeBindFlags == 0L || !subtitleNotOn) {
            imageThreeVisible = false;
        }
        // Listeners are attached only on a full rebind because the callback objects are fixed at
        // construction.
        if ((0x100L & dirtyFlags) != 0L) {
            BindingAdapters.setOnClick(this.imageView, 0, this.callback6);
            BindingAdapters.setOnClick(this.imageTwo, 0, this.callback2);
            BindingAdapters.setOnClick(this.imageThree, 0, this.callback3);
            BindingAdapters.setOnClick(this.titleText, 0, this.callback4);
            BindingAdapters.setOnClick(this.subtitleText, 0, this.callback1);
            BindingAdapters.setOnClick(this.actionText, 0, this.callback7);
            BindingAdapters.setOnClick(this.hintText, 0, this.callback5);
        }
        // While subtitles are on, the paging view, header and second image show and the list,
        // title and divider are enabled. The footer shows only while they are off.
        if ((dirtyFlags & 0x141L) != 0L) {
            BindingAdapters.setVisible(this.pagingView, subtitleOn);
            BindingAdapters.setVisible(this.headerLayout, subtitleOn);
            BindingAdapters.setVisible(this.imageTwo, subtitleOn);
            BindingAdapters.setEnabled(this.recyclerView, subtitleOn);
            BindingAdapters.setVisible(this.footerLayout, notOnVisible);
            BindingAdapters.setEnabled(this.titleText, subtitleOn);
            BindingAdapters.setEnabled(this.dividerView, subtitleOn);
        }
        if ((0x124L & dirtyFlags) != 0L) {
            // imageOne's visibility and subtitleText's selected state follow subtitleOff directly.
            BindingAdapters.setVisible(this.imageOne, subtitleOff);
            BindingAdapters.setSelected(this.subtitleText, subtitleOff);
        }
        if (imageThreeBindFlags != 0L) {
            BindingAdapters.setVisible(this.imageThree, imageThreeVisible);
        }
        // Runs only under 0x140, the same bits that fetched the adapter; with a null dialog, a
        // null adapter is applied.
        if ((dirtyFlags & 0x140L) != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, adapter);
        }
        if ((0x130L & dirtyFlags) != 0L) {
            // setItems receives null when the page model or its list is missing.
            BindingAdapters.setItems(this.recyclerView, subtitleList);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // titleText shows the cancel string and dismisses on a tap, while subtitleText shows
            // the video-off string and switches subtitles off.
            TextViewBindingAdapter.setText(this.titleText, cancelText);
            TextViewBindingAdapter.setText(this.subtitleText, videoOffText);
            TextViewBindingAdapter.setText(this.statusText, languageSetText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since every mask in executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 4 match the updateLiveDataRegistration calls in executeBindings and map to bits
     * 0x1 to 0x10. Returning true makes the library schedule a rebind, and unknown slots return
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubtitleFragmentSubtitleOn((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAppViewModelStrings((ObservableValue) object, fieldId);
            case 2:
                return onChangeViewModelSubtitleOff((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelHasSubtitles((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelSubtitles((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the observed object's value-change notice. Bit 0x1 reaches masks 0x141 and
     * 0x16d, so a subtitleOn change updates the on/off view states and the third image.
     */
    private boolean onChangeSubtitleFragmentSubtitleOn(MutableLiveData subtitleFragmentSubtitleOn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is in mask 0x182 only, so a strings change refreshes just the three localized texts.
     */
    private boolean onChangeAppViewModelStrings(ObservableValue appViewModelStrings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reaches masks 0x124 and 0x16d, updating imageOne, subtitleText's selection and the
     * third image.
     */
    private boolean onChangeViewModelSubtitleOff(MutableLiveData viewModelSubtitleOff, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Among the view masks, bit 0x8 is in 0x16d only, so a hasSubtitles change re-evaluates just
     * the third image.
     */
    private boolean onChangeViewModelHasSubtitles(MutableLiveData viewModelHasSubtitles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Among the view masks, bit 0x10 is in 0x130 only, so an episode list change re-pushes the
     * items without touching visibility.
     */
    private boolean onChangeViewModelSubtitles(MutableLiveData viewModelSubtitles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // flag 0: subtitleFragment.subtitleOn
    // flag 1: appViewModel.userInfoState
    // flag 2: viewModel.subtitleOff
    // flag 3: viewModel.hasSubtitles
    // flag 4: viewModel.subtitles
    // flags 5-7: viewModel, subtitleFragment, appViewModel
    // flag 8: full rebind after invalidateAll()
}
