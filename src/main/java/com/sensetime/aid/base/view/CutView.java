/*
 * Draws a crop box over the view and lets the user move it and resize it by touch. The box is kept
 * in view pixels in cutLeft/cutTop/cutRight/cutBottom. updateCutRect builds the box from the
 * measured size. In free mode (aspectRatio -1) it uses the fractions from setCutRatio; otherwise
 * it fits the largest centred box of that ratio. onMeasure rebuilds the box only when the size
 * changes. onTouchEvent picks a move, edge or corner mode on ACTION_DOWN, changes the box on each
 * ACTION_MOVE relative to lastX/lastY, and clears that state on up or cancel. onDraw paints the
 * frame, the dim mask and the corner marks, and getCutArr returns the result.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.sensetime.aid.library.base.R;

/**
 * 用于裁剪的View。
 * <p>
 * - 适用于固定比例裁剪，和自由裁剪。
 * <p>
 * - View{@link CutView}的裁剪框是可以拖动、调整大小的。
 */
public class CutView extends View {
    /**
     * Shared stroke paint: setRedFrame changes its colour, and onDraw and drawCorners each set
     * their own stroke width before drawing.
     */
    public Paint paint;                // View画笔
    /**
     * Set by updateCutRect to one fifteenth of a view side, and also used as a size floor:
     * resizing never makes a side shorter than 2 * cornerLength.
     */
    public int cornerLength;            // 辅助框四个角的线长度
    /**
     * Pixel values read from dimension resources in initPaint and truncated to int.
     */
    public int cornerStrokeWidth;        // 辅助框四个角线宽
    public int lineWidth;                // 裁剪框边线宽
    /**
     * Measured size cached by updateCutRect and used as the clamping bounds while dragging. It
     * starts at 0, which onMeasure compares against to detect the first real size.
     */
    public int viewWidth;                // View得宽
    public int viewHeight;                // View得高
    /**
     * Returned by onTouchEvent, so it decides whether this view keeps getting the rest of a
     * gesture after ACTION_DOWN.
     */
    public boolean editMode = false;   //是否编辑模式
    /**
     * When true, the frame is drawn in red and both the dim mask and the corner marks are skipped.
     */
    public boolean redFrame = false;   //是否红色选框
    /**
     * Chooses which side of the frame onDraw darkens: outside the box when true, the box itself
     * when false.
     */
    public boolean clipOutside = true;   //裁剪选框外（否则内）
    /**
     * Box edges in view pixels, the same coordinates as MotionEvent.getX/getY, with left < right
     * and top < bottom.
     */
    public float cutLeft;                // 裁剪框得左边距
    public float cutRight;                // 裁剪框得右边距
    public float cutTop;                // 裁剪框得上边距
    public float cutBottom;            // 裁剪框得下边距

    /**
     * Fractions of the view size, used only in free mode; for example ratioLeft 0.1 on a 1000 px
     * wide view puts cutLeft at 100.
     */
    public float ratioLeft;               // 上下左右的半分比
    public float ratioRight;               // 上下左右的半分比
    public float ratioTop;               // 上下左右的半分比
    public float ratioBottom;               // 上下左右的半分比

    /**
     * Width divided by height of the box; it is compared against exactly -1 to pick free mode.
     */
    public float aspectRatio = -1;     // 裁剪框的宽高比，-1表示自由裁剪
    /**
     * Updated only after a change has been applied, so dx/dy in ACTION_MOVE are measured from the
     * last applied position and not from the previous event.
     */
    public float lastX,lastY;          // 最后触摸的位置
    public boolean moving = false;     // 是否移动
    /**
     * Set on ACTION_DOWN from the third of the box that was touched. One horizontal flag plus one
     * vertical flag means a corner. ACTION_DOWN clears them before setting new ones, and
     * ACTION_UP and ACTION_CANCEL clear them too.
     */
    public boolean leftEdge , rightEdge , topEdge , bottomEdge; // 是否在左、右边框、上边框或下边框上
    /**
     * Used only in fixed-ratio mode: once set during a gesture, the flag fixes which side drives
     * the resize until the finger lifts.
     */
    public boolean resizingLeft = false; // 移动左边框
    public boolean resizingRight = false; // 移动右边框
    public boolean resizingTop = false;  // 移动上边框
    public boolean resizingBottom = false; // 移动下边框

    /**
     * Every constructor ends in initPaint, so paint exists before setRedFrame or onDraw use it.
     */
    public CutView(Context context) {
        super(context);
        initPaint();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * Returns the view height stored by the last updateCutRect, not the height of the crop box; it
     * is 0 before the first measure.
     */
    public int getRectHeight() {
        return viewHeight;
    }

    /**
     * Returns the view width from the last updateCutRect, not the width of the box.
     */
    public int getRectWidth() {
        return viewWidth;
    }

    /**
     * Only stores the ratio. The box takes it on the next updateCutRect, which setCutRatio or a
     * size change in onMeasure triggers.
     */
    public void setAspect(float ratio) {
        this.aspectRatio = ratio;
    }

    /**
     * The value is what onTouchEvent returns, so false lets touches pass through after
     * ACTION_DOWN.
     */
    public void setEditeMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Only the paint colour changes here; the frame shows the new colour on the next draw, since
     * this method requests none.
     */
    public void setRedFrame(Boolean on) {
        this.redFrame = on;
        if (on) {
            paint.setColor(0xFFFF0000);
        } else {
            paint.setColor(0xFFFFFFFF);
        }
    }

    /**
     * Stores which side of the frame to darken and redraws at once.
     */
    public void setRightSelect(boolean clipOutside) {
        this.clipOutside = clipOutside;
        invalidate();
    }

    /**
     * Style STROKE makes drawRect in onDraw draw only the outline of the box.
     */
    public final void initPaint() {
        cornerStrokeWidth = (int) getResources().getDimension(R.dimen.dp_3);
        lineWidth = (int) getResources().getDimension(R.dimen.dp_1);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Each horizontal segment starts half a stroke beyond the corner point, so it covers the end
     * of the vertical segment and the mark forms a square corner. With cornerStrokeWidth 9,
     * integer division gives an offset of 4. Each segment runs cornerLength inward along its edge,
     * and nothing is drawn in red-frame mode.
     */
    public final void drawCorners(Canvas canvas, float left, float top, float right, float bottom) {
        paint.setStrokeWidth(1.0f);
        paint.setStrokeWidth(cornerStrokeWidth);
        // 绘制左上角
        if (!redFrame) {
            //上
            canvas.drawLine(left - cornerStrokeWidth / 2, top, left + cornerLength, top, paint);
            //左
            canvas.drawLine(left, top, left, top + cornerLength, paint);
            //右上角
            //上
            canvas.drawLine(right + cornerStrokeWidth / 2, top, right - cornerLength, top, paint);
            //右
            canvas.drawLine(right, top, right, top + cornerLength, paint);
            // 绘制左下角
            //左
            canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
            //下
            canvas.drawLine(left - cornerStrokeWidth / 2, bottom, left + cornerLength, bottom, paint);
            // 绘制右下角
            //下
            canvas.drawLine(right + cornerStrokeWidth / 2, bottom, right - cornerLength, bottom, paint);
            //右
            canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
        }
    }

    // 初始化裁剪框的位置
    public final void updateCutRect() {
        // Reads the measured size, so it must run after measure; in free mode a call before that
        // gives a zero-size box.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (aspectRatio == -1) {
            // 自由裁剪，按上下左右的比例设置裁剪框位置
            cornerLength = viewWidth / 15;
            // Example: a 1000x800 view with ratios left 0.1, top 0.2, right 0.9, bottom 0.8 gives
            // a box from 100..900 across and 160..640 down, and cornerLength 1000/15 = 66.
            cutRight = viewWidth * ratioRight;
            cutLeft = viewWidth * ratioLeft;
            cutTop = viewHeight * ratioTop;
            cutBottom = viewHeight * ratioBottom;
        } else {
            // 固定裁剪比例
            float viewRatio = viewWidth * 1f / viewHeight;
            // cornerLength comes from the view width for wide ratios and from the view height
            // otherwise.
            if (aspectRatio > 1) {
                cornerLength = viewWidth / 15;
            } else {
                cornerLength = viewHeight / 15;
            }
            // The box fills whichever view side limits it and is centred on the other axis. For a
            // 1000x800 view (viewRatio 1.25) at ratio 16/9 ≈ 1.78, the width is full: height 562.5
            // and top 118.75. At ratio 1 the height is full: width 800 and left 100.
            if (aspectRatio > viewRatio) {
                // 裁剪框的宽度需要等于View的宽度
                cutLeft = 0;
                cutRight = viewWidth;
                float cutH = cutRight / aspectRatio;
                cutTop = (viewHeight - cutH) / 2f;
                cutBottom = cutTop + cutH;
            } else {
                // 裁剪框的高度需要等于View的高度
                cutTop = 0;
                cutBottom = viewHeight;
                float cutW = cutBottom * aspectRatio;
                cutLeft = (viewWidth - cutW) / 2f;
                cutRight = cutLeft + cutW;
            }
        }
    }


    /**
     * Ratios should lie in 0..1 with left < right and top < bottom. The box is rebuilt at once; if
     * this runs before layout, onMeasure rebuilds it when the real size first differs from the
     * cached 0.
     */
    public void setCutRatio(float ratioLeft, float ratioTop, float ratioRight, float ratioBottom) {
        this.ratioLeft = ratioLeft;
        this.ratioTop = ratioTop;
        this.ratioRight = ratioRight;
        this.ratioBottom = ratioBottom;
        updateCutRect();
        invalidate();
    }

    /**
     * A new array in view pixels, ordered left, top, right, bottom.
     */
    public float[] getCutArr(){
        return new float[]{cutLeft,cutTop,cutRight,cutBottom};
    }

    /**
     * Canvas.clipOutRect used below is an API 26 call.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制裁剪框
        paint.setStrokeWidth(lineWidth);
        // Drawn first; the mask and the corner marks are then painted over it.
        canvas.drawRect(cutLeft, cutTop, cutRight, cutBottom, paint);
        // 选框外（或选框内）变暗
        if (!redFrame) {
            // The clip keeps the full-view mask off the box. restore() is needed so that the clip
            // does not also hide the corner marks drawn afterwards.
            if (clipOutside) {
                Paint paint2 = new Paint();
                paint2.setColor(getContext().getColor(R.color.color99000000));
                RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
                Path path2 = new Path();
                path2.addRect(rectF, Path.Direction.CW);
                canvas.save();
                canvas.clipOutRect(new RectF(cutLeft, cutTop, cutRight, cutBottom));
                canvas.drawPath(path2, paint2);
                canvas.restore();
            } else {
                // A fresh Paint has FILL style, so this darkens the inside of the box.
                Paint paint2 = new Paint();
                paint2.setColor(getContext().getColor(R.color.color99000000));
                RectF rectF = new RectF(cutLeft, cutTop, cutRight, cutBottom);
                canvas.drawRect(rectF, paint2);
            }
        }
        // 绘制辅助框
        drawCorners(canvas, cutLeft, cutTop, cutRight, cutBottom);
    }

    /**
     * The box is computed again only when the measured size differs from the stored one, so later
     * layout passes at the same size keep a dragged box. If the measured width is 0, the
     * computation runs again on the next pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so that getMeasuredWidth/Height hold the new size for the
        // comparison.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewWidth != getMeasuredWidth() || viewHeight != getMeasuredHeight()) {
            updateCutRect();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The return value of editMode decides whether ACTION_MOVE and ACTION_UP reach this method
        // after ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断触摸点
                lastX = event.getX();
                lastY = event.getY();
                leftEdge = rightEdge = topEdge = bottomEdge = moving = false;
                resizingLeft = resizingRight = resizingTop = resizingBottom = false;

                // A touch outside the box leaves every flag false, so the MOVE events that follow
                // change nothing.
                if (lastX >= cutLeft && lastX <= cutRight && lastY >= cutTop && lastY <= cutBottom) {
                    // The box is split into thirds, truncated to int. With a box from 100 to 400
                    // wide, wzone is 100: x 100..200 is left, 300..400 is right, and anything
                    // between is the middle.
                    int wzone = (int) ((cutRight - cutLeft) / 3f);
                    if (lastX >= cutLeft && lastX <= cutLeft + wzone) {
                        // 触摸点在左边三分之一区间内
                        leftEdge = true;
                    } else if (lastX <= cutRight && lastX >= cutRight - wzone) {
                        // 触摸点在右边三分之一区间内
                        rightEdge = true;
                    }
                    int hzone = (int) ((cutBottom - cutTop) / 3f);
                    if (lastY >= cutTop && lastY <= cutTop + hzone) {
                        // 触摸点在上边三分之一区间内
                        topEdge = true;
                    } else if (lastY <= cutBottom && lastY >= cutBottom - hzone) {
                        // 触摸点在下边三分之一区间内
                        bottomEdge = true;
                    }
                    // Only the middle third on both axes moves the box; any edge third starts a
                    // resize.
                    if (leftEdge || topEdge || rightEdge || bottomEdge) {
                        // 触摸点在四边，可以控制裁剪框大小
                    } else {
                        // 触摸点在中间区域，可以移动裁剪框位置
                        moving = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                // Offset from the last applied position, not from the previous event.
                float dx = currentX - lastX;
                float dy = currentY - lastY;
                if (moving) {
                    // 同时移动四边的位置
                    cutLeft += dx;
                    cutRight += dx;
                    cutTop += dy;
                    cutBottom += dy;
                    // 如果裁剪框的边界超出了 View 的界限，需要把它限制在 View 内部
                    if (cutLeft < 0 || cutRight > viewWidth) {
                        cutLeft -= dx;
                        cutRight -= dx;
                    }
                    if (cutTop < 0 || cutBottom > viewHeight) {
                        cutTop -= dy;
                        cutBottom -= dy;
                    }
                    // 重绘
                    invalidate();
                    lastX = currentX;
                    lastY = currentY;
                } else {
                    // 改变裁剪框大小
                    if (aspectRatio != -1) {
                        // 固定比例裁剪，处理四个角和四条边
                        if ((leftEdge && (topEdge || bottomEdge))) {
                            // 左上或左下的顶点
                            if (!resizingLeft && !resizingTop && !resizingBottom) {
                                // On a corner nothing is resized until one axis clearly dominates
                                // by more than 10 px. Until then lastX/lastY are not updated, so
                                // dx/dy keep growing from the touch-down point. For example, dx 12
                                // and dy 4 pick the horizontal edge; equal offsets pick neither.
                                float diffX = Math.abs(dx);
                                float diffY = Math.abs(dy);
                                if (diffX > diffY && diffX > 10) {
                                    resizingLeft = true;
                                } else if (diffX < diffY && diffY > 10) {
                                    if (topEdge) {
                                        resizingTop = true;
                                    } else {
                                        resizingBottom = true;
                                    }
                                }
                            }
                        } else if ((rightEdge && (topEdge || bottomEdge))) {
                            // 右上或右下的顶点
                            if (!resizingRight && !resizingTop && !resizingBottom) {
                                float diffX = Math.abs(dx);
                                float diffY = Math.abs(dy);
                                if (diffX > diffY && diffX > 10) {
                                    resizingRight = true;
                                } else if (diffX < diffY && diffY > 10) {
                                    if (topEdge) {
                                        resizingTop = true;
                                    } else {
                                        resizingBottom = true;
                                    }
                                }
                            }
                        } else if (leftEdge) {
                            // 左边
                            if (resizingTop || resizingBottom) {
                                // 已经在调整了上边或下边了，这时不能继续调整左边，否则会使裁剪框变得不规则
                            } else {
                                resizingLeft = true;
                            }
                        } else if (rightEdge) {
                            // 右边
                            if (resizingTop || resizingBottom) {
                                // 已经在调整了上边或下边了，这时不能继续调整右边，否则会使裁剪框变得不规则
                            } else {
                                resizingRight = true;
                            }
                        } else if (topEdge) {
                            // 上边
                            if (resizingRight || resizingLeft) {
                                // 已经在调整了右边或左边了，这时不能继续调整上边，否则会使裁剪框变得不规则
                            } else {
                                resizingTop = true;
                            }
                        } else if (bottomEdge) {
                            // 下边
                            if (resizingRight || resizingLeft) {
                                // 已经在调整了右边或左边了，这时不能继续调整下边，否则会使裁剪框变得不规则
                            } else {
                                resizingBottom = true;
                            }
                        }
                        // The right edge stays fixed and the width sets the height through the
                        // ratio, with each side held at 2 * cornerLength or more. For example, at
                        // ratio 2 with cornerLength 50 and cutRight 500, dragging left to 450
                        // gives width 50, which becomes 100; the height would then be 50, so it
                        // becomes 100, the width 200 and cutLeft 300.
                        if (resizingLeft) {
                            cutLeft += dx;
                            if (cutLeft < 0) {
                                cutLeft = 0;
                            }
                            float newWidth = cutRight - cutLeft;
                            if (newWidth < 2 * cornerLength) {
                                newWidth = 2 * cornerLength;
                                cutLeft = cutRight - newWidth;
                            }
                            float newHeight = newWidth / aspectRatio;
                            if (newHeight < 2 * cornerLength) {
                                newHeight = 2 * cornerLength;
                                newWidth = newHeight * aspectRatio;
                                cutLeft = cutRight - newWidth;
                            }
                            // A top corner keeps the top edge, a bottom corner keeps the bottom
                            // edge, and a plain left edge resizes around the vertical centre.
                            if (topEdge) {
                                // 左上角，上边框不动，调整下边框位置
                                cutBottom = cutTop + newHeight;
                            } else if (bottomEdge) {
                                // 左下角，下边框不动，调整上边框位置
                                cutTop = cutBottom - newHeight;
                            } else {
                                // For example, a height of 200 shrinking to 160 moves top down by
                                // 20 and bottom up by 20.
                                float diffY = (cutBottom - cutTop - newHeight) / 2;
                                cutTop += diffY;
                                cutBottom -= diffY;
                            }
                            // When the new height no longer fits, the box is pinned to that border
                            // and shrunk to fit the view height, and cutLeft is recomputed from
                            // the height so the ratio holds.
                            if (cutTop < 0) {
                                // 超出了上边界
                                cutTop = 0;
                                cutBottom = newHeight;
                                if (newHeight > viewHeight) {
                                    cutBottom = viewHeight;
                                }
                                cutLeft = cutRight - cutBottom * aspectRatio;
                            } else if (cutBottom > viewHeight) {
                                // 超出了下边界
                                cutBottom = viewHeight;
                                cutTop = cutBottom - newHeight;
                                if (cutTop < 0) {
                                    cutTop = 0;
                                }
                                cutLeft = cutRight - (cutBottom - cutTop) * aspectRatio;
                            }
                            invalidate();
                            lastX = currentX;
                            lastY = currentY;
                        } else if (resizingRight) {
                            // Mirrors the left-edge case: the left edge stays fixed while the
                            // right edge is dragged.
                            cutRight += dx;
                            if (cutRight > viewWidth) {
                                cutRight = viewWidth;
                            }
                            float newWidth = cutRight - cutLeft;
                            if (newWidth < 2 * cornerLength) {
                                newWidth = 2 * cornerLength;
                                cutRight = cutLeft + newWidth;
                            }
                            float newHeight = newWidth / aspectRatio;
                            if (newHeight < 2 * cornerLength) {
                                newHeight = 2 * cornerLength;
                                newWidth = newHeight * aspectRatio;
                                cutRight = cutLeft + newWidth;
                            }
                            if (topEdge) {
                                // 右上角，上边框不动，调整下边框位置
                                cutBottom = cutTop + newHeight;
                            } else if (bottomEdge) {
                                // 右下角，下边框不动，调整上边框位置
                                cutTop = cutBottom - newHeight;
                            } else {
                                float diffY = (cutBottom - cutTop - newHeight) / 2;
                                cutTop += diffY;
                                cutBottom -= diffY;
                            }
                            if (cutTop < 0) {
                                // 超出了上边界
                                cutTop = 0;
                                cutBottom = newHeight;
                                if (newHeight > viewHeight) {
                                    cutBottom = viewHeight;
                                }
                                cutRight = cutLeft + cutBottom * aspectRatio;
                            } else if (cutBottom > viewHeight) {
                                // 超出了下边界
                                cutBottom = viewHeight;
                                cutTop = cutBottom - newHeight;
                                if (cutTop < 0) {
                                    cutTop = 0;
                                }
                                cutRight = cutLeft + (cutBottom - cutTop) * aspectRatio;
                            }
                            invalidate();
                            lastX = currentX;
                            lastY = currentY;
                        } else if (resizingTop) {
                            // The bottom edge stays fixed and the height sets the width through
                            // the ratio. A left corner keeps the left edge, a right corner keeps
                            // the right edge, and a plain top edge resizes around the horizontal
                            // centre.
                            cutTop += dy;
                            if (cutTop < 0) {
                                cutTop = 0;
                            }
                            float newHeight = cutBottom - cutTop;
                            if (newHeight < 2 * cornerLength) {
                                newHeight = 2 * cornerLength;
                                cutTop = cutBottom - newHeight;
                            }
                            float newWidth = newHeight * aspectRatio;
                            if (newWidth < 2 * cornerLength) {
                                newWidth = 2 * cornerLength;
                                newHeight = newWidth / aspectRatio;
                                cutTop = cutBottom - newHeight;
                            }
                            if (leftEdge) {
                                cutRight = cutLeft + newWidth;
                            } else if (rightEdge) {
                                cutLeft = cutRight - newWidth;
                            } else {
                                float diffX = (cutRight - cutLeft - newWidth) / 2;
                                cutLeft += diffX;
                                cutRight -= diffX;
                            }
                            // When the width overflows sideways, the box is pinned to that border
                            // and capped at the view width, and the top is recomputed so the ratio
                            // holds.
                            if (cutLeft < 0) {
                                // 超出了左边界
                                cutLeft = 0;
                                cutRight = newWidth;
                                if (newWidth > viewWidth) {
                                    cutRight = viewWidth;
                                }
                                cutTop = cutBottom - cutRight / aspectRatio;
                            } else if (cutRight > viewWidth) {
                                // 超出了右边界
                                cutRight = viewWidth;
                                cutLeft = cutRight - newWidth;
                                if (cutLeft < 0) {
                                    cutLeft = 0;
                                    newWidth = cutRight - cutLeft;
                                }
                                cutTop = cutBottom - newWidth / aspectRatio;
                            }
                            invalidate();
                            lastX = currentX;
                            lastY = currentY;
                        } else if (resizingBottom) {
                            // Mirrors the top-edge case, with the top edge fixed and the bottom
                            // edge recomputed after any sideways clamp.
                            cutBottom += dy;
                            if (cutBottom > viewHeight) {
                                cutBottom = viewHeight;
                            }
                            float newHeight = cutBottom - cutTop;
                            if (newHeight < 2 * cornerLength) {
                                newHeight = 2 * cornerLength;
                                cutBottom = cutTop + newHeight;
                            }
                            float newWidth = newHeight * aspectRatio;
                            if (newWidth < 2 * cornerLength) {
                                newWidth = 2 * cornerLength;
                                newHeight = newWidth / aspectRatio;
                                cutBottom = cutTop + newHeight;
                            }
                            if (leftEdge) {
                                cutRight = cutLeft + newWidth;
                            } else if (rightEdge) {
                                cutLeft = cutRight - newWidth;
                            } else {
                                float diffX = (cutRight - cutLeft - newWidth) / 2;
                                cutLeft += diffX;
                                cutRight -= diffX;
                            }
                            if (cutLeft < 0) {
                                // 超出了左边界
                                cutLeft = 0;
                                cutRight = newWidth;
                                if (newWidth > viewWidth) {
                                    cutRight = viewWidth;
                                }
                                cutBottom = cutTop + cutRight / aspectRatio;
                            } else if (cutRight > viewWidth) {
                                // 超出了右边界
                                cutRight = viewWidth;
                                cutLeft = cutRight - newWidth;
                                if (cutLeft < 0) {
                                    cutLeft = 0;
                                    newWidth = cutRight - cutLeft;
                                }
                                cutBottom = cutTop + newWidth / aspectRatio;
                            }
                            invalidate();
                            lastX = currentX;
                            lastY = currentY;
                        }
                    } else {
                        // 自由裁剪，分别处理左右边和上下边
                        if (leftEdge) {
                            cutLeft += dx;
                            if (cutLeft < 0) {
                                cutLeft = 0;
                            }
                            if (cutLeft > cutRight - 2 * cornerLength) {
                                cutLeft = cutRight - 2 * cornerLength;
                            }
                        } else if (rightEdge) {
                            cutRight += dx;
                            if (cutRight > viewWidth) {
                                cutRight = viewWidth;
                            }
                            if (cutRight < cutLeft + 2 * cornerLength) {
                                cutRight = cutLeft + 2 * cornerLength;
                            }
                        }
                        if (topEdge) {
                            cutTop += dy;
                            if (cutTop < 0) {
                                cutTop = 0;
                            }
                            if (cutTop > cutBottom - 2 * cornerLength) {
                                cutTop = cutBottom - 2 * cornerLength;
                            }
                        } else if (bottomEdge) {
                            cutBottom += dy;
                            if (cutBottom > viewHeight) {
                                cutBottom = viewHeight;
                            }
                            if (cutBottom < cutTop + 2 * cornerLength) {
                                cutBottom = cutTop + 2 * cornerLength;
                            }
                        }
                        invalidate();
                        lastX = currentX;
                        lastY = currentY;
                    }
                }
                break;
            // Every flag is cleared so the next ACTION_DOWN starts with no mode carried over.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重置所有状态
                leftEdge = false;
                rightEdge = false;
                topEdge = false;
                bottomEdge = false;
                moving = false;
                resizingLeft = false;
                resizingRight = false;
                resizingTop = false;
                resizingBottom = false;
                break;
        }
        // Returning false on ACTION_DOWN means the rest of the gesture is not delivered here.
        return editMode;
    }
}
