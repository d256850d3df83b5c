/*
 * Shows a centred, dimmed clock-in dialog that sums up today's study progress and lets the user
 * share a study card to social platforms through the Umeng share SDK. onCreate styles the window,
 * fills in the progress text, shows the reward info and builds the share listener. The share
 * button dismisses the dialog and opens the share panel after a short delay. A successful share
 * grants the clock-in reward, marks the user as clocked in and returns to MainActivity, and the
 * back button returns there too. The supplied context is cast to Activity in several places, so it
 * must be an Activity.
 */
package app.clockin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.binding.ClockinShareDialogBinding;

import app.model.DailyStat;

import java.util.Map;

import app.data.MyUtils;
import app.data.ClockinRewardHelper;
import app.data.AppContext;
import app.data.AppSwitch;
import app.data.DbUtil;

public class ClockinShareDialog extends Dialog {

  public ClockinShareDialogBinding binding;
  /**
   * Used after dismiss for the share panel, toasts and navigation. It is cast to Activity for
   * window metrics and the share SDK, so a context that is not an Activity fails with
   * ClassCastException.
   */
  public Context context;

  public ClockinShareDialog(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Stays null until onCreate has run, and shareStudyResult passes it as the share callback, so
   * the panel should only open after onCreate.
   */
  public UMShareListener shareListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 去掉标题栏
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // 自定义背景变暗效果
    Window window = getWindow();
    if (window != null) {
      DisplayMetrics metrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // Width is 80% of the screen width, truncated to int: a display 1080 pixels wide gives 864
      // pixels, and the height wraps the content.
      window.setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
      // 设置背景透明
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // 设置背景变暗效果
      window.setDimAmount(0.7f);
      // 应用自定义动画
      window.setWindowAnimations(R.style.DialogAnimation);
      // 设置居中显示
      window.setGravity(Gravity.CENTER);
      // 窗口不获取焦点
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    binding = ClockinShareDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // 设置分享弹窗的宽度
    if (window != null) {
      // The same 80% width is applied again after setContentView, so the final window keeps that
      // size.
      DisplayMetrics metrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      window.setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 设置当前学习信息
    showStudyProgress();

    // The reward info is written into views of the inflated layout, so this call must come after
    // binding is inflated above.
    ClockinRewardHelper.updateRewardInfo(context, binding.rewardInfoLayout, binding.tvRewardInfo);
    // 初始化分享监听器
    shareListener = new UMShareListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {
      }

      @Override
      public void onResult(SHARE_MEDIA share_media) {
        // The reward is granted before the clock-in mark. Any exception from either call, or from
        // reading the profile, falls to the catch block, which reports it and does the same
        // navigation, so a reported share success always leaves the dialog.
        try {
          // 记录分享成功
          ClockinRewardHelper.grantClockinReward(context);
          ClockinRewardHelper.markClockin(
              AppContext.getInstance().userProfile.getUserCode());
          // 分享成功后跳转到主页
          Intent intent = new Intent(context, MainActivity.class);
          // 添加标志清除任务栈
          intent.addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent);
          dismiss();
        } catch (Exception e) {
          MyUtils.reportException(e, "ClockinShareDialog:onResult");
          Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
          // 即使出错也要跳转回主页
          Intent intent = new Intent(context, MainActivity.class);
          intent.addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          context.startActivity(intent);
          dismiss();
        }
      }

      @Override
      public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Failure and cancel only show a toast. The dialog is already gone because showShareDialog
        // dismissed it before the panel opened.
        Toast.makeText(context, "分享失败: " + throwable.getMessage(), Toast.LENGTH_SHORT)
            .show();
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
      }
    };

    // 返回按钮
    binding.btnBack.setOnClickListener(new View.OnClickListener() {
      // Navigates the same way as a successful share but grants no reward and marks no clock-in.
      @Override
      public void onClick(View v) {
        // 返回按钮跳转到主页
        Intent intent = new Intent(context, MainActivity.class);
        // 添加标志清除任务栈
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        dismiss();
      }
    });

    // 分享按钮
    binding.btnShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showShareDialog();
      }
    });
  }

  /**
   * Dismisses first, then opens the share panel 300 ms later. The no-argument Handler binds to the
   * calling thread's looper, so this must be called from a looper thread such as the UI thread.
   * The fields it uses outlive the dismiss.
   */
  public final void showShareDialog() {
    try {
      dismiss();
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          shareStudyResult();
        }
      }, 300);
    } catch (Exception e) {
      MyUtils.reportException(e, "ClockinShareDialog:showShareDialog");
      Toast.makeText(context, "分享失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Reads curse_name, url, new_word and review_word from AppSwitch.getShareData. A missing key
   * gives null, which string concatenation prints as "null". For curse_name X, new_word 20 and
   * review_word 35, the description reads "X: 新学20个单词，复习35个单词！".
   */
  public final void shareStudyResult() {
    try {
      Map<String, String> dailyData = AppSwitch.getShareData();

      String curseName = dailyData.get("curse_name");
      String sharePage = dailyData.get("url");
      String newWord = dailyData.get("new_word");
      String reviewWord = dailyData.get("review_word");

      // 创建UMWeb对象
      UMWeb web = new UMWeb(sharePage);
      web.setTitle("今日背单词打卡！");
      web.setThumb(new UMImage((Activity) context, R.drawable.icon_msg));
      web.setDescription(
          curseName + ": " + "新学" + newWord + "个单词，复习" + reviewWord + "个单词！");

      // 使用ShareAction直接指定要分享的平台
      ShareAction shareAction = new ShareAction((Activity) context)
          .withMedia(web)
          .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,
              SHARE_MEDIA.WEIXIN_CIRCLE)
          .setCallback(shareListener);

      // 显示分享面板
      shareAction.open();
    } catch (Exception e) {
      MyUtils.reportException(e, "ClockinShareDialog:showShareDialog_delayed");
      Toast.makeText(context, "分享失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Builds the summary only when both userProfile and course are set. Otherwise, or on any
   * exception, it shows a fixed congratulation message. With newNum 12 and taskNum 20, the first
   * item reads "新学单词：12/20 个".
   */
  public final void showStudyProgress() {
    try {
      // 获取当前用户和课程信息
      if (AppContext.getInstance().userProfile != null
          && AppContext.getInstance().course != null) {
        // 使用 DbUtil 获取或创建每日进度
        DailyStat progress = DbUtil.getOrCreateDailyProgress(
            AppContext.getInstance().userProfile.getUserCode(),
            AppContext.getInstance().course.getId());

        int needReviewWord = DbUtil.countDueWords(
            AppContext.getInstance().userProfile.getUserCode(),
            AppContext.getInstance().course.getId());

        // Finished days are counted per user only, unlike the two counts above, which also take
        // the course id.
        int finishedDays = DbUtil.countFinishedDays(AppContext.getInstance().userProfile.getUserCode());

        // 获取进度信息
        int newNum = progress.getNewNum();
        int taskNum = progress.getTaskNum();
        int reviewNum = progress.getReviewNum();
        String learnTimeText = progress.getLearnTimeText();
        int zhangwoNum = progress.getZhangwoNum();

        // 构建学习进度信息
        String studyInfo = ("今日学习进度：\n" +
            "• 新学单词：" + newNum + "/" + taskNum + " 个\n" +
            "• 复习单词：" + reviewNum + " 个\n" +
            "• 学习时间：" + learnTimeText + "\n" +
            "• 需复习单词：" + needReviewWord + " 个\n" +
            "• 连续学习：" + finishedDays + " 天\n" +
            "• 掌握单词：" + zhangwoNum + " 个");

        binding.tvContent.setText(studyInfo);
      } else {
        binding.tvContent.setText("恭喜您完成今日学习任务，快去分享完成今日打卡吧！");
      }
    } catch (Exception e) {
      MyUtils.reportException(e, "ClockinShareDialog:setCurrentStudyInfo");
      binding.tvContent.setText("恭喜您完成今日学习任务，快去分享完成今日打卡吧！");
    }
  }
}
