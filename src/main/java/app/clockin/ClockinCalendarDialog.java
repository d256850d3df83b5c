/*
 * Shows a month grid of the user's daily records in a dialog and lets a user whose share-task
 * status is 1 mark today as done. onCreate inflates the layout, binds views and listeners, then
 * draws the grid and the totals. The arrow buttons move the shared calendar field by one month and
 * redraw. performClockin reads or creates today's UserDaily row, adds coins, sets the share flag
 * and streak, saves the row, then animates and redraws. refreshCalendar fills dayCells and
 * dayDates in step, and playTodayAnimation relies on their indexes matching.
 */
package app.clockin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvero.wordapp.R;

import app.data.AppContext;
import app.data.ClockinRewardHelper;
import app.data.DbUtil;
import app.data.MyUtils;
import app.model.UserDaily;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 打卡日历弹窗，显示本月打卡情况，支持今日打卡、累计天数展示。
 */
public class ClockinCalendarDialog extends Dialog {

    /**
     * Used for inflating cells, reading colours, toasts and the sound; it must be set before any
     * view work, which the constructor does.
     */
    public Context context;
    public GridLayout calendarGrid;
    public TextView monthLabel;
    public TextView totalDaysText;
    public TextView continuousDaysText;
    public ImageView prevMonthButton;
    public ImageView nextMonthButton;
    public ImageView closeButton;
    public Button clockinButton;

    /**
     * The month on screen; the arrows change it in place, and refreshCalendar clones it for every
     * cell so the shown month itself is never overwritten.
     */
    public Calendar calendar;
    /**
     * Holds only real day cells in day order; blank padding cells are never added, so index i here
     * matches index i in dayDates.
     */
    public List<View> dayCells;
    /**
     * Date of the cell at the same index in dayCells; cleared and rebuilt together with it on
     * every refreshCalendar.
     */
    public List<Date> dayDates;

    public ClockinCalendarDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        calendar = Calendar.getInstance();
        dayCells = new ArrayList<>();
        dayDates = new ArrayList<>();
    }

    /**
     * Width 0 with a column weight of 1 makes each spacer exactly as wide as a day cell, so the
     * seven columns stay even.
     */
    public final void addBlankCell() {
        View blankView = new View(context);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = GridLayout.LayoutParams.WRAP_CONTENT;
        params.width = 0;
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        blankView.setLayoutParams(params);
        calendarGrid.addView(blankView);
    }

    /**
     * Only a status of exactly 1 counts, so any other value means not a member. The check is a
     * database read, so callers limit how often it runs.
     */
    public final boolean isMember() {
        int shareTaskValue = DbUtil.getShareTaskStatus(AppContext.getInstance().userProfile.getUserCode());
        return shareTaskValue == 1;
    }

    /**
     * Must run after setContentView, or findViewById finds no views and every field stays null.
     */
    public final void bindViews() {
        monthLabel = findViewById(R.id.tvCurrentMonth);
        calendarGrid = findViewById(R.id.calendarGrid);
        totalDaysText = findViewById(R.id.tvTotalDays);
        continuousDaysText = findViewById(R.id.tvContinuousDays);
        clockinButton = findViewById(R.id.btnTodayClockin);
        closeButton = findViewById(R.id.btnClose);
        prevMonthButton = findViewById(R.id.btnPrevMonth);
        nextMonthButton = findViewById(R.id.btnNextMonth);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onClockinClick(View view) {
        performClockin();
    }

    /**
     * Only today's cell gets this listener, and only for members, so a day tap behaves the same as
     * the clock-in button.
     */
    public final void onDayClick(View view) {
        performClockin();
    }

    /**
     * Calendar.add clamps the day of month. For example, day 31 plus one month lands on the last
     * day of a shorter month, so the shown month always moves by exactly one.
     */
    public final void onNextMonthClick(View view) {
        calendar.add(Calendar.MONTH, 1);
        refreshCalendar();
    }

    public final void onPrevMonthClick(View view) {
        calendar.add(Calendar.MONTH, -1);
        refreshCalendar();
    }

    /**
     * Must follow bindViews, because each listener is set on a field that bindViews fills.
     */
    public final void bindListeners() {
        closeButton.setOnClickListener(view -> onCloseClick(view));
        prevMonthButton.setOnClickListener(view -> onPrevMonthClick(view));
        nextMonthButton.setOnClickListener(view -> onNextMonthClick(view));
        clockinButton.setOnClickListener(view -> onClockinClick(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clockin_calendar);

        Window window = getWindow();
        if (window != null) {
            // Full width and content height. The transparent background lets the layout draw its
            // own shape while the screen behind is dimmed by half.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
        }

        // Views first, then listeners, then data, because each step uses fields set by the one
        // before.
        bindViews();
        bindListeners();

        // 初始化日历
        refreshCalendar();
        refreshStats();
    }

    public final void performClockin() {
        try {
            // 播放打卡成功音效
            MyUtils.playClickRightSound(context);

            String userCode = AppContext.getInstance().userProfile.getUserCode();
            // If today is already clocked in, nothing is granted or rewritten.
            UserDaily todayStats = DbUtil.getOrCreateTodayStat(userCode);
            if (todayStats.getShareTask() == 1) {
                Toast.makeText(context, "今日已打卡", Toast.LENGTH_SHORT).show();
                return;
            }

            // 给予20金币奖励
            AppContext.getInstance().userProfile.addCoin(ClockinRewardHelper.DAILY_COINS);

            // This extra toast shows only when MyUtils.isEnabled() is true; the plain success
            // toast at the end always shows.
            if (MyUtils.isEnabled())
                MyUtils.showToast(context, "打卡成功，获得20金币");

            // 更新打卡记录
            todayStats.setShareTask(1);
            // The streak stored is whatever getYesterdayContinuousDays returns for this user right
            // now. Both fields go to the database in the single updateEntity write.
            todayStats.setContinuousDays(DbUtil.getYesterdayContinuousDays(userCode));
            DbUtil.updateEntity(todayStats);

            // 添加打卡成功动画
            playTodayAnimation();

            // 刷新统计和日历
            refreshStats();
            refreshCalendar();

            Toast.makeText(context, "打卡成功！", Toast.LENGTH_SHORT).show();

        } catch (Exception error) {
            // 上报异常
            MyUtils.reportException(error, "ClockinCalendarDialog:performClockin");
            // Any exception from the steps above ends up here. It is reported under this tag, a
            // failure toast is shown and the dialog stays open.
            Toast.makeText(context, "打卡失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    // 添加新的日期单元格
    public final void addDayCell(int day, boolean isToday, boolean isPastOrToday, boolean isShared) {
        // 使用item_calendar_day布局
        View cellView = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, calendarGrid, false);

        // 找到各个组件
        TextView dayNumber = cellView.findViewById(R.id.tvDay);
        // The crown keeps the visibility set in the item layout unless the day is not today and
        // has a share record.
        ImageView crownIcon = cellView.findViewById(R.id.ivCrown);

        // 设置日期
        dayNumber.setText(String.valueOf(day));

        // 设置今日样式
        if (isToday) {
            // 设置背景和文字颜色
            dayNumber.setBackgroundResource(R.drawable.shape_rounded_corners_green);
            // Today takes priority over every other flag: green rounded background and white text,
            // even when today is already marked shared.
            dayNumber.setTextColor(Color.WHITE);
        } else {
            // 设置文字颜色
            if (isShared) {
                // For other days the order is: a shared day gets green text and the crown, then
                // past days get one grey, and future days get a lighter grey.
                int greenColor = context.getResources().getColor(R.color.button_green);
                dayNumber.setTextColor(greenColor);
                // 显示皇冠图标
                crownIcon.setVisibility(View.VISIBLE);
            } else if (isPastOrToday) {
                // 使用font_grey9颜色
                int greyColor = context.getResources().getColor(R.color.font_grey9);
                dayNumber.setTextColor(greyColor);
            } else {
                // 使用font_greyc颜色
                int grey2Color = context.getResources().getColor(R.color.font_greyc);
                dayNumber.setTextColor(grey2Color);
            }
        }

        // 设置点击事件
        if (isToday && isMember()) {
            // Because && short-circuits, isMember's database read runs only for today's cell, not
            // for every day.
            cellView.setOnClickListener(v -> onDayClick(v));
        }

        // 设置布局参数
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Width 0 plus weight 1 gives day cells the same column share as blank cells.
        params.width = 0;
        params.height = GridLayout.LayoutParams.WRAP_CONTENT;
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        cellView.setLayoutParams(params);

        // 添加到日历网格
        calendarGrid.addView(cellView);
        // Added in day order right after the grid, matching the dayDates entry that
        // refreshCalendar appends next.
        dayCells.add(cellView);
    }

    // 判断是否有分享打卡记录（type=1）
    public final boolean hasShareTask(Calendar calendar) {
        String userCode = AppContext.getInstance().userProfile.getUserCode();
        // One query per day, so drawing a month costs up to 31 lookups. A day with no row counts
        // as not shared.
        UserDaily userDaily = DbUtil.getDailyStat(calendar.getTime(), userCode);
        if (userDaily == null)
            return false;

        // 打卡记录不为空且shareTask=1
        return userDaily.getShareTask() == 1;
    }

    // 判断两个日历是否是同一天
    public final boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Compares calendar fields instead of milliseconds, so two moments on the same date match
        // whatever their times.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    // 刷新日历显示
    public final void refreshCalendar() {
        // 更新月份标签
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        // Shows the year and the month without zero-padding, with the Chinese suffix characters.
        monthLabel.setText(monthFormat.format(calendar.getTime()));

        // All three are cleared together so the grid and both index-matched lists start empty and
        // stay aligned.
        calendarGrid.removeAllViews();
        dayCells.clear();
        dayDates.clear();

        // 创建当月第一天的日历，用于确定第一天是星期几
        Calendar firstDayCal = (Calendar) calendar.clone();
        // Cloned so that setting the day does not move the shown month.
        firstDayCal.set(Calendar.DAY_OF_MONTH, 1);

        // 创建当月最后一天的日历，用于确定当月有多少天
        Calendar lastDayCal = (Calendar) calendar.clone();
        // getActualMaximum returns 28 to 31 depending on the month and on leap years.
        lastDayCal.set(Calendar.DAY_OF_MONTH, lastDayCal.getActualMaximum(Calendar.DAY_OF_MONTH));

        // 获取第一天是星期几（1=星期日，2=星期一，...，7=星期六）
        int firstDayOfWeek = firstDayCal.get(Calendar.DAY_OF_WEEK) - 1; // 转换为Java Calendar的格式（0=星期日）
        // This lays the grid out Monday first. Sunday gives 1-1=0, which becomes 7 and needs six
        // leading blanks; Monday gives 1 and no blanks; Wednesday gives 3 and two blanks.
        if (firstDayOfWeek == 0) firstDayOfWeek = 7; // 将星期日调整为第7列（从0开始计数）

        // 添加空白单元格，令第一天出现在正确的位置
        for (int i = 0; i < firstDayOfWeek - 1; i++) {
            addBlankCell();
        }

        // 获取当月的天数
        int daysInMonth = lastDayCal.get(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();

        // 添加当月每一天
        for (int day = 1; day <= daysInMonth; day++) {
            Calendar dayCal = (Calendar) calendar.clone();
            // Each day keeps the time of day held by calendar, so before(today) compares full
            // timestamps. The isToday term makes the current date count as past at any hour.
            dayCal.set(Calendar.DAY_OF_MONTH, day);

            // 判断是否是今天
            boolean isToday = isSameDay(dayCal, today);

            // 判断是否是过去的日期或今天（用于确定显示颜色）
            boolean isPastOrToday = dayCal.before(today) || isToday;

            // 判断是否有分享打卡记录
            boolean hasShareTask = hasShareTask(dayCal);

            // 添加日期单元格
            addDayCell(day, isToday, isPastOrToday, hasShareTask);

            // Appended right after its cell, so dayDates and dayCells grow in lockstep.
            dayDates.add(dayCal.getTime());
        }

        // 计算已填充格子数
        int filledCells = (firstDayOfWeek - 1) + daysInMonth;

        // 添加空白单元格来填充剩余格子，使总格子数为42 (7列 x 6行)
        for (int i = filledCells; i < 42; i++) {
            // Pads the grid to 42 cells, six rows of seven. For example, a 31-day month starting
            // on Sunday fills 6+31=37 cells and gets five trailing blanks; 37 is the most any
            // month fills.
            addBlankCell();
        }
    }

    // 刷新统计信息
    public final void refreshStats() {
        // Totals come from countFinishedDays and the streak from getYesterdayContinuousDays. Both
        // are re-read here after a clock-in.
        String userCode = AppContext.getInstance().userProfile.getUserCode();

        // 刷新累计天数
        int totalDays = DbUtil.countFinishedDays(userCode);
        totalDaysText.setText(String.valueOf(totalDays));

        // 刷新连续天数
        int yesterdayContinuousDays = DbUtil.getYesterdayContinuousDays(userCode);
        continuousDaysText.setText(String.valueOf(yesterdayContinuousDays));

        // 刷新打卡按钮状态（会员专属）
        boolean isMember = isMember();
        // Non-members get a disabled grey button; members get an enabled green one.
        clockinButton.setEnabled(isMember);

        if (isMember) {
            clockinButton.setBackgroundResource(R.drawable.rounded_button_green);
        } else {
            clockinButton.setBackgroundResource(R.drawable.rounded_button_grey);
        }

    }

    /**
     * 添加打卡成功动画效果
     */
    public final void playTodayAnimation() {
        // 获取今日日期对应的单元格，添加酷炫效果
        Animation fadeInAnim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        // Overrides the framework fade-in duration with 500 ms.
        fadeInAnim.setDuration(500);

        // 查找今天的单元格
        Calendar today = Calendar.getInstance();
        // Searches dayDates for today and animates the view at the same index in dayCells. If
        // another month is shown, nothing matches and nothing animates.
        for (int i = 0; i < dayDates.size(); i++) {
            Calendar dayCal = Calendar.getInstance();
            dayCal.setTime(dayDates.get(i));

            if (isSameDay(dayCal, today)) {
                dayCells.get(i).startAnimation(fadeInAnim);
                break;
            }
        }
    }

}
