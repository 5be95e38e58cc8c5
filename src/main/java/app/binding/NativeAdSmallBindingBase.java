package app.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * NativeAdSmallBindingBase - Lớp binding trừu tượng cho layout quảng cáo Native dạng rút gọn,
 * chỉ giữ MediaView.
 */
public abstract class NativeAdSmallBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Always 0; not read by the shown bindings.
   */
  public static final int LAYOUT_VARIANT = 0x0;

  public final MediaView mediaView;

  public NativeAdSmallBindingBase(Object _bindingComponent, View _root,
      MediaView mediaView) {
    // No observed fields; the only view kept is the MediaView.
    super(_bindingComponent, _root, 0);
    this.mediaView = mediaView;
  }
}
