/*
 * Shows the user's record days on a MaterialCalendarView and makes a share to a social app count
 * as the day's clock-in. A button tap, or a tap on today while canClockin holds, dismisses the
 * dialog and opens a share panel 300 ms later, built from AppSwitch.getShareData. Only when the
 * share library reports success does ShareCallback call onClockinSuccess, which grants the reward,
 * records the clock-in, animates and redraws the stats and marks. The two decorators read
 * markedDays and today from the dialog.
 */
package app.clockin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norvero.wordapp.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.data.AppContext;
import app.data.AppSwitch;
import app.data.ClockinRewardHelper;
import app.data.DbUtil;
import app.data.MyUtils;

/**
 * 打卡日历弹窗，采用 Material Calendar 控件展示打卡情况。
 */
public class MaterialClockinDialog extends Dialog {

    /**
     * startShare casts this to Activity, so the dialog must be built with an Activity context or
     * the share step fails with a caught exception.
     */
    public Context context;
    public MaterialCalendarView calendarView;
    public TextView totalDaysText;
    public TextView continuousDaysText;
    public Button clockinButton;
    public LinearLayout rewardInfoLayout;
    public TextView rewardInfoText;

    /**
     * Shared by reference with each MarkedDayDecorator built from it, so clearing and refilling
     * this list changes what those decorators see.
     */
    public List<CalendarDay> markedDays;
    /**
     * Captured once in the constructor and not updated afterwards.
     */
    public CalendarDay today;

    public MaterialClockinDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        markedDays = new ArrayList<>();
        today = CalendarDay.today();
    }

    /**
     * True only when no clock-in is recorded for the current date and the share-task status is
     * positive. For example, status 2 with no record allows it, while status 0 never does.
     */
    public final boolean canClockin() {
        String userCode = AppContext.getInstance().userProfile.getUserCode();
        boolean hasClockin = DbUtil.hasClockinOn(new Date(), userCode);
        int shareTaskStatus = DbUtil.getShareTaskStatus(userCode);

        return !hasClockin && shareTaskStatus > 0;
    }

    /**
     * The close listener is set here instead of in bindListeners; both run from onCreate.
     */
    public final void bindViews() {
        calendarView = findViewById(R.id.calendarView);
        totalDaysText = findViewById(R.id.tvTotalDays);
        continuousDaysText = findViewById(R.id.tvContinuousDays);
        clockinButton = findViewById(R.id.btnClockin);
        rewardInfoLayout = findViewById(R.id.rewardInfoLayout);
        rewardInfoText = findViewById(R.id.tvRewardInfo);

        findViewById(R.id.btnClose).setOnClickListener(this::onCloseClick);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onClockinClick(View view) {
        performClockin();
    }

    /**
     * A clock-in always goes through sharing; nothing is recorded until the share callback reports
     * success.
     */
    public final void performClockin() {
        try {
            startShare();
        } catch (Exception error) {
            MyUtils.reportException(error, "ClockinCalendarDialogMaterial:performClockin");
            Toast.makeText(context, "打卡失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    public final void startShare() {
        try {
            // 关闭日历窗口
            dismiss();

            // 延迟显示分享面板
            new android.os.Handler().postDelayed(() -> {
                // The no-argument Handler uses the calling thread's Looper, so this block runs on
                // that thread 300 ms after the dialog is dismissed.
                try {

                    // A key missing from the map gives null, which the string concatenation below
                    // prints as the text "null".
                    Map<String, String> shareData = AppSwitch.getShareData();
                    String curseName = shareData.get("curse_name");
                    String urlQrCode = shareData.get("url");

                    String new_word = shareData.get("new_word");
                    String review_word = shareData.get("review_word");

                    UMWeb web = new UMWeb(urlQrCode);
                    web.setTitle("今日背单词打卡！");
                    // The icon_msg drawable is used as the shared card's thumbnail.
                    UMImage image = new UMImage((Activity) context, R.drawable.icon_msg);
                    web.setThumb(image);
                    String desc = curseName + ": 新学" + new_word
                            + "个单词，复习" + review_word + "个单词！";
                    // The panel offers four targets, QQ, QZone, WeChat and WeChat Moments, and
                    // reports back through a ShareCallback tied to this dialog.
                    web.setDescription(desc);

                    // 使用友盟默认分享面板
                    new ShareAction((Activity) context)
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(new ShareCallback(MaterialClockinDialog.this))
                            .open();

                } catch (Exception error) {
                    // 上报异常
                    MyUtils.reportException(error, "ClockinShareDialog:showShareDialog_delayed");
                    // This catch covers failures inside the delayed block, including a failed
                    // Activity cast.
                    Toast.makeText(context, "分享失败: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }, 300); // 延迟300毫秒执行
        } catch (Exception error) {
            // 上报异常
            MyUtils.reportException(error, "ClockinShareDialog:showShareDialog");
            Toast.makeText(context, "分享失败: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, as in the other calendar
        // dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clockin_calendar_material);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }

        // Views, then listeners, then marks and stats, because each step uses fields set earlier.
        bindViews();
        bindListeners();
        refreshMarkedDays();
        refreshStats();
    }

    public final void playAnimation() {
        // Fades in the whole calendar control over 500 ms, not a single day.
        Animation fadeInAnim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeInAnim.setDuration(500);

        // 添加动画到日历控件
        calendarView.startAnimation(fadeInAnim);
    }

    /**
     * Reached from ShareCallback.onResult after the dialog has been dismissed, and it still
     * updates this dialog's views. An exception stops the remaining steps and shows a failure
     * toast.
     */
    public final void onClockinSuccess() {
        try {
            // 发放打卡奖励
            ClockinRewardHelper.grantClockinReward(context);
            ClockinRewardHelper.markClockin(AppContext.getInstance().userProfile.getUserCode());

            // 播放动画效果
            playAnimation();

            // 刷新统计和日历
            refreshStats();
            refreshMarkedDays();
        } catch (Exception error) {
            MyUtils.reportException(error, "ClockinCalendarDialogMaterial:setClockinSuccess");
            Toast.makeText(context, "打卡失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    public final void bindListeners() {
        // Selecting today starts the share only while canClockin holds; selecting any other date
        // does nothing more than select it.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (date.equals(today) && canClockin()) {
                    performClockin();
                }
            }
        });

        clockinButton.setOnClickListener(this::onClockinClick);
    }

    /**
     * Clears the list the decorators share, then refills it from the database.
     */
    public final void refreshMarkedDays() {
        String userCode = AppContext.getInstance().userProfile.getUserCode();
        markedDays.clear();

        // 获取日期范围
        Calendar startCal = Calendar.getInstance();
        // The range runs from three months back to one month ahead of now.
        startCal.add(Calendar.MONTH, -3); // 往前3个月
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.MONTH, 1); // 往后1个月

        // 遍历日期范围检查是否有打卡记录
        Calendar currentCal = (Calendar) startCal.clone();
        // Steps one day at a time with one hasClockinOn lookup per day, so about four months,
        // roughly 120 lookups, per refresh.
        while (currentCal.before(endCal) || currentCal.equals(endCal)) {
            if (DbUtil.hasClockinOn(currentCal.getTime(), userCode)) {
                CalendarDay day = CalendarDay.from(
                        currentCal.get(Calendar.YEAR),
                        currentCal.get(Calendar.MONTH),
                        currentCal.get(Calendar.DAY_OF_MONTH)
                );
                markedDays.add(day);
            }
            // Adding by DAY_OF_MONTH rolls into the next month and year, so the walk crosses month
            // ends.
            currentCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        // 添加装饰器
        calendarView.addDecorators(
                new MarkedDayDecorator(markedDays),
                new SelectedDayDecorator(today)
        );

        // 确保当前日期可见
        calendarView.setCurrentDate(today);
    }

    /**
     * Totals come from getTotalClockinDays and the streak from getContinuousClockinDays.
     */
    public final void refreshStats() {
        String userCode = AppContext.getInstance().userProfile.getUserCode();

        // 刷新累计天数 - 使用getTotalClockinDays
        int totalDays = DbUtil.getTotalClockinDays(userCode);
        totalDaysText.setText(String.valueOf(totalDays));

        // 刷新连续天数 - 使用getContinuousClockinDays
        int continuousDays = DbUtil.getContinuousClockinDays(userCode);
        continuousDaysText.setText(String.valueOf(continuousDays));

        // 刷新打卡按钮状态
        boolean canClockin = canClockin();
        // The button is enabled and green only while canClockin is true, otherwise disabled and
        // grey.
        clockinButton.setEnabled(canClockin);

        if (canClockin) {
            clockinButton.setBackgroundResource(R.drawable.rounded_button_green);
        } else {
            clockinButton.setBackgroundResource(R.drawable.rounded_button_grey);
        }

        // 更新打卡奖励信息的视图
        ClockinRewardHelper.updateRewardInfo(context, rewardInfoLayout, rewardInfoText);
    }

    /**
     * 标记有打卡记录的日期的装饰器
     */
    public class MarkedDayDecorator implements DayViewDecorator {
        /**
         * This is the dialog's own list, not a copy; contains relies on CalendarDay equality.
         */
        public final Collection<CalendarDay> markedDays;

        public MarkedDayDecorator(Collection<CalendarDay> markedDays) {
            this.markedDays = markedDays;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return markedDays.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Draws the clockin_duigou drawable behind each day that has a record.
            view.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.clockin_duigou));
        }
    }

    /**
     * 选中状态的装饰器
     */
    public class SelectedDayDecorator implements DayViewDecorator {
        public final CalendarDay selectedDay;

        public SelectedDayDecorator(CalendarDay selectedDay) {
            this.selectedDay = selectedDay;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Matches only the date passed in, which is the dialog's today.
            return day.equals(selectedDay);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // A selection drawable shows only while today is the selected date.
            view.setSelectionDrawable(ContextCompat.getDrawable(context, R.drawable.shape_rounded_corners_green));
        }
    }

    /**
     * 分享回调
     */
    public class ShareCallback implements UMShareListener {
        /**
         * Stores the dialog explicitly and reaches its context and onClockinSuccess through this
         * reference.
         */
        public final MaterialClockinDialog dialog;

        public ShareCallback(final MaterialClockinDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Toast.makeText(dialog.context, "正在打开分享面板...", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 播放打卡成功音效
            MyUtils.playClockinSuccessSound(dialog.context);
            Toast.makeText(dialog.context, "分享成功！", Toast.LENGTH_SHORT).show();
            dialog.onClockinSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(dialog.context, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();

            // 上报异常
            if (throwable instanceof Exception) {
                MyUtils.reportException((Exception) throwable, "ClockinCalendarDialogMaterial:share_error");
            } else {
                MyUtils.reportException(new Exception(throwable), "ClockinCalendarDialogMaterial:share_error");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // On cancel only a toast is shown; no reward or record is written.
            Toast.makeText(dialog.context, "分享已取消", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从URL加载图片
     */
    public final Bitmap loadBitmapFromUrl(String imageUrl) {
        // Blocking network I/O: on Android this has to run off the main thread. It returns null
        // for a non-200 response or an IOException, and decodeStream itself returns null when the
        // data cannot be decoded.
        try {
            // 读取网络图片
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            // Connecting and reading each time out after 10 seconds, which raises an IOException
            // that the catch below handles.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // 设置请求头
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.connect();

            int responseCode = connection.getResponseCode();
            // A non-200 code is reported with the status number and ends with null, without
            // reading the body.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Exception t = new Exception("HTTP Error: " + responseCode);
                MyUtils.reportException(t, "ClockinCalendarDialogMaterial:loadBitmapFromUrl");

                return null;
            }

            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

            return bitmap;
        } catch (IOException error) {
            MyUtils.reportException(error, "ClockinCalendarDialogMaterial:loadBitmapFromUrl");

            return null;
        }
    }
}
