/*
 * A point-valued animatable that chooses which kind of animation to build from its first keyframe.
 */
package animatable;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class PointAnimatable implements AnimatableValue<PointF, PointF> {

    public final List<Keyframe<PointF>> keyframes;

    public PointAnimatable(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // A static first keyframe gives a PointKeyframeAnimation, otherwise a
        // PathKeyframeAnimation. The list must hold at least one keyframe, because get(0) throws
        // on an empty list.
        if (this.keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(this.keyframes);
        } else {
            return new PathKeyframeAnimation(this.keyframes);
        }
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Unlike the base class, an empty list is not static here; exactly one static keyframe is
        // required.
        return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }


}
