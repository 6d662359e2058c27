/*
 * Wraps an EditText of a chosen input type in a TextInputLayout, calls a() on a new r for it, then
 * checks the end icon against the text. Hiding is read from the EditText's transformation method
 * and the icon's look from one pixel of its current drawable, so the checked and unchecked states
 * must differ in colour.
 */
package b.b.a.a.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorravel.fkStat.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password end icon on a TextInputLayout. */
@RunWith(RobolectricTestRunner.class)
public class PasswordToggleTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private TextInputLayout layout(int inputType) {
        TextInputLayout layout = new TextInputLayout(activity);
        EditText editText = new EditText(activity);
        editText.setInputType(inputType);
        layout.addView(editText);
        activity.setContentView(layout);
        // Called only after the EditText is added, so the layout already holds it when a() runs.
        new r(layout).a();
        return layout;
    }

    private static boolean hidden(EditText editText) {
        return editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** The eye's colour: one for each checked state. */
    private static int eye(CheckBox icon) {
        // Fails with a ClassCastException if the drawable for the current state is not a
        // BitmapDrawable.
        return ((BitmapDrawable) icon.getButtonDrawable().getCurrent()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void tapsShowAndHideThePasswordKeepingTheCursor() {
        TextInputLayout layout = layout(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText editText = layout.getEditText();
        CheckBox icon = layout.getEndIconView();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(activity.getText(R.string.password_toggle_content_description), icon.getContentDescription());
        assertTrue(hidden(editText));
        assertFalse(icon.isChecked());
        int hiddenEye = eye(icon);

        editText.setText("secret");
        // This puts the cursor in the middle of "secret", and switching the transformation method
        // must leave it at 3.
        editText.setSelection(3);
        icon.performClick();
        assertFalse(hidden(editText));
        assertTrue(icon.isChecked());
        assertEquals(3, editText.getSelectionEnd());
        int shownEye = eye(icon);
        assertTrue(shownEye != hiddenEye);

        // Typing brings the icon back in line with the text.
        icon.setChecked(false);
        editText.append("!");
        // Only the icon was unchecked, so the append turns it checked again and the next tap hides
        // the text.
        assertTrue(icon.isChecked());
        icon.performClick();
        assertTrue(hidden(editText));
        assertFalse(icon.isChecked());
        assertEquals(hiddenEye, eye(icon));
        assertEquals(3, editText.getSelectionEnd());
    }

    @Test
    public void onlyPasswordInputTypesStartHidden() {
        // The web-password variation starts hidden even without TYPE_CLASS_TEXT set.
        assertTrue(hidden(layout(InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD).getEditText()));
        assertFalse(hidden(layout(InputType.TYPE_CLASS_TEXT).getEditText()));
    }
}
