// Stand-in for MaterialBetterSpinner, written from its callers: a floating-label field that drops its whole list down on a tap and takes the picked item as its text.
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.editor.MaterialAutoCompleteTextView;

public class MaterialBetterSpinner extends MaterialAutoCompleteTextView {
    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_NULL);
    }

    public void setMetHintTextColor(int color) {
        setHintTextColor(color);
    }

    @Override
    public boolean enoughToFilter() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showDropDown();
        }
        return super.onTouchEvent(event);
    }
}
