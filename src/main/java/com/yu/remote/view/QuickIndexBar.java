/*
 * Draws the letters A to Z in equal cells down the view and maps a finger's height to a letter.
 * onSizeChanged splits the height into 26 cells. onDraw places each letter by that cell height,
 * and onTouchEvent divides the touch y by the same value, so drawing and touching stay aligned. A
 * listener hears a letter only when the touched cell changes, and hears onResert on lift or
 * cancel, which also clears the remembered cell.
 */
package com.yu.remote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 侧边字母索引条 A-Z
 */
public class QuickIndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Paint mPaint;
    private float mCellHeight;
    /**
     * -1 matches no cell, so the first press after a lift always reports its letter.
     */
    private int mLastIndex = -1;
    private OnLetterChangeListen listener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 520-pixel view gives 20-pixel cells.
        mCellHeight = h * 1.0f / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float x = (getWidth() - mPaint.measureText(LETTERS[i])) / 2;
            // ascent is negative, so this puts the glyph's middle at the cell's middle. With a
            // 20-pixel cell, ascent -11 and descent 3, the baseline sits (20 + 11 - 3) / 2 = 14
            // pixels into the cell.
            float y = mCellHeight * i + (mCellHeight - fm.ascent - fm.descent) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y 45 with 20-pixel cells gives 2, the letter C.
                int index = (int) (event.getY() / mCellHeight);
                // Touches below the last cell fail the range check and report nothing. A move that
                // stays within one cell repeats the index and is skipped.
                if (index != mLastIndex && index >= 0 && index < LETTERS.length) {
                    mLastIndex = index;
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastIndex = -1;
                if (listener != null) {
                    listener.onResert();
                }
                break;
        }
        // Consuming every event, the down included, keeps the moves and the lift coming to this
        // view.
        return true;
    }

    public void setOnLetterChangeListener(OnLetterChangeListen listener) {
        this.listener = listener;
    }

    public interface OnLetterChangeListen {
        void onLetterChange(String letter);

        void onResert();
    }
}
