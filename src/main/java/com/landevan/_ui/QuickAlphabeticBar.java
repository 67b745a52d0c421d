package com.landevan._ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.utils.DensityUtils;

import java.util.HashMap;

/**
 * Side index bar: touching a letter scrolls the list to that letter's rows and shows the letter in
 * a floating TextView.
 */
public class QuickAlphabeticBar extends ImageButton {
    private ListView listView;
    TextView letterView;                        // 首字母浮动层
    /**
     * Touch and drawing both map a letter to its slot by array index, so each of the 28 entries
     * gets an equal share of the height.
     */
    private String[] letters = {"搜","#","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
    private HashMap<String,Integer> alphaIndexer;
    SparseIntArray listIndexer;
    private Handler handler;
    Paint paint = new Paint();

    boolean touching = false;
    float selectedIndex = -1.0F;
    private float barHeight;

    public QuickAlphabeticBar(Context context) {
        super(context);
    }

    public QuickAlphabeticBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickAlphabeticBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be called before the first touch: the handler is created here, and without it the
     * floating letter is never shown or hidden.
     */
    public void attachToActivity(Activity activity,int id){
        letterView = (TextView) activity.findViewById(id);
        letterView.setVisibility(View.INVISIBLE);
        handler = new Handler();
    }
    public void setListView(ListView listView) {
        this.listView = listView;
        setListener(listView);

    }


    public void setListIndexer(SparseIntArray listIndexer) {
        this.listIndexer = listIndexer;
    }

    public void setAlphaIndexer(HashMap<String, Integer> alphaIndexer){
        this.alphaIndexer = alphaIndexer;
    }
    /**
     * Touches are mapped with this value, not getHeight(). Example: 560 gives 20 px per letter, so
     * y = 45 hits index 2, "A".
     */
    public void setHight(float height) {
        this.barHeight = height;
    }
    private void setListener(ListView listView){
        listView.setOnScrollListener(new AlphabeticBarScrollListener(this));

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();

        final float previousSelectedIndex = selectedIndex;

        // The cast truncates toward zero, so a y slightly above the bar still gives 0; larger
        // misses fall outside the range checked below.
        final int letterId = (int) ((y / (barHeight / letters.length)));
        if (letterId > -1 && letterId < letters.length) {
			String curr = letters[letterId];
			// A letter missing from alphaIndexer leaves the list and the floating letter
			// unchanged.
			if(alphaIndexer.containsKey(curr)){
	   				int pos = alphaIndexer.get(curr);
	   				System.err.println(pos);
	   				// The target row is pos + header count + 1 whenever headers exist, even for
	   				// "搜". Without headers, only "搜" uses pos itself and every other letter uses
	   				// pos + 1.
	   				if(listView.getHeaderViewsCount()>0){
	   					listView.setSelectionFromTop(pos+listView.getHeaderViewsCount()+1, 0);
	   				}else{
	   					if("搜".equals(curr)){
	   						listView.setSelectionFromTop(pos, 0);
	   					}else{
	   						listView.setSelectionFromTop(pos+1, 0);
	   					}
	   				}
	   				letterView.setText(letters[letterId]);
   				}
		}
        
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;

                // letterId > 0 means "搜" at index 0 is never highlighted.
                if (previousSelectedIndex != letterId && letterId > 0 && letterId < letters.length ) {
                    selectedIndex = letterId;
                    invalidate();
                }

                if (handler != null) {
                    handler.post(new ShowLetterRunnable(this));
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                int firstVisItem;
                if (listView != null) {
                    firstVisItem = listView.getFirstVisiblePosition();
                } else {
                    firstVisItem = 0;
                }

                // After release, the highlight follows the list's first visible row, not the
                // letter touched, by the same rule as the scroll listener.
                if (listIndexer != null) {
                    selectedIndex = (float) listIndexer.get(firstVisItem);
                }

                // SparseIntArray.get returns 0 for a missing key, so index 0 and unmapped rows
                // both fall back to "#" at index 1.
                if (selectedIndex == 0) {
                    selectedIndex = 1.0f;
                }

                invalidate();
                touching = false;

                if (handler != null) {
                    handler.post(new HideLetterRunnable(this));
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (previousSelectedIndex != letterId && letterId > 0 && letterId < letters.length) {
                    selectedIndex = letterId;
                    invalidate();
                }

                break;
            
        }
        return super.onTouchEvent(event);
   }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        int width = getWidth();

        // Integer division leaves spare pixels empty at the bottom. Example: 570 / 28 = 20,
        // leaving 10 px unused.
        int itemHeight = height / letters.length;

        for (int i = 0; i < letters.length; i++) {

            float middleOfLetter = width / 2 - paint.measureText(letters[i])/2;
            // The text baseline sits at the bottom of slot i, which spans itemHeight * i to
            // itemHeight * (i + 1).
            float middleOfItem = itemHeight * i + itemHeight;

            // draw focus circle (background)
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#00BFFF"));
                int radius = DensityUtils.dip2px(getContext(),14)/2;
                canvas.drawCircle(middleOfLetter+radius*0.6f, middleOfItem - radius*0.6f, radius, paint);
            }

            paint.setColor(Color.GRAY);
            paint.setTextSize(DensityUtils.dip2px(getContext(),12));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);

            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setFakeBoldText(true);
            }
            canvas.drawText(letters[i], middleOfLetter, middleOfItem, paint);
            // The reset clears colour, size and fake bold, so the selected letter's styling does
            // not carry over to the next one.
            paint.reset();

        }
    }

}
