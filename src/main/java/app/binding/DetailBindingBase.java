/*
 * Holds the four text views of a detail row and the three variable fields that the concrete
 * binding's setters fill and its bind pass reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import to.load.tigtog.bean.MES;

/**
 * DetailBindingBase - Lớp binding trừu tượng cho một mục chi tiết.
 * Giữ các TextView và các biến binding cùng setter của chúng.
 */
public abstract class DetailBindingBase extends androidx.databinding.ViewDataBinding {

  public final TextView nameText;

  public final TextView oldPriceText;

  public final TextView priceText;

  public final TextView nameDetailText;

  /**
   * Null until setHighlighted runs; the bind pass unboxes null as false.
   */
  public Boolean mHighlighted;

  public String mTitleValue;

  public MES mDetailItem;

  public DetailBindingBase(Object _bindingComponent, View _root,
      TextView nameText, TextView oldPriceText, TextView priceText, TextView nameDetailText) {
    // Zero observable-field slots: none of the variables is watched for changes, so updates arrive
    // only through the setters.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.nameDetailText = nameDetailText;
  }

  public Boolean getHighlighted() {
    return mHighlighted;
  }

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setTitleValue(String titleValue);

  public abstract void setDetailItem(MES detailItem);
}
