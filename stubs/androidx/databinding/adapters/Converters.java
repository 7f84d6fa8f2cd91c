// Replacement for androidx.databinding's adapters (not served): colour-to-drawable conversion used by the bindings.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
