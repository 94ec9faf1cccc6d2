/*
 * Builds a point animation from separate x and y float animatables, so each axis keeps its own
 * keyframes and timing. The point counts as static only when both axes are static.
 */
package animatable;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

/**
 * 点动画
 */
public class SplitPointAnimatable implements AnimatableValue<PointF, PointF> {

    public final FloatAnimatable xAnimatable;
    public final FloatAnimatable yAnimatable;

    public SplitPointAnimatable(FloatAnimatable xAnimatable, FloatAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Creates new x and y animations on every call and combines them into one point animation.
        return new SplitDimensionPathKeyframeAnimation(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Always throws, since there is no single point keyframe list; read xAnimatable and
        // yAnimatable instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }


}
