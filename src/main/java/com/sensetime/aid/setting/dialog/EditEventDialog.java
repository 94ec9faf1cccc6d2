/*
 * Shows an event picker with two three-column grids: a base grid built from firstEvents, and a
 * second grid with its heading that appears only when PlaybackState reports isVisible. Callers
 * fill the lists through addFirstEvents and addSecondEvents, attach a listener, and then call
 * show. Show places the window near the top of the screen and builds fresh adapters over those
 * lists. Tapping an event records it as PlaybackState's last event, turns rendering off and
 * reports the event to the listener. Tapping the all option turns looping on, clears the last
 * event and reports a clear, and every choice closes the dialog.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import recordplay.PlaybackState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogEventBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.setting.dialog.adapter.EidtEventAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditEventDialog extends BaseDialog<DialogEventBinding> {

    /**
     * Events for the base grid. Nothing in this class clears the list, so calling addFirstEvents
     * twice with the same data shows every entry twice.
     */
    public List<ResponseEvent.Datadata.BaseEventsdata> firstEvents;

    /**
     * Events for the second grid; they are displayed only when PlaybackState.isVisible() is true
     * at show time.
     */
    public List<ResponseEvent.Datadata.BaseEventsdata> secondEvents;
    public EidtEventAdapter firstAdapter;
    public EidtEventAdapter secondAdapter;
    /**
     * When this is null, tapping an event still toggles its tick and closes the dialog, but
     * PlaybackState is left unchanged and nothing is reported.
     */
    public EditEventDialog.OnEditEventListener listener;

    public EditEventDialog(Context context) {
        super(context);
        firstEvents = new ArrayList<>();
        secondEvents = new ArrayList<>();
    }

    @Override
    public void init() {
        binding.baseRecycleview.setHasFixedSize(true);
        binding.baseRecycleview.setNestedScrollingEnabled(false);
        binding.moreRecycleview.setHasFixedSize(true);
        binding.moreRecycleview.setNestedScrollingEnabled(false);


        // The all option's tick and selected state mirror isRendering, read once here rather than
        // on each show.
        if (PlaybackState.getInstance().isRendering()) {
            binding.allIvTip.setVisibility(View.VISIBLE);
            binding.allTvTip.setSelected(true);
        } else {
            binding.allIvTip.setVisibility(View.GONE);
            binding.allTvTip.setSelected(false);
        }

        binding.allTvTip.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * 添加event
     */
    public void addFirstEvents(List<ResponseEvent.Datadata.BaseEventsdata> firstEvents) {
        // A null argument is replaced by an empty list, so it appends nothing instead of making
        // addAll throw.
        if (firstEvents == null) {
            firstEvents = new ArrayList<>();
        }
        this.firstEvents.addAll(firstEvents);
    }

    public void addSecondEvents(List<ResponseEvent.Datadata.BaseEventsdata> secondEvents) {
        // Same null handling as addFirstEvents: null adds nothing.
        if (secondEvents == null) {
            secondEvents = new ArrayList<>();
        }
        this.secondEvents.addAll(secondEvents);
    }

    @Override
    public void show() {
        super.show();

        // The window attributes are changed after super.show(), so the position applies to the
        // window that is already shown.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dp_25 and dp_105 dimensions become pixel offsets, and with TOP gravity they shift
        // the dialog down and sideways from the top edge.
        lp.x = getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
        lp.y = getContext().getResources().getDimensionPixelSize(R.dimen.dp_105);
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);

        int edit_event_id = R.id.tvEventName;
        // Three spans per row, so seven events are laid out in rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.baseRecycleview.setLayoutManager(layoutManager);
        // A new adapter is built over firstEvents on every show, so events must be added before
        // show to be part of the list the adapter receives.
        firstAdapter = new EidtEventAdapter(firstEvents);
        // Only taps on the tvEventName child reach the selection handler; taps elsewhere in a cell
        // are ignored.
        firstAdapter.addChildClickViewIds(edit_event_id);
        firstAdapter.setOnItemChildClickListener((adapter, view, position) -> onFirstEventSelected(adapter, view, position));
        binding.baseRecycleview.setAdapter(firstAdapter);

        // When isVisible is false, the grid and its heading are hidden and secondAdapter keeps
        // whatever it held before, which is null if it was never built.
        if (PlaybackState.getInstance().isVisible()) {
            binding.smartAlgoText.setVisibility(View.VISIBLE);
            binding.moreRecycleview.setVisibility(View.VISIBLE);

            GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3);
            binding.moreRecycleview.setLayoutManager(layoutManager1);
            secondAdapter = new EidtEventAdapter(secondEvents);
            secondAdapter.addChildClickViewIds(edit_event_id);
            secondAdapter.setOnItemChildClickListener((adapter, view, position) -> onSecondEventSelected(adapter, view, position));
            binding.moreRecycleview.setAdapter(secondAdapter);
            if (secondAdapter != null) {
                secondAdapter.notifyDataSetChanged();
            }
        } else {
            binding.smartAlgoText.setVisibility(View.GONE);
            binding.moreRecycleview.setVisibility(View.GONE);
        }
        if (firstAdapter != null) {
            firstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event;
    }

    /**
     * If rendering is already on, the tap only closes the dialog. Otherwise, with a listener set,
     * looping is turned on, the last event is cleared and onClearChanged(true) is sent before the
     * dialog closes.
     */
    private void onConfirmClick(View view) {
        if (PlaybackState.getInstance().isRendering()) {
            dismiss();
        } else {
            if (listener != null) {
                PlaybackState.getInstance().setLooping(true);
                PlaybackState.getInstance().setLastEvent(null);
                listener.onClearChanged(true);
            }
            dismiss();
        }
    }

    private void onFirstEventSelected(BaseQuickAdapter adapter,
                                      View view, int position) {
        // Flips the tapped cell's selected state and shows or hides the ivRightTip sibling to
        // match, found through the clicked view's parent.
        boolean isSelected = view.isSelected();
        View parent = (View) view.getParent();
        View tick = parent.findViewById(R.id.ivRightTip);
        if (isSelected) {
            tick.setVisibility(View.GONE);
        } else {
            tick.setVisibility(View.VISIBLE);
        }
        view.setSelected(!isSelected);
        // The position is used as an index into firstEvents, the same list the adapter was built
        // from, so adapter positions line up with list entries.
        if (listener != null) {
            PlaybackState.getInstance().setRendering(false);
            PlaybackState.getInstance().setLastEvent(firstEvents.get(position));
            listener.onEventChosen(firstEvents.get(position));
        }
        // Closes the dialog whether or not a listener is set, so only one event can be chosen per
        // showing.
        dismiss();
    }

    private void onSecondEventSelected(BaseQuickAdapter adapter,
                                       View view, int position) {
        boolean isSelected = view.isSelected();
        View parent = (View) view.getParent();
        View tick = parent.findViewById(R.id.ivRightTip);
        if (isSelected) {
            tick.setVisibility(View.GONE);
        } else {
            tick.setVisibility(View.VISIBLE);
        }
        view.setSelected(!isSelected);
        if (listener != null) {
            PlaybackState.getInstance().setRendering(false);
            PlaybackState.getInstance().setLastEvent(secondEvents.get(position));
            listener.onEventChosen(secondEvents.get(position));
        }
        dismiss();
    }

    public void setOnEventSelectListener(EditEventDialog.OnEditEventListener listener) {
        this.listener = listener;
    }

    /**
     * onEventChosen receives the tapped event. onClearChanged is called only with true, when the
     * all option is tapped while rendering is off.
     */
    public interface OnEditEventListener {

        void onEventChosen(ResponseEvent.Datadata.BaseEventsdata event);

        void onClearChanged(boolean clear);
    }
}
