/*
 * Binds a list of ChatMsgEntity objects to chat rows, choosing one of six row layouts (text,
 * picture or voice, each received or sent) from the entity's message type. getView inflates a
 * layout by resource name through ResUtils only when no recycled view is passed in, stores the
 * row's child views in a holder set as the view's tag, and then fills the row. Text is
 * HTML-escaped, emoticon codes are turned into img tags by replace, and Html.fromHtml renders them
 * through an ImageGetter. Picture rows decode a shrunken bitmap with picUtil, and click listeners
 * for picture and voice rows get this adapter and the row position. play() keeps a single
 * MediaPlayer and releases the previous one before each new clip.
 */
package com.valriren.smartphone.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valriren.smartphone.im.bean.ChatMsgEntity;
import com.valriren.smartphone.im.util.MessageController;
import com.yf.update.util.ResUtils;

import java.util.List;

public class ChatMsgViewAdapter extends BaseAdapter {

	/**
	 * Declares two constants, 0 and 1; getItemViewType does not use them and reads
	 * ChatMsgEntity.getMessageType() instead.
	 */
	public interface IMsgViewType {
		int IMVT_COM_MSG = 0;
		int IMVT_TO_MSG = 1;
	}

	/**
	 * Stored by reference, so changes the caller makes to this list show up in getCount and
	 * getView on the next refresh.
	 */
	List<ChatMsgEntity> coll;// 作为该适配器的数据源
	/**
	 * The current voice player; it is null before the first play and after a failed one.
	 */
	MediaPlayer mediaPlayer;
	private LayoutInflater mInflater;
	private int[] imgs = new int[] {};
	Context mcontext;
	private static final int ITEMCOUNT = 2;
	private MessageController mController;
	private String updateRecFileName;
	private String updateSendFileName;
	private boolean receiveTaskOver;
	private boolean sendTaskOver;
	private int sendPercent;// 发送消息的进度

	/**
	 * The context is used both to inflate rows and to resolve layout, id and drawable names
	 * through ResUtils.
	 */
	public ChatMsgViewAdapter(Context context, List<ChatMsgEntity> coll,
			MessageController controller) {
		this.coll = coll;
		mInflater = LayoutInflater.from(context);
		this.mcontext = context;
		mController = controller;
	}

	public void setUpdateRecFileName(String updateRecFileName) {
		this.updateRecFileName = updateRecFileName;
	}

	public void setUpdateSendFileName(String updateSendFileName) {
		this.updateSendFileName = updateSendFileName;
	}

	public void setReceiveTaskOver(boolean receiveTaskOver) {
		this.receiveTaskOver = receiveTaskOver;
	}

	public void setSendTaskOver(boolean sendTaskOver) {
		this.sendTaskOver = sendTaskOver;
	}

	public void setSendPercent(int sendPercent) {
		this.sendPercent = sendPercent;
	}

	public int getCount() {
		return coll.size();
	}

	public Object getItem(int position) {
		return coll.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * The row's view type is the entity's message type, so that value must lie in 0..5 to fit
	 * getViewTypeCount. The list view then only passes getView a recycled view that was inflated
	 * for the same type.
	 */
	@Override
	public int getItemViewType(int position) {
		ChatMsgEntity entity = coll.get(position);
		return entity.getMessageType();
	}

	/**
	 * There are six types, text, picture and voice, each received and sent, matching the six
	 * branches in getView.
	 */
	@Override
	public int getViewTypeCount() {
		return 6;
	}

	/**
	 * This field is overwritten at the start of every getView call, so it holds the entity of the
	 * row bound most recently rather than of any particular row. For that reason the click
	 * listeners are given the position instead.
	 */
	ChatMsgEntity entity;

	public View getView(final int position, View convertView, ViewGroup parent) {
		entity = coll.get(position);
		final int type = getItemViewType(position);
		// Inflation and view lookups happen only for a new row; a recycled convertView already
		// carries the holder for its type in its tag.
		if (convertView == null) {
			if (type == ChatMsgEntity.TYPE_MESSAGE_RECEIVE) {
				ViewHolder_msgFrom holderMessageFrom = new ViewHolder_msgFrom();
				convertView = View.inflate(
						mcontext,
						ResUtils.read(mcontext, "layout",
								"im_layout_item_messagefrom"), null);
				holderMessageFrom.tv_time = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_message_time"));
				holderMessageFrom.tv_message = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"chat_item_message"));
				convertView.setTag(holderMessageFrom);
			} else if (type == ChatMsgEntity.TYPE_MESSAGE_SEND) {
				ViewHolder_msgTo holderMessageTo = new ViewHolder_msgTo();
				convertView = View.inflate(mcontext,
						ResUtils.read(mcontext, "layout",
								"im_layout_item_messageto"), null);
				holderMessageTo.tv_time = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_message_time"));
				holderMessageTo.tv_message = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"chat_item_message"));
				convertView.setTag(holderMessageTo);
			} else if (type == ChatMsgEntity.TYPE_PIC_RECEIVE) {
				ViewHolder_imageFrom holderImageFrom = new ViewHolder_imageFrom();
				convertView = View.inflate(mcontext,
						ResUtils.read(mcontext, "layout",
								"im_layout_item_imagefrom"), null);
				holderImageFrom.tv_time = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_message_time"));
				holderImageFrom.iv_image = (ImageView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"chat_item_image"));
				holderImageFrom.ll_loading = (LinearLayout) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"ll_loading"));
				convertView.setTag(holderImageFrom);
			} else if (type == ChatMsgEntity.TYPE_PIC_SEND) {
				ViewHolder_imageTo holderImageTo = new ViewHolder_imageTo();
				convertView = View.inflate(mcontext,
						ResUtils.read(mcontext, "layout",
								"im_layout_item_imageto"), null);
				holderImageTo.tv_time = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_message_time"));
				holderImageTo.iv_image = (ImageView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"chat_item_image"));
				holderImageTo.tv_sendPercent = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_sendpercent"));
				holderImageTo.ll_sending = (LinearLayout) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"ll_sending"));
				convertView.setTag(holderImageTo);
			} else if (type == ChatMsgEntity.TYPE_VOICE_RECEIVE) {
				ViewHolder_voiceFrom holderVoiceFrom = new ViewHolder_voiceFrom();
				convertView = View.inflate(mcontext,
						ResUtils.read(mcontext, "layout",
								"im_layout_item_voicefrom"), null);
				holderVoiceFrom.tv_time = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_message_time"));
				holderVoiceFrom.iv_voice = (ImageView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"iv_chat_item_voice"));
				convertView.setTag(holderVoiceFrom);
			} else if (type == ChatMsgEntity.TYPE_VOICE_SEND) {
				ViewHolder_voiceTo holderVoiceTo = new ViewHolder_voiceTo();
				convertView = View.inflate(mcontext,
						ResUtils.read(mcontext, "layout",
								"im_layout_item_voiceto"), null);
				holderVoiceTo.tv_time = (TextView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"tv_message_time"));
				holderVoiceTo.iv_voice = (ImageView) convertView
						.findViewById(ResUtils.read(mcontext, "id",
								"iv_chat_item_voice"));
				convertView.setTag(holderVoiceTo);
			}
		}
		// Binding runs for new and recycled rows alike, so anything a row shows must be set here,
		// or the content of the row's earlier item stays on screen.
		if (type == ChatMsgEntity.TYPE_MESSAGE_RECEIVE) {
			final ViewHolder_msgFrom holder = (ViewHolder_msgFrom) convertView
					.getTag();
			holder.tv_time.setText(entity.getDate());
			// 通过ImageGetter实现图文混排
			CharSequence message = Html.fromHtml(replace(TextUtils.htmlEncode(entity.getMessage())),
					new ReceiveImageGetter(this), null);
			// The text was escaped by htmlEncode before replace added its img tags. Angle
			// brackets, ampersands and quotes typed by the user therefore stay literal, and only
			// the emoticon tags are parsed by Html.fromHtml.
			holder.tv_message.setText(message);
		} else if (type == ChatMsgEntity.TYPE_MESSAGE_SEND) {
			final ViewHolder_msgTo holder = (ViewHolder_msgTo) convertView
					.getTag();
			holder.tv_time.setText(entity.getDate());
			// 通过ImageGetter实现图文混排
			CharSequence message = Html.fromHtml(replace(TextUtils.htmlEncode(entity.getMessage())),
					new SendImageGetter(this), null);
			holder.tv_message.setText(message);
		} else if (type == ChatMsgEntity.TYPE_PIC_RECEIVE) {
			final ViewHolder_imageFrom holder = (ViewHolder_imageFrom) convertView
					.getTag();
			holder.tv_time.setText(entity.getDate());
			// Until the entity reports SENDINGOVER, the file is not decoded and a placeholder
			// drawable with the loading bar is shown. Both branches set visibility because the row
			// may be recycled from a finished or an unfinished picture.
			if ((entity.getIsSending()) == ChatMsgEntity.SENDINGOVER) {
				holder.ll_loading.setVisibility(View.GONE);
				holder.iv_image.setImageBitmap(picUtil(entity.getFilePath()));
			} else {
				holder.ll_loading.setVisibility(View.VISIBLE);
				holder.iv_image.setImageResource(ResUtils.read(mcontext,
						"drawable", "pic_bg"));
			}
			// A new listener is attached on each bind, so a recycled view refers to its current
			// position rather than its old one.
			holder.iv_image
					.setOnClickListener(new ReceivePicClickListener(this, position));

		} else if (type == ChatMsgEntity.TYPE_PIC_SEND) {
			final ViewHolder_imageTo holder = (ViewHolder_imageTo) convertView
					.getTag();
			holder.tv_time.setText(entity.getDate());
			// Sent pictures are decoded from the local file right away, and only the sending bar
			// depends on the state. The bar is made visible first and hidden on SENDINGOVER, so a
			// recycled row never keeps the previous picture's state.
			holder.iv_image.setImageBitmap(picUtil(entity.getFilePath()));
			holder.ll_sending.setVisibility(View.VISIBLE);
			if ((entity.getIsSending()) == ChatMsgEntity.SENDINGOVER) {
				holder.ll_sending.setVisibility(View.GONE);
			}
			holder.iv_image
					.setOnClickListener(new SendPicClickListener(this, position));
		} else if (type == ChatMsgEntity.TYPE_VOICE_RECEIVE) {
			final ViewHolder_voiceFrom holder = (ViewHolder_voiceFrom) convertView
					.getTag();
			holder.tv_time.setText(entity.getDate());
			// Voice rows bind only the time and a click listener that receives this adapter and
			// the position.
			holder.iv_voice
					.setOnClickListener(new ReceiveVoiceClickListener(this, position));
		} else if (type == ChatMsgEntity.TYPE_VOICE_SEND) {
			final ViewHolder_voiceTo holder = (ViewHolder_voiceTo) convertView
					.getTag();
			holder.tv_time.setText(entity.getDate());
			holder.iv_voice
					.setOnClickListener(new SendVoiceClickListener(this, position));
		}

		return convertView;
	}

	/*
	 * 获取资源id
	 */
	public int getResourceId(String name) {
		try {
			// Any exception from the lookup is printed and turned into 0, which is not a valid
			// resource id.
			return ResUtils.read(mcontext, "drawable", name);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/*
	 * 文字图片替换
	 */
	public String replace(String message) {

		// Each code keeps its square brackets, so no code is a substring of another: "[大怒]" does
		// not contain "[怒]", and the order of these calls does not change the result. For example,
		// "hi [微笑]" becomes "hi <img src='weixiao'>", and Html.fromHtml passes "weixiao" to the
		// ImageGetter as the source.
		message = message.replace("[爱]", "<img src='ai'>");
		message = message.replace("[大怒]", "<img src='danu'>");
		message = message.replace("[大笑]", "<img src='daxiao'>");
		message = message.replace("[得意]", "<img src='deyi'>");
		message = message.replace("[盯]", "<img src='ding'>");
		message = message.replace("[害羞]", "<img src='haixiu'>");
		message = message.replace("[惊讶]", "<img src='jingya'>");
		message = message.replace("[囧]", "<img src='jiong'>");
		message = message.replace("[酷]", "<img src='ku'>");
		message = message.replace("[狂汗]", "<img src='kuanghan'>");
		message = message.replace("[难过]", "<img src='nanguo'>");
		message = message.replace("[怒]", "<img src='nu'>");
		message = message.replace("[亲亲]", "<img src='qinqin'>");
		message = message.replace("[衰]", "<img src='shuai'>");
		message = message.replace("[调皮]", "<img src='tiaopi'>");
		message = message.replace("[微笑]", "<img src='weixiao'>");
		message = message.replace("[无语]", "<img src='wuyu'>");
		message = message.replace("[斜眼笑]", "<img src='xieyanxiao'>");
		message = message.replace("[晕]", "<img src='yun'>");
		message = message.replace("[装醉笑]", "<img src='zhuangzuixiao'>");

		return message;
	}

	/*
	 * 播放录音
	 */
	public void play(String filePath, final AnimationDrawable drawable,
			View view, boolean isReceive) {
		// Each call releases any earlier player and creates a new one. prepare() is synchronous and
		// blocks the calling thread until the file is ready.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			mediaPlayer.start();
			// The completion listener is registered only after start succeeds and gets this
			// adapter, the animation drawable, the direction flag and the row view.
			mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(this, drawable, isReceive, view));
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the player is released and the field set to null, so the next call's null
			// check skips releasing it a second time.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * 压缩图片大小
	 */
	public Bitmap picUtil(String filePath) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		// 使它返回空，这样能避免OOM
		option.inJustDecodeBounds = true;
		Bitmap tempBitmap = BitmapFactory.decodeFile(filePath, option);
		// Integer division by 100 gives a factor that brings the larger side near 100 pixels. A
		// 1200x800 file gives 12 and 8, so sample 12 asks for about 100x66. When both sides are
		// under 100, sample is 0 and the plain call decodes the file at full size.
		int widthSample = option.outWidth / 100;
		int heightSample = option.outHeight / 100;
		int sample = (widthSample > heightSample) ? widthSample : heightSample;
		if (sample > 0) {
			option.inSampleSize = sample;
			// The second pass must clear inJustDecodeBounds, or decodeFile would again fill in
			// only the sizes and return no bitmap.
			option.inJustDecodeBounds = false;
			tempBitmap = BitmapFactory.decodeFile(filePath, option);
		} else {
			tempBitmap = BitmapFactory.decodeFile(filePath);
		}
		return tempBitmap;
	}

	/**
	 * Each holder keeps the child views of one row layout; it is stored as the row's tag and cast
	 * back in getView by view type.
	 */
	static class ViewHolder_msgFrom {
		TextView tv_time;
		TextView tv_message;
	}

	static class ViewHolder_msgTo {
		TextView tv_time;
		TextView tv_message;
	}

	static class ViewHolder_imageFrom {
		TextView tv_time;
		ImageView iv_image;
		/**
		 * Visible while a received picture has not reached SENDINGOVER.
		 */
		LinearLayout ll_loading;
	}

	static class ViewHolder_imageTo {
		TextView tv_time;
		// 发送进度
		TextView tv_sendPercent;
		ImageView iv_image;
		/**
		 * Visible while a sent picture has not reached SENDINGOVER, and hidden once it has.
		 */
		LinearLayout ll_sending;

	}

	static class ViewHolder_voiceFrom {
		TextView tv_time;
		ImageView iv_voice;
	}

	static class ViewHolder_voiceTo {
		TextView tv_time;
		ImageView iv_voice;

	}

}
