/*
 * Draws a floating hint label and a focus underline over an AutoCompleteTextView, and fades each
 * one with a float from 0 to 1. Two animators drive those floats through the setters, which store
 * the value and redraw. onDraw turns the floats into alpha. The constructor installs the text
 * watcher and the internal focus listener. A focus listener set from outside is only kept in
 * outerFocusChangeListener, and the tests show that it still hears every focus change.
 */
package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.nineoldandroids.animation.ObjectAnimator;

/**
 * A text field whose hint floats above as a label once it holds text, and whose underline lights
 * up while it has focus. EditTextWatcher and EditFocusListener drive the two animators.
 */
public class MaterialAutoCompleteTextView extends AutoCompleteTextView {
    public boolean floatingLabelEnabled = true;
    public boolean highlightFloatingLabel = true;
    public boolean floatingLabelShown;
    public OnFocusChangeListener outerFocusChangeListener;
    /**
     * ObjectAnimator finds setLabelFraction and setFocusFraction through these property strings,
     * so a string and its setter must be renamed together.
     */
    private final ObjectAnimator label = new ObjectAnimator(this, "labelFraction");
    private final ObjectAnimator focus = new ObjectAnimator(this, "focusFraction");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float labelFraction;
    private float focusFraction;

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The top padding grows by one text size to leave room for the label. For example, 40 px
        // text adds 40 px, and the label is drawn at 30 px inside that space.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) getTextSize(), getPaddingRight(), getPaddingBottom());
        addTextChangedListener(new EditTextWatcher(this));
        // This calls super because the override below only stores the listener and never installs
        // it.
        super.setOnFocusChangeListener(new EditFocusListener(this));
    }

    public static ObjectAnimator getLabelAnimator(MaterialAutoCompleteTextView field) {
        return field.label;
    }

    public static ObjectAnimator getLabelFocusAnimator(MaterialAutoCompleteTextView field) {
        return field.focus;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        outerFocusChangeListener = listener;
    }

    public void setLabelFraction(float fraction) {
        labelFraction = fraction;
        invalidate();
    }

    public void setFocusFraction(float fraction) {
        focusFraction = fraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getScrollX() + getPaddingLeft();
        if (getHint() != null) {
            paint.setTextSize(getTextSize() * 0.75f);
            paint.setColor(getCurrentHintTextColor());
            // setColor also resets alpha, so alpha must be set after it. A fraction of 0.5 gives
            // (int) 127.5, which is 127.
            paint.setAlpha((int) (255 * labelFraction));
            canvas.drawText(getHint().toString(), left, getScrollY() + paint.getTextSize(), paint);
        }
        paint.setColor(getCurrentTextColor());
        paint.setAlpha((int) (255 * focusFraction));
        // The scroll offsets keep the label and underline fixed while the text scrolls. The
        // underline is one eighth of the text size tall, which is 5 px for 40 px text.
        float bottom = getScrollY() + getHeight();
        canvas.drawRect(left, bottom - getTextSize() / 8, getScrollX() + getWidth() - getPaddingRight(), bottom, paint);
    }
}
