/*
 * Base binding for a confirm dialog made of cancel and confirm buttons, a check box, an icon, and
 * title and content texts. It holds the JoinVipDialog and AppViewModel that DialogJoinVipBinding
 * binds to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.AppViewModel;
import app.dialog.JoinVipDialog;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button confirmButton;

  public final CheckBox checkBox;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView contentText;

  public JoinVipDialog mDialog;

  public AppViewModel mViewModel;

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button confirmButton, CheckBox checkBox, ImageView iconImage,
      TextView titleText, TextView contentText) {
    // Two observed field slots, matching DialogJoinVipBinding's userInfoState (0) and loadingState
    // (1).
    super(_bindingComponent, _root, 2);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
