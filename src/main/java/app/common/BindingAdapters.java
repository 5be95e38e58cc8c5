package app.common;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.List;

/**
 * The binding helpers that the generated binding classes call statically. Boolean values arrive
 * boxed from some callers; a null one counts as false. Values are written to a view only when they
 * change, so repeated binds with the same value do nothing. The work is done by the first commit's
 * @BindingAdapter functions (BindingAdapters.kt, class BindingAdaptersKt), which these hand on to.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    private static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    // ---- visibility ----

    /**
     * true makes the view VISIBLE, false makes it GONE. An INVISIBLE view counts as not visible,
     * so false leaves it INVISIBLE. A RecyclerView that is animating its items gets the change
     * once the animations finish.
     */
    public static void setVisible(View view, Boolean visible) {
        BindingAdaptersKt.setVisible(view, isTrue(visible));
    }

    public static void setViewVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void visible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, Boolean shown) {
        setVisible(view, shown);
    }

    public static void setVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, Boolean condition) {
        setVisible(view, condition);
    }

    public static void setImageVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    /** true makes the view GONE, false makes it VISIBLE. */
    public static void setGone(View view, Boolean gone) {
        setVisible(view, !isTrue(gone));
    }

    // ---- clicks ----

    /**
     * Sets a click listener that drops clicks coming within debounceTime ms of the last accepted
     * one (0 means 500 ms). A null listener still makes the view take the clicks.
     */
    public static void setOnClick(View view, int debounceTime, final View.OnClickListener listener) {
        BindingAdaptersKt.setDebouncedClick(view, debounceTime, listener);
    }

    public static void setClickListener(View view, int debounceTime, View.OnClickListener listener) {
        setOnClick(view, debounceTime, listener);
    }

    public static void setOnClickListener(View view, int debounceTime, View.OnClickListener listener) {
        setOnClick(view, debounceTime, listener);
    }

    public static void setClicks(View view, int debounceTime, View.OnClickListener listener) {
        setOnClick(view, debounceTime, listener);
    }

    public static void setOnSingleClick(View view, int debounceTime, View.OnClickListener listener) {
        setOnClick(view, debounceTime, listener);
    }

    public static void setViewClickListeners(View view, int debounceTime, View.OnClickListener listener) {
        setOnClick(view, debounceTime, listener);
    }

    public static void bindClick(View view, int debounceTime, View.OnClickListener listener) {
        setOnClick(view, debounceTime, listener);
    }

    // ---- enabled, selected, focus ----

    public static void setEnabled(View view, Boolean enabled) {
        BindingAdaptersKt.setEnabledIfChanged(view, isTrue(enabled));
    }

    public static void setEnabledState(View view, Boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setClickEnabled(View view, Boolean enabled) {
        setEnabled(view, enabled);
    }

    /** Its one caller passes the "delete enabled" state of a button. */
    public static void setActive(View view, Boolean active) {
        setEnabled(view, active);
    }

    public static void setFocusable(View view, Boolean focusable) {
        boolean value = isTrue(focusable);
        view.setFocusable(value);
        view.setFocusableInTouchMode(value);
    }

    /** The selected state drives the views' state-list drawables and colours. */
    public static void setSelected(View view, Boolean selected) {
        BindingAdaptersKt.setSelectedIfChanged(view, isTrue(selected));
    }

    public static void setSelectedIf(View view, Boolean selected) {
        setSelected(view, selected);
    }

    public static void setHighlighted(View view, Boolean highlighted) {
        setSelected(view, highlighted);
    }

    public static void setImageActive(View view, Boolean active) {
        setSelected(view, active);
    }

    public static void bindTextState(View view, Boolean state) {
        setSelected(view, state);
    }

    public static void setFlag(View view, Boolean flag) {
        setSelected(view, flag);
    }

    public static void applyFlag(View view, Boolean flag) {
        setSelected(view, flag);
    }

    /** The error look comes from the selected state of the field's background. */
    public static void setErrorState(View view, Boolean hasError) {
        setSelected(view, hasError);
    }

    // ---- text ----

    public static void setBold(TextView view, Boolean bold) {
        view.setTypeface(Typeface.defaultFromStyle(isTrue(bold) ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** The text is HTML; a null or empty value clears it. */
    public static void setHtmlText(TextView view, String html) {
        BindingAdaptersKt.setHtmlText(view, html);
    }

    public static void setHtml(TextView view, String html) {
        setHtmlText(view, html);
    }

    public static void setStyledText(TextView view, String html) {
        setHtmlText(view, html);
    }

    /** Its one caller passes a styled (HTML) "sign in" line, as setHtmlText gets elsewhere. */
    public static void setText(TextView view, String html) {
        setHtmlText(view, html);
    }

    public static void setHint(TextView view, String hint) {
        view.setHint(hint);
    }

    /**
     * Turns the strike-through and underline paint flags on or off; other paint flags are kept.
     */
    public static void setStrikeThrough(TextView view, Boolean strikethrough, Boolean underline) {
        BindingAdaptersKt.setStrikeUnderline(view, isTrue(strikethrough), isTrue(underline));
    }

    public static void setTextStyle(TextView view, Boolean strikethrough, Boolean underline) {
        setStrikeThrough(view, strikethrough, underline);
    }

    public static void setTitleValue(TextView view, Boolean strikethrough, Boolean underline) {
        setStrikeThrough(view, strikethrough, underline);
    }

    public static void bindTextStyle(TextView view, Boolean strikethrough, Boolean underline) {
        setStrikeThrough(view, strikethrough, underline);
    }

    // ---- window insets ----

    /**
     * Adds the system-bar and cutout insets to the view's top/bottom padding, top/bottom margin
     * or height, one flag each (null counts as false). Results are built from the values first
     * seen, so a rebind never adds the insets twice. Only a fixed height (> 0) is grown.
     */
    public static void applyInsets(View view, Boolean paddingTop, Boolean paddingBottom,
                                   Boolean marginTop, Boolean marginBottom,
                                   Boolean heightTop, Boolean heightBottom) {
        BindingAdaptersKt.applyInsetsPadding(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setInsets(View view, Boolean paddingTop, Boolean paddingBottom,
                                 Boolean marginTop, Boolean marginBottom,
                                 Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setPadding(View view, Boolean paddingTop, Boolean paddingBottom,
                                  Boolean marginTop, Boolean marginBottom,
                                  Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setConstraints(View view, Boolean paddingTop, Boolean paddingBottom,
                                      Boolean marginTop, Boolean marginBottom,
                                      Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setOnRefreshClick(View view, Boolean paddingTop, Boolean paddingBottom,
                                         Boolean marginTop, Boolean marginBottom,
                                         Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setFlags(View view, Boolean paddingTop, Boolean paddingBottom,
                                Boolean marginTop, Boolean marginBottom,
                                Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void bindImageOptions(View view, Boolean paddingTop, Boolean paddingBottom,
                                        Boolean marginTop, Boolean marginBottom,
                                        Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setupBottomNavigation(View view, Boolean paddingTop, Boolean paddingBottom,
                                             Boolean marginTop, Boolean marginBottom,
                                             Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setTextStyle(View view, Boolean paddingTop, Boolean paddingBottom,
                                    Boolean marginTop, Boolean marginBottom,
                                    Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    public static void setVisibility(View view, Boolean paddingTop, Boolean paddingBottom,
                                     Boolean marginTop, Boolean marginBottom,
                                     Boolean heightTop, Boolean heightBottom) {
        applyInsets(view, paddingTop, paddingBottom, marginTop, marginBottom, heightTop, heightBottom);
    }

    // ---- images ----

    /**
     * Loads url into the view with coil; placeholder (a drawable resource, null or 0 for none) is
     * shown while loading and when the load fails.
     */
    public static void loadImage(ImageView view, String url, Integer placeholder) {
        BindingAdaptersKt.loadImage(view, url, placeholder);
    }

    public static void setImageUrl(ImageView view, String url, Integer placeholder) {
        loadImage(view, url, placeholder);
    }

    /** Shows a drawable resource; null or 0 clears the image. */
    public static void setImageResource(ImageView view, Integer resId) {
        BindingAdaptersKt.setImageResourceId(view, resId != null ? resId : 0);
    }

    public static void setImageRes(ImageView view, Integer resId) {
        setImageResource(view, resId);
    }

    public static void setImage(ImageView view, Integer resId) {
        setImageResource(view, resId);
    }

    public static void setImageAlphaRes(ImageView view, Integer resId) {
        setImageResource(view, resId);
    }

    // ---- lists ----

    /** Assigning the same adapter again would make the RecyclerView rebind, so it is skipped. */
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        BindingAdaptersKt.setAdapter(view, adapter);
    }

    public static void setItemSource(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void setModel(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    public static void bindLiveAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    /** Hands the list to the view's ListAdapter; with any other adapter the list is ignored. */
    @SuppressWarnings("unchecked")
    public static void setItems(RecyclerView view, List<?> items) {
        BindingAdaptersKt.submitList(view, (List<Object>) items);
    }

    public static void setList(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void setData(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void bindList(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void submitList(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    /** Its one caller passes the category list of the home screen. */
    public static void setRecyclerViewPadding(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    // ---- refresh ----

    public static void setRefreshing(SwipeRefreshLayout view, Boolean refreshing) {
        BindingAdaptersKt.setRefreshing(view, isTrue(refreshing));
    }

    public static void setAnimation(SwipeRefreshLayout view, Boolean refreshing) {
        setRefreshing(view, refreshing);
    }

    public static void bindRefresh(SwipeRefreshLayout view, Boolean refreshing) {
        setRefreshing(view, refreshing);
    }

    public static void setOnRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        BindingAdaptersKt.setOnRefreshListener(view, listener);
    }

    public static void setOnRefresh(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        setOnRefreshListener(view, listener);
    }

    public static void setRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        setOnRefreshListener(view, listener);
    }

    public static void bindRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        setOnRefreshListener(view, listener);
    }

    public static void setRVScrollListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        setOnRefreshListener(view, listener);
    }

    /**
     * Starts (true) or finishes (false) the refresh of a SmartRefreshLayout; with animationOnly
     * true the header animates without calling the refresh listener.
     */
    public static void setEnabled(SmartRefreshLayout view, Boolean refreshing, Boolean animationOnly) {
        BindingAdaptersKt.setRefreshState(view, isTrue(refreshing), animationOnly);
    }
}
