package app.common;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import coil.Coil;
import coil.request.ImageRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The binding helpers that the generated binding classes call statically. Boolean values arrive
 * boxed from some callers; a null one counts as false. Values are written to a view only when they
 * change, so repeated binds with the same value do nothing.
 */
public final class BindingAdapters {

    /** Click interval in ms used when a caller passes 0. */
    private static final int DEFAULT_DEBOUNCE_MS = 500;

    /** Padding, margins and height of a view as first seen, so insets never stack on a rebind. */
    private static final Map<View, int[]> INITIAL_STATE = new WeakHashMap<>();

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
        final boolean show = isTrue(visible);
        if ((view.getVisibility() == View.VISIBLE) == show) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            if (recyclerView.isAnimating() && animator != null) {
                animator.isRunning(() -> view.setVisibility(show ? View.VISIBLE : View.GONE));
                return;
            }
        }
        view.setVisibility(show ? View.VISIBLE : View.GONE);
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
        final int interval = debounceTime == 0 ? DEFAULT_DEBOUNCE_MS : debounceTime;
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, so the first click goes through.
            private long lastClick = 0L;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastClick > interval) {
                    lastClick = now;
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            }
        });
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
        boolean value = isTrue(enabled);
        if (view.isEnabled() != value) {
            view.setEnabled(value);
        }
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
        boolean value = isTrue(selected);
        if (view.isSelected() != value) {
            view.setSelected(value);
        }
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
        if (html == null || html.isEmpty()) {
            view.setText(null);
        } else {
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        }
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
        int flags = view.getPaintFlags();
        flags = isTrue(strikethrough) ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG;
        flags = isTrue(underline) ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG;
        if (flags != view.getPaintFlags()) {
            view.setPaintFlags(flags);
        }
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
        final boolean padTop = isTrue(paddingTop);
        final boolean padBottom = isTrue(paddingBottom);
        final boolean marTop = isTrue(marginTop);
        final boolean marBottom = isTrue(marginBottom);
        final boolean hTop = isTrue(heightTop);
        final boolean hBottom = isTrue(heightBottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int[] initial = INITIAL_STATE.get(v);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (initial == null) {
                ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) params : null;
                initial = new int[]{
                        v.getPaddingTop(), v.getPaddingBottom(),
                        margins != null ? margins.topMargin : 0,
                        margins != null ? margins.bottomMargin : 0,
                        params != null ? params.height : 0,
                };
                INITIAL_STATE.put(v, initial);
            }
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPaddingRelative(v.getPaddingStart(),
                    initial[0] + (padTop ? bars.top : 0),
                    v.getPaddingEnd(),
                    initial[1] + (padBottom ? bars.bottom : 0));
            boolean changed = false;
            if (params instanceof ViewGroup.MarginLayoutParams && (marTop || marBottom)) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.topMargin = initial[2] + (marTop ? bars.top : 0);
                margins.bottomMargin = initial[3] + (marBottom ? bars.bottom : 0);
                changed = true;
            }
            if (params != null && (hTop || hBottom) && initial[4] > 0) {
                params.height = initial[4] + (hTop ? bars.top : 0) + (hBottom ? bars.bottom : 0);
                changed = true;
            }
            if (changed) {
                v.setLayoutParams(params);
            }
            // Returned unconsumed, so child views still receive the insets.
            return insets;
        });
        // A view that is not attached yet gets its insets when it attaches.
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        }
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
        ImageRequest.Builder request = new ImageRequest.Builder(view.getContext())
                .data(url)
                .target(view);
        if (placeholder != null && placeholder != 0) {
            request.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        Coil.imageLoader(view.getContext()).enqueue(request.build());
    }

    public static void setImageUrl(ImageView view, String url, Integer placeholder) {
        loadImage(view, url, placeholder);
    }

    /** Shows a drawable resource; null or 0 clears the image. */
    public static void setImageResource(ImageView view, Integer resId) {
        view.setImageResource(resId != null ? resId : 0);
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
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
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
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter<Object, ?>) adapter).submitList((List<Object>) items);
        }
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
        boolean value = isTrue(refreshing);
        if (view.isRefreshing() != value) {
            view.setRefreshing(value);
        }
    }

    public static void setAnimation(SwipeRefreshLayout view, Boolean refreshing) {
        setRefreshing(view, refreshing);
    }

    public static void bindRefresh(SwipeRefreshLayout view, Boolean refreshing) {
        setRefreshing(view, refreshing);
    }

    public static void setOnRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        view.setOnRefreshListener(listener);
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
        // Called through its RefreshLayout interface: the class itself also implements the old
        // support-library NestedScrollingParent, which is not on the compile class path.
        RefreshLayout layout = (RefreshLayout) (Object) view;
        if (isTrue(refreshing)) {
            if (!layout.isRefreshing()) {
                if (isTrue(animationOnly)) {
                    layout.autoRefreshAnimationOnly();
                } else {
                    layout.autoRefresh();
                }
            }
        } else if (layout.isRefreshing()) {
            layout.finishRefresh();
        }
    }
}
