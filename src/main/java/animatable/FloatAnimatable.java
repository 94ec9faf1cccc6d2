/*
 * A float-valued keyframe animatable whose animation is a FloatKeyframeAnimation over its own
 * keyframes.
 */
package animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class FloatAnimatable extends BaseKeyframeAnimatable<Float, Float> {

    /**
     * Defaults to one keyframe holding 0.
     */
    public FloatAnimatable() {
        super(0f);
    }

    public FloatAnimatable(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }


}
