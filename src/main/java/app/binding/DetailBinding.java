/*
 * Keeps one detail row's views in step with three variables: a highlight flag, a title string and
 * an MES item. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, then refreshes only the
 * view groups whose mask matches. The highlight flag drives the selected state of the containers
 * and texts and the inverse active state of the icon. The title fills nameText, and the item fills
 * the two prices and the detail name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import app.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import to.load.tigtog.bean.MES;

/**
 * DetailBinding - Binding cho một mục chi tiết.
 * Khi một biến binding đổi, chỉ các View phụ thuộc vào biến đó được cập nhật lại.
 */
public final class DetailBinding extends DetailBindingBase {

  // views
  public final ConstraintLayout leftContainer;

  public final ConstraintLayout rightContainer;

  public final ImageView iconView;

  // dirty flags: 0x1 highlighted, 0x2 titleValue, 0x4 detailItem, 0x8 first bind
  public long dirtyFlags = -1L;

  public DetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }
  private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    this.leftContainer = (ConstraintLayout) bindings[0];
    this.leftContainer.setTag(null);
    this.rightContainer = (ConstraintLayout) bindings[1];
    this.rightContainer.setTag(null);
    this.iconView = (ImageView) bindings[6];
    this.iconView.setTag(null);
    this.nameText.setTag(null);
    this.oldPriceText.setTag(null);
    this.priceText.setTag(null);
    this.nameDetailText.setTag(null);
    // Storing this binding on the root under the library's dataBinding id lets it be looked up
    // again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone forces a full refresh: the highlight, title and item masks (0x9, 0xa, 0xc)
      // all contain it, and it is the only bit that applies the strike-through.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else if (11 == variableId) {
      setTitleValue((String) variable);
    }
    else if (3 == variableId) {
      setDetailItem((MES) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHighlighted(final Boolean Highlighted) {
    // Field first, then the bit under the lock, then notify and rebind, so the scheduled pass
    // reads the new value.
    this.mHighlighted = Highlighted;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }
  @Override
  public final void setTitleValue(final String TitleValue) {
    this.mTitleValue = TitleValue;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
  @Override
  public final void setDetailItem(final MES DetailItem) {
    this.mDetailItem = DetailItem;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshotting and clearing the bits in one locked step means a setter running during this
      // pass sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean highlighted = mHighlighted;
    String titleValue = mTitleValue;
    MES detailItem = mDetailItem;
    long highlightFlags = dirtyFlags & 0x9L;
    boolean isHighlighted;
    boolean notHighlighted;
    if (highlightFlags != 0L) {
      // A null highlight unboxes to false, so the icon is then set active.
      isHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
      notHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(!isHighlighted);
    } else {
      isHighlighted = false;
      notHighlighted = false;
    }
    // Example: after setTitleValue alone the flags are 0x2; 0x2 & 0xa is nonzero so nameText
    // updates, while 0x2 & 0x9 and 0x2 & 0xc are zero and those views are left alone.
    long titleFlags = dirtyFlags & 0xaL;
    long itemFlags = dirtyFlags & 0xcL;
    String detailItemGetOldGooglePriceAndUnit;
    String detailItemGetName;
    String detailItemGetGooglePriceAndUnit;
    // A null item yields three null strings, which are still passed to the texts whenever the item
    // bit is set.
    if (itemFlags != 0L && detailItem != null) {
      detailItemGetOldGooglePriceAndUnit = detailItem.getOldGooglePriceAndUnit();
      detailItemGetName = detailItem.getName();
      detailItemGetGooglePriceAndUnit = detailItem.getGooglePriceAndUnit();
    } else {
      detailItemGetOldGooglePriceAndUnit = null;
      detailItemGetGooglePriceAndUnit = null;
      detailItemGetName = null;
    }
    if (highlightFlags != 0L) {
      BindingAdapters.setSelected(this.leftContainer, isHighlighted);
      BindingAdapters.setSelected(this.rightContainer, isHighlighted);
      BindingAdapters.setImageActive(this.iconView, notHighlighted);
      BindingAdapters.setSelected(this.nameText, isHighlighted);
      BindingAdapters.setSelected(this.oldPriceText, isHighlighted);
      BindingAdapters.setSelected(this.priceText, isHighlighted);
      BindingAdapters.setSelected(this.nameDetailText, isHighlighted);
    }
    if (titleFlags != 0L) {
      TextViewBindingAdapter.setText(this.nameText, titleValue);
    }
    if (itemFlags != 0L) {
      TextViewBindingAdapter.setText(this.oldPriceText, detailItemGetOldGooglePriceAndUnit);
      TextViewBindingAdapter.setText(this.priceText, detailItemGetGooglePriceAndUnit);
      TextViewBindingAdapter.setText(this.nameDetailText, detailItemGetName);
    }
    // The strike-through on the old price depends on no variable, so it is applied only on the
    // first-bind pass.
    if ((dirtyFlags & 0x8L) != 0L) {
      BindingAdapters.setStrikeThrough(this.oldPriceText, true, false);
    }
  }
}
