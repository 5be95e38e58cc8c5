/*
 * Draws the text and its right compound drawable as one horizontally centered block. Before each
 * draw it measures the block, pads the right side so the drawable sits next to the text, and
 * shifts the canvas by half the leftover width.
 */
package to.load.tigtog.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 让文字与右侧图标整体居中显示的 TextView
 */
@SuppressLint("AppCompatCustomView")
public class DrawableRightTextView extends AppCompatTextView {

    public DrawableRightTextView(Context context) {
        super(context);
    }

    public DrawableRightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Compound drawables come in left, top, right, bottom order, so index 2 is the right
            // drawable. A missing right drawable leaves drawing unchanged.
            Drawable rightDrawable = drawables[2];
            String content = getText().toString();
            if (rightDrawable != null) {
                float textW = getPaint().measureText(content);
                int drawablePadding = getCompoundDrawablePadding();
                float drawableW = rightDrawable.getIntrinsicWidth();
                float bodyWidth = textW + drawableW + drawablePadding;
                // For example, with a width of 300, text of 100, drawable of 20 and padding of 10,
                // the block is 130 wide. The right padding becomes 170 and the canvas shifts by
                // 85, which centers the block. The text is measured as one line.
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
