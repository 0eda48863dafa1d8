/*
 * Binds a checklist item to a reusable checkbox row. The item's label and checked state are copied
 * onto the box, which is laid out right-to-left with its text at the start edge. A listener tied
 * to that item is attached only after the state is set. The typeface is created on the first bind
 * and then reused by the same holder.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.melrivia.mobile.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CheckBoxViewHolder extends ItemViewHolder2 implements CompoundButton.OnCheckedChangeListener {
    public final View rootView;
    public final CheckBox checkBox;
    public final Lazy typeface;

    public CheckBoxViewHolder(View view, Object resultChannel) {
        super(view);
        this.rootView = view;
        this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        BranchedTask task = new BranchedTask(11, this);
        // Lazy, so the typeface is built once, on the first bind, and shared by every later bind
        // of this holder.
        this.typeface = LazyKt.lazy(task);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.getClass();
    }

    @Override
    public final void bind(Object item) {
        CheckItem checkItem = (CheckItem) item;
        checkItem.getClass();
        CheckBox checkBox = this.checkBox;
        // The previous listener must be removed first, because the holder is reused for other
        // items; otherwise setChecked below would report the new item's state to the old item's
        // listener.
        checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        checkBox.setText(checkItem.label);
        checkBox.setChecked(checkItem.checked);
        checkBox.setEnabled(true);
        checkBox.setTypeface((Typeface) this.typeface.getValue());
        checkBox.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // With a right-to-left direction the check mark sits on the right and the label runs to
        // its left.
        checkBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        checkBox.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Attached only after setChecked, so the state restored from the item is not reported as a
        // user change.
        CheckedChangeListener listener = new CheckedChangeListener(0, checkItem);
        checkBox.setOnCheckedChangeListener(listener);
    }
}
