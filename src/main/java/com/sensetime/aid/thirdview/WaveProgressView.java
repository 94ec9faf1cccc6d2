/*
 * Draws a circle that fills with a scrolling wave up to a percentage level, clipped to the circle
 * and labelled with a centered two-line usage text. The constructors load styled attributes first,
 * then build the paints from the loaded colors and the paths from the loaded radius, so that order
 * must hold. The view sizes itself to the diameter derived from the radius attribute. onDraw
 * lazily starts a repeating animator that writes into waveOffset, the field each redraw reads to
 * shift the wave. Detaching cancels the animator and clears the start flag so the next draw
 * restarts it.
 */
package com.sensetime.aid.thirdview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;

public class WaveProgressView extends View {

    public Path wavePath;// 绘制波纹的path，由二次贝塞尔曲线构造的波浪
    public Paint wavePaint;// 画笔
    public Paint borderPaint;// 外圆画笔
    public Paint textPaint;// 文字画笔
    public int progress;// 水波的高度，取值0~100
    public int waveHeight; //波浪高度
    public int diameter; //控件直径
    public int radius = 100; //默认半径,可自定义
    public int borderWidth; //外圆边框的宽度
    public int waveColor; //波浪颜色
    public int borderColor; //外圆边框颜色
    public int textSize; //文本字体大小
    public int textColor; //文本字体颜色
    public ValueAnimator waveAnimator; //波纹动画
    public Path clipPath; //裁剪path
    public Rect textBounds; //文本宽高
    public boolean hideText = false; //是否隐藏文本

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
        initPaints();
        initPaths();
    }

    /**
     * 加载属性
     * @param attrs
     */
    public final void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveProgressView);
        radius = typedArray.getDimensionPixelSize(R.styleable.WaveProgressView_radius, 100);
        // The diameter is derived once here; with the default radius of 100 px it is 200, and it
        // drives measuring, wave width and the animation range.
        diameter = radius * 2;
        textColor = typedArray.getColor(R.styleable.WaveProgressView_textColor, Color.BLACK);
        waveColor = typedArray.getColor(R.styleable.WaveProgressView_waveColor, Color.RED);
        borderColor = typedArray.getColor(R.styleable.WaveProgressView_borderColor, Color.RED);
        borderWidth = typedArray.getDimensionPixelOffset(R.styleable.WaveProgressView_borderWidth, dpToPx(2));
        textSize = typedArray.getDimensionPixelSize(R.styleable.WaveProgressView_textSize, spToPx(16));
        waveHeight = typedArray.getDimensionPixelSize(R.styleable.WaveProgressView_waveHeight, dpToPx(5));
        progress = typedArray.getInteger(R.styleable.WaveProgressView_progress, 0);
        hideText = typedArray.getBoolean(R.styleable.WaveProgressView_hideText, false);
        typedArray.recycle();
    }


    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // 水波的画笔
        wavePaint = new Paint();
        wavePaint.setColor(waveColor);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setAntiAlias(true);

        //外圆边框画笔
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);

        //文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textBounds = new Rect(); //用来获取文本的宽高
    }

    /**
     * 初始化path
     */
    public final void initPaths() {
        wavePath = new Path();
        clipPath = new Path();
        // The clip circle is built once from the radius loaded before it, centered at (radius,
        // radius) so it fits exactly inside the diameter-sized view.
        clipPath.addCircle(radius, radius, radius, Path.Direction.CCW);
    }

    public int waveOffset = 0;
    public final void startAnimation() {
        // The wave repeats every diameter pixels, so animating the offset over one wavelength and
        // restarting looks seamless; with a 2000 ms linear run the wave moves one wavelength every
        // two seconds.
        waveAnimator = ValueAnimator.ofInt(0, diameter);
        waveAnimator.setDuration(2000);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveOffset = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        waveAnimator.start();
    }

    public boolean animationStarted = false;
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制水波
        wavePath.reset(); // 每次重绘，要重置path，要不然path就会叠加，就达不到效果了
        // The path starts one wavelength left of the view, shifted right by the current offset, so
        // the left edge stays covered for any offset from 0 to the diameter.
        wavePath.moveTo(-diameter + waveOffset, getWaveY());
        // 绘制波浪曲线
        for (int i = -diameter; i < diameter * 3; i += diameter) {
            // Each half-wave is diameter/2 wide with its control point a quarter in; positive dy
            // bends the first half downward on screen and the second half back up, giving a trough
            // then a crest.
            wavePath.rQuadTo(diameter / 4, waveHeight, diameter / 2, 0f);
            wavePath.rQuadTo(diameter / 4, -waveHeight, diameter / 2, 0f);
        }
        wavePath.lineTo(diameter, diameter);
        wavePath.lineTo(0, getHeight());
        wavePath.close();
        // Clipping must come before the wave is drawn so the fill shows only inside the circle.
        canvas.clipPath(clipPath); //在绘制水波前剪裁掉外圆path之外的path

        canvas.drawPath(wavePath, wavePaint);

        //绘制外圆
        canvas.drawCircle(radius, radius, radius, borderPaint);

        // The animation is started lazily on the first draw, and again on the first draw after reattaching.
        if (!animationStarted){
            animationStarted = true;
            startAnimation();
        }

        //绘制文字
        String text = "已使用\n" + progress + "%";
        if (hideText){
            text = "";
        }
        String[] lines = text.split("\n");
        float lineHeight = textPaint.getFontSpacing();
        // Centers the block of lines on the radius: with two lines the first line's anchor sits
        // half a line height above the center and the second half a line below.
        float lineY = radius - lineHeight * (lines.length - 1) / 2;
        for (String line : lines) {
            textPaint.getTextBounds(line, 0, line.length(), textBounds);
            // Each line is centered horizontally by its measured width, and half its bound height
            // is added to lower the baseline toward the line's visual center.
            canvas.drawText(line, radius - textBounds.width() / 2, lineY + textBounds.height() / 2, textPaint);
            lineY += lineHeight;
        }

    }

    /**
     * 根据直径和进度，算出水波此时的y坐标
     */
    private int getWaveY() {
        // Example with diameter 200: progress 30 gives 0.3 and y = 200 - 60 = 140; progress 100 or
        // more returns 0, filling to the top.
        float wave = progress * 1.0f / 100 * 1f;
        if (wave >= 1) {
            return 0;
        }
        return diameter - (int) (wave * diameter);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size super computed, so the view is diameter by diameter whatever the
        // layout constraints.
        setMeasuredDimension(diameter, diameter);
    }

    // 设置水波的进度，单位百分比
    public void setProgress(int progress) {
        // postInvalidate lets this be called off the UI thread; the value is stored without
        // clamping.
        this.progress = progress;
        postInvalidate();
    }

    public int dpToPx(int value){
            // The cast truncates, so 2 dp at a density of 2.625 gives 5 px rather than 5.25.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    value, getResources().getDisplayMetrics());
    }

    public int spToPx(int value){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        // Clearing the flag makes the first draw after reattaching create and start a fresh
        // animator.
        animationStarted = false;
    }

    public int getProgress(){
        return progress;
    }

    public void setBorderColor(int color){
        borderPaint.setColor(color);
    }

    public void setTextColor(int color){
        textPaint.setColor(color);
    }

    public void setWaveColor(int color){
        wavePaint.setColor(color);
    }
}
