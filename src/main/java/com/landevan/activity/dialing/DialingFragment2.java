/*
 * Drives the dialing screen: a keypad whose typed number is grouped with spaces, a call log list
 * that switches with an empty view, and a keypad panel that slides down by its measured height and
 * back up. onActivityCreated does the setup. It finds views through the host activity, wires the
 * key and text listeners, starts a background loader thread plus a delayed task, and registers a
 * broadcast receiver that onDestroy unregisters. The host moves the panel through onStateChanged
 * and must call setListener before clearNumber is used.
 */
package com.landevan.activity.dialing;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.DialButtonListener;
import com.landevan.activity.callback.StateCallback;
import com.landevan.base.BaseFragment;
import com.landevan.base.MyApplication;
import com.landevan.utils.PrefsHelper;

public class DialingFragment2 extends BaseFragment implements StateCallback {
  MyApplication app;
  ListView callLogList;
  /**
   * Messages handled here refresh the call log adapter and dismiss its popup on the main thread,
   * so background work can post to it.
   */
  Handler uiHandler = new OwnerHandler(this);
  ListView contactList;
  LinearLayout dialpadLayout;
  LinearLayout keypadLayout;
  private TextView starKey;
  private TextView hashKey;
  TextView emptyView;
  private Button backspaceButton;
  TextView numberInput;
  TextView slideText;
  CallLogAdapter adapter;
  ContactSearchAdapter searchAdapter;
  boolean suppressWatcher;
  private ImageView contactsIcon;
  private LoadAdapterThread refreshThread;
  PeriodicUpdateHandler callLogManager;
  DialButtonListener listener;
  private ObjectAnimator slideAnimator;
  /**
   * Pixels the panel slides down when hidden; it stays 0 until LayoutHeightListener records the
   * dialpad height after the first layout.
   */
  int keypadHeight;
  PrefsHelper prefs;
  private CallLogReceiver callLogReceiver;

  boolean cleared = false;
  /**
   * Starts true because the keypad is shown on creation; showKeypad and hideKeypad keep it in step
   * with the animation target.
   */
  boolean keypadVisible = true;
  /**
   * Set once the dialpad height is captured, so later layout passes do not overwrite keypadHeight.
   */
  boolean layoutMeasured = false;
  boolean pendingUpdate = false;

  public boolean isKeypadVisible()
  {
    return this.keypadVisible;
  }

  public void setListener(DialButtonListener listener)
  {
    this.listener = listener;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The layout is inflated without a parent, and its views are looked up later through the
    // activity once this view is attached.
    View v = inflater.inflate(R.layout.dialing_fragment, null);
    return v;
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    this.app = ((MyApplication)getActivity().getApplication());
    this.prefs = new PrefsHelper(getActivity());
    // initViews must run first, because it creates the refresh thread that startRefresh starts and
    // finds the views that the other steps use.
    initViews();
    initKeypad();
    startRefresh();
    // The receiver handles two actions, one to refresh the call log and one to hide the contact
    // view; onDestroy unregisters it.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.hitalk.refreshCallLogList");
    intentFilter.addAction("hide.the.contact");
    this.callLogReceiver = new CallLogReceiver(this);
    getActivity().registerReceiver(this.callLogReceiver, intentFilter);

    // Shows the empty view when the application's top list is null or empty, and otherwise shows
    // the call log list.
    if ((this.app.getTopList() != null) && (this.app.getTopList().size() != 0)) {
      this.emptyView.setVisibility(View.GONE);
      this.callLogList.setVisibility(View.VISIBLE);
    } else {
      this.emptyView.setVisibility(View.VISIBLE);
      this.callLogList.setVisibility(View.GONE);
    }
    // The guard keeps a single update handler if this method runs again on the same fragment
    // instance.
    if (this.callLogManager == null) {
      this.callLogManager = new PeriodicUpdateHandler(this);
    }

    // The dialpad height is only known after layout, so it is read from a global layout callback
    // rather than here.
    this.dialpadLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));
  }

  public void onResume()
  {
    super.onResume();
    // Redraws the call log rows on every resume; this is skipped while no adapter exists.
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
    // Writes the shared get_icon flag as "no"; the invite screen writes "yes" in its own onResume,
    // so the value reflects which of the two resumed last.
    this.prefs.putString("get_icon", "no");
    this.prefs.commit();
  }

  private void initViews() {
    this.refreshThread = new LoadAdapterThread(this);
    this.contactsIcon = ((ImageView)getActivity().findViewById(R.id.dialing_contacts_icon));
    this.emptyView = ((TextView)getActivity().findViewById(R.id.dialing_empty_view));
    this.callLogList = ((ListView)getActivity().findViewById(R.id.dialing_call_log_list));
    this.contactList = ((ListView)getActivity().findViewById(R.id.dialing_contact_list));
    this.dialpadLayout = ((LinearLayout)getActivity().findViewById(R.id.dialpad));
    this.keypadLayout = ((LinearLayout)getActivity().findViewById(R.id.keypad_layout));
    this.numberInput = ((TextView)getActivity().findViewById(R.id.dial_number_num));
    this.starKey = ((TextView)getActivity().findViewById(R.id.key_input_start));
    this.starKey.setOnClickListener(new NewContactClickListener(this));
    this.hashKey = ((TextView)getActivity().findViewById(R.id.key_input_hash));
    this.hashKey.setOnClickListener(new NewContactClickListener(this));
    this.backspaceButton = ((Button)getActivity().findViewById(R.id.key_input_backspace));
    this.backspaceButton.setOnTouchListener(new DialPressTouchListener(this));
    this.slideText = ((TextView)getActivity().findViewById(R.id.slide_text));
    this.numberInput.setOnLongClickListener(new PasteLongClickListener(this));
    this.contactsIcon.setOnClickListener(new ScrollTopClickListener(this));
  }

  public void setSlide(int position, float slideOffset)
  {
    // Moves the slide label 400 pixels per page; for example, position 1 with offset 0.5 places it
    // at x = 600.
    this.slideText.setX(400.0F * (position + slideOffset));
  }

  private void initKeypad() {
    this.numberInput.addTextChangedListener(new DialTextWatcher(this));

    // One touch listener instance is shared by all twelve keys, while each key gets its own click
    // listener.
    TouchVibrateListener listener = new TouchVibrateListener(this);
    // The twelve keypad keys have consecutive ids
    for (int i = 0; i < 12; i++) {
      View v = getActivity().findViewById(R.id.key_input_0 + i);

      v.setOnClickListener(new KeypadClickListener(this));
      v.setOnTouchListener(listener);
    }
  }

  public void clearNumber() {
    this.numberInput.setText("");
    // Resets the cleared flag along with the text, then asks the listener to hide the dial button;
    // setListener must have been called first, since listener is dereferenced here.
    this.cleared = false;
    this.listener.hideDialButton();
  }

  final void vibrateFeedback(long vibrateLength) {
    VibratorHelper.vibrate(getActivity(), vibrateLength);
  }

  // Groups the typed number with spaces, offset by one for numbers starting with "1"
  final void appendDigit(String digitChar) {
    // The check uses the text before the digit is added, so a space goes in only when the new
    // digit starts a group. Numbers not starting with 1 group as 4-4-rest: "0755" plus 1 gives
    // "0755 1", and "0755 1234" plus 5 gives "0755 1234 5". Numbers starting with 1 group as
    // 3-4-4: "138" plus 0 gives "138 0". An empty field does not start with 1, so the first digit
    // is simply appended.
    String content = this.numberInput.getText().toString();
    if (!content.startsWith("1")) {
      if (content.length() == 4)
        this.numberInput.setText(content + " " + digitChar);
      else if (content.length() == 9)
        this.numberInput.setText(content + " " + digitChar);
      else
        this.numberInput.setText(content + digitChar);
    }
    else if (content.length() == 3)
      this.numberInput.setText(content + " " + digitChar);
    else if (content.length() == 8)
      this.numberInput.setText(content + " " + digitChar);
    else
      this.numberInput.setText(content + digitChar);
  }

  final void deleteDigit()
  {
    String content = this.numberInput.getText().toString();
    if (content.length() > 0) {
      // At length 5 or 10 the last two characters are dropped, so "138 0" becomes "138" and "138
      // 0000 0" becomes "138 0000". Any other length loses one character, and empty text is left
      // unchanged.
      if ((content.length() == 5) || (content.length() == 10))
        this.numberInput.setText(content.substring(0, content.length() - 2));
      else
        this.numberInput.setText(content.substring(0, content.length() - 1));
    }
  }

  private void startRefresh()
  {
    SendMessageRunnable timerTask = new SendMessageRunnable(this);
    // The thread object is created in initViews, so this must run after it.
    this.refreshThread.start();
    // The timer task runs on the UI handler's thread two seconds after this call.
    this.uiHandler.postDelayed(timerTask, 2000L);
    this.callLogList.setOnScrollListener(new ScrollStateListener(this));
  }

  public void onDestroy()
  {
    super.onDestroy();
    System.out.println("onDestroy");
    // Any exception raised while unregistering is swallowed, so destruction always completes.
    if (this.callLogReceiver != null)
      try {
        getActivity().unregisterReceiver(this.callLogReceiver);
      }
      catch (Exception localException)
      {
      }
  }

  @Override
  public void onStateChanged(byte state, boolean immediate)
  {
    // State 3 only hides the keypad, state 1 toggles it, and every other state falls through with
    // no effect.
    switch (state) {
    case 3:
      if (this.keypadVisible) {
        hideKeypad();
      }
      return;
    case 1:
      if (this.keypadVisible) {
        hideKeypad();
      } else {
        // Before the keypad reopens, a show_footer_call broadcast is sent, but only when a number
        // has been typed.
        if ((this.numberInput.getText().toString() != null) && (!this.numberInput.getText().toString().equals(""))) {
          Intent intent = new Intent("show_footer_call");
          getActivity().sendBroadcast(intent);
        }
        showKeypad();
      }
      break;
    }
  }

  public void showKeypad()
  {
    this.keypadVisible = true;
    // Animates back to translationY 0, the laid-out position, over 200 ms; a new animator is built
    // on each call.
    this.slideAnimator = ObjectAnimator.ofFloat(this.dialpadLayout, "translationY", new float[] { 0.0F });
    this.slideAnimator.setDuration(200L);
    this.slideAnimator.start();
  }

  public void hideKeypad() {
    this.keypadVisible = false;
    // Slides the dialpad down by keypadHeight over 200 ms; before the height is measured, the
    // target is 0 and nothing visibly moves.
    this.slideAnimator = ObjectAnimator.ofFloat(this.dialpadLayout, "translationY", new float[] { this.keypadHeight });
    this.slideAnimator.setDuration(200L);
    this.slideAnimator.start();
  }

  public void collapseIfOpen() {
    // Does nothing when no adapter exists or when it is not in edit mode.
    if ((this.adapter != null) && (this.adapter.isEditMode()))
      this.adapter.toggleEditMode();
  }

  public boolean hasOpenItems() {
    // Unlike collapseIfOpen, this requires the adapter to be non-null.
    return this.adapter.isEditMode();
  }
}
