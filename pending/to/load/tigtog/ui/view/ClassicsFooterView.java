/*
 * A pull-up "load more" footer for the smart-refresh layout. The constructor inflates the footer
 * layout, sizes the arrow and progress views from styled attributes, installs default drawables
 * and fixes the seven status strings. After that, refresh-layout callbacks drive the title and
 * arrow: onStateChanged picks text and arrow rotation by state ordinal, and onFinish shows the
 * finish or failed text. The noMoreData flag is shared state that gates both callbacks. While it
 * is set, the footer keeps the "nothing" text with the arrow hidden until setNoMoreData(false)
 * restores the pulling text.
 */
package to.load.tigtog.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.footer.classics.R;

import arrow.ArrowDrawable;

import api.RefreshFooter;
import api.ArchiveFile;

import app.ads.type.DataBlock;
import app.ads.type.Variant;

import progress.ProgressDrawable;

import util.DensityUtils;

/**
 * 经典上拉加载
 */
@SuppressWarnings({"UnusedReturnValue", "unused"})
public class ClassicsFooterView extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {

    //<editor-fold desc="属性变量">
    public final String pullingText;
    public final String loadingText;
    public final String releaseText;
    public final String refreshingText;
    public final String failedText;
    public final String finishText;
    public final String nothingText;
    // setNoMoreData updates this flag together with the title and arrow; writing the public field
    // directly changes behaviour without those view updates.
    public boolean noMoreData = false;
    //</editor-fold>

    //<editor-fold desc="ClassicsFooter">
    public ClassicsFooterView(Context context) {
        // Passing null attrs makes every styled attribute below fall back to its default.
        this(context, null);
    }

    @SuppressLint("PrivateResource")
    public ClassicsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View thisView = ClassicsFooterView.this;
        // Inflation into this view must come before the findViewById lookups below, which search
        // this view's children.
        View.inflate(context, com.b.R.layout.srl_classics_footer1, thisView);

        mArrowView = findViewById(R.id.srl_classics_arrow);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);

        // Every attribute is read from this TypedArray, and it is recycled only after the last
        // string has been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        // The arrow and the progress views share one right margin, which defaults to 20dp
        // converted to pixels.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, DensityUtils.dp2px(20));
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the per-view sizes, so when it is set it overrides both.
        // For example, an arrow size of 16dp and a drawable size of 24dp leave both views at 24dp.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The current style's rank is the default index, so an unset attribute keeps
        // mSpinnerStyle. Any set value is used directly as an index into Variant.VALUES.
        mSpinnerStyle = Variant.VALUES[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.rank)];

        // A drawable given by attribute wins. Otherwise a default arrow tinted opaque grey
        // 0xff666666 is created, but only if the inflated layout left the view empty; the
        // reference is kept in mArrowDrawable.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        // The progress view follows the same rule as the arrow, with a ProgressDrawable kept in
        // mProgressDrawable.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            // The size is applied as raw pixels because getDimensionPixelSize has already
            // converted it.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, DensityUtils.dp2px(16)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each status text comes from its attribute when present, or otherwise from the library
        // string resource. Because the fields are final, both branches must assign them.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }

        ta.recycle();
        mProgressView.animate().setInterpolator(null);
        // In the layout editor the preview shows the loading text with the progress view and hides
        // the arrow. At runtime the footer starts with the pulling text and the progress view
        // hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="RefreshFooter">

    /**
     * 重置没有更多数据的原始状态
     *
     * @param noMoreData 是否有更多数据
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // An unchanged value is a no-op, and the method returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView arrowView = mArrowView;
            // With no more data the arrow is hidden and the fixed "nothing" text replaces the
            // status. Clearing the flag restores the pulling text and the arrow.
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull ArchiveFile refreshLayout, @NonNull DataBlock oldState, @NonNull DataBlock newState) {
        View arrowView = mArrowView;
        // While noMoreData is set, state changes are ignored, so the "nothing" text and the hidden
        // arrow stay.
        if (!noMoreData) {
            // 按状态的序号区分
            switch (newState.ordinal()) {
                // Ordinals follow DataBlock's declaration order. Ordinal 0 has no break, so it
                // makes the arrow visible and then falls into the ordinal-2 branch, which sets the
                // pulling text and rotation 180.
                case 0:
                    arrowView.setVisibility(VISIBLE);
                case 2:
                    mTitleText.setText(pullingText);
                    // Rotation animates through the view's property animator. Pulling uses 180 and
                    // release uses 0, so the arrow flips between the two states.
                    arrowView.animate().rotation(180);
                    break;
                case 6:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                // Ordinals 10 and 12 share the loading branch; any ordinal not listed leaves the
                // view as it is.
                case 10:
                case 12:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case 11:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int onFinish(@NonNull ArchiveFile refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // With no more data the footer returns 0, so no finish delay is asked for and the
        // "nothing" text stays. Otherwise it shows the finish or failed text and returns
        // mFinishDuration, which srlFinishDuration can set.
        if (noMoreData) {
            return 0;
        } else {
            mTitleText.setText(success ? finishText : failedText);
            return mFinishDuration;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Primary colors are forwarded only when the spinner style is Variant.DISABLED; every
        // other style ignores this call.
        if (mSpinnerStyle == Variant.DISABLED) {
            super.setPrimaryColors(colors);
        }
    }
    //</editor-fold>
}
