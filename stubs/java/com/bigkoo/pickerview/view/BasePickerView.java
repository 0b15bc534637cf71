// Stand-in for Android-PickerView's base view (com.bigkoo.pickerview.view): the dialog that holds
// the picker, either the caller's layout (setLayoutRes + CustomListener) or a default one with
// cancel / title / confirm over a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final Dialog mDialog;
    private final ViewGroup contentContainer;
    /** The button that confirmed the choice, handed to the select listener (null for returnData). */
    protected View clickView;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        FrameLayout rootView = new FrameLayout(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer = container;
        // Every picker here is a Dialog, and isDialog only decides its gravity. In
        // Android-PickerView, a picker without isDialog is a view laid over the activity's decor
        // view, and getDialog returns null for it.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        if (!options.isDialog && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** Puts the caller's layout or the default one into the dialog and returns its wheel row. */
    protected View initContent(int wheelCount) {
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            return custom;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        bar.addView(barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        TextView title = barText(mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, null);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                clickView = null;
                dismiss();
            }
        }));
        contentContainer.addView(bar);
        LinearLayout row = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < wheelCount; i++) {
            row.addView(new WheelView(context), new LinearLayout.LayoutParams(0, height, 1f));
        }
        contentContainer.addView(row);
        return row;
    }

    private TextView barText(String text, int color, View.OnClickListener listener) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        view.setTextColor(color);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** The wheel under the id idName in the caller's layout, or the index-th of the default row. */
    protected WheelView findWheel(View content, String idName, int index) {
        if (mPickerOptions.layoutRes != 0 && idName != null) {
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            View view = id == 0 ? null : content.findViewById(id);
            return view instanceof WheelView ? (WheelView) view : null;
        }
        ViewGroup row = (ViewGroup) content;
        return index < row.getChildCount() ? (WheelView) row.getChildAt(index) : null;
    }

    protected void style(WheelView wheel) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setBackgroundColor(mPickerOptions.bgColorWheel);
    }

    /** Hands the current wheel positions to the select listener. */
    public abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The layout holding the picker's content, a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
