/*
 * Uses Robolectric to test MaterialAutoCompleteTextView on the newdata screen and on standalone
 * fields. The tests read the private label and focus fractions by reflection, after letting the
 * paused main looper run one second so the animators finish. They cover when the label moves, how
 * the underline follows focus, how the outer focus listener is passed events, and what the two
 * enable flags switch off.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zendeza.pradip.operatingsystem.R;
import com.zendeza.pradip.operatingsystem.newdata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatingLabelFieldTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Boolean> heard = new ArrayList<>();

    /** How far the label or the underline is shown now. */
    private static float fraction(MaterialAutoCompleteTextView field, String name) throws Exception {
        // The field names are looked up at run time, so renaming a field breaks these tests only
        // when they run.
        Field f = MaterialAutoCompleteTextView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getFloat(field);
    }

    /** The same once the animators have finished. */
    private static float shown(MaterialAutoCompleteTextView field, String name) throws Exception {
        // Running one second of looper time is enough only if each animation lasts less than a
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return fraction(field, name);
    }

    @Test
    public void newdataSpinnerFloatsItsLabelAndLightsWhileFocused() throws Exception {
        // The cati extra "ALL" becomes the spinner's text, so the label starts fully shown.
        Activity screen = Robolectric.buildActivity(newdata.class,
                new Intent(context, newdata.class).putExtra("cati", "ALL")).setup().get();
        MaterialAutoCompleteTextView spinner = screen.findViewById(R.id.spinnerqutestype);
        assertEquals("ALL", spinner.getText().toString());
        assertEquals(1f, shown(spinner, "labelFraction"), 0);
        assertTrue(spinner.hasFocus());
        assertEquals(1f, shown(spinner, "focusFraction"), 0);

        spinner.setOnFocusChangeListener((v, hasFocus) -> heard.add(hasFocus));
        spinner.clearFocus();
        // clearFocus lets focus return to the first focusable view, which is the spinner itself.
        // The outer listener therefore hears false and then true, and the underline ends lit.
        assertEquals(List.of(false, true), heard);
        assertEquals(1f, shown(spinner, "focusFraction"), 0);

        spinner.setText("");
        assertEquals(0f, shown(spinner, "labelFraction"), 0);
    }

    @Test
    public void labelMovesOnlyWhenTheTextSwitchesBetweenEmptyAndNot() throws Exception {
        MaterialAutoCompleteTextView field = new MaterialAutoCompleteTextView(context, null);
        field.setText("A");
        assertEquals(1f, shown(field, "labelFraction"), 0);
        field.append("B");
        // The value is read without idling, so it must already be 1 straight after an append that
        // keeps the text non-empty.
        assertEquals(1f, fraction(field, "labelFraction"), 0);
        field.setText("");
        // Setting empty text a second time must leave the label heading to 0.
        field.setText("");
        assertEquals(0f, shown(field, "labelFraction"), 0);
        field.setText("C");
        assertEquals(1f, shown(field, "labelFraction"), 0);
    }

    @Test
    public void underlineFadesOnLosingFocusAndReturnsOnRegainingIt() throws Exception {
        MaterialAutoCompleteTextView field = new MaterialAutoCompleteTextView(context, null);
        EditText other = new EditText(context);
        // A second focusable view in the same parent lets focus move away from the field.
        FrameLayout form = new FrameLayout(context);
        form.addView(field);
        form.addView(other);
        field.setOnFocusChangeListener((v, hasFocus) -> heard.add(hasFocus));
        field.requestFocus();
        assertEquals(1f, shown(field, "focusFraction"), 0);
        other.requestFocus();
        assertEquals(0f, shown(field, "focusFraction"), 0);
        field.requestFocus();
        assertEquals(1f, shown(field, "focusFraction"), 0);
        assertEquals(List.of(true, false, true), heard);
    }

    @Test
    public void switchedOffFieldLeavesLabelAndUnderlineButPassesFocusOn() throws Exception {
        MaterialAutoCompleteTextView field = new MaterialAutoCompleteTextView(context, null);
        field.highlightFloatingLabel = false;
        field.setOnFocusChangeListener((v, hasFocus) -> heard.add(hasFocus));
        field.requestFocus();
        // With highlighting off, the underline stays at 0 while the outer listener still hears the
        // focus.
        assertEquals(0f, shown(field, "focusFraction"), 0);
        assertEquals(List.of(true), heard);

        field.floatingLabelEnabled = false;
        field.setText("A");
        // With the floating label turned off, text no longer raises the label.
        assertEquals(0f, shown(field, "labelFraction"), 0);
    }
}
