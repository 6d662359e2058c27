// Stand-in for material's TextInputLayout: a row holding one EditText and a checkable end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {
    /** Listeners told when the end icon mode changes. */
    public final LinkedHashSet<g> g0_2 = new LinkedHashSet<>();
    private final LinkedHashSet<f> editTextAttachedListeners = new LinkedHashSet<>();
    private final CheckBox endIcon;
    private boolean endIconCheckable;
    private EditText editText;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endIcon = new CheckBox(context) {
            @Override
            public void toggle() {
                if (endIconCheckable) {
                    super.toggle();
                }
            }
        };
        endIcon.setVisibility(GONE);
        addView(endIcon);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            // A second EditText replaces the first here, whereas material's layout throws
            // IllegalArgumentException.
            editText = (EditText) child;
            super.addView(child, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            for (f listener : editTextAttachedListeners) {
                listener.a(this);
            }
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public CheckBox getEndIconView() {
        return endIcon;
    }

    public void setEndIconVisible(boolean visible) {
        endIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        endIconCheckable = checkable;
    }

    public void setEndIconDrawable(Drawable drawable) {
        // No end icon tint is applied, unlike material's setEndIconDrawable.
        endIcon.setButtonDrawable(drawable);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIcon.setContentDescription(description);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIcon.setOnClickListener(listener);
    }

    /** Adds a listener told when an EditText is attached; at once when one already is. */
    public void a(f listener) {
        editTextAttachedListeners.add(listener);
        if (editText != null) {
            listener.a(this);
        }
    }

    /** Refreshes the end icon's drawable state. */
    public void o() {
        endIcon.refreshDrawableState();
    }

    /** Told when an EditText is attached to the layout. */
    public interface f {
        void a(TextInputLayout layout);
    }

    /** Told when the end icon mode changes, with the previous mode. */
    public interface g {
        void a(TextInputLayout layout, int previousMode);
    }
}
