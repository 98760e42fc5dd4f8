/*
 * Draws a dial: a white 300-degree arc from 120 degrees, 15 major ticks over that span with minor
 * ticks between them, blue up to the value given to setCurrentTemp and gray after it.
 * setCurrentTemp stores the value and calls invalidate, so the next onDraw repaints the ticks from
 * temp. onMeasure keeps the view square, with the radius half the smaller side.
 */
package com.yu.remote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.yu.remote.R;

public class HuaWeiView extends View {
    private int len;
    private float startAngle = 120;
    private float sweepAngle = 300;
    private float targetAngle = 0;
    private boolean useCenter = false;
    private Paint mPaint;
    /**
     * Current value in major-tick units; drawViewLine compares it with each tick index to pick
     * paints.
     */
    private int temp;
    private RectF oval;
    private int mRadius;
    /**
     * Number of major intervals in the sweep, matching the 14 used in drawViewLine.
     */
    private int mDistanceTemp = 14;

    private Paint mLinePaint;
    private Paint mLiteLinePaint;
    private Paint mLineTargetPaint;
    private Paint mLiteLineTargetPaint;

    public HuaWeiView(Context context) {
        super(context);
    }

    public HuaWeiView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //初始化画笔paint
        mPaint = new Paint();
        //设置画笔颜色
        mPaint.setColor(Color.WHITE);
        //抗锯齿
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);

        mLinePaint = new Paint();
        //设置画笔颜色
        mLinePaint.setColor(getResources().getColor(R.color.gray4));
        mLinePaint.setStrokeWidth(8);
        mLinePaint.setAntiAlias(true);

        mLiteLinePaint = new Paint();
        //设置画笔颜色
        mLiteLinePaint.setColor(getResources().getColor(R.color.gray4));
        mLiteLinePaint.setStrokeWidth(4);
        mLiteLinePaint.setAntiAlias(true);

        mLineTargetPaint = new Paint();
        //设置画笔颜色
        mLineTargetPaint.setColor(getResources().getColor(R.color.blue5));
        mLineTargetPaint.setStrokeWidth(8);
        mLineTargetPaint.setAntiAlias(true);

        mLiteLineTargetPaint = new Paint();
        //设置画笔颜色
        mLiteLineTargetPaint.setColor(getResources().getColor(R.color.blue5));
        mLiteLineTargetPaint.setStrokeWidth(4);
        mLiteLineTargetPaint.setAntiAlias(true);
    }

    public HuaWeiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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
        canvas.translate(mRadius, mRadius);
        canvas.rotate(30);
        // 300 / 14 is about 21.43 degrees between major ticks; i runs 0 to 14, so 15 major ticks
        // span the arc from 120 to 420 degrees.
        float add = sweepAngle / 14;
        for (int i = 0; i <= 14; i++) {
            // Ticks below temp are blue with blue minor ticks, the tick equal to temp is blue with
            // gray minor ticks, and later ones are gray. For temp = 5, majors 0 to 5 are blue and
            // minors after 0 to 4 are blue. A negative temp leaves all gray; 14 or more makes
            // every tick blue.
            if (temp > i) {
                canvas.drawLine(0, mRadius - 10, 0, mRadius - 45, mLineTargetPaint);
                // The last major tick ends the span, so no minor ticks follow it.
                if (i < 14) {
                    drawLiteLine(add, canvas, mLiteLineTargetPaint);
                }
            } else {
                if (temp >= i) {
                    canvas.drawLine(0, mRadius - 10, 0, mRadius - 45, mLineTargetPaint);
                } else {
                    canvas.drawLine(0, mRadius - 10, 0, mRadius - 45, mLinePaint);
                }
                if (i < 14) {
                    drawLiteLine(add, canvas, mLiteLinePaint);
                }
            }
            canvas.rotate(add);
        }
        canvas.restore();
    }

    private void drawLiteLine(float add, Canvas canvas, Paint paint) {
        // Save and restore keep the minor rotations from adding to the major loop, which rotates
        // by add itself.
        canvas.save();
        // Five steps of add / 5 split one interval; the first minor tick lands on the major tick
        // and lies within its longer, wider stroke.
        for (int j = 0; j < 5; j++) {
            //小刻度逻辑
            canvas.drawLine(0, mRadius - 20, 0, mRadius - 45, paint);
            canvas.rotate(add / 5);
        }
        canvas.restore();
    }

    public void setCurrentTemp(int temp) {
        this.temp = temp;
        // For example temp = 7 gives 300 / 14 * 7 = 150 degrees.
        targetAngle = sweepAngle / mDistanceTemp * (float) temp;
        Log.e("debug", "temp = " + temp + "---" + targetAngle);
        // Schedules a redraw so onDraw repaints the ticks for the new temp.
        invalidate();
    }
}
