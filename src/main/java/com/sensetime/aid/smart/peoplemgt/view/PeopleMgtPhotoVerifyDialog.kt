/*
 * A bottom dialog that shows a tips text, a round avatar loaded from a URL and a person's name,
 * with ignore and replace buttons. Callers pass the data through setVerifyInfo and register a
 * listener with setOnOptionClickListener. The data is held in fields and copied into the views
 * only by refreshViews, which runs after the layout is bound and again after view state is
 * restored. So setVerifyInfo must come before the view is created, because it does not redraw.
 * Each button tells the listener, if one is set, and then dismisses the dialog.
 */
package com.sensetime.aid.smart.peoplemgt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.sensetime.aid.library.widget.BaseBottomDialogFragment
import com.sensetime.aid.smart.R
import app.ui.status.ImageLoader

class PeopleMgtPhotoVerifyDialog : BaseBottomDialogFragment() {

    private lateinit var tipsView: TextView
    private lateinit var avatarView: ImageView
    private lateinit var nameView: TextView
    private lateinit var ignoreButton: Button
    private lateinit var replaceButton: Button
    /**
     * These fields can be set before the layout exists, and refreshViews later copies them into
     * the views.
     */
    private var tips: String? = null
    private var avatarUrl: String? = null
    private var personName: String? = null

    private var optionClickListener: OptionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_people_mgt_photo_verify, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tipsView = view.findViewById(R.id.tv_tips)
        avatarView = view.findViewById(R.id.iv_avatar)
        nameView = view.findViewById(R.id.tv_name)
        ignoreButton = view.findViewById(R.id.btn_ignore)
        replaceButton = view.findViewById(R.id.btn_replace)

        // Both handlers notify the listener first and dismiss second, so the callback runs while
        // the dialog is still attached.
        ignoreButton.setOnClickListener(this::onIgnoreClicked)
        replaceButton.setOnClickListener(this::onReplaceClicked)
        refreshViews()
    }

    /**
     * This applies the stored fields again after the framework restores view state, so the fields
     * decide what is shown rather than any restored text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        refreshViews()
    }

    fun setOnOptionClickListener(onOptionClickListener: OptionClickListener) {
        optionClickListener = onOptionClickListener
    }

    private fun onIgnoreClicked(view: View) {
        // The listener is optional; when none is set, a click only closes the dialog.
        optionClickListener?.onIgnore()
        dismiss()
    }

    private fun onReplaceClicked(view: View) {
        optionClickListener?.onReplace()
        dismiss()
    }

    fun setVerifyInfo(tips: String?, url: String?, name: String?) {
        this.tips = tips
        this.avatarUrl = url
        this.personName = name
    }

    private fun refreshViews() {
        // Keep the layout's default tips text when none was given
        if (!tips.isNullOrEmpty()) {
            tipsView.text = tips
        }
        // requireActivity throws if the fragment is detached, but this is reached only from view
        // callbacks, where it is attached.
        ImageLoader.loadCircle(requireActivity(), avatarView, avatarUrl)
        // A null name leaves the name view empty.
        nameView.text = personName
    }

    interface OptionClickListener {
        fun onIgnore()

        fun onReplace()
    }
}
