/*
 * Draws a wheel of eight equal coloured slices and turns a tap into a slice number. onDraw and
 * onTouchEvent derive the same centred circle from the view's size, so the slice under a finger is
 * the slice drawn there. The listener hears only a lift inside the circle.
 */
package elsavia.brain.game.com.babakaram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The daily game's subject wheel: a circle of 8 coloured slices. A tap inside the circle reports the
 * slice under the finger, numbered 0..7 clockwise from the top.
 */
public class CircleSubjectView extends View {

    private static final int SLICES = 8;
    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047,
            0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60};

    public interface OnSliceClickListener {
        void onSlickClick(int sliceNumber);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnSliceClickListener onSliceClickListener;

    public CircleSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSliceClickListener(OnSliceClickListener onSliceClickListener) {
        this.onSliceClickListener = onSliceClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        float sweep = 360f / SLICES;
        for (int i = 0; i < SLICES; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLORS[i]);
            // Arcs start at -90 degrees, the top, and run clockwise 45 degrees each, so slice 2
            // spans 0 to 45. The white stroke redraws the same arc as a border.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // A touch outside the circle is not consumed, so views behind can take it.
        if (dx * dx + dy * dy > radius * radius) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onSliceClickListener != null) {
            // angle clockwise from the top, 0..360
            double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
            // atan2 counts from three o'clock, so 90 shifts the start to the top and the added 360
            // keeps it positive. Straight right gives 0 + 90 = 90, and 90 / 45 is slice 2;
            // straight left gives 270, slice 6.
            onSliceClickListener.onSlickClick((int) (angle / (360.0 / SLICES)));
        }
        // Consuming the down event inside the circle lets the later up event reach this view.
        return true;
    }
}
