/*
 * Checks, under Robolectric, that each animatable turns its keyframes into the matching Lottie
 * keyframe animation, and that the transform routes each property to its place. The helpers build
 * single-keyframe animatables, so the resulting animations yield constant values.
 */
package animatable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each animatable builds Lottie's keyframe animation from its own keyframes. */
@RunWith(RobolectricTestRunner.class)
public class AnimatableTest {

    private static FloatAnimatable floats(float value) {
        // A keyframe built from a bare value has the same start and end, so the animation gives
        // that value at any progress.
        return new FloatAnimatable(Collections.singletonList(new Keyframe<>(value)));
    }

    private static PointAnimatable point(float x, float y) {
        return new PointAnimatable(Collections.singletonList(new Keyframe<>(new PointF(x, y))));
    }

    @Test
    public void valueAnimatablesAnimateTheirKeyframes() {
        assertEquals(3f, floats(3f).createAnimation().getValue(), 0f);
        // With no keyframes at all, the float animation yields 0.
        assertEquals(0f, new FloatAnimatable().createAnimation().getValue(), 0f);
        assertEquals(new PointF(1, 2), point(1, 2).createAnimation().getValue());

        Keyframe<PointF> moving = new Keyframe<>(new LottieComposition(), new PointF(0, 0), new PointF(4, 4),
                new LinearInterpolator(), 0f, 10f);
        // Keyframes that move between two points make the point animatable build a path animation
        // rather than a plain point one.
        assertTrue(new PointAnimatable(Arrays.asList(moving, moving)).createAnimation() instanceof PathKeyframeAnimation);

        // The x coordinate comes from the first float animatable and y from the second, so 5 and 7
        // give (5, 7). The split point reports itself static and has no keyframe list of its own.
        SplitPointAnimatable split = new SplitPointAnimatable(floats(5), floats(7));
        assertEquals(new PointF(5, 7), split.createAnimation().getValue());
        assertTrue(split.isStatic());
        assertThrows(UnsupportedOperationException.class, split::getKeyframes);

        // A closed shape starting at the origin, with two cubic segments: to (8, 0), then to (8,
        // 8).
        ShapeData square = new ShapeData(new PointF(0, 0), true, Arrays.asList(
                new CubicCurveData(new PointF(0, 0), new PointF(0, 0), new PointF(8, 0)),
                new CubicCurveData(new PointF(8, 0), new PointF(8, 0), new PointF(8, 8))));
        ShapeKeyframeAnimation shape = (ShapeKeyframeAnimation)
                new ShapeAnimatable(Collections.singletonList(new Keyframe<>(square))).createAnimation();
        assertTrue(!shape.getValue().isEmpty());
    }

    @Test
    public void transformHandsEachPropertyToItsPlace() {
        // By position, the second argument is the position (10, 20), the fourth is a rotation of
        // 90, and the last two are the start and end opacities.
        AnimatableTransform transform = new AnimatableTransform(null, point(10, 20), null, floats(90), null,
                null, null, floats(0.25f), floats(0.75f));
        TransformKeyframeAnimation animation = transform.createContent();
        assertEquals(0.25f, animation.getStartOpacity().getValue(), 0f);
        assertEquals(0.75f, animation.getEndOpacity().getValue(), 0f);
        // Worked example: (0, 0) is only translated, to (10, 20). The point (1, 0) is first
        // rotated 90 degrees to (0, 1) and then translated to (10, 21).
        float[] p = {0, 0, 1, 0};
        Matrix matrix = animation.getMatrix();
        matrix.mapPoints(p);
        assertEquals(10f, p[0], 1e-4f);
        assertEquals(20f, p[1], 1e-4f);
        assertEquals(10f, p[2], 1e-4f);
        assertEquals(21f, p[3], 1e-4f);
    }
}
