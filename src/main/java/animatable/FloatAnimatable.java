package animatable;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;

import java.util.List;

import value.Keyframe;

public class FloatAnimatable extends BaseKeyframeAnimatable<Float, Float> {

    /**
     * Holds a one-element, unmodifiable keyframe list whose value is 0, built by the base class.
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
