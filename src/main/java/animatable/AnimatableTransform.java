/*
 * Holds the optional animated parts of a layer transform using this package's keyframe wrappers:
 * anchor, position, scale, rotation, skew, skew angle, opacity and start and end opacity.
 * createContent turns them into a Lottie TransformKeyframeAnimation. Any part may be null.
 * createContent converts each wrapper to the matching Lottie animatable type and keeps nulls as
 * null, so a part that is absent here is also absent in the built transform.
 */
package animatable;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform implements ContentModel {

    @Nullable
    public final AnimatableScaleValue scale;

    @Nullable
    public final FloatAnimatable rotation;

    @Nullable
    public final AnimatableValue<PointF, PointF> position;

    @Nullable
    public final PointAnimatable anchor;

    @Nullable
    public final FloatAnimatable skew;

    @Nullable
    public final FloatAnimatable skewAngle;

    @Nullable
    public final AnimatableIntegerValue opacity;

    @Nullable
    public final FloatAnimatable startOpacity;

    @Nullable
    public final FloatAnimatable endOpacity;

    /**
     * With no arguments every part is null, which gives a transform with no animated parts.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores the parts as given. This parameter order puts skew and skew angle before the start
     * and end opacity, which is not the order createContent passes them on.
     */
    public AnimatableTransform(@Nullable PointAnimatable anchor, @Nullable AnimatableValue<PointF, PointF> position,
                        @Nullable AnimatableScaleValue scale, @Nullable FloatAnimatable rotation, @Nullable AnimatableIntegerValue opacity,
                        @Nullable FloatAnimatable skew, @Nullable FloatAnimatable skewAngle, @Nullable FloatAnimatable startOpacity,
                        @Nullable FloatAnimatable endOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Nullable
    public PointAnimatable getAnchor() {
        return anchor;
    }

    @Nullable
    public FloatAnimatable getSkewAngle() {
        return skewAngle;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    @Nullable
    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public FloatAnimatable getRotation() {
        return rotation;
    }

    @Nullable
    public AnimatableScaleValue getScale() {
        return scale;
    }

    @Nullable
    public FloatAnimatable getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public FloatAnimatable getEndOpacity() {
        return endOpacity;
    }

    @Nullable
    public FloatAnimatable getSkew() {
        return skew;
    }

    /**
     * Always returns null for any drawable and layer; the animation is built through createContent
     * instead.
     */
    @Override
    @Nullable
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return null;
    }

    /**
     * Builds a new Lottie transform model on every call. The anchor's keyframes become an
     * AnimatablePathValue, position and scale pass through unchanged, and the float parts go
     * through toLottie. Arguments are positional: anchor, position, scale, rotation, opacity,
     * start opacity, end opacity, skew, skew angle. Reordering them silently swaps properties.
     */
    public TransformKeyframeAnimation createContent() {
        return new TransformKeyframeAnimation(new com.airbnb.lottie.model.animatable.AnimatableTransform(
                anchor == null ? null : new AnimatablePathValue(anchor.keyframes), position, scale,
                toLottie(rotation), opacity, toLottie(startOpacity), toLottie(endOpacity), toLottie(skew), toLottie(skewAngle)));
    }

    /**
     * Maps null to null; otherwise builds an AnimatableFloatValue from the wrapper's keyframe
     * list.
     */
    @Nullable
    private static AnimatableFloatValue toLottie(@Nullable FloatAnimatable value) {
        return value == null ? null : new AnimatableFloatValue(value.keyframes);
    }


}
