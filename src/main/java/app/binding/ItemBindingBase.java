/*
 * Shared base for two item layouts: an image form whose primary view is an ImageView, and a card
 * form that also keeps a MediaView and a LinearLayout in the two untyped extra fields. Both forms
 * share the title and body texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * ItemBindingBase - Lớp binding trừu tượng dùng chung cho hai dạng layout:
 * dạng có ảnh (ImageView) và dạng quảng cáo Native (CardView, MediaView, LinearLayout).
 */
public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {

  public final View primaryView;

  public final TextView titleText;

  public final TextView bodyText;

  public Object mExtraTwo;

  public Object mExtraOne;

  public ItemBindingBase(Object _bindingComponent, View _root,
      ImageView primaryView, TextView titleText, TextView bodyText) {
    // The image form reserves one observable-field slot and leaves both extra fields null; the
    // card form below reserves none.
    super(_bindingComponent, _root, 1);
    this.primaryView = primaryView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public ItemBindingBase(Object _bindingComponent, View _root,
      CardView primaryView, MediaView extraOne, LinearLayout extraTwo, TextView titleText,
      TextView bodyText) {
    super(_bindingComponent, _root, 0);
    this.primaryView = primaryView;
    this.mExtraOne = extraOne;
    this.mExtraTwo = extraTwo;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
