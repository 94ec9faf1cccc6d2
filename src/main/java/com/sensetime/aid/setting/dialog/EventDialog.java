/*
 * Shows an event picker with a base grid from firstEvents and, when PlaybackState.isVisible() is
 * true, a second grid from secondEvents, both three columns wide. Callers add events, set a
 * listener, then call show, which builds fresh adapters over the lists in the default window
 * position. Picking an event turns looping off, stores the event through setFirstEvent and reports
 * it. Picking the all option turns looping on, clears the stored event and reports a clear. The
 * dialog closes after any choice.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import recordplay.PlaybackState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogEventBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;
import com.sensetime.aid.setting.dialog.adapter.EventAdapter;

import java.util.ArrayList;
import java.util.List;

public class EventDialog extends BaseDialog<DialogEventBinding> {

    /**
     * Base-grid events; appended to only, so repeated adds produce duplicate entries.
     */
    public List<ResponseEvent.Datadata.BaseEventsdata> firstEvents;

    /**
     * Second-grid events, shown only when isVisible holds at show time.
     */
    public List<ResponseEvent.Datadata.BaseEventsdata> secondEvents;
    public EventAdapter firstAdapter;
    public EventAdapter secondAdapter;
    /**
     * With no listener, choices still close the dialog but neither PlaybackState nor any caller is
     * updated.
     */
    public OnEventListener listener;

    public EventDialog(Context context) {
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


        // The all option shows as ticked and selected when looping is on; this is read once,
        // during init.
        if (PlaybackState.getInstance().isLooping()) {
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
        // Null is turned into an empty list so that it adds nothing.
        if (firstEvents == null) {
            firstEvents = new ArrayList<>();
        }
        this.firstEvents.addAll(firstEvents);
    }

    public void addSecondEvents(List<ResponseEvent.Datadata.BaseEventsdata> secondEvents) {
        if (secondEvents == null) {
            secondEvents = new ArrayList<>();
        }
        this.secondEvents.addAll(secondEvents);
    }

    @Override
    public void show() {
        super.show();

        // Taps are routed only from each cell's tvEventName view.
        int edit_event_id = R.id.tvEventName;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.baseRecycleview.setLayoutManager(layoutManager);
        // The adapter wraps the current firstEvents, so events need to be added before show.
        firstAdapter = new EventAdapter(firstEvents);
        firstAdapter.addChildClickViewIds(edit_event_id);
        firstAdapter.setOnItemChildClickListener((adapter, view, position) -> onFirstEventSelected(adapter, view, position));
        binding.baseRecycleview.setAdapter(firstAdapter);

        // When isVisible is false, the second grid and its heading are set to GONE and no second
        // adapter is built.
        if (PlaybackState.getInstance().isVisible()) {
            binding.smartAlgoText.setVisibility(View.VISIBLE);
            binding.moreRecycleview.setVisibility(View.VISIBLE);

            GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3);
            binding.moreRecycleview.setLayoutManager(layoutManager1);
            secondAdapter = new EventAdapter(secondEvents);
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
     * When looping is already on, the tap just closes the dialog. Otherwise a set listener
     * triggers looping on, a null first event and onClearChanged(true).
     */
    private void onConfirmClick(View view) {
        if (PlaybackState.getInstance().isLooping()) {
            dismiss();
        } else {
            if (listener != null) {
                PlaybackState.getInstance().setLooping(true);
                PlaybackState.getInstance().setFirstEvent(null);
                listener.onClearChanged(true);
            }
            dismiss();
        }
    }

    private void onFirstEventSelected(BaseQuickAdapter adapter,
                                      View view, int position) {
        // Toggles the cell's selected state and the visibility of its ivRightTip tick, which is
        // looked up through the clicked view's parent.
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
            // Looping is turned off before the chosen event is stored and reported, so the
            // listener sees the new state.
            PlaybackState.getInstance().setLooping(false);
            PlaybackState.getInstance().setFirstEvent(firstEvents.get(position));
            listener.onEventChosen(firstEvents.get(position));
        }
        dismiss();
    }

    private void onSecondEventSelected(BaseQuickAdapter adapter,
                                       View view, int position) {
        // Same flow as the base-grid handler, with the event taken from secondEvents at the tapped
        // position.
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
            PlaybackState.getInstance().setLooping(false);
            PlaybackState.getInstance().setFirstEvent(secondEvents.get(position));
            listener.onEventChosen(secondEvents.get(position));
        }
        dismiss();
    }

    public void setOnEventSelectListener(OnEventListener listener) {
        this.listener = listener;
    }

    /**
     * onEventChosen gets the picked event. onClearChanged always receives true, from the all
     * option.
     */
    public interface OnEventListener {

        void onEventChosen(ResponseEvent.Datadata.BaseEventsdata event);

        void onClearChanged(boolean clear);
    }
}
