/*
 * Pairs a CheckBox with a TextView, both inflated from one layout and found by id in initView.
 * When attributes are given, they set the checkbox background and square size and the label's
 * size, color and text; otherwise the layout's own values stay. The checked state lives only in
 * the CheckBox, and setTextPerformCheck can let taps on the label toggle it.
 */
package com.sensetime.aid.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sensetime.aid.library.base.R
import kotlin.properties.Delegates

class CommonCheckBox : LinearLayout {

    lateinit var mCheckBox: CheckBox
    lateinit var mTvContent: TextView
    private var icon: Drawable? = null
    /**
     * These notNull delegates throw if read before assignment, and initView assigns them only when
     * attrs is non-null.
     */
    private var mCbIconSize by Delegates.notNull<Float>()
    private var mTextSize by Delegates.notNull<Float>()
    private var mTextColor by Delegates.notNull<Int>()
    private var text: String? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.view_common_check_box, this)
        mCheckBox = findViewById(R.id.cb_box)
        mTvContent = findViewById(R.id.tv_content)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.CommonCheckBox
            )
            icon = typedArray.getDrawable(R.styleable.CommonCheckBox_checkbox_icon)
            mCbIconSize = typedArray.getDimension(R.styleable.CommonCheckBox_checkbox_iconSize, resources.getDimension(R.dimen.common_margin_16))
            mTextSize = typedArray.getDimension(R.styleable.CommonCheckBox_textSize, resources.getDimension(R.dimen.text_content))
            mTextColor = typedArray.getColor(R.styleable.CommonCheckBox_textColor, ContextCompat.getColor(context, R.color.text_hint))
            text = typedArray.getString(R.styleable.CommonCheckBox_text)
            typedArray.recycle()
            // Only the checkbox background is replaced, and only when the attribute supplies a
            // drawable.
            icon?.let { mCheckBox.background = icon }
            // toInt truncates, so an icon size of 24.7px gives a 24 by 24 px box.
            val iconSize = mCbIconSize.toInt()
            // Reassigning the params lets the view request a new layout with the new size.
            mCheckBox.layoutParams.apply {
                width = iconSize
                height = iconSize
                mCheckBox.layoutParams = this
            }
            // getDimension already returns pixels, so the size is applied in PX units and not
            // scaled again.
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
            mTvContent.setTextColor(mTextColor)
            mTvContent.text = text
        }
    }

    fun setText(@StringRes resId: Int) {
        mTvContent.setText(resId)
    }

    fun setupLinkMovement(){
        // Let links in the text be clicked without a highlight
        mTvContent.highlightColor = Color.TRANSPARENT
        mTvContent.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }
    /**
     * With true, a tap on the label inverts the checkbox as a tap on the box would; false removes
     * that listener.
     */
    fun setTextPerformCheck(performCheck: Boolean) {
        if (performCheck) {
            mTvContent.setOnClickListener { mCheckBox.isChecked = !mCheckBox.isChecked }
        } else{
            mTvContent.setOnClickListener(null)
        }
    }

    fun setText(text: CharSequence) {
        mTvContent.text = text
    }

    fun isChecked(): Boolean = mCheckBox.isChecked

    fun getText(): CharSequence = mTvContent.text

    fun setCheck(checked: Boolean) {
        mCheckBox.isChecked = checked
    }

    fun setCheckBoxDrawable(@DrawableRes iconRes: Int) {
        mCheckBox.setBackgroundResource(iconRes)
    }

    fun setTextColor(color: Int) {
        mTvContent.setTextColor(color)
    }
}
