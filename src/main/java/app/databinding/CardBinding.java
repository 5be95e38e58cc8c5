/*
 * Abstract base binding for a card layout that holds a NativeAdContainer and a CardView and
 * observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import to.load.tigtog.ui.view.NativeAdContainer;

public abstract class CardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final NativeAdContainer infoView;

  public final CardView cardView;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardBinding(Object _bindingComponent, View _root,
      NativeAdContainer infoView, CardView cardView) {
    // A field count of 0 reserves no observer slots for this layout.
    super(_bindingComponent, _root, 0);
    this.infoView = infoView;
    this.cardView = cardView;
  }
}
