/*
 * Draws a square gauge face. onMeasure makes the view square from the smaller available side.
 * onDraw strokes a 300-degree arc starting at 120 degrees, then lays 81 short gray ticks evenly
 * over that span; the arc paint is transparent, so only the ticks show.
 */
package com.yu.remote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.yu.remote.R;

public class GrayView extends View {
    private int len;
    private float startAngle = 120;
    private float sweepAngle = 300;
    private float targetAngle = 0;
    private boolean useCenter = false;
    private Paint mPaint;
    private RectF oval;
    private int mRadius;

    private Paint mLinePaint;

    public GrayView(Context context) {
        super(context);
    }

    public GrayView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //初始化画笔paint
        mPaint = new Paint();
        //设置画笔颜色
        mPaint.setColor(Color.TRANSPARENT);
        //抗锯齿
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        mLinePaint = new Paint();
        //设置画笔颜色
        mLinePaint.setColor(getResources().getColor(R.color.gray4));
        mLinePaint.setStrokeWidth(3.5f);
        mLinePaint.setAntiAlias(true);
    }

    public GrayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller spec size becomes both width and height, so a 400x600 spec measures as
        // 400x400, with radius 200.
        len = Math.min(View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec));
        mRadius = len / 2;//半径
        oval = new RectF(0, 0, len, len);
        setMeasuredDimension(len, len);
    }

    //重写View的onDraw函数
    //canvas是系统传进来的画布对象
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆的控制点
        canvas.drawArc(oval, startAngle, sweepAngle, useCenter, mPaint);
        drawViewLine(canvas);
    }

    private void drawViewLine(Canvas canvas) {
        canvas.save();

        // With the origin at the centre, the point (0, mRadius) sits straight down at 90 degrees;
        // rotating 30 more puts the first tick at 120 degrees, where the arc starts.
        canvas.translate(mRadius, mRadius);
        canvas.rotate(30);
        // Each step is 300 / 80 = 3.75 degrees; i runs 0 to 80 inclusive, so 81 ticks mark both
        // ends, the last at 420 degrees, which is 60 degrees.
        float add = sweepAngle / 80;
        for (int i = 0; i <= 80; i++) {
            canvas.drawLine(0, mRadius, 0, mRadius - 25, mLinePaint);
            canvas.rotate(add);
        }
        // Undoes the translation and all 82 rotations so later drawing uses the untouched canvas.
        canvas.restore();
    }
}
