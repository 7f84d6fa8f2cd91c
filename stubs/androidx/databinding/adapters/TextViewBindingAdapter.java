// Replacement for androidx.databinding's adapters (not served): text setter used by the bindings.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged value does not reset the cursor or relayout. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
