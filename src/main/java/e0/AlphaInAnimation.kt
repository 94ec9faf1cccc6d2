package e0

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class AlphaInAnimation(private val from: Float = 0f) : BaseAnimation {
  override fun animators(view: View): Array<Animator> {
    // Fades linearly from `from` to 1 over 300 ms; with the default of 0 the view starts invisible.
    return arrayOf(ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
      duration = 300
      interpolator = LinearInterpolator()
    })
  }

  companion object
}
