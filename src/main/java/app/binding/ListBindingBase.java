/*
 * Holds a list screen's button, overlay, image, recycler list and title, plus four variable fields
 * that the constructor leaves null for a concrete binding to set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.adapter.ListModel;
import app.screen.MediaFragment;
import app.viewmodel.MediaViewModel;

/**
 * ListBindingBase - Lớp binding trừu tượng cho layout danh sách:
 * giữ các View của layout và bốn biến binding.
 */
public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {

  public final Button actionButton;

  public final View overlayView;

  public final ImageView imageView;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  /**
   * These four are plain public fields with no setters here, so writing them marks nothing dirty.
   */
  public MediaViewModel listViewModel;

  public AppViewModel itemState;

  public MediaFragment listState;

  public ListModel headerState;

  public ListBindingBase(Object _bindingComponent, View _root,
      Button actionButton, View overlayView, ImageView imageView, RecyclerView recyclerList,
      TextView titleText) {
    // Five observable-field slots are reserved for observers a concrete binding registers.
    super(_bindingComponent, _root, 5);
    this.actionButton = actionButton;
    this.overlayView = overlayView;
    this.imageView = imageView;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }
}
