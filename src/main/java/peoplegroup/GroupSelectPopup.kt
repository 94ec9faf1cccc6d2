/*
 * Shows a dropdown list of people-management groups in a PopupWindow and reports the tapped group
 * to a listener. The constructor inflates and measures the layout, sets up the RecyclerView, and
 * then builds the adapter over groupList. updateGroups later refills that same list in place, so
 * the adapter and the click handler both read the current data. Tapping a row calls the listener,
 * if one is set, and then dismisses the popup.
 */
package peoplegroup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean
import com.sensetime.aid.smart.R
import recycler.RecyclerViewUtils

class GroupSelectPopup(
    private val context: Context,
) : PopupWindow(context) {
    private val rvGroup: RecyclerView
    private lateinit var groupAdapter: RecyclerViewAdapter<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>
    private lateinit var groupList: ArrayList<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>
    private var listener: OnGroupSelectedListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        val popView = inflater.inflate(R.layout.pop_people_mgt_group_list, null)
        // Measuring with UNSPECIFIED gives the layout its natural width, which sets the popup
        // width below; the height follows the content.
        popView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        contentView = popView
        width = popView.measuredWidth
        height = LayoutParams.WRAP_CONTENT
        // A transparent background together with isOutsideTouchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true

        rvGroup = popView.findViewById(R.id.rv_options)
        RecyclerViewUtils.applyLinearLayout(rvGroup, 1)
        rvGroup.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(context)
                .thickness(2)
                .color(ContextCompat.getColor(context, R.color.pop_list_divider))
                .create()
        )

        // This must run after rvGroup is assigned, because initAdapter attaches the adapter to it.
        // It also initializes the lateinit fields, so they are ready before any public method is
        // called.
        initAdapter()
    }

    private fun initAdapter() {
        this.groupList = ArrayList<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>()
        groupAdapter =
            RecyclerViewAdapter(
                context,
                groupList,
                R.layout.item_people_mgt_group_list_pop,
                GroupItemBinder()
            )
        // The index i refers to groupList, the same list the adapter shows. If no listener is set,
        // the tap still dismisses the popup.
        groupAdapter.setOnItemClickListener { i ->
            listener?.onGroupSelected(groupList[i])
            this@GroupSelectPopup.dismiss()
        }
        rvGroup.adapter = groupAdapter
    }

    /**
     * Returns false for zero or one group, and true for two or more.
     */
    fun hasMultipleGroups(): Boolean {
        if (groupList.isEmpty()) {
            return false
        }
        return groupList.size > 1
    }

    /**
     * Replaces the contents of groupList rather than the list object, so the adapter keeps its
     * reference. The caller's elements are copied in. Null or empty input leaves an empty list,
     * which is still pushed to the adapter.
     */
    fun updateGroups(list: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>?) {
        groupList.clear()
        if (list.isNullOrEmpty()) {
            groupAdapter.notifyDataChanged(groupList)
            return
        }

        groupList.addAll(list)
        groupAdapter.notifyDataChanged(groupList)
    }

    fun setOnSelectedListener(onSelectedListener: OnGroupSelectedListener) {
        this.listener = onSelectedListener
    }

    /**
     * Writes each group's group_name into the row's tv_content. A null holder leaves the row
     * untouched, and a null group sets the text to null.
     */
    private class GroupItemBinder :
        RecyclerViewSingleTypeProcessor<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>() {
        override fun onBindViewHolder(
            viewHolder: RecyclerViewViewHolder?,
            position: Int,
            group: PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup?,
        ) {
            val title = viewHolder?.getView<TextView>(R.id.tv_content)
            title?.text = group?.group_name
        }
    }

    interface OnGroupSelectedListener {
        fun onGroupSelected(group: PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup)
    }
}
