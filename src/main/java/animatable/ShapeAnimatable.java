/*
 * A shape keyframe animatable whose keyframes hold ShapeData and whose ShapeKeyframeAnimation
 * yields Path values.
 */
package animatable;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class ShapeAnimatable extends BaseKeyframeAnimatable<ShapeData, Path> {

    public ShapeAnimatable(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        // Builds a new animation over the stored keyframes on each call.
        return new ShapeKeyframeAnimation(this.keyframes);
    }


}
