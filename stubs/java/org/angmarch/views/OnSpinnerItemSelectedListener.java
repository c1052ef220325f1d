// Small replacement of NiceSpinner (org.angmarch.views), written from this app's calls:
// told when the user picks an item from the spinner's drop-down.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
