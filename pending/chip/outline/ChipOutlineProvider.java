/*
 * Supplies a Chip's view outline from its ChipDrawable, so the shadow and clipping follow the
 * drawable's shape.
 */
package chip.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    @TargetApi(value = 21)
    public final void getOutline(View view, Outline outline) {
        ChipDrawable chipOutline = this.chip.chipDrawable;
        if (chipOutline != null) {
            chipOutline.getOutline(outline);
        } else {
            // Without a drawable the outline is made fully transparent, so no shadow is drawn.
            outline.setAlpha(0.0f);
        }
    }
}
