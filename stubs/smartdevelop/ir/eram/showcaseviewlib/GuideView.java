// Stand-in for the showcaseview library's GuideView: an overlay on the activity's window that dims
// everything but the target view and shows a title and text beside it. A touch outside the target
// removes it and calls the listener's onDismiss(target).
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private final View target;
    private final GuideListener listener;
    private final LinearLayout box;
    private final Paint dim = new Paint();
    private final Rect targetRect = new Rect();
    private final int margin;

    private GuideView(Context context, Builder builder) {
        super(context);
        target = builder.targetView;
        listener = builder.guideListener;
        setWillNotDraw(false);
        dim.setColor(0xB3000000);
        margin = (int) (16 * getResources().getDisplayMetrics().density);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(margin, margin, margin, margin);
        box.addView(text(context, builder.title, builder.titleTypeFace, 20, Color.BLACK));
        box.addView(text(context, builder.contentText, builder.contentTypeFace, 14, Color.DKGRAY));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(box, params);
    }

    private static TextView text(Context context, String text, Typeface typeface, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTypeface(typeface);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    public void show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    // Finds the target in this overlay's coordinates and puts the text box below it, or above it
    // when there is no room below.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        targetRect.set(theirs[0] - mine[0], theirs[1] - mine[1],
                theirs[0] - mine[0] + target.getWidth(), theirs[1] - mine[1] + target.getHeight());
        float y = targetRect.bottom + margin;
        if (y + box.getHeight() > getHeight()) {
            y = Math.max(0, targetRect.top - margin - box.getHeight());
        }
        float x = targetRect.centerX() - box.getWidth() / 2f;
        box.setX(Math.max(margin, Math.min(x, getWidth() - margin - box.getWidth())));
        box.setY(y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), targetRect.top, dim);
        canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, dim);
        canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, dim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !targetRect.contains((int) event.getX(), (int) event.getY()) && getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onDismiss(target);
            }
        }
        return true;
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeFace) {
            titleTypeFace = typeFace;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeFace) {
            contentTypeFace = typeFace;
            return this;
        }

        // Only "outside" exists, and that is how the overlay is always dismissed.
        public Builder setDismissType(DismissType dismissType) {
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
