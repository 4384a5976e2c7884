package ui.gesture;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Image matrix state.
 */
public class ImageMatrixState {
    /**
     * The Scale type.
     */
    public ImageView.ScaleType scaleType;
    /**
     * The Image rect.
     */
    public RectF imageRect = new RectF();
    /**
     * The View rect.
     */
    public RectF viewRect = new RectF();
    /**
     * The Crop rect.
     */
    public RectF cropRect = new RectF();
    /**
     * The Display rect.
     */
    public RectF displayRect = new RectF();
    /**
     * The Center.
     */
    public PointF center = new PointF();
    /**
     * The Scale.
     */
    public float scale;


    /**
     * Instantiates a new Image matrix state.
     *
     * @param imageRect   the image rect
     * @param viewRect    the view rect
     * @param cropRect    the crop rect
     * @param displayRect the display rect
     * @param center      the center
     * @param extra       not used
     * @param s           the s
     * @param scaleType   the scale type
     */
    public ImageMatrixState(RectF imageRect, RectF viewRect, RectF cropRect, RectF displayRect, PointF center, float extra, float s, ImageView.ScaleType scaleType) {
        // set copies the coordinates into this object's own instances, so later changes to the
        // caller's rects or point do not reach this state.
        this.imageRect.set(imageRect);
        this.viewRect.set(viewRect);
        this.cropRect.set(cropRect);
        this.scaleType = scaleType;
        // The constructor stores s as scale, and extra is dropped.
        this.scale = s;
        this.displayRect.set(displayRect);
        this.center.set(center);
    }
}
