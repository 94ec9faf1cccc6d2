package canvas;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Helper class for {@link Canvas}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasHelper {

    /**
     * Helper method for calling {@link Canvas#saveLayerAlpha(float, float, float, float, int)}.
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right,
                                     float bottom, int alpha) {

        // Alpha is passed through unchanged. The returned save count is what Canvas.restoreToCount
        // takes to undo the layer.
        return canvas.saveLayerAlpha(left,top,right,bottom,alpha);
    }

}
