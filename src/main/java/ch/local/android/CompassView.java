/*
 * Draws a filled arrow centred in a small view, rotated by the angle from setAngle and corrected
 * in landscape by the device orientation. The path is built from the drawn size and rebuilt in
 * onDraw when the half size changes; callers of init(int, int) save and restore the angle because
 * it resets it to 90. An orientation listener writes into a static field that onDraw turns into a
 * 90-degree step offset, shared by all instances.
 */
package ch.local.android;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;

/**
 * Draws a compass arrow rotated by the given angle.
 */
class CompassView extends View {

  public static final String TAG = "Compass";

  private Path mPath;
  private int height;
  private float angle;
  private int width;
  /**
   * Only density is read, in onMeasure; both constructors replace it with the passed metrics.
   */
  DisplayMetrics metrics = new DisplayMetrics();
  Rect mRect = new Rect();
  Paint paint = new Paint();
  public int color = Color.WHITE;

  private static int mDeviceOrientation;
  private static int mOffset;
  OrientationEventListener mOrientationListener;

  public CompassView(Context context, int w, int h, DisplayMetrics dpm) {
    super(context);
    mPath = new Path();
    angle = (float) 90.0;
    init(context, dpm);
    init(w, h);
  }

  public CompassView(Context context, AttributeSet attrs, DisplayMetrics dpm) {
    super(context, attrs);
    mPath = new Path();
    angle = (float) 90.0;
    init(context, dpm);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    float oldAngle = angle;
    init(w, h);
    angle = oldAngle;
  }

  private void init(Context context, DisplayMetrics dpm) {
    metrics = dpm;
  }

  private void init(int w, int h) {
    // Zero sizes keep the previous path. Coordinates are relative to the centre: for 70x70, h/3.5
    // is 20 and h/5 is 14, giving a tip at (0,-20), corners at (±20,20) and a notch at (0,6).
    if (w != 0 && h != 0) {
      // Top triangle of the compass
      angle = (float) 90.0;
      width = w / 2;
      height = h / 2;
      mPath = new Path();
      mPath.moveTo(0, -h / (float) 3.5);
      mPath.lineTo(-w / (float) 3.5, h / (float) 3.5);
      mPath.lineTo(0, h / (float) 3.5 - h / 5);
      mPath.lineTo(w / (float) 3.5, h / (float) 3.5);
      mPath.close();
    }
  }

  /**
   * Call only after registerOrientationListener, since mOrientationListener is null otherwise.
   */
  public void unregisterOrientationListener() {
    mOrientationListener.disable();
    mOrientationListener = null;
  }

  public void registerOrientationListener(Context context) {
    mOrientationListener = new OrientationEventListener(context) {
      @Override
      public void onOrientationChanged(int orientation) {
        mDeviceOrientation = orientation;
      }
    };
    mOrientationListener.enable();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.getClipBounds(mRect);

    int w = mRect.width();
    int h = mRect.height();

    int newwidth = w / 2;
    int newheight = h / 2;
    // onMeasure also writes width and height with full sizes, so the first draw after measuring
    // rebuilds the path.
    if (newwidth != width || newheight != height) {
      float oldAngle = angle;
      init(w, h);
      angle = oldAngle;
    }

    paint.setAlpha(1);
    canvas.drawColor(0x0);
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);

    // Sets the center of the compass
    int newheight1 = h / 2;

    if (mDeviceOrientation != -1) {
      Configuration cfg = getResources().getConfiguration();

      // Calculate offset
      if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Integer division happens before rounding: 200 gives 2, then 180, turned into -90; 300
        // gives 270. While the orientation is -1 the previous offset is kept.
        mOffset = (int) (Math.round(mDeviceOrientation / 90) * 90) % 360;
        if (mOffset == 180) {
          mOffset = -90;
        }
      } else {
        mOffset = 0;
      }
    }

    canvas.translate(newwidth, newheight1);
    canvas.rotate(mOffset - angle);
    canvas.drawPath(mPath, paint);

  }

  public void setAngle(float angle) {
    this.angle = angle;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measure specs are ignored: 18 by 23 dp plus 2 px, e.g. 38x48 px at density 2.
    width = (int) (18 * metrics.density);
    height = (int) (23 * metrics.density);
    setMeasuredDimension(width + 2, height + 2);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    float oldAngle = angle;
    init(getWidth(), getHeight());
    angle = oldAngle;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}
