/*
 * Implements the view helper operations by handing each call straight to the matching View method.
 * The one exception is transition visibility, which is routed through ViewVisibilityHelper with
 * the arguments unchanged.
 */
package app.view;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi29 extends ViewUtilsBase {

  @Override
  public void setTransitionVisibility(int i, View view) {
    android.support.v4.media.session.ViewVisibilityHelper.setTransitionVisibility(i, view);
  }

  @Override
  public float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }

  @Override
  public void setTransitionAlpha(View view, float f) {
    view.setTransitionAlpha(f);
  }

  @Override
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    view.transformMatrixToGlobal(matrix);
  }

  @Override
  public void transformMatrixToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }

  @Override
  public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
    // Sets all four bounds in a single call, in the order left, top, right, bottom.
    view.setLeftTopRightBottom(i, i2, i3, i4);
  }
}
