// Stand-in for PhotoView 1.x's PhotoViewAttacher (uk.co.senab.photoview), which no registry
// serves. Written from the app's calls only (CustomPhotoView and the gallery fragments): it zooms
// and pans an ImageView by its image matrix. The picture first fits the view, centred (scale 1).
// A pinch zooms between 1 and 3, a double tap steps 1 -> 1.75 -> 3 -> 1, a drag pans a zoomed
// picture within its edges (at an edge the parent, e.g. a ViewPager, takes the drag). A single tap
// reports where on the picture it fell (0..1 each way) or that it missed the picture; a long press
// goes to the long-click listener. Call update() after the ImageView's drawable changes.
package uk.co.senab.photoview;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public static final float MIN_SCALE = 1.0f;
    public static final float MID_SCALE = 1.75f;
    public static final float MAX_SCALE = 3.0f;
    private static final long ZOOM_DURATION = 200;

    public interface OnPhotoTapListener {
        /** x and y are the tap's place on the picture, from 0 to 1 across its width and height. */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;
    private View.OnLongClickListener longClickListener;
    private ValueAnimator zoomAnimator;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureListener());
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleListener());
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    /** The zoom over the fitted picture: 1 when it fits the view. */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Zooms about the view's centre to scale (clamped to 1..3), at once or in a short animation. */
    public void setScale(float scale, boolean animate) {
        setScale(scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f, animate);
    }

    private void setScale(float scale, final float focusX, final float focusY, boolean animate) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator = null;
        }
        if (!animate) {
            scaleBy(target / getScale(), focusX, focusY);
            return;
        }
        zoomAnimator = ValueAnimator.ofFloat(getScale(), target);
        zoomAnimator.setDuration(ZOOM_DURATION);
        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleBy((Float) animation.getAnimatedValue() / getScale(), focusX, focusY);
            }
        });
        zoomAnimator.start();
    }

    /** The picture as it shows in the view now, or null before it has a size or a drawable. */
    public Bitmap getVisibleRectangleBitmap() {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        if (width <= 0 || height <= 0 || imageView.getDrawable() == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Fits the current drawable to the view again and drops any zoom. */
    public void update() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        updateBaseMatrix();
        suppMatrix.reset();
        applyMatrix();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setParentIntercept(false);
            if (zoomAnimator != null) {
                zoomAnimator.cancel();
                zoomAnimator = null;
            }
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void setParentIntercept(boolean allow) {
        ViewParent parent = imageView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, drawableWidth, drawableHeight),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = scale * factor;
        if (target < MIN_SCALE) {
            factor = MIN_SCALE / scale;
        } else if (target > MAX_SCALE) {
            factor = MAX_SCALE / scale;
        }
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Keeps the picture centred on an axis where it is smaller than the view, else edge to edge. */
    private void checkBounds() {
        RectF rect = getDisplayRect(currentMatrix());
        if (rect == null) {
            return;
        }
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    private Matrix currentMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void applyMatrix() {
        checkBounds();
        imageView.setImageMatrix(currentMatrix());
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleDetector.isInProgress()) {
                return true;
            }
            RectF before = new RectF(getDisplayRect(currentMatrix()));
            suppMatrix.postTranslate(-distanceX, -distanceY);
            applyMatrix();
            RectF after = getDisplayRect(currentMatrix());
            // When the picture could not follow the drag sideways, the parent may take it over.
            boolean movedSideways = Math.abs(after.left - before.left) > 0.5f;
            if (!movedSideways && Math.abs(distanceX) > Math.abs(distanceY)) {
                setParentIntercept(true);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (photoTapListener == null) {
                return false;
            }
            RectF rect = getDisplayRect(currentMatrix());
            float x = e.getX() - imageView.getPaddingLeft();
            float y = e.getY() - imageView.getPaddingTop();
            if (rect != null && rect.width() > 0 && rect.height() > 0 && rect.contains(x, y)) {
                photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
            } else {
                photoTapListener.onOutsidePhotoTap();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float scale = getScale();
            float next = scale < MID_SCALE - 0.01f ? MID_SCALE : scale < MAX_SCALE - 0.01f ? MAX_SCALE : MIN_SCALE;
            setScale(next, e.getX(), e.getY(), true);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (longClickListener != null) {
                longClickListener.onLongClick(imageView);
            }
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                return false;
            }
            scaleBy(factor, detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }
}
