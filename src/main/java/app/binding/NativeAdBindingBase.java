package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * NativeAdBindingBase - Lớp binding trừu tượng cho layout quảng cáo Native.
 * Giữ nút hành động, MediaView và hai TextView của quảng cáo.
 */
public abstract class NativeAdBindingBase extends androidx.databinding.ViewDataBinding {

  /**
   * Always 0 and not read by the bindings shown.
   */
  public static final int LAYOUT_VARIANT = 0x0;

  public final Button actionButton;

  public final MediaView mediaView;

  public final TextView titleText;

  public final TextView bodyText;

  public NativeAdBindingBase(Object _bindingComponent, View _root,
      Button actionButton, MediaView mediaView, TextView titleText, TextView bodyText) {
    // 0 observed fields: the layout has no binding variables.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.mediaView = mediaView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
