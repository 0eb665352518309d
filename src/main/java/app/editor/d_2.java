package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import b.f.a.l;

/**
 * A text field whose hint floats above as a label once it holds text, and whose underline lights
 * up while it has focus. EditTextWatcher and EditFocusListener drive the two animators.
 */
public class d_2 extends AutoCompleteTextView {
    public boolean l_2 = true;
    public boolean m = true;
    public boolean I;
    public OnFocusChangeListener q0;
    private final l label = new l(this, "labelFraction");
    private final l focus = new l(this, "focusFraction");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float labelFraction;
    private float focusFraction;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) getTextSize(), getPaddingRight(), getPaddingBottom());
        addTextChangedListener(new EditTextWatcher(this));
        super.setOnFocusChangeListener(new EditFocusListener(this));
    }

    public static l b(d_2 field) {
        return field.label;
    }

    public static l c(d_2 field) {
        return field.focus;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        q0 = listener;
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
            paint.setAlpha((int) (255 * labelFraction));
            canvas.drawText(getHint().toString(), left, getScrollY() + paint.getTextSize(), paint);
        }
        paint.setColor(getCurrentTextColor());
        paint.setAlpha((int) (255 * focusFraction));
        float bottom = getScrollY() + getHeight();
        canvas.drawRect(left, bottom - getTextSize() / 8, getScrollX() + getWidth() - getPaddingRight(), bottom, paint);
    }
}
