/*
 * Draws a thumbs-up toggle that shows one of two bitmaps depending on whether the like state is
 * on, and animates a bounce when the state changes. init reads bitmaps, circle flags and colour
 * from XML attributes or built-in defaults. onMeasure centres a base destination rect, and the
 * animator rescales a second, drawn rect around that base on every frame before posting a redraw.
 * onDraw reads only the current flag, the drawn rect and the circle path, so measurement must run
 * before the first frame is drawn.
 */
package com.welleto.promotion.v2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.welleto.promotion.R;

public class LikeView extends View {

    /**
     * The state onDraw uses to choose between the on and off bitmaps.
     */
    private boolean isThumbsUpOn = false;//当前状态
    /**
     * Length of the bounce animation in milliseconds, applied when runAnim builds each new
     * animator.
     */
    private long mDuration = 250;

    private Bitmap mThumbsUpOn;
    private Bitmap mThumbsUpOff;
    private Bitmap mThumbsUpDecoration;//装饰的图

    private Paint mBitmapPaint;//画笔

    private boolean mThumbsUp;
    private boolean mShowCircle;
    private boolean mShowDecoration;

    private Rect mDecorationRectSrc;
    private Rect mDecorationRectDst;

    /**
     * Source rect covering the whole on bitmap; the off bitmap is drawn through the same rect, so
     * it is cropped or stretched to the on image's size.
     */
    private Rect mThumbsRectSrc;
    /**
     * Base destination rect centred in the view, set in onMeasure and never changed by the
     * animation.
     */
    private Rect mThumbsRectSrcDst;
    /**
     * Destination rect actually drawn: a copy of the base rect after measurement, then rescaled
     * around the base centre on each animation frame.
     */
    private Rect mThumbsRectSrcDstReal;

    private Paint mCirclePaint;
    private Path mCirclePath;


    private int mRadius;

    private int mThumbsWidth;
    private int mThumbsHeight;
    private int mDecorationWidth;
    private int mDecorationHeight;
    private int mCircleColor;

    private float mFraction;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void setShowCircle(boolean showCircle) {
        mShowCircle = showCircle;
    }

    public void setShowDecoration(boolean showDecoration) {
        mShowDecoration = showDecoration;
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        // The paint is updated too, because onDraw reads the colour from mCirclePaint rather than
        // from the field.
        mCirclePaint.setColor(circleColor);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    /**
     * 初始化 状态
     */
    public void initThumbsUpOn(boolean isOn){
        isThumbsUpOn = isOn;
        // postInvalidate requests a redraw without animation and may be called off the UI thread.
        postInvalidate();
    }

    /**
     * 设置 点击/取消点击 状态
     */
    public void setThumbsUpOn(boolean isOn, boolean isHasAnim) {
        // When isHasAnim is false only the flag changes and no redraw is posted here, unlike
        // initThumbsUpOn.
        this.isThumbsUpOn = isOn;
        if (isHasAnim) {         //是否执行动画
            runAnim();
        }
    }

    private void init(AttributeSet attrs) {

        int defaultColor = R.color.thumbs_circle_color;

        if (attrs != null) {
            // Attributes are read by styleable index; each drawable must be a BitmapDrawable,
            // since it is cast directly.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.LikeView);

            Drawable selectedImage = attributes.getDrawable(4);
            if (selectedImage != null) {
                mThumbsUpOn = ((BitmapDrawable) selectedImage).getBitmap();
            } else {
                mThumbsUpOn = BitmapFactory.decodeResource(getResources(), R.drawable.home_card_good_press);
            }

            Drawable unSelectedImage = attributes.getDrawable(0);
            if (unSelectedImage != null) {
                mThumbsUpOff = ((BitmapDrawable) unSelectedImage).getBitmap();
            } else {
                mThumbsUpOff = BitmapFactory.decodeResource(getResources(), R.drawable.home_card_good_normal);
            }
            //有装饰图时替换点击状态的图片
            Drawable decoration = attributes.getDrawable(3);
            // A decoration drawable overrides the selected image read just above, so it wins when
            // both are set.
            if (decoration != null) {
                mThumbsUpOn = ((BitmapDrawable) decoration).getBitmap();
            }

            mShowCircle = attributes.getBoolean(5, true);
            mShowDecoration = attributes.getBoolean(6, true);

            mCircleColor = attributes.getColor(2, getResources().getColor(defaultColor));

            attributes.recycle();
        } else {
            mThumbsUpOn = BitmapFactory.decodeResource(getResources(), R.drawable.home_card_good_press);
            mThumbsUpOff = BitmapFactory.decodeResource(getResources(), R.drawable.home_card_good_normal);
            mShowCircle = true;
            mShowDecoration = true;
            mCircleColor = getResources().getColor(defaultColor);
        }
        // mThumbsWidth and mThumbsHeight come from the on bitmap and size both the source rect and
        // the layout.
        mThumbsUp = false;
        mThumbsWidth = mThumbsUpOn.getWidth();
        mThumbsHeight = mThumbsUpOn.getHeight();

        mThumbsRectSrc = new Rect(0, 0, mThumbsWidth, mThumbsHeight);
        mThumbsRectSrcDst = new Rect();
        mThumbsRectSrcDstReal = new Rect();

        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is in pixels, not density-scaled.
        mCirclePaint.setStrokeWidth(4);

        mCirclePath = new Path();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Desired size is the padding plus the image size. With a 40x36 image, no padding and both
        // decoration sizes 0, this gives 40x36, and the min below caps it at the spec size (for
        // example 40 within a 100px spec).
        int defaultWidth = getPaddingLeft() + getPaddingRight() + Math.max(mThumbsWidth, mDecorationWidth);
        int defaultHeight = getPaddingBottom() + getPaddingTop() + mThumbsHeight + mDecorationHeight;

        // Computed here but not read by onDraw.
        mRadius = (mThumbsHeight + mDecorationHeight) / 2;

        setMeasuredDimension(Math.min(defaultWidth, MeasureSpec.getSize(widthMeasureSpec)),
                Math.min(defaultHeight, MeasureSpec.getSize(heightMeasureSpec)));

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        int centerX = measuredWidth / 2;
        int centerY = measuredHeight / 2;

        // Integer halving drops a pixel for odd sizes: a 41px-wide image centred at 20 spans 0 to
        // 40, so the rect is 40 wide.
        mThumbsRectSrcDst.left = centerX - mThumbsWidth / 2;
        mThumbsRectSrcDst.top = centerY - mThumbsHeight / 2;
        mThumbsRectSrcDst.right = centerX + mThumbsWidth / 2;
        mThumbsRectSrcDst.bottom = centerY + mThumbsHeight / 2;

        // The drawn rect starts equal to the base, so an unanimated view draws the bitmap at its
        // natural size.
        mThumbsRectSrcDstReal.left = mThumbsRectSrcDst.left;
        mThumbsRectSrcDstReal.top = mThumbsRectSrcDst.top;
        mThumbsRectSrcDstReal.right = mThumbsRectSrcDst.right;
        mThumbsRectSrcDstReal.bottom = mThumbsRectSrcDst.bottom;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isThumbsUpOn) {
            // save/restore limits the clip to the on bitmap, so the clip does not leak into later
            // drawing.
            canvas.save();
            // Without this check an empty path would clip everything away; the path is also reset
            // when each animation ends.
            if (!mCirclePath.isEmpty()) {
                if (mShowCircle) {
                    canvas.drawPath(mCirclePath, mCirclePaint);
                }
                canvas.clipPath(mCirclePath);
            }
            canvas.drawBitmap(mThumbsUpOn, mThumbsRectSrc, mThumbsRectSrcDstReal, mBitmapPaint);
            canvas.restore();
        } else {
            canvas.drawBitmap(mThumbsUpOff, mThumbsRectSrc, mThumbsRectSrcDstReal, mBitmapPaint);
        }
    }


    /**
     * 实现放大缩小的动画
     */
    private void runAnim() {
        ValueAnimator valueAnimator;
        if (isThumbsUpOn) {
            // Turning on pops from 0.8 up to 1.2 and settles at 1.0; turning off dips to 0.8 and
            // back. Both end at 1.0, so the drawn rect returns to the base size.
            valueAnimator = ValueAnimator.ofFloat(0.8f, 1.2f, 1.0f);
        } else {
            valueAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Stored on every frame but not read by onDraw.
                mFraction = valueAnimator.getAnimatedFraction();
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                scaleThumbsRect(animatedValue);
                postInvalidate();
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the path after the last frame means onDraw skips the circle and clip
                // from then on.
                mCirclePath.reset();
                postInvalidate();
            }
        });
        valueAnimator.setDuration(mDuration);
        valueAnimator.start();
    }

    /**
     * 缩放区域大小
     */
    private void scaleThumbsRect(float scale) {
        // Negative when scale is above 1. For a 40px base width and scale 1.2, width is 40 - 48 =
        // -8, so left moves out by 4 and right by 4, giving 48px; at 0.8 each side moves in by 4,
        // giving 32px.
        float width = mThumbsRectSrcDst.width() - mThumbsRectSrcDst.width() * scale;
        float height = mThumbsRectSrcDst.height() - mThumbsRectSrcDst.height() * scale;
        // Casting to int truncates toward zero, so odd pixel offsets can make the rect one pixel
        // off-centre.
        mThumbsRectSrcDstReal.left = (int) (mThumbsRectSrcDst.left + width / 2);
        mThumbsRectSrcDstReal.top = (int) (mThumbsRectSrcDst.top + height / 2);
        mThumbsRectSrcDstReal.right = (int) (mThumbsRectSrcDst.right - width / 2);
        mThumbsRectSrcDstReal.bottom = (int) (mThumbsRectSrcDst.bottom - height / 2);
    }


    public void priseChange() {
        // Toggles from the current displayed state and keeps its own flag in step with it.
        this.mThumbsUp = !isThumbsUpOn;
        // Always animates, so a tap gives the bounce for both directions.
        setThumbsUpOn(mThumbsUp, true);
    }
}
