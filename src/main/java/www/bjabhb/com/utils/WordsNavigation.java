package www.bjabhb.com.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical letter index (the plate initials in LicenseActivity). The words set with setWords
 * are drawn one per row, evenly spread over the height; touching or dragging over a row selects
 * its word, highlights it and reports it through onWordsChangeListener.wordsChange.
 */
public class WordsNavigation extends View {

    private String[] words = new String[0];
    private int touchIndex = -1;
    private onWordsChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordsNavigation(Context context) {
        this(context, null);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordsNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWords(String[] words) {
        this.words = words == null ? new String[0] : words;
        touchIndex = -1;
        invalidate();
    }

    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (words.length == 0) {
            return;
        }
        float cellHeight = (float) getHeight() / words.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float centerOffset = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        for (int i = 0; i < words.length; i++) {
            paint.setColor(i == touchIndex ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
            paint.setFakeBoldText(i == touchIndex);
            canvas.drawText(words[i], getWidth() / 2f, cellHeight * i + cellHeight / 2 + centerOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (words.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * words.length);
                if (index >= 0 && index < words.length && index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.wordsChange(words[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface onWordsChangeListener {
        void wordsChange(String word);
    }
}
