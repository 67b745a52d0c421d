/*
 * Shows a swipeable month calendar: a header with the month title and arrow buttons, a row of
 * weekday titles, and a pager whose pages are seven-column grids of days. These views are built on
 * the first changed layout, because their sizes come from the laid-out width and height. Page
 * 1073741823 shows currentDate's month, and each other page is offset from it by one month per
 * position, both when building a grid and when updating the title. Changing the date or the
 * sign-in dates rebuilds the pager so its pages are recreated with the new state.
 */
package com.landevan.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.utils.DensityUtils;
import com.landevan.view.FixSpeedViewPager;
import com.landevan.view.PageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Desc 日历视图
 */
public class CalendarViewPager extends LinearLayout implements PageChangeListener {

    private Context context;

    /**
     * Height of the month title bar in pixels (40 dp); it is also subtracted from the view height
     * when sizing day rows and weekday titles.
     */
    private int headerHeight;

    /**
     * Keeps initViews to a single run, although onLayout calls it after every changed layout.
     */
    private boolean initialized;

    /**
     * Laid-out size in pixels, stored in onLayout before initViews runs; the column and row sizes
     * below divide these values.
     */
    private int width;

    private int height;

    private int left;

    private int top;

    private int right;

    private int bottom;

    private TextView monthTitleView;

    /**
     * Package-private so the arrow listeners can step it one page at a time.
     */
    FixSpeedViewPager viewPager;

    private PagerAdapter pagerAdapter;

    /**
     * Month shown by the middle page and the day highlighted as current; falls back to now when
     * null.
     */
    private Calendar currentDate;

    private SimpleDateFormat dateFormat;

    public CalendarViewPager(Context context) {
        super(context);
        this.context = context;
        currentDate = Calendar.getInstance();
        headerHeight = DensityUtils.dpToPx(40);
    }

    public CalendarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        currentDate = Calendar.getInstance();
        headerHeight = DensityUtils.dpToPx(40);
    }

    public CalendarViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        currentDate = Calendar.getInstance();
        headerHeight = DensityUtils.dpToPx(40);
    }

    /**
     * Children are added as title, weekday row, then pager, and the vertical layout stacks them in
     * that order. The pager's -1, -1 (MATCH_PARENT) params let it fill the remaining height. A
     * pager added earlier by resetPager is removed first, so only one pager remains.
     */
    private void initViews(){
        if(initialized)
            return;
        initialized = true;
        setOrientation(VERTICAL);
        if(currentDate == null)
            currentDate = Calendar.getInstance();
        if(viewPager != null)
            removeView(viewPager);
        viewPager = new FixSpeedViewPager(context);
        pagerAdapter = getViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Starts at the middle of the Integer.MAX_VALUE range (2147483647 / 2 = 1073741823),
        // leaving room to swipe either way; this index is the page for currentDate's month.
        viewPager.setCurrentItem(1073741823);
        View monthTitleView = getMonthTitleView();
        addView(monthTitleView);
        addView(getWeekTitleView());
        addView(viewPager, new LayoutParams(-1, -1));
    }

    /**
     * super still measures the children, then the view claims the full size from each spec,
     * whatever the spec's mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(heightMeasureSpec));

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed,l,t,r,b);
        // Only a changed layout updates the stored bounds; because initViews returns early after
        // its first run, later size changes do not rebuild the header or the weekday row.
        if(changed){
            left = l;
            top = t;
            right = r;
            bottom = b;

            width = right - left;
            height = bottom - top;
            initViews();
        }


    }

    public PagerAdapter getViewPagerAdapter(){
        return new CalendarPagerAdapter(this);
    }



    /**
     * Offset from the middle page picks the month: position 1073741825 gives +2, so with
     * currentDate in November the grid shows January of the next year. The date is set to the 1st,
     * so dayOfWeek below is the weekday the month starts on (Calendar counts Sunday as 1).
     */
    final View createPageView(int position){
        GridView gridView = new GridView(context);
        gridView.setSelector(new ColorDrawable());
        gridView.setNumColumns(7);
        Calendar targetCal = Calendar.getInstance();
        if(currentDate == null)
            currentDate = Calendar.getInstance();
        targetCal.set(Calendar.YEAR,currentDate.get(Calendar.YEAR));
        targetCal.set(Calendar.MONTH,currentDate.get(Calendar.MONTH));
        targetCal.set(Calendar.DATE,1);
        // addMonths changes targetCal itself and returns its time, so setTime only reapplies the
        // same instant.
        targetCal.setTime(DateUtils.addMonths(targetCal, position - 1073741823));
        int dayOfWeek = DateUtils.getDayOfWeek(targetCal.getTime().getTime());
        CalendarAdapter adapter = new CalendarAdapter(this,targetCal,dayOfWeek);
        gridView.setAdapter(adapter);
        return gridView;
    }

    /**
     * Shared by every day cell and created once, from the height known at first use; a later
     * change in height does not resize the cells.
     */
    private AbsListView.LayoutParams dayLayoutParams;

    /**
     * Days outside targetMonth get the pale text color and never show the sign-in marker. Days in
     * the month get the normal color, the highlight color when year, month and date match
     * currentDate, and the visible status view when hasSignInDate matches.
     */
    final View createDayView(Calendar day,Calendar targetMonth){
        View dayView = View.inflate(context,R.layout.month_day_view,null);
        TextView dayTitleView = (TextView)dayView.findViewById(R.id.day_title_view);
        View statusView = dayView.findViewById(R.id.status_view);
        dayTitleView.setText(day.get(Calendar.DATE) + "");
        if(targetMonth.get(Calendar.MONTH) == day.get(Calendar.MONTH)){
            dayTitleView.setTextColor(Color.parseColor("#666666"));
            if(day.get(Calendar.DATE) == currentDate.get(Calendar.DATE) && day.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
                    && day.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)){
                dayTitleView.setTextColor(Color.parseColor("#4CB52A"));
            }
            boolean hasSigned = hasSignInDate(day);
            if(hasSigned){
                statusView.setVisibility(VISIBLE);
            }
        }else{
            dayTitleView.setTextColor(Color.parseColor("#D3D3D3"));
        }
        if(dayLayoutParams == null){
            // Row height is (height - headerHeight) / 7, truncated: for example, height 840 px and
            // header 120 px give 720 / 7 = 102.857, so 102 px.
            dayLayoutParams = new GridView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,(int)((height - headerHeight)/7.0f));
        }
        dayView.setLayoutParams(dayLayoutParams);
        return dayView;
    }

    /**
     * Titles run Sunday to Saturday, matching the Calendar.DAY_OF_WEEK order. Each title is width
     * / 7 wide and uses the day-row height, so the titles line up with the seven grid columns.
     */
    private View getWeekTitleView(){
        String[] weekTitles = {"日","一","二","三","四","五","六"};
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundColor(Color.parseColor("#4CB52A"));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams((int)(width/7.0f),(int)((height - headerHeight) / 7.0f));
        for(String day:weekTitles){
            TextView dayTitle = new TextView(context);
            dayTitle.setText(day);
            dayTitle.setTextColor(Color.WHITE);
            dayTitle.setGravity(Gravity.CENTER);
            linearLayout.addView(dayTitle, params);
        }
        return linearLayout;
    }

    /**
     * Keeps the title TextView in a field so onPageSelected can rewrite it. The title is centred
     * in a RelativeLayout that is headerHeight tall, with 40 dp arrows pinned to the left and
     * right edges; each arrow steps the pager one page.
     */
    private View getMonthTitleView(){
        RelativeLayout parentLayout = new RelativeLayout(context);
        parentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,headerHeight));
        monthTitleView = new TextView(context);
        monthTitleView.setTextSize(15);
        monthTitleView.setGravity(Gravity.CENTER);
        monthTitleView.setText(formatMonth(currentDate.getTime()));
        monthTitleView.setTextColor(Color.parseColor("#44BFFC"));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.MATCH_PARENT);


        ImageView leftArrowView = new ImageView(context);
        leftArrowView.setImageResource(R.mipmap.left_arrow);
        leftArrowView.setPadding(DensityUtils.dip2px(context,5),DensityUtils.dip2px(context,5),DensityUtils.dip2px(context,5),DensityUtils.dip2px(context,5));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context,40),DensityUtils.dip2px(context,40));
        leftParams.leftMargin = DensityUtils.dip2px(context,10);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftArrowView.setOnClickListener(new PreviousMonthListener(this));

        ImageView rightArrowView = new ImageView(context);
        rightArrowView.setImageResource(R.mipmap.right_arrow);
        rightArrowView.setPadding(DensityUtils.dip2px(context,5),DensityUtils.dip2px(context,5),DensityUtils.dip2px(context,5),DensityUtils.dip2px(context,5));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context,40),DensityUtils.dip2px(context,40));
        rightParams.rightMargin = DensityUtils.dip2px(context,10);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightArrowView.setOnClickListener(new NextMonthListener(this));

        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentLayout.addView(monthTitleView, titleParams);
        parentLayout.addView(leftArrowView,leftParams);
        parentLayout.addView(rightArrowView,rightParams);
        return parentLayout;
    }

    /**
     * Replaces only the pager, leaving the header in place. The new pager is added last, so it
     * stays below the weekday row, and it restarts at the middle page, returning the view to
     * currentDate's month.
     */
    private void resetPager(){
        if(viewPager != null)
            removeView(viewPager);
        viewPager =new FixSpeedViewPager(context);
        pagerAdapter = getViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(1073741823);
        addView(viewPager, new LayoutParams(-1, -1));
    }

    /**
     * The formatter is created on first use and then reused for every title.
     */
    private String formatMonth(Date date){
        if(dateFormat == null)
            dateFormat = new SimpleDateFormat("yyyy年MM月");
        return dateFormat.format(date);
    }

    /**
     * The Calendar passed in is kept by reference, so later changes the caller makes to it affect
     * pages built after that.
     */
    public void setDate(Calendar date){
        currentDate = date;
        resetPager();
    }


    private List<Calendar> signInDates;

    /**
     * A day already present, matched by year, month and date, is ignored and causes no rebuild; a
     * new day triggers a rebuild so its marker appears.
     */
    public void addSignInDate(Calendar signInDate){
        if(signInDates == null)
            signInDates = new ArrayList<Calendar>();
        if(!hasSignInDate(signInDate)){
            signInDates.add(signInDate);
            resetPager();
        }

    }

    /**
     * Each day is checked against the list as it grows, so repeats inside the argument are added
     * once. Unlike addSignInDate, the pager is rebuilt even when nothing was added.
     */
    public void setDateAndAddSignInDates(Calendar currentDate,List<Calendar> signInDates){
        if(this.signInDates == null)
            this.signInDates = new ArrayList<Calendar>();
        for(Calendar date:signInDates){
            if(!hasSignInDate(date))
                this.signInDates.add(date);
        }
        this.currentDate = currentDate;
        resetPager();
    }

    /**
     * Returns the stored list itself, or null before any sign-in date was added.
     */
    public List<Calendar> getSignInDates(){
        return signInDates;
    }

    /**
     * Compares calendar fields, not instants, so the time of day is ignored; each call scans the
     * whole list.
     */
    private boolean hasSignInDate(Calendar date){
        if(signInDates == null || signInDates.isEmpty())
            return false;
        for(Calendar signInDate:signInDates){
            if(signInDate.get(Calendar.YEAR) == date.get(Calendar.YEAR) && signInDate.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                    && signInDate.get(Calendar.DATE) == date.get(Calendar.DATE)){
                return true;
            }
        }

        return false;
    }




    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Uses the same offset from page 1073741823 as createPageView, so selecting page 1073741822
     * titles the month before currentDate. monthTitleView stays null until initViews builds the
     * header.
     */
    @Override
    public void onPageSelected(int position) {
        if(monthTitleView != null){
            Calendar targetCal = Calendar.getInstance();
            if(currentDate == null)
                currentDate = Calendar.getInstance();
            targetCal.setTime(currentDate.getTime());
            targetCal.add(Calendar.MONTH,position - 1073741823);
            monthTitleView.setText(formatMonth(targetCal.getTime()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
