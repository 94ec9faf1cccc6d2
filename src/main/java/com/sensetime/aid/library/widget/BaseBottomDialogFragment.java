/*
 * Base dialog that sits at the bottom of the screen at full width, with no title bar and a
 * transparent window background. Subclasses override the three empty hooks, which init runs in the
 * order views, data, listeners. Nothing here calls init, so a subclass must call it itself.
 * showDialog works as a toggle: it dismisses an instance that is already attached and shows one
 * that is not.
 */
package com.sensetime.aid.library.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseBottomDialogFragment extends DialogFragment {
    public final String tag = "BaseBottomDialogFragment";

    public void init(View view) {
        initViews(view);
        initData();
        initListeners();
    }

    public void initViews(View view) {

    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void showDialog(FragmentManager fragmentManager) {

        // Running queued transactions first makes isAdded reflect a show or dismiss that is still
        // pending, so quick repeated calls toggle correctly.
        fragmentManager.executePendingTransactions();

        if (this.isAdded()) {
            this.dismiss();
            return;
        }

        if (!this.isVisible()) {
            try {
                // Failures from show, such as committing after the state is saved, are only
                // printed, and the dialog simply does not appear.
                super.show(fragmentManager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A window feature must be requested before the dialog's content is set, which is why this
        // happens here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start. The transparent background lets the layout's own shape show,
        // and bottom gravity with full width and content height pins the sheet to the lower edge.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
