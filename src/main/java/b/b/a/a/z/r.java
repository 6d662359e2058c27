package b.b.a.a.z;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.dorravel.fkStat.R;

public class r extends m {
    // Keeps the end icon's checked state in sync with the password visibility.
    public final TextWatcher d =
            new b.b.a.a.r.j() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    r.this.c.setChecked(!r.d(r.this));
                }
            };

    public final TextInputLayout.f e =
            new TextInputLayout.f() {
                @Override
                public void a(TextInputLayout layout) {
                    EditText editText = layout.getEditText();
                    layout.setEndIconVisible(true);
                    layout.setEndIconCheckable(true);
                    r.this.c.setChecked(!r.d(r.this));
                    editText.removeTextChangedListener(r.this.d);
                    editText.addTextChangedListener(r.this.d);
                }
            };

    public final TextInputLayout.g f =
            new TextInputLayout.g() {
                @Override
                public void a(TextInputLayout layout, int type) {
                    final EditText editText = layout.getEditText();
                    if (editText != null && type == 1) {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // Remove the watcher once pending text changes have run.
                        editText.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.removeTextChangedListener(r.this.d);
                                    }
                                });
                    }
                }
            };

    public r(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        a_4.setEndIconDrawable(a.b.d.a.a_2.b(b_4, R.drawable.design_password_eye));
        a_4.setEndIconContentDescription(
                a_4.getResources().getText(R.string.password_toggle_content_description));
        a_4.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditText editText = r.this.a_4.getEditText();
                        if (editText == null) {
                            return;
                        }

                        final int selectionEnd = editText.getSelectionEnd();
                        if (r.d(r.this)) {
                            editText.setTransformationMethod(null);
                        } else {
                            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            editText.setSelection(selectionEnd);
                        }
                        r.this.a_4.o();
                    }
                });
        a_4.a(e);
        a_4.g0_2.add(f);
        final EditText editText = a_4.getEditText();
        if (editText != null
                && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            // Hide the text initially for password input types.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public static boolean d(r delegate) {
        EditText editText = delegate.a_4.getEditText();
        return editText != null
                && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
