// Small replacement of NiceSpinner (org.angmarch.views), written from this app's calls:
// a TextView showing the selected string that drops down the list of strings when tapped.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Replaces the items and shows item 0. */
    public void attachDataSource(List<String> dataset) {
        items.clear();
        items.addAll(dataset);
        selectedIndex = 0;
        if (!items.isEmpty()) {
            setText(items.get(0));
        }
    }

    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + (items.size() - 1));
        }
        selectedIndex = position;
        setText(items.get(position));
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        showDropDown();
        return true;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                selectedIndex = position;
                setText(items.get(position));
                popup.dismiss();
                if (onSpinnerItemSelectedListener != null) {
                    onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
                }
            });
        }
        // The drop-down lists every item, the selected one included, and gives the listener the
        // row position as the item index; NiceSpinner leaves the selected item out of its list and
        // shifts later positions by one to match.
        popup.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, new ArrayList<>(items)));
        if (getWidth() > 0) {
            popup.setWidth(getWidth());
        }
        popup.show();
        popup.setSelection(selectedIndex);
    }
}
