/*
 * Runs the invite-and-share screen: it shows the user's short invite code with a copy button,
 * opens a share panel for a web link, and lets the user submit the invite code of whoever invited
 * them. onCreate inflates the view binding and wires each button. Every tap plays a 100 ms
 * press-down scale and runs its action in that animation's end callback. onCreate then requests
 * the share list over HTTP for the current user. Share outcomes come back through shareListener,
 * which awards coins against a per-day counter. showInvitedList, fillInviterCode and
 * disableInviteInput read binding, so they need onCreate to have run first.
 */
package com.norvero.wordapp.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.navigation.ui.AppBarConfiguration;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.norvero.wordapp.R;
import app.base.BaseActivity;
import app.binding.ActivityShareBinding;
import app.data.AppContext;
import app.data.AppSwitch;
import app.data.DbUtil;
import app.data.HttpUtils;
import app.data.MyUtils;
import app.model.UserDaily;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xuexiang.xui.XUI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ShareActivity extends BaseActivity{

    /**
     * Set in onCreate to the most recently created screen; getInstance returns it, and the share
     * thumbnail uses it as its context.
     */
    public static ShareActivity instance;
    public AppBarConfiguration appBarConfiguration;

    public ActivityShareBinding binding;

    public static DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    public Map<String, Integer> countsByName = new HashMap<>();
    /**
     * Callback handed to every ShareAction built in onCreate; the share SDK calls one of these
     * methods per share attempt, on this activity's behalf.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("jizhanlog", "分享开始： " + share_media.getName());
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Loads today's stats row for the current user, creating it if absent, so the share
            // counter restarts each day.
            UserDaily todayDaily = DbUtil.getOrCreateTodayStat(AppContext.getInstance().userProfile.getUserCode());
            int shareTimes = todayDaily.getShareCount();
            // The reward cap: only shares made while the stored count is 0 through 9 pay out, so
            // at most 10 rewarded shares per day. Example: count 9 earns 2 coins and becomes 10;
            // the next share sees 10, shows the limit toast and becomes 11.
            if (shareTimes < 10) {
                AppContext.getInstance().userProfile.addCoin(2);
                String showMsg = "分享成功!";
                // This flag only changes the wording of the toast; the 2 coins were already added
                // on the line above either way.
                if(MyUtils.isEnabled())
                    showMsg = "分享成功，获得2金币";
                Toast.makeText(ShareActivity.this, showMsg, Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(ShareActivity.this, "您今日分享次数已达上限，明天再继续吧", Toast.LENGTH_LONG).show();
            }
            // The counter grows on every successful share, rewarded or not, so once past 10 the
            // limit message keeps showing for the rest of the day.
            todayDaily.setShareCount(shareTimes + 1);
            // Both the profile (new coin total) and the day's stats (new count) are saved on every
            // successful share, even when no coin was added.
            DbUtil.updateEntity(AppContext.getInstance().userProfile);
            DbUtil.updateEntity(todayDaily);
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("jizhanlog", "分享失败： " + share_media.getName());
            // The toast shows the throwable's message; a throwable with no message produces text
            // ending in null.
            Toast.makeText(ShareActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("jizhanlog", "分享取消： " + share_media.getName());
            Toast.makeText(ShareActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Static pass-throughs give outside callers access to an activity's copy action, binding and
     * listener; onCreate itself uses getShareListener to attach the callback.
     */
    public static void copyInviteCodeFrom(ShareActivity shareActivity) {
        shareActivity.copyInviteCode();
    }

    public static ActivityShareBinding getBinding(ShareActivity shareActivity) {
        return shareActivity.binding;
    }

    public static UMShareListener getShareListener(ShareActivity shareActivity) {
        return shareActivity.shareListener;
    }

    public static ShareActivity getInstance() {
        return instance;
    }

    /**
     * Picks the status bar color from the night-mode bits of the current configuration: one color
     * resource in night mode, another otherwise.
     */
    private void applyStatusBarColor() {
        // 判断当前是否为夜间模式
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // uiMode packs several flags, so it is masked first; comparing uiMode directly would miss
        // night mode whenever other bits are set.
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            // 夜间模式
            getWindow().setStatusBarColor(getColor(R.color.share_background));
        } else {
            // 非夜间模式：使用默认颜色
            getWindow().setStatusBarColor(getColor(R.color.blue_light));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes returned activity results on to the share SDK so it can process the outcome of a
        // share launched from here and report it through shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme setup runs before the binding is inflated so the inflated views pick up the
        // theme's attributes.
        XUI.initTheme(this);
        // Assigned before any click handler can run, because the share handlers build their
        // thumbnail with getInstance().
        instance = this;
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // 应用状态栏颜色
        applyStatusBarColor();

        // 设置邀请码显示
        String inviteCode = AppContext.getInstance().getShortUserCode();
        // The displayed code and the copied code both come from getShortUserCode, so what the user
        // sees matches the clipboard.
        binding.shareCode.setText(inviteCode);

        // 复制邀请码按钮事件（带按压动画）
        View copyCodeBtn = root.findViewById(R.id.copy_code_btn);
        // findViewById returns null when the layout has no view with this id, so the listener is
        // attached only if the view exists.
        if (copyCodeBtn != null) {
            copyCodeBtn.setOnClickListener(v -> {
                // 按钮按下动画
                v.animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(100)
                    .withEndAction(() -> {
                        // 按钮松开动画
                        v.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100);
                        
                        // 执行实际的复制操作
                        copyInviteCode();
                    });
            });
        }
        // Second wiring attempt on a binding field; any exception, such as a null field in a
        // layout without that view, is swallowed so the rest of the setup still runs.
        try {
            binding.copyCodeButton.setOnClickListener(v -> {
                // 按钮按下动画
                v.animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(100)
                    .withEndAction(() -> {
                        // 按钮松开动画
                        v.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100);
                        
                        // 执行实际的复制操作
                        copyInviteCode();
                    });
            });
        } catch (Exception e) {
        }
        
        // 返回按钮事件
        binding.imageIconBack.setOnClickListener(v -> {
            // Back icon simply closes this activity, returning to the previous screen.
            finish();
        });
        
        // 分享按钮事件（带按压动画）
        View shareBtn = root.findViewById(R.id.shareButton);
        // The share action builds a web link card (URL from AppSwitch, fixed title, icon
        // thumbnail, description) and opens the SDK's panel limited to four targets, with
        // shareListener as the callback.
        if (shareBtn != null) {
            shareBtn.setOnClickListener(v -> {
                // 按钮按下动画
                v.animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(100)
                    .withEndAction(() -> {
                        // 按钮松开动画
                        v.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100);
                        
                        // 执行实际的分享逻辑
                        UMWeb web = new UMWeb(AppSwitch.getShareUrl());
                        // The title and description strings are what the recipient sees on the
                        // shared card.
                        web.setTitle("我正在用艾宾浩斯背单词");
                        web.setThumb(new UMImage(getInstance(), R.drawable.icon_msg));
                        web.setDescription("艾宾浩斯遗忘曲线科学记忆，40小时记牢3000单词！");

                        new ShareAction(this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE,
                                        SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(getShareListener(ShareActivity.this))
                                .open();
                    });
            });
        }
        // binding.shareButton is generated from the same shareButton id looked up above, so this
        // listener replaces the earlier one on that view and is the one that runs.
        try {
            binding.shareButton.setOnClickListener(v -> {
                // 按钮按下动画
                v.animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(100)
                    .withEndAction(() -> {
                        // 按钮松开动画
                        v.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100);
                        
                        // 执行实际的分享逻辑
                        UMWeb web = new UMWeb(AppSwitch.getShareUrl());
                        web.setTitle("我正在用艾宾浩斯背单词");
                        web.setThumb(new UMImage(getInstance(), R.drawable.icon_msg));
                        web.setDescription("艾宾浩斯遗忘曲线科学记忆，40小时记牢3000单词！");

                        new ShareAction(ShareActivity.this)
                                .withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE,
                                        SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(getShareListener(ShareActivity.this))
                                .open();
                    });
            });
        } catch (Exception e) {
        }
        
        // 确认邀请码按钮事件（带按压动画）
        View confirmCodeBtn = root.findViewById(R.id.confirmShareCodeBtn);
        // Invite-code submission prefers the view found by id; only when it is missing does the
        // else branch fall back to the binding field.
        if (confirmCodeBtn != null) {
            confirmCodeBtn.setOnClickListener(v -> {
                // 按钮按下动画
                v.animate()
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .setDuration(100)
                    .withEndAction(() -> {
                        // 按钮松开动画
                        v.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(100);
                        
                        // 执行实际的提交逻辑
                        EditText fromShareCodeEditText = root.findViewById(R.id.from_share_code);
                        // The input is read at tap time, not at setup, so the code typed just
                        // before the tap is submitted.
                        if (fromShareCodeEditText != null) {
                            String fromShareCode = fromShareCodeEditText.getText().toString();
                            // Only a length check guards submission: 11 or more characters go to
                            // reportShareAdd. Example: a 5-character entry shows the format-error
                            // toast and sends nothing.
                            if (fromShareCode != null && fromShareCode.length() >= 11) {
                                MyUtils.reportShareAdd(fromShareCode);
                            } else {
                                MyUtils.showToast(binding.getRoot().getContext(), "邀请码格式不正确，请检查后重新输入！");
                            }
                        }
                    });
            });
        } else {
            // Fallback wiring for layouts without the by-id button; exceptions such as a null
            // binding field are swallowed here as well.
            try {
                binding.confirmShareCodeButton.setOnClickListener(v -> {
                    // 按钮按下动画
                    v.animate()
                        .scaleX(0.95f)
                        .scaleY(0.95f)
                        .setDuration(100)
                        .withEndAction(() -> {
                            // 按钮松开动画
                            v.animate()
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(100);
                            
                            // 执行实际的提交逻辑
                            String fromShareCode = binding.fromShareCode.getText().toString();
                            // Same 11-character minimum as the by-id path, so both layouts accept
                            // the same input.
                            if (fromShareCode != null && fromShareCode.length() >= 11) {
                                MyUtils.reportShareAdd(fromShareCode);
                            } else {
                                MyUtils.showToast(binding.getRoot().getContext(), "邀请码格式不正确，请检查后重新输入！");
                            }
                        });
                });
            } catch (Exception e) {
            }
        }
        
        // Last step of onCreate: requests the share list for the current user code, after every
        // view and listener is set up.
        Map<String, String> params = new HashMap<>();
        params.put("userCode", AppContext.getInstance().userProfile.getUserCode());
        HttpUtils.fetchShareList("https://learning-site.example/system/appshare/getAppshareList", params);
    }

    /**
     * 复制邀请码到剪贴板
     */
    public final void copyInviteCode() {
        // Reads the code at call time rather than caching it, so a changed user code is copied
        // correctly.
        String inviteCode = AppContext.getInstance().getShortUserCode();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("邀请码", inviteCode);
        // Replaces the clipboard's primary clip with a plain-text clip labelled with the
        // invite-code label; the toast confirms the copy.
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "📋 邀请码已复制到剪贴板！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds one invite row in code: a 36 dp round-cornered initial badge, a weighted name/status
     * column, and a trailing coin label. Dimensions go from dp to pixels, truncated by the int
     * cast. At density 2.0, 12 dp padding becomes 24 px and the 4 dp top margin 8 px; at 1.5, 1 dp
     * becomes 1.5 and truncates to 1 px.
     */
    public LinearLayout createInvitedItemView(String nickname, Integer shareCoin) {
        Context context = binding.getRoot().getContext();
        LinearLayout itemLayout = new LinearLayout(context);

        // 设置LinearLayout的布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // 设置外边距
        int margin4 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        int padding12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        layoutParams.setMargins(0, margin4, 0, 0);
        itemLayout.setLayoutParams(layoutParams);

        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);

        // 设置内边距
        itemLayout.setPadding(padding12, padding12, padding12, padding12);
        
        // 创建分割线视图（未加入布局）
        View divider = new View(context);
        // The divider's height is 1 dp in pixels with its own 4 dp top margin.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics())
        );
        dividerParams.setMargins(0, margin4, 0, 0);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_share));

        // 创建用户头像
        TextView avatarText = new TextView(context);
        // Square avatar: width and height use the same 36 dp conversion, so the badge stays square
        // at any density.
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics())
        );
        avatarText.setLayoutParams(avatarParams);
        // Takes the first character of the nickname; an empty or null nickname leaves the badge
        // blank.
        avatarText.setText(StringUtils.isNotEmpty(nickname) ? nickname.substring(0, 1).toUpperCase() : "");
        avatarText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        avatarText.setTextColor(ContextCompat.getColor(this, R.color.white));
        avatarText.setGravity(android.view.Gravity.CENTER);
        avatarText.setBackground(ContextCompat.getDrawable(this, R.drawable.share_button_primary));

        // 创建用户信息容器
        LinearLayout infoLayout = new LinearLayout(context);
        // Width 0 with weight 1 makes this column take all horizontal space left after the badge
        // and coin label, pushing the coin label to the right edge.
        LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
        );
        // Gap between the avatar badge and the text column, 12 dp converted to pixels.
        infoLayoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        infoLayout.setLayoutParams(infoLayoutParams);
        infoLayout.setOrientation(LinearLayout.VERTICAL);

        // 创建用户名TextView
        TextView usernameTextView = new TextView(context);
        usernameTextView.setText(nickname);
        usernameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        usernameTextView.setTextColor(ContextCompat.getColor(this, R.color.text_primary_share));
        usernameTextView.setTypeface(null, android.graphics.Typeface.BOLD);

        // 创建状态TextView
        TextView statusTextView = new TextView(context);
        statusTextView.setText("已接受邀请");
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusTextView.setTextColor(ContextCompat.getColor(this, R.color.text_secondary_share));
        statusTextView.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()), 0, 0);

        // 创建金币奖励TextView
        TextView coinTextView = new TextView(context);
        // The amount is concatenated as given; a null shareCoin from the JSON is rendered as the
        // text null.
        coinTextView.setText("+" + shareCoin + " 金币");
        coinTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        coinTextView.setTextColor(ContextCompat.getColor(this, R.color.button_green));
        coinTextView.setTypeface(null, android.graphics.Typeface.BOLD);

        // 将视图添加到布局中
        infoLayout.addView(usernameTextView);
        infoLayout.addView(statusTextView);
        
        // Add order fixes the row's left-to-right order: badge, then name and status, then coins.
        itemLayout.addView(avatarText);
        itemLayout.addView(infoLayout);
        itemLayout.addView(coinTextView);

        return itemLayout;
    }

    /**
     * 禁用邀请码输入框
     */
    public void disableInviteInput() {
        // Locks the invite-code input and confirm button, trying the by-id view first and the
        // binding field second. The binding fallback's exceptions are swallowed so a missing view
        // does not abort the rest.
        EditText fromShareCodeEditText = binding.getRoot().findViewById(R.id.from_share_code);
        if (fromShareCodeEditText != null) {
            fromShareCodeEditText.setEnabled(false);
        } else {
            try {
                binding.fromShareCode.setEnabled(false);
            } catch (Exception e) {
            }
        }
        
        // The confirm control may be a LinearLayout wrapping a label, so disabling it alone would
        // not change the label's color; its direct TextView children are greyed explicitly.
        View confirmBtn = binding.getRoot().findViewById(R.id.confirmShareCodeBtn);
        if (confirmBtn != null) {
            confirmBtn.setEnabled(false);
            // 查找LinearLayout中的TextView并设置文字颜色
            if (confirmBtn instanceof android.widget.LinearLayout) {
                // Only direct children are checked; a TextView nested deeper inside the button
                // keeps its color.
                android.widget.LinearLayout layout = (android.widget.LinearLayout) confirmBtn;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View child = layout.getChildAt(i);
                    if (child instanceof TextView) {
                        ((TextView) child).setTextColor(getColor(R.color.text_secondary));
                    }
                }
            }
        } else {
            // The fallback greys only child 0; any failure here, including a first child that is
            // not a TextView, ends in the empty catch.
            try {
                binding.confirmShareCodeButton.setEnabled(false);
                View confirmButton = binding.confirmShareCodeButton;
                if (confirmButton instanceof android.widget.LinearLayout) {
                    // Casts the first child directly instead of iterating, so it assumes the label
                    // is the first child.
                    TextView textView = (TextView) ((android.widget.LinearLayout) confirmButton).getChildAt(0);
                    if (textView != null) {
                        textView.setTextColor(getColor(R.color.text_secondary));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置邀请人的邀请码
     * @param shareJSON 包含fromUserName的JSON对象
     */
    public void fillInviterCode(JSONObject shareJSON) {
        // fromUserName is the inviter's code; when it is null or empty the method changes nothing
        // and the input stays editable.
        String inviterCode = shareJSON.getString("fromUserName");
        // With an inviter code present, the field shows it and the input and confirm button are
        // locked the same way disableInviteInput does.
        if (StringUtils.isNotEmpty(inviterCode)) {
            // 设置文本并禁用输入
            EditText fromShareCodeEditText = binding.getRoot().findViewById(R.id.from_share_code);
            if (fromShareCodeEditText != null) {
                fromShareCodeEditText.setText(inviterCode);
                fromShareCodeEditText.setEnabled(false);
            } else {
                try {
                    binding.fromShareCode.setText(inviterCode);
                    binding.fromShareCode.setEnabled(false);
                } catch (Exception e) {
                }
            }
            
            // Greys the confirm button's labels so the locked state is also visible, matching
            // disableInviteInput.
            View confirmBtn = binding.getRoot().findViewById(R.id.confirmShareCodeBtn);
            if (confirmBtn != null) {
                confirmBtn.setEnabled(false);
                // 查找LinearLayout中的TextView并设置文字颜色
                if (confirmBtn instanceof android.widget.LinearLayout) {
                    android.widget.LinearLayout layout = (android.widget.LinearLayout) confirmBtn;
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        View child = layout.getChildAt(i);
                        if (child instanceof TextView) {
                            ((TextView) child).setTextColor(getColor(R.color.text_secondary));
                        }
                    }
                }
            } else {
                try {
                    binding.confirmShareCodeButton.setEnabled(false);
                    View confirmButton = binding.confirmShareCodeButton;
                    if (confirmButton instanceof android.widget.LinearLayout) {
                        TextView textView = (TextView) ((android.widget.LinearLayout) confirmButton).getChildAt(0);
                        if (textView != null) {
                            textView.setTextColor(getColor(R.color.text_secondary));
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 显示邀请列表
     * @param inviteList 邀请列表数据
     */
    public void showInvitedList(JSONArray inviteList) {
        // 清空之前的列表
        binding.shareListLayout.removeAllViews();
        
        // Rows are removed first, so repeated calls replace the list instead of appending. A null
        // or empty array shows the empty-state view; otherwise it is hidden and one row per
        // element is added.
        if (inviteList != null && inviteList.size() > 0) {
            // 隐藏空状态提示
            if (binding.emptyStateLayout != null) {
                binding.emptyStateLayout.setVisibility(View.GONE);
            }
            
            // 有邀请记录，遍历并添加每个邀请项
            for (Object obj : inviteList) {
                // Each element is expected to be a JSONObject carrying toUserName and shareCoin;
                // these feed the row's name, initial and coin amount.
                JSONObject invite = (JSONObject) obj;
                String toUserName = invite.getString("toUserName");
                Integer shareCoin = invite.getInteger("shareCoin");

                // Rows are appended in array order, so the server's ordering is what the user
                // sees.
                LinearLayout itemView = createInvitedItemView(toUserName, shareCoin);
                binding.shareListLayout.addView(itemView);
            }
        } else {
            // 无邀请记录，显示空状态提示
            if (binding.emptyStateLayout != null) {
                // The null check guards layouts where the binding has no empty-state view; there
                // nothing is shown for an empty list.
                binding.emptyStateLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
