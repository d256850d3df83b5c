/*
 * Plays a three-frame sound-icon animation on an ImageView. startAnimation schedules a TimerTask
 * every 260 ms on a background Timer thread, and each tick posts the next frame through the
 * Handler. The Handler decides which thread touches the view. stopAnimation posts the final icon,
 * then cancels the task and timer. The mode field picks which frame array is used.
 */
package app.data;

import android.os.Handler;
import android.widget.ImageView;

import com.norvero.wordapp.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 单词发音 辅助类
 */
public class SoundAnimator {

	private ImageView imageView; // 要开启动画的控件
	private ImageView activeImage; // 停止动画时要复位图标的控件
	/**
	 * Counts ticks since the last start and is taken modulo the array length, so frame 4 shows
	 * index 1, the second drawable.
	 */
	private int frame; // 当前动画播放的帧
	private Handler handler;
	private Timer timer;
	private TimerTask task;

	/**
	 * Only the values 1, 2 and 3 post frames; any other mode lets the timer tick without changing
	 * the image.
	 */
	private int mode = 1;

	public void setMode(int mode){
		this.mode = mode;
	}

	private int[] soundFrames1 = { R.drawable.icon_sound_1,
			R.drawable.icon_sound_2, R.drawable.icon_sound_3 };

	private int[] soundFrames2 = { R.drawable.icon_sound_1,
			R.drawable.icon_sound_2, R.drawable.icon_sound_3 };

	private int[] soundFrames3 = { R.drawable.icon_sound_1,
			R.drawable.icon_sound_2, R.drawable.icon_sound_3 };

	public SoundAnimator(Handler handler, ImageView imageView) {
		this.handler = handler;
		this.imageView = imageView;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	/**
	 * 开始动画
	 */
	public void startAnimation() {

		if (imageView == null) {
			return;
		}

		// Resetting here makes every start begin on the first drawable instead of where the last
		// run stopped.
		frame = 0;
		task = new TimerTask() {
			public void run() {
				if (imageView != null) {
					if (mode == 1){
						postImageResource(soundFrames1[frame % soundFrames1.length], false);
					}else if (mode == 2){
						postImageResource(soundFrames2[frame % soundFrames2.length], false);
					}else if (mode == 3){
						postImageResource(soundFrames3[frame % soundFrames3.length], false);
					}

					frame++;
				}
			}
		};

		// Starts at once and repeats every 260 ms until stopAnimation cancels the task and its
		// timer; the next start makes a new timer.
		if (timer == null) {
			timer = new Timer();
		}
		timer.schedule(task, 0, 260);
	}

	/**
	 * 停止动画
	 */
	public void stopAnimation() {

		// The view is captured before the null check, so the reset posted below targets the view
		// current at stop time even if setImageView replaces it later.
		activeImage = imageView;
		if (imageView == null) {
			return;
		}

		switch (mode){
			case 1:
				postImageResource(R.drawable.icon_sound_3, true);
				break;
			case 2:
				postImageResource(R.drawable.icon_sound_3, true);
				break;
			case 3:
				postImageResource(R.drawable.icon_sound_3, true);
			default:
				postImageResource(R.drawable.icon_sound_3, true);
		}

		if (task != null) {
			task.cancel();
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * The runnable reads imageView or activeImage when it runs on the Handler's thread, not when
	 * it is posted.
	 */
	private void postImageResource(final int id, final boolean useActive) {
		handler.post(new Runnable() {
			public void run() {
				if (useActive) {
					activeImage.setImageResource(id);
				} else {
					imageView.setImageResource(id);
				}
			}
		});
	}
}
