/*
 * Shows a text line beside an arrow image, both inflated from one layout and found by id in every
 * constructor. Setters write straight to the two children. setArrowUp flips the arrow by rotating
 * the image half a turn instead of swapping drawables.
 */
package com.sensetime.aid.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensetime.aid.library.base.R

class ArrowTextView : ConstraintLayout {
    private lateinit var mTvContent: TextView
    private lateinit var mIvArrow: ImageView
    /**
     * Last value given to setArrowUp; false matches the image's unrotated state.
     */
    private var arrowUp = false

    /**
     * Each constructor inflates before the lookups so the lateinit fields are set before any
     * setter runs; a null context throws at the !! first.
     */
    constructor(context: Context?) : super(context!!) {
        inflate(getContext(), R.layout.view_arrow_text_view, this);
        mTvContent = findViewById(R.id.tv_content)
        mIvArrow = findViewById(R.id.iv_arrow)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        inflate(getContext(), R.layout.view_arrow_text_view, this);
        mTvContent = findViewById(R.id.tv_content)
        mIvArrow = findViewById(R.id.iv_arrow)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.view_arrow_text_view, this);
        mTvContent = findViewById(R.id.tv_content)
        mIvArrow = findViewById(R.id.iv_arrow)
    }

    public fun setArrowUp(arrowUp: Boolean) {
        // Repeat calls with the same value change nothing.
        if (arrowUp == this.arrowUp) return
        this.arrowUp = arrowUp
        if (arrowUp) {
            mIvArrow.rotation = 180F
        } else {
            mIvArrow.rotation = 0F
        }
    }

    public fun setHint(@StringRes resId: Int) {
        mTvContent.setHint(resId)
    }

    public fun setText(@StringRes resId: Int) {
        mTvContent.setText(resId)
    }

    public fun setHint(hint: String?) {
        mTvContent.hint = hint
    }

    public fun setText(text: String?) {
        mTvContent.text = text
    }

    /**
     * Set as background, so setArrowUp rotates it too.
     */
    public fun setArrowIcon(@DrawableRes iconRes: Int) {
        mIvArrow.setBackgroundResource(iconRes)
    }

    public fun setTextGravity(@GravityInt gravity: Int) {
        mTvContent.gravity = gravity
    }
}
