package animatable;

import animation.BaseKeyframeAnimation;
import animation.ShapeKeyframeAnimation;

import java.util.List;

import model.ShapeData;

import value.Keyframe;

/**
 * There is no no-argument form here, so callers must always supply a keyframe list.
 */
public class ShapeAnimatable extends BaseKeyframeAnimatable<ShapeData, ShapeData> {

    public ShapeAnimatable(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeKeyframeAnimation(this.keyframes);
    }


}
