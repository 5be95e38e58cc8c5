/*
 * Holds one set of view references that three differently shaped layouts share, each filled by its
 * own constructor. The constructors differ in the concrete view types they accept and in the local
 * field count they pass to ViewDataBinding (9, 2 or 1). So the fields are typed as plain View, and
 * a caller must cast each one to the type its constructor supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.AppViewModel;

public abstract class AccountFormBinding extends androidx.databinding.ViewDataBinding {
   /**
    * data and viewModel are not final and stay null until assigned; no constructor sets them.
    */
   public Object data;
   public AppViewModel viewModel;
   public final ConstraintLayout rootLayout;
   public final View firstView;
   public final View secondView;
   public final View thirdView;
   public final View fourthView;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   /**
    * Only the second constructor, the one taking a TextView extraView, assigns this field; with
    * the other two it stays null.
    */
   public Object extraView;

   public AccountFormBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, EditText firstView, EditText secondView, EditText thirdView, EditText fourthView, TextView firstText, TextView secondText, TextView thirdText) {
      super(bindingComponent, view, 9);
      this.rootLayout = rootLayout;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   public AccountFormBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ConstraintLayout firstView, ConstraintLayout secondView, ConstraintLayout thirdView, ImageView fourthView, TextView firstText, TextView secondText, TextView thirdText, TextView extraView) {
      super(bindingComponent, view, 2);
      this.rootLayout = rootLayout;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.extraView = extraView;
   }

   /**
    * Here fourthView comes before firstView in the parameter list, unlike the other two
    * constructors, so arguments must follow this order rather than field order.
    */
   public AccountFormBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView fourthView, ImageView firstView, ImageView secondView, LinearLayout thirdView, TextView firstText, TextView secondText, TextView thirdText) {
      super(bindingComponent, view, 1);
      this.rootLayout = rootLayout;
      this.fourthView = fourthView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
