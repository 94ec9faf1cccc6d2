/*
 * Base for animatables backed by a keyframe list. It answers the shared parts of the animatable
 * contract and leaves createAnimation to subclasses such as the float and shape values.
 */
package animatable;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public abstract class BaseKeyframeAnimatable<V, O> implements AnimatableValue<V, O>  {

    public final List<Keyframe<V>> keyframes;

    /**
     * Wraps one value as a single keyframe in an immutable singleton list.
     */
    public BaseKeyframeAnimatable(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public BaseKeyframeAnimatable(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    /**
     * True for an empty list or for exactly one static keyframe; a list of two or more keyframes
     * is never static here.
     */
    @Override
    public boolean isStatic() {
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isStatic());
    }

    /**
     * Gives an empty string when there are no keyframes.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!this.keyframes.isEmpty()) {
            stringBuilder.append("values=").append(Arrays.toString(this.keyframes.toArray()));
        }
        return stringBuilder.toString();
    }


}
