/*
 * Lets the user pick people, grouped by group, and returns the picks as JSON to the screen that
 * started it. Every choice is held in one map keyed by "groupId,personId". The activity fills it
 * from the incoming "selected_id" extra, asks the view model for groups, and on each group load
 * drops keys that no longer match a loaded member. It then shows either a flat RecyclerView, for a
 * single default group, or an ExpandableListView. The nested PeopleSelectorAdapter writes into the
 * same map instance, so both views and the count label always reflect one shared state.
 */
package com.sensetime.aid.smart.peoplemgt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.sensetime.aid.library.BaseActivity
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean
import com.sensetime.aid.library.bean.setting.ResponseAlgoSetDetailBean
import com.sensetime.aid.library.bean.smart.person.PersonItem
import com.sensetime.aid.smart.R
import com.sensetime.aid.smart.databinding.ActPeopleSelectorBinding
import com.sensetime.aid.smart.peoplemgt.viewmodel.PeopleSelectorViewModel
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor
import com.sensetime.aid.senseface.videoplayer.BR
import app.util2.JsonUtils
import recycler.RecyclerViewUtils
import toast.ToastUtils
import app.ui.status.ImageLoader
import app.ui.status.StatusBarHelper

/**
 * 人员选择界面
 */
@Route(path = "/smart/people_selector")
class PeopleSelectorActivity : BaseActivity<ActPeopleSelectorBinding, PeopleSelectorViewModel>() {

    /** 已选人员信息 */
    var selectedList = ArrayMap<String, String>() // KEY:groupId,personId VALUE:"${groupId},${personId}"

    /**
     * Request code for PeopleMgtAddActivity; onActivityResult reloads groups only when this code
     * comes back with RESULT_OK.
     */
    val requestCode = 1

    /** 组成员adapter */
    var memberAdapter: RecyclerViewAdapter<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtMember>? =
        null

    /** 组列表adapter */
    var groupAdapter: ExpandableListAdapter? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.act_people_selector

    override fun getVariableId(): Int = BR.viewModel

    override fun getViewModelClass(): Class<PeopleSelectorViewModel> = PeopleSelectorViewModel::class.java

    /**
     * The order matters: views and listeners are set up before setupObservers, which restores the
     * selection and then triggers the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        setupListeners()
        setupObservers()
    }

    /**
     * 初始化页面控件
     */
    fun setupViews() {
        // The header has its back arrow hidden, so the cancel text below is the on-screen way to
        // leave without a result.
        StatusBarHelper.applyStatusBarWhite(this)

        binding.header.setTitle(R.string.people_management_selector_people)
        binding.header.hideBack()

        // 列表分隔线设置
        RecyclerViewUtils.applyLinearLayout(binding.rvPeople, RecyclerView.VERTICAL)
        binding.rvPeople.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(activityContext)
                .thickness(1)
                .color(ContextCompat.getColor(activityContext, R.color.pop_list_divider))
                .create()
        )

        // Multiple choice mode is set here, but selection is tracked in selectedList and redrawn
        // from it, not read back from the list view's checked state.
        binding.elvPeople.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
    }

    /**
     * 监听器
     */
    fun setupListeners() {
        binding.tvCancel.setOnClickListener { onBackClick(it) }
        binding.tvAddPeople.setOnClickListener { onAddClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * 初始化观察者
     */
    fun setupObservers() {
        // The selection is restored before observing and loading, so the first syncSelection pass
        // prunes restored keys against real group data.
        restoreSelection()

        viewModel.groups.observe(this) { groups ->
            onGroupsLoaded(groups)
        }

        // Called after the observer is attached, so the first result of loadGroups reaches
        // onGroupsLoaded.
        loadData()
    }

    // ==================== 事件处理 ====================

    private fun onAddClick(view: View) {
        // The add screen gets a preset group only when the loaded data is exactly one default
        // group. In every other case it opens with no group extras.
        val intent = Intent(activityContext, PeopleMgtAddActivity::class.java)
        val groups = viewModel.groups.value
        if (!groups.isNullOrEmpty()) {
            if (groups.size == 1 && groups[0].isDefaultGroup()) {
                intent.putExtra("group_id", groups[0].group_id)
                intent.putExtra("group_name", groups[0].group_name)
            }
        }
        // On RESULT_OK, onActivityResult reloads the groups, and syncSelection runs again on the
        // new data.
        startActivityForResult(intent, requestCode)
    }

    private fun onConfirmClick(view: View) {
        // An empty selection shows a toast and keeps the screen open. This also guards against
        // getSelectedPersons returning null.
        if (selectedList.isEmpty()) {
            ToastUtils.show(R.string.people_management_selector_empty)
            return
        }
        val intent = Intent()
        // The result uses the same "selected_id" extra name and RelPersonData JSON shape that
        // restoreSelection reads, so a caller can pass the result back in to preselect.
        intent.putExtra("selected_id", JsonUtils.toJson(getSelectedPersons()))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            loadData()
        }
    }

    /**
     * 恢复选择状态
     */
    fun restoreSelection() {
        // 从Intent获取传递的人员数据列表
        val personDataList = JsonUtils.fromJsonList(
            intent.getStringExtra("selected_id"),
            ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData::class.java
        )

        // With no extra or an empty list, the label is still refreshed so it shows a count of 0
        // rather than staying blank.
        if (personDataList.isNullOrEmpty()) {
            refreshSelectedCount()
            return
        }

        // Each entry becomes a key "group_id,person_id". Duplicate entries collapse into one key,
        // and a null id becomes the text "null" inside the key.
        personDataList.forEach {
            selectPerson(it.group_id, it.person_id)
        }

        showSelectedCount(selectedList.size)
    }

    /**
     * Results arrive asynchronously through the groups observer registered in setupObservers, not
     * as a return value.
     */
    fun loadData() {
        viewModel.loadGroups()
    }

    /**
     * 移除已不在组列表中的已选人员
     * @param groups 所有组列表数据
     */
    fun syncSelection(groups: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>) {
        // 同步已选中的人员
        val syncPersonList = mutableListOf<String>()
        // Collects every selected key that still matches a loaded member. Each member's person is
        // dereferenced with !!, so every member in group_persons must carry a person.
        groups.forEach { group ->
            val members = group.group_persons
            if (!members.isNullOrEmpty()) {
                members.forEach { member ->
                    if (isPersonSelected(group.group_id, member.person!!.person_id)) {
                        val key = "${group.group_id},${member.person!!.person_id}"
                        syncPersonList.add(key)
                    }
                }
            }
        }

        // The keys are copied into a separate list before removal, so selectedList is not changed
        // while its key set is being filtered. Example: selected {"g1,p1","g2,p9"} and loaded g1
        // holds only p1, so removeList is ["g2,p9"].
        val removeList =
            selectedList.keys.filter { !syncPersonList.contains(it) }.toMutableList()
        removeList.forEach {
            removeSelection(it)
        }

        refreshSelectedCount()
    }

    /**
     * 获取已选人员数据
     */
    fun getSelectedPersons(): MutableList<ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData>? {
        // Each key splits at the comma into group id and person id, so "g1,p1" yields group_id
        // "g1" and person_id "p1". The order follows the ArrayMap's key order, not the order of
        // selection.
        val personKeys = selectedList.keys.toList()
        // Returns null rather than an empty list when nothing is selected.
        if (personKeys.isEmpty()) return null

        val personDataList =
            mutableListOf<ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData>()
        personKeys.forEach {
            val args = it.split(",")
            val personData = ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData()
            personData.group_id = args[0]
            personData.person_id = args[1]
            personDataList.add(personData)
        }
        return personDataList
    }

    private fun onGroupsLoaded(groups: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>?) {
        // A null or empty group list shows only the empty layout and leaves the selection
        // untouched, because syncSelection is skipped.
        if (groups.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.rvPeople.visibility = View.GONE
            binding.elvPeople.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            // The selection is pruned before the lists are rebuilt, so the checkboxes and the
            // count are drawn from the synced map.
            syncSelection(groups)
            refreshVisibility()
        }
    }

    fun refreshVisibility() {
        // Reads the current LiveData value again instead of taking a parameter, so it draws
        // whatever the view model holds at call time.
        val groups = viewModel.groups.value
        if (groups.isNullOrEmpty()) {
            return
        }

        // A lone default group is shown as a flat member list with no group header. Any other
        // shape, including one non-default group, uses the expandable list.
        if (groups.size == 1 && groups[0].isDefaultGroup()) {
            val group = groups[0]
            val members = group.group_persons
            // An empty default group shows the empty layout and returns without changing the
            // visibility of either list.
            if (members.isNullOrEmpty()) {
                binding.layoutEmpty.visibility = View.VISIBLE
                return
            }

            binding.rvPeople.visibility = View.VISIBLE
            binding.elvPeople.visibility = View.GONE
            setupMemberList(group)
        } else {
            binding.rvPeople.visibility = View.GONE
            binding.elvPeople.visibility = View.VISIBLE
            setupGroupList(groups)
        }
    }

    // ==================== RecyclerView 适配 ====================

    /**
     * 设置成员列表
     */
    fun setupMemberList(group: PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup) {
        // The adapter is built only once. Its bind processor keeps the group passed on that first
        // call, and it uses that group's group_id to build selection keys on later binds.
        if (memberAdapter == null) {
            memberAdapter =
                RecyclerViewAdapter(
                    this@PeopleSelectorActivity.activityContext, group.group_persons,
                    R.layout.item_people_mgt_member,
                    object :
                        RecyclerViewSingleTypeProcessor<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtMember>() {
                        override fun onBindViewHolder(
                            holder: RecyclerViewViewHolder?,
                            position: Int,
                            data: PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtMember
                        ) {
                            val cbCheck = holder?.getView<CheckBox>(R.id.cb_check)
                            val ivAvatar = holder?.getView<ImageView>(R.id.iv_avatar)
                            val tvName = holder?.getView<TextView>(R.id.tv_name)

                            holder?.itemView?.setBackgroundResource(R.color.white)
                            ImageLoader.loadCircle(
                                activityContext,
                                ivAvatar,
                                data.person?.person_image_full_face
                            )
                            tvName?.text = data.person?.person_name
                            // The check state is recomputed from selectedList on every bind, so
                            // recycled rows never carry over a stale checkbox state.
                            cbCheck?.isChecked = isPersonSelected(group.group_id, data.person?.person_id)

                            cbCheck?.setOnClickListener {
                                if (isPersonSelected(
                                        group.group_id,
                                        data.person?.person_id
                                    )
                                ) {
                                    deselectPerson(group.group_id, data.person?.person_id)
                                } else {
                                    selectPerson(group.group_id, data.person?.person_id)
                                }
                                // Rebinds every row so all checkboxes match the map, then updates
                                // the count label.
                                memberAdapter!!.notifyDataSetChanged()
                                refreshSelectedCount()
                            }
                        }
                    })

            binding.rvPeople.adapter = memberAdapter
        }
        // Later loads only hand the new member list to the existing adapter.
        memberAdapter!!.notifyDataChanged(group.group_persons)
    }

    // ==================== ExpandableListView 适配 ====================

    /**
     * 设置组列表
     */
    fun setupGroupList(groups: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>) {
        // A new adapter is created on each load, so its selectedGroups map starts empty every
        // time. selectedList is passed by reference, so changes made in the adapter reach the
        // activity directly.
        groupAdapter =
            PeopleSelectorAdapter(
                activityContext,
                groups,
                selectedList, object : SelectionChangeListener {
                    override fun onSelectionChanged() {
                        refreshSelectedCount()
                    }
                })

        binding.elvPeople.setAdapter(groupAdapter)
        // Expands the first group by default. This runs only on the expandable path, where groups
        // is known to be non-empty.
        binding.elvPeople.expandGroup(0)
    }

    /**
     * 刷新已选择数量
     */
    fun refreshSelectedCount() {
        showSelectedCount(selectedList.size)
    }

    fun showSelectedCount(count: Int) {
        // Fills the format argument of people_management_selected_tips with the number of keys in
        // selectedList.
        binding.tvSelectedTips.text =
            String.format(getString(R.string.people_management_selected_tips), count)
    }

    // ==================== 选择 ====================
    /**
     * 选择人员
     */
    fun selectPerson(groupId: String?, personId: String?) {
        // Selecting a key that is already present overwrites it with the same value, so the count
        // does not change.
        selectedList[groupId + "," + personId] = groupId + "," + personId
    }

    /**
     * 取消选择人员
     */
    fun deselectPerson(groupId: String?, personId: String?) {
        if (isPersonSelected(groupId, personId)) {
            selectedList.remove(groupId + "," + personId)
        }
    }

    /**
     * 检查人员是否被选中
     */
    fun isPersonSelected(
        groupId: String?,
        personId: String?
    ): Boolean {
        return selectedList.containsKey(groupId + "," + personId)
    }

    /**
     * Takes a full "groupId,personId" key and splits it at the comma, so the id must contain a
     * comma for ids[1] to exist.
     */
    fun removeSelection(id: String) {
        val ids = id.split(",")
        if (isPersonSelected(ids[0], ids[1])) {
            selectedList.remove(id)
        }
    }

    // ==================== 选择变化接口 ====================

    interface SelectionChangeListener {
        /**
         * The adapter calls this after each checkbox change so the activity can refresh its count
         * label.
         */
        fun onSelectionChanged()
    }

    // ==================== 组列表适配器 ====================

    class PeopleSelectorAdapter(
        val context: Context,
        val groups: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>,
        val selectedPersons: ArrayMap<String, String>,
        val listener: SelectionChangeListener
    ) : BaseExpandableListAdapter() {

        /** 已选中组ID */
        val selectedGroups = ArrayMap<String, String>() // KEY:groupId

        /**
         * Returns 0 for an empty list and the list size otherwise.
         */
        override fun getGroupCount(): Int = if (groups.isEmpty()) 0 else groups.size

        override fun getGroup(groupPosition: Int): PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup =
            groups[groupPosition]

        /**
         * Ids are plain positions and hasStableIds is false, so the list view cannot match rows by
         * identity across data changes.
         */
        override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

        /**
         * A group whose group_persons is null counts as having no children, so it can be drawn but
         * shows no member rows.
         */
        override fun getChildrenCount(groupPosition: Int): Int = if (groupCount == 0) 0 else
            (if (groups[groupPosition].group_persons.isNullOrEmpty()) 0 else groups[groupPosition].group_persons!!.size)

        override fun getChild(groupPosition: Int, childPosition: Int): PersonItem? =
            groups[groupPosition].group_persons?.get(childPosition)?.person

        override fun getChildId(groupPosition: Int, childPosition: Int): Long =
            childPosition.toLong()

        override fun hasStableIds(): Boolean = false

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

        override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_people_mgt_group, null)
            }

            val cbCheck = view!!.findViewById<CheckBox>(R.id.cb_check)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            val tvCount = view.findViewById<TextView>(R.id.tv_member_count)
            val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
            // The arrow sits at 0 degrees when expanded and 180 degrees when collapsed.
            // onGroupArrowClick uses the same values.
            ivArrow.rotation = if (isExpanded) 0f else 180f

            cbCheck.isChecked = isGroupFullySelected(groupPosition)
            // The listener is set again on every bind because convertView may be a recycled row
            // that still holds a listener for another position.
            cbCheck.setOnClickListener { onGroupCheckClick(groupPosition, it) }

            tvName.text = groups[groupPosition].group_name
            // The numerator counts selected members in group_persons, while the denominator is the
            // server's person_count. For example, 2 picked of 5 shows "(2/5)".
            tvCount.text =
                "(" + countSelectedChildren(groupPosition) + "/" + groups[groupPosition].person_count + ")"

            // A click anywhere on the header row runs the custom expand and collapse logic with
            // the row's arrow.
            view.setOnClickListener { onGroupArrowClick(parent, groupPosition, ivArrow, it) }

            return view
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_people_mgt_member, null)
            }

            val cbCheck = view!!.findViewById<CheckBox>(R.id.cb_check)
            val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
            val tvName = view.findViewById<TextView>(R.id.tv_name)

            val person =
                groups[groupPosition].group_persons!![childPosition].person
            ImageLoader.loadCircle(context, ivAvatar, person?.person_image_full_face)
            tvName.text = person?.person_name
            // The person is dereferenced with !!, so every member row needs a person to bind.
            cbCheck.isChecked = isPersonSelected(groups[groupPosition].group_id, person!!.person_id)
            cbCheck.setOnClickListener { onChildCheckClick(groupPosition, person, it) }

            return view
        }

        private fun onGroupCheckClick(groupPosition: Int, view: View) {
            // The group checkbox toggles all or nothing. If 2 of 3 members are selected, a click
            // selects all 3, and only a click on a fully selected group clears it.
            if (isGroupFullySelected(groupPosition)) {
                setGroupSelected(groupPosition, false)
            } else {
                setGroupSelected(groupPosition, true)
            }
            // Redraws every header and child row so the group checkbox, the "(n/m)" counts and the
            // member checkboxes stay consistent.
            notifyDataSetChanged()
            listener.onSelectionChanged()
        }

        private fun onChildCheckClick(groupPosition: Int, person: PersonItem, view: View) {
            // Keys are scoped by group, so the same person in two groups is selected in each group
            // on its own.
            val groupId = groups[groupPosition].group_id
            if (isPersonSelected(groupId, person.person_id)) {
                deselectPerson(groupId, person.person_id)
            } else {
                selectPerson(groupId, person.person_id)
            }
            notifyDataSetChanged()
            listener.onSelectionChanged()
        }

        private fun onGroupArrowClick(
            parent: ViewGroup?,
            groupPosition: Int,
            ivArrow: ImageView,
            view: View
        ) {
            val elv = parent as ExpandableListView
            // Expands only a collapsed group with a positive person_count. Any other case
            // collapses it, so a group with person_count 0 can never open. person_count must be
            // non-null here.
            if (!elv.isGroupExpanded(groupPosition) && groups[groupPosition].person_count!! > 0) {
                elv.expandGroup(groupPosition)
                ivArrow.rotation = 0f
            } else {
                elv.collapseGroup(groupPosition)
                ivArrow.rotation = 180f
            }
        }

        /**
         * 选中或取消选中组内全部人员；组内无人员时记录组本身的选中状态
         */
        fun setGroupSelected(groupPosition: Int, selected: Boolean) {
            // For a group with no members, the check state goes into selectedGroups rather than
            // the shared map, so it never affects the returned result or the selected count.
            val groupId = groups[groupPosition].group_id
            if (groups[groupPosition].group_persons.isNullOrEmpty()) {
                val groupIdKey = groups[groupPosition].group_id
                if (selected) {
                    selectedGroups[groupIdKey] = groupIdKey
                } else {
                    selectedGroups.remove(groupIdKey)
                }
                return
            }

            // Selecting or clearing a group touches only that group's "groupId,personId" keys.
            // Selections in other groups stay as they are.
            if (selected) {
                groups[groupPosition].group_persons!!.forEach {
                    selectPerson(groupId, it.person!!.person_id)
                }
            } else {
                groups[groupPosition].group_persons!!.forEach {
                    deselectPerson(groupId, it.person!!.person_id)
                }
            }
        }

        /**
         * 检查组中的所有成员是否都被选中
         * 组内无人员时返回组本身的选中状态
         */
        fun isGroupFullySelected(position: Int): Boolean {
            val groupId = groups[position].group_id
            val members = groups[position].group_persons

            // Without members, the result comes from selectedGroups, which lives only as long as
            // this adapter instance.
            if (members.isNullOrEmpty()) {
                return selectedGroups.containsKey(groups[position].group_id)
            }

            var selectedCount = 0
            members.forEach {
                if (isPersonSelected(groupId, it.person!!.person_id)) {
                    selectedCount++
                }
            }

            // A group counts as full only when every listed member's key is present.
            return selectedCount == members.size
        }

        /**
         * Counts only the members listed in group_persons, and returns 0 for a null or empty list.
         */
        fun countSelectedChildren(groupPosition: Int): Int {
            val groupId = groups[groupPosition].group_id
            val members = groups[groupPosition].group_persons
            if (members.isNullOrEmpty()) {
                return 0
            }
            var count = 0
            members.forEach {
                if (isPersonSelected(groupId, it.person!!.person_id)) {
                    count++
                }
            }
            return count
        }

        // ==================== 选择 ====================
        /**
         * 选择人员
         */
        fun selectPerson(groupId: String?, personId: String?) {
            // The key format must match the activity's "groupId,personId", because both read and
            // write the same map instance.
            selectedPersons["$groupId,$personId"] = "$groupId,$personId"
        }

        /**
         * 取消选择人员
         */
        fun deselectPerson(groupId: String?, personId: String?) {
            // Removal happens only when the key is present, so deselecting a person who is not
            // selected leaves the map unchanged.
            if (isPersonSelected(groupId, personId)) {
                selectedPersons.remove("$groupId,$personId")
            }
        }

        /**
         * 检查人员是否被选中
         */
        fun isPersonSelected(
            groupId: String?,
            personId: String?
        ): Boolean {
            // A null id becomes the text "null" in the key, the same way the activity's
            // concatenation handles it, so both sides look up the same key.
            return selectedPersons.containsKey("$groupId,$personId")
        }
    }
}
