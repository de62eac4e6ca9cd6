/*
 * A LinearLayout whose layout depends on which constructor builds it. The one-argument constructor
 * makes a horizontal table row: two fixed-width read-only text cells, then an editable cell that
 * takes the remaining width, all styled by styleCell. The four-argument constructor makes a
 * vertical translucent panel instead: delete and save image buttons beside a title text, above a
 * VariableListView backed by a VariableStore wrapping the controller. The fields are typed Object
 * because each constructor stores different things in them, so readers must cast according to how
 * the view was built.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditableRowView extends LinearLayout {

    /**
     * Row form starts this as NumberKind.DEFAULT; panel form stores the title TextView here.
     */
    public Object value;

    /**
     * Row form: the left TextView. Panel form: the evaluator function.
     */
    public final Object leftCell;

    /**
     * Row form: the middle TextView. Panel form: the validator function.
     */
    public final Object rightCell;

    /**
     * Row form: the EditText. Panel form: the VariableStore that the list view is built from.
     */
    public final Object inputCell;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to the touch detector before normal dispatch, and the super
        // result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(i, i2);
    }

    public EditableRowView(final Context context) {
        super(context);

        final TextView left = new TextView(getContext());
        styleCell(left);
        this.leftCell = left;
        final TextView right = new TextView(getContext());
        styleCell(right);
        this.rightCell = right;
        final EditText input = new EditText(getContext());
        styleCell(input);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The keyboard's Done action goes to EditorActionHandler, which receives both this row and
        // the input field.
        input.setOnEditorActionListener(new EditorActionHandler(this, input));
        this.inputCell = input;

        value = NumberKind.DEFAULT;

        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        setOrientation(LinearLayout.HORIZONTAL);

        // The left cell is 200dp wide and the middle cell 60dp; the input cell has weight 1, so it
        // takes whatever horizontal space remains.
        addView((View) leftCell, new LinearLayout.LayoutParams(
                UrlUtils.dpToPx(200, getResources().getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT
        ));
        addView((View) rightCell, new LinearLayout.LayoutParams(
                UrlUtils.dpToPx(60, getResources().getDisplayMetrics()), LinearLayout.LayoutParams.MATCH_PARENT
        ));
        addView((View) inputCell, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1
        ));
    }

    /**
     * Shared cell look: 8dp padding, white text (-1 is 0xFFFFFFFF) and the table cell background.
     * It keeps a single line that scrolls sideways instead of wrapping, which needs both
     * setHorizontallyScrolling and a ScrollingMovementMethod.
     */
    public static void styleCell(final TextView textView) {
        int dpValue = UrlUtils.dpToPx(8, textView.getResources().getDisplayMetrics());
        textView.setPadding(dpValue, dpValue, dpValue, dpValue);
        textView.setTextColor(-1);
        textView.setBackgroundResource(DrawableResources.table_cell_background);
        textView.setHorizontallyScrolling(true);
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setMaxLines(1);
    }

    public EditableRowView(final Context context, final Function1 controller, final Function0 evaluator,
            final Function0 validator) {
        super(context);
        this.leftCell = evaluator;
        this.rightCell = validator;
        this.inputCell = new VariableStore(controller);

        final TextView titleView = new AppCompatTextView(getContext(), null);
        titleView.setTextColor(-1);
        titleView.setGravity(Gravity.LEFT);
        this.value = titleView;

        final View view = new VariableListView(context, (VariableStore) this.inputCell);

        int padding = UrlUtils.dpToPx(8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setOrientation(LinearLayout.VERTICAL);
        // Alpha 186 of 255 gives a black backdrop that is about 73% opaque.
        setBackgroundColor(Color.argb(186, 0, 0, 0));

        setElevation(getResources().getDimension(DimenResources.div_shadow_elevation));

        final LinearLayout rowLayout = new LinearLayout(getContext());
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        final LinearLayout buttonLayout = new LinearLayout(getContext());
        buttonLayout.setPadding(0, 0, UrlUtils.dpToPx(8, buttonLayout.getResources().getDisplayMetrics()), 0);
        buttonLayout.setOrientation(LinearLayout.VERTICAL);

        final ImageView delButton = new ImageView(buttonLayout.getContext());
        delButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Both buttons use RowButtonListener with this view; the second argument, 0 here and 1 for
        // save, is the only difference between them.
        delButton.setOnClickListener(new RowButtonListener(this, 0));

        final ImageView doneButton = new ImageView(buttonLayout.getContext());
        doneButton.setImageResource(android.R.drawable.ic_menu_save);
        doneButton.setOnClickListener(new RowButtonListener(this, 1));

        buttonLayout.addView(delButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        buttonLayout.addView(doneButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // The button column is fixed at 32dp wide, and its 8dp right padding separates it from the
        // title.
        rowLayout.addView(buttonLayout,
                new LinearLayout.LayoutParams(UrlUtils.dpToPx(32, rowLayout.getResources().getDisplayMetrics()),
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        rowLayout.addView((View) value,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(rowLayout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The variable list sits below the button row and fills the panel's width.
        addView(view,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
