// Left out of the build (not compiled): ActionClickListener kinds 12, 13, 14 and default are Material library internals
// (date picker m_2, clear-text / password-toggle end-icon delegates of TextInputLayout) merged into the class by R8;
// no public API offers them and nothing constructs these kinds. Original lines, verbatim:
/*
import fields.FormController;
import fields.PasswordField;
import fields.SearchField;
            case 12: {
                com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) root;
                picker.f();
                throw null;
            }
            case 13: {
                SearchField searchField = (SearchField) root;
                // Without an input field, nothing is cleared or refreshed.
                if (searchField.input != null) {
                    Editable editable = searchField.input.getText();
                    if (editable != null) {
                        // Clears the text in place, keeping the same Editable.
                        editable.clear();
                    }
                    searchField.refresh();
                }
                break;
            }
            case 14: {
                FormController c = (FormController) root;
                c.submit();
                break;
            }
            default: {
                // Every kind not listed above, including negative values, toggles password masking
                // on a PasswordField.
                PasswordField passwordField = (PasswordField) root;
                TextView textView = passwordField.textView;
                if (textView == null) {
                    break;
                }
                // Read before switching the transformation and restored afterwards, so the cursor
                // stays where it was.
                int selection = textView.getSelectionEnd();
                TextView textView2 = passwordField.textView;
                if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordField.textView.setTransformationMethod(null);
                }
                // getSelectionEnd() is -1 when there is no selection, and then nothing is
                // restored.
                if (selection >= 0) {
                    passwordField.textView.setSelection(selection);
                }
                passwordField.refresh();
                break;
            }
*/
