// Stand-in for material's EndIconDelegate (shortened to b.b.a.a.z.m): the base of an end-icon mode.
package b.b.a.a.z;

import android.content.Context;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputLayout;

public abstract class m {
    /** The layout whose end icon this delegate drives. */
    public final TextInputLayout a_4;
    /** The layout's context. */
    public final Context b_4;
    /** The layout's end icon. */
    public final CheckBox c;

    public m(TextInputLayout textInputLayout) {
        a_4 = textInputLayout;
        b_4 = textInputLayout.getContext();
        // The end icon is a CheckBox here, whereas material's delegate holds a
        // CheckableImageButton.
        c = textInputLayout.getEndIconView();
    }

    /** Sets the end icon up. */
    public abstract void a();
}
