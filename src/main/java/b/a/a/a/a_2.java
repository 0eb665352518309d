package b.a.a.a;

import android.widget.EditText;

/**
 * Reads an upload form field.
 */
public class a_2 {

    public static String c(EditText editText) {
        return editText.getText().toString();
    }
}
