package to.load.tigtog.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scrolling holder of the actor panel's introduction (id scrollView in include_actor_data),
 * missing everywhere and written from the bindings that name it (IncludeActorDataBinding,
 * ItemScreenBinding): they only hold it as a view.
 */
class DescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs)
