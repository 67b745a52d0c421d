/*
 * Custom Button that paints its own rounded background, a left-to-right progress fill, a centered
 * label and an optional moving shimmer. Progress runs from 0 to max and fills progress *
 * contentRight / max pixels; AppItemHolder sets max to the file size and passes byte counts.
 * onMeasure computes the padded content rect and rounded path that onDraw reuses. start launches
 * run through ChangeNotifier, which moves the shimmer gradient and calls postInvalidate every 20
 * ms until stop clears running. Touch handling replaces the framework's click: a press changes the
 * color, and a release near the press point calls the stored listener.
 */
package com.landevan.activity.gainCost.app_model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.landevan.R;
import com.landevan.utils.DensityUtils;
import com.landevan.utils.ChangeNotifier;

public class ProgressBt  extends Button implements Runnable{
	/**
	 * Reused on each draw to measure the label so it can be centered horizontally.
	 */
	protected Rect textBounds = new Rect();
	protected long progress = 0;
	/**
	 * Corner radius in pixels: 15dp by default, replaced by the styled attribute and, when
	 * halfCircle is on, by half of contentBottom.
	 */
	protected int   roundRadius = dpToPx(15);
	protected int   currentBackgroundColor = Color.parseColor("#429928");
	protected int   progressColor = Color.parseColor("#23A9DC");
	/**
	 * onTouchEvent copies either the normal or the pressed color into currentBackgroundColor.
	 */
	protected int   normalBackgroundColor = currentBackgroundColor;
	protected int   pressedBackgroundColor = currentBackgroundColor;
	protected int   textSize = 15;
	/**
	 * Divisor for the fill width: the fill reaches the content's right edge when progress equals
	 * max.
	 */
	protected long max = 100;
	protected String text = "";
	/**
	 * When true, onMeasure sets the radius to half of contentBottom, which is half the height when
	 * there is no bottom padding, so both ends become semicircles.
	 */
	private boolean halfCircle = false;
	private boolean strokeEnabled = false;
	private int strokeWidth = dpToPx(1);
	protected float downX;
	protected float downY;
	/**
	 * Kept here instead of passed to Button, so only onTouchEvent decides when a click fires.
	 */
	protected OnClickListener onclickListener;
	private Paint paint;
	private int shadowSize = 0;
	private boolean shadowEnabled;
	private boolean insetStroke;
	private RectF contentRect;
	private RectF clipRect;
	/**
	 * Eight radii, an x and y value for each corner, used to build the rounded path.
	 */
	protected float[] radii;
	private RectF shimmerRect;
	private Paint shimmerPaint;
	private LinearGradient mLinearGradient;
	
	/**
	 * Set by startShimmer and cleared by stopShimmer; it is the loop condition of run.
	 */
	private boolean running;
	/**
	 * The shimmer band is 100dp wide and advances 2dp each 20 ms frame.
	 */
	private int shimmerWidth = DensityUtils.dpToPx(100);
	private int shimmerStep = DensityUtils.dpToPx(2);
	private TypedArray attr;
	private int paddingLeft;
	private int paddingTop;
	private int contentRight;
	private int contentBottom;
	private RectF progressRect;
	/**
	 * True selects the clipped, layered branch of onDraw; false selects the plain rounded-rect
	 * branch.
	 */
	private boolean layerDraw = true;
	private Path roundPath;
	/**
	 * Tracks setEnabled; onTouchEvent fires the listener only while it is true.
	 */
	private boolean clickable;

	
	public ProgressBt(Context context) {
        this(context, null);
    }

	public ProgressBt(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressBt(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		paint = new Paint();
		paint.setAntiAlias(true);
		shimmerPaint = new Paint();
		shimmerPaint.setAntiAlias(true);
		mLinearGradient = new LinearGradient(0, 0, 120, 0, new int[] {Color.TRANSPARENT, Color.parseColor("#09E8E2")}, null, Shader.TileMode.MIRROR);
		shimmerPaint.setShader(mLinearGradient);
		contentRect = new RectF();
		clipRect = new RectF();
		shimmerRect = new RectF();
		progressRect = new RectF();
		roundPath    = new Path();
		
		attr = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
		
		// 下标为 R.styleable.RoundProgress 中各属性的位置
		roundRadius = attr.getDimensionPixelSize(4, roundRadius);
		// Rebuilds the radii array from the attribute value before the colors are read.
		setRound(roundRadius);
		normalBackgroundColor = attr.getColor(0,currentBackgroundColor);
		pressedBackgroundColor = attr.getColor(1,currentBackgroundColor);
		currentBackgroundColor = normalBackgroundColor;
		progressColor = attr.getColor(2, progressColor);
		textSize = attr.getDimensionPixelSize(7, textSize);
		halfCircle = attr.getBoolean(8, halfCircle);
		strokeEnabled = attr.getBoolean(9, strokeEnabled);
		// getString gives null when the attribute is absent; an empty string keeps text.length()
		// usable in onDraw.
		text = attr.getString(6);
		if(text == null){
			text = "";
		}
		// The TypedArray is recycled only after every attribute has been read.
		attr.recycle();
		clickable = isEnabled();
	}
	
	public void setTextSize(int size){
		// Converts from sp, whereas the styled attribute is already read in pixels.
		textSize = DensityUtils.spToPx(size);
	}
	
	public void setRound(int round){
		// The same radius is applied to both axes of all four corners.
		radii = new float[] { round, round, round, round, round, round, round, round };
		invalidate();
	}
	
	public void setRound(float[] round){
		// Expects eight values; the rounded path picks them up at the next onMeasure.
		radii = round;
	}
	
	public void setMaxProgress(long maxProgress){
		// Triggers no redraw; the new max takes effect on the next draw.
		max = maxProgress;
	}
	
	public long getMaxProgress() {
		return max;
	}
	
	public void setProgress(long p){
		progress = p;
		invalidate();
	}

	public void setBackGroundColor(int color){
		// Sets both the current and the normal color, so the value survives a press-and-release
		// cycle.
		currentBackgroundColor = color;
		normalBackgroundColor = color;
		invalidate();
	}
	
	public void setOnpressColor(int color){
		pressedBackgroundColor = color;
		invalidate();
	}
	
	public void setProgressColor(int color){
		progressColor = color;
		invalidate();
	}
	
	public void setText(String str){
		text = str;
		invalidate();
	}

	public void setHalfCircle(boolean b){
		halfCircle = b;
	}
	
	/**
	 * 开始动画
	 */
	public void start() {
		// start and stop only toggle the shimmer loop; they leave progress and text alone.
		startShimmer();
	}
	
	/**
	 * 结束动画
	 */
	public void stop() {
		stopShimmer();
	}
	
	@Override
	public void setOnClickListener(OnClickListener listener){
		onclickListener = listener;
	}
	
	@Override
	public void setEnabled(boolean enable) {
		// Stored because onTouchEvent always consumes events and must check the enabled state
		// itself.
		clickable = enable;
		super.setEnabled(enable);
	}
	
	public void setAllowShadow(boolean allowShadow){
		shadowEnabled = allowShadow;
		if(shadowEnabled){
			// The shadow space is applied to the content rect only at the next measure.
			shadowSize = DensityUtils.dpToPx(5);
		}
		invalidate();
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Caches padding and content edges for onDraw and run, which read these fields instead of
		// querying the view.
		paddingLeft = getPaddingLeft();
		paddingTop = getPaddingTop();
		contentRight = getMeasuredWidth() - getPaddingRight();
		contentBottom = getMeasuredHeight() - getPaddingBottom();
		
		// With insetStroke only half the stroke width is reserved, since a stroke is centered on
		// the path edge.
		if(insetStroke) {
			contentRect.set(paddingLeft + (strokeWidth / 2) + shadowSize, paddingTop + (strokeWidth / 2) + shadowSize, contentRight - (strokeWidth / 2) - shadowSize, contentBottom - (strokeWidth / 2) - shadowSize);
		} else {
			contentRect.set(paddingLeft + strokeWidth + shadowSize, paddingTop + strokeWidth + shadowSize, contentRight - strokeWidth - shadowSize, contentBottom - strokeWidth - shadowSize);
		}
		
		if(halfCircle) {
			// For example, a 60px tall button with no bottom padding gets radius 30.
			roundRadius = contentBottom / 2;
			setRound(roundRadius);
		}

		// Rebuilt on every measure so the path follows size, radius and shadow changes.
		roundPath.reset();
		roundPath.addRoundRect(contentRect, radii, Path.Direction.CW);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		setLayerType(LAYER_TYPE_SOFTWARE, null);
		if(layerDraw) {
			paint.setAntiAlias(true);
			paint.setColor(currentBackgroundColor);
			if(shadowEnabled) {
				paint.setShadowLayer(DensityUtils.dpToPx(3), -DensityUtils.dpToPx(1), DensityUtils.dpToPx(1), Color.parseColor("#60000000"));
			}
			canvas.drawPath(roundPath, paint);
			
			if(strokeEnabled){
				paint.setColor(progressColor);
				paint.setStyle(Paint.Style.STROKE);
		        paint.setStrokeWidth(dpToPx(1));
		        canvas.drawPath(roundPath, paint);
		        paint.reset();
			}
			
			// Everything after this is clipped to the rounded shape, so the fill and shimmer keep
			// the corners.
			canvas.clipPath(roundPath);
		
			paint.setAntiAlias(true);
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setColor(progressColor);
			paint.getTextBounds(text, 0, text.length(), textBounds);
			Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
			// Centers the text vertically: with height 100, top -30 and bottom 8, baseline = (100
			// - 8 - 30) / 2 + 30 = 61.
			int baseline = (getMeasuredHeight() - fontMetrics.bottom+ fontMetrics.top) / 2 - fontMetrics.top;
			// The first copy of the label is drawn in the progress color over the unfilled
			// background.
			canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2,baseline, paint);
			
			paint.setColor(progressColor);
			// Fill width scales with progress: progress 50, max 100 and contentRight 300 put the
			// right edge at 150.
			canvas.drawRect(paddingLeft, paddingTop, (float) progress * contentRight / max, contentBottom, paint);
			
			paint.setColor(currentBackgroundColor);
			clipRect.set(paddingLeft, paddingTop, (float) progress * contentRight / max, contentBottom);
			// Clipping to the filled area makes the shimmer and the second, background-colored
			// label show only over the fill, so the text inverts where the bar has passed.
			canvas.clipRect(clipRect);
			
			if(running) {
				canvas.drawRect(shimmerRect, shimmerPaint);
			}
			
			canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2,baseline, paint);
			paint.reset();
		}else {
			// Plain branch: background, stroked outline, a rounded progress bar, then a
			// semi-transparent black label drawn without clipping.
			paint.setColor(currentBackgroundColor);
			canvas.drawRoundRect(contentRect, roundRadius, roundRadius, paint);
			
			paint.setAntiAlias(true);
	        paint.setColor(progressColor);
	        paint.setStyle(Paint.Style.STROKE);
	        paint.setStrokeWidth(strokeWidth);
	        canvas.drawRoundRect(contentRect, roundRadius, roundRadius, paint);
	        paint.reset();
			// 画一个矩形的进度条
	        paint.setColor(progressColor);
	        paint.setAntiAlias(true);
	        // The bar is inset by the stroke width on every side.
	        progressRect.set(paddingLeft + strokeWidth, paddingTop + strokeWidth, (float) progress * contentRight / max - strokeWidth, contentBottom - strokeWidth);
	        canvas.drawRoundRect(progressRect, roundRadius, roundRadius, paint);
	        paint.reset();
	        paint.setTextSize(textSize);
			paint.setAntiAlias(true);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setColor(Color.parseColor("#80000000"));
			paint.getTextBounds(text, 0, text.length(), textBounds);
			Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
			int baseline = (getMeasuredHeight() - fontMetrics.bottom+ fontMetrics.top) / 2 - fontMetrics.top;
			canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2,baseline, paint);
			paint.reset();
		}
	}
	
	private void startShimmer() {
		// The guard stops a second loop from starting while one is already running.
		if(!running) {
			running = true;
			ChangeNotifier.getInstance().execute(this);
		}
	}

	@Override
	public void run() {
		// Gradient offset in pixels; it starts at 0 on each start.
		int mLinerGradientInitPostiton = 0;
		while(running) {
			// A new gradient each frame moves the highlight to the current offset, and shimmerRect
			// spans shimmerWidth ending at that offset.
			mLinearGradient = new LinearGradient(paddingLeft + mLinerGradientInitPostiton, 0, shimmerWidth / 2 + mLinerGradientInitPostiton, 0, new int[] {  progressColor, Color.parseColor("#9009E8E2") }, null, Shader.TileMode.MIRROR);
			shimmerPaint.setShader(mLinearGradient);
			shimmerRect.set(paddingLeft + mLinerGradientInitPostiton - shimmerWidth, paddingTop, mLinerGradientInitPostiton, contentBottom);
			mLinerGradientInitPostiton += shimmerStep;
			// Wraps the shimmer back to the left once it passes the fill edge by 110dp, so the
			// band sweeps only over the filled part plus a margin.
			if(paddingLeft + mLinerGradientInitPostiton >= (progress * contentRight / max) + DensityUtils.dpToPx(110)) {
				mLinerGradientInitPostiton = 0;
			}
			
			// postInvalidate can be called from any thread; with the 20 ms sleep this gives
			// roughly 50 frames per second.
			postInvalidate();
			SystemClock.sleep(20);
		}
	}
	
	private void stopShimmer() {
		// run sees the cleared flag at its next loop check, so one more frame may still be drawn.
		running = false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Press feedback: the pressed color stays until release or cancel.
			currentBackgroundColor = pressedBackgroundColor;
			invalidate();
			downX = event.getRawX();
			downY = event.getRawY();
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			currentBackgroundColor = normalBackgroundColor;
			invalidate();
			float x = event.getRawX() - downX;
			float y = event.getRawY() - downY;
			// A click fires only if the finger moved at most 4dp (8px at density 2, so a squared
			// distance up to 64), a listener is set and the button is enabled. A cancel goes
			// through the same check.
			if(x * x + y * y <= DensityUtils.dpToPx(4) * DensityUtils.dpToPx(4) && onclickListener != null && clickable) {
				onclickListener.onClick(this);
			}
		default:
			break;
		}
		// Returning true keeps the rest of the gesture coming to this view, even when it is
		// disabled.
		return true;
	}
	
	public int dpToPx(float dp) {
		float scale = getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 15dp at density 1.5 gives (int)(22.5 + 0.5) = 23.
		return (int)(dp*scale + 0.5f);
	}
}
