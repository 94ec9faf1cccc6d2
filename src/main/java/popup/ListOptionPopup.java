/*
 * A drop-down popup that lists actions as string resource ids in a RecyclerView and reports the
 * tapped one to an OptionClickListener. The constructor builds everything through initView.
 * initView configures the window and finds the RecyclerView before calling initAdapter, because
 * the adapter is attached to that view. It also measures the content so showAtAnchor can line the
 * popup up with the anchor's right edge. Each id is both the label shown and the key that
 * handleSelection matches to a listener callback.
 */
package popup;

import recycler.RecyclerViewUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.sensetime.aid.library.base.R;

import java.util.ArrayList;
import java.util.List;

public class ListOptionPopup extends PopupWindow {

    public RecyclerView recyclerView;

    public RecyclerViewAdapter<Integer> adapter;

    /**
     * The clicked adapter position indexes this same list, so the list and the adapter must stay
     * in step.
     */
    public List<Integer> options;

    public OptionClickListener listener;

    public int padding;

    public ListOptionPopup(Context context) {
        initView(context);
    }

    /**
     * With no listener set it returns early and the popup stays open. An id that matches no branch
     * still dismisses the popup.
     */
    private void handleSelection(int index) {
        if (null == listener) {
            return;
        }
        int id = options.get(index);
        if (id == R.string.case_alter_event_option_list_download_event) {
            listener.onDownload();
        } else if (id == R.string.case_alter_event_option_list_delete_event) {
            listener.onDelete();
        } else if (id == R.string.case_alter_event_option_list_report_event) {
            listener.onReport();
        }
        dismiss();
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_list_option, null, false);
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.anim.quick_window_enter);
        setTouchable(true);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable built without a color is transparent, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable());
        recyclerView = view.findViewById(R.id.rv_options);
        RecyclerViewUtils.applyLinearLayout(recyclerView, 1);
        recyclerView.addItemDecoration(
                new RecyclerViewLinearItemDecoration.Builder(context)
                        .thickness(2)
                        .color(ContextCompat.getColor(context, R.color.pop_list_divider))
                        .create()
        );
        initAdapter(context);
        // Measured here because showAtAnchor reads the content's measured width before the popup
        // is on screen.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAtAnchor shifts the popup left by this many pixels.
        padding = context.getResources().getDimensionPixelSize(R.dimen.header_icon_padding);
    }

    public final void initAdapter(Context context) {
        // Starts with delete, then report; the order here is the order shown.
        options = new ArrayList<>();
        options.add(R.string.case_alter_event_option_list_delete_event);
        options.add(R.string.case_alter_event_option_list_report_event);
        adapter = new RecyclerViewAdapter<>(context, options, R.layout.item_pop_list_option, new RecyclerViewSingleTypeProcessor<Integer>() {
            @Override
            public void onBindViewHolder(RecyclerViewViewHolder holder, int position, Integer item) {
                TextView tv_option = (TextView) holder.getView(R.id.tv_option);
                tv_option.setText(item);
            }
        });
        adapter.setOnItemClickListener(this::handleSelection);
        recyclerView.setAdapter(adapter);
    }

    public void showAtAnchor(View anchor) {
        int measuredWidth = getContentView().getMeasuredWidth();
        // Places the popup's right edge padding pixels left of the anchor's right edge. With a 300
        // px popup, a 48 px anchor and 12 px padding, offsetX is -264, so the popup spans from 264
        // px left of the anchor's left edge to 36 px right of it. The anchor must already be
        // measured.
        int offsetX = -measuredWidth + anchor.getMeasuredWidth() - padding;
        // Drops the popup six pixels below the anchor.
        int offsetY = 6;
        showAsDropDown(anchor, offsetX, offsetY);
    }

    public void setOnOptionClickListener(OptionClickListener listener) {
        this.listener = listener;
    }

    public interface OptionClickListener {

        void onDelete();

        void onDownload();

        void onReport();

    }

}
