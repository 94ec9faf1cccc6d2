/*
 * Wraps a search field, inflating its layout once and exposing the EditText for text and hint
 * setters. The field starts disabled, so it takes no input until setEditTextEnable(true) is
 * called.
 */
package com.sensetime.aid.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.sensetime.aid.library.base.R

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    var etContent: EditText

    init {
        inflate(context, R.layout.view_search_view, this)
        etContent = findViewById(R.id.et_content)
        // JvmOverloads routes every constructor through this init, so each instance starts
        // disabled.
        etContent.isEnabled = false
    }

    fun setEditTextEnable(enable: Boolean){
        etContent.isEnabled = enable
    }

    fun setHint(resId: Int) {
        etContent.setHint(resId)
    }

    fun setText(resId: Int) {
        etContent.setText(resId)
    }

    fun setHint(hint: String?) {
        etContent.hint = hint
    }

    fun setText(text: String?) {
        etContent.setText(text)
    }


}
