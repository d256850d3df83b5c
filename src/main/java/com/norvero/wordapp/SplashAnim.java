/*
 * Shows a splash image, then routes the user once its fade-in ends. With a current account from
 * DbUtil it goes to MainActivity, otherwise to PhoneLoginActivity, and it finishes itself either
 * way. In parallel, on a first install whose parameters have not yet been fetched, it asks
 * MobclickLink for the install parameters after a 2-second delay. The replies arrive in
 * linkListener, which updates the InstallInfo record and writes it back through
 * DbUtil.updateEntity. That record is read from DbUtil when the activity object is constructed.
 */
package com.norvero.wordapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.xuexiang.xui.XUI;

import app.binding.ActivitySplashAnimBinding;

import app.model.InstallInfo;

import java.util.HashMap;

import app.data.DbUtil;
import app.data.MyUtils;

import org.apache.commons.lang.StringUtils;

public class SplashAnim extends AppCompatActivity {

        public ActivitySplashAnimBinding binding;
    /**
     * Read when the activity object is constructed, before onCreate runs. It may be null, which
     * onCreate checks before starting the install request.
     */
    public  InstallInfo installInfo  = DbUtil.getInstallInfo();

    /**
     * Set to this activity in onCreate, and read back through getContext by the delayed request
     * and the listener.
     */
    public Context context;
    public HashMap<String ,String> params;

    public static Context getContext(SplashAnim anim) {
        return anim.context;
    }

    private void setupStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);//初始化主题


        this.binding = ActivitySplashAnimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar();

        context = this;

        // 渐变动画效果的图标
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);

        // 设置渐变时间
        fadeIn.setDuration(160);
        // 重复次数
        fadeIn.setRepeatCount(0);
        // 监听动画执行情况
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            //当动画执行结束了的时候调用的此方法
            @Override
            public void onAnimationEnd(Animation animation) {
                // Animation callbacks run on the main thread, so this 300 ms sleep holds the fully
                // shown image on screen before navigating and blocks input meanwhile.
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Log.e("applog",e.getMessage());
                }

                // A stored account goes to MainActivity. With no account, the user goes to
                // PhoneLoginActivity.
                if ( DbUtil.getCurrentAccount() != null) {

                    // SplashAnim.this 不能用this代替，否则会出错
                    // 动画效果执行完成之后跳转主界面
                    Intent intent = new Intent(SplashAnim.this, MainActivity.class);
                    startActivity(intent);
                } else {

                    // SplashAnim.this 不能用this代替，否则会出错
                    // 动画效果执行完成之后跳转登录界面
                    Intent intent = new Intent(SplashAnim.this, PhoneLoginActivity.class);
                    startActivity(intent);
                }

                // 完成后销毁欢迎界面
                SplashAnim.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // 在图片控件中加入动画效果
        binding.splashImg.startAnimation(fadeIn);

        // 首次启动携带的安装参数
        if(installInfo!=null){
            // The stored flag counts as a first install only when it equals 1. Any other value
            // skips the request.
            boolean isFirstInstall=installInfo.getFirstInstall()==1;
            // When this preference already reads true, the request is skipped even if the install
            // flag is still 1.
            boolean hasGetInstallParams=context.getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE)
                    .getBoolean("key_Has_Get_InstallParams",false);
            if (isFirstInstall&&!hasGetInstallParams){
                //延时2s
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is delivered to linkListener below.
                        MobclickLink.getInstallParams(getContext(SplashAnim.this), false,linkListener);
                    }
                }, 2000);
            }
        }

    }
    /**
     * 处理友盟短链返回的安装参数、链接参数和错误信息
     */
    public UMLinkListener linkListener = new UMLinkListener() {
        @Override
        public void onInstall(HashMap<String, String> paramap, Uri uri) {
            // When both are empty there is nothing to apply, so the first-install flag is cleared
            // and saved at once, and handling stops.
            if (paramap.isEmpty() && uri.toString().isEmpty()){
                // 清除首次安装标记
                installInfo.setFirstInstall(0);
                DbUtil.updateEntity(installInfo);
                return;
            }

            if (!paramap.isEmpty()){
                String isFirstInstall = paramap.get("isFirstInstall");
            }
            // 通过UMLink分享的页面
            if (!uri.toString().isEmpty()){
                // A non-empty URI is handed back to MobclickLink with this same listener as the
                // receiver.
                MobclickLink.handleUMLinkURI(getContext(SplashAnim.this), uri,linkListener);
            }
        }
        @Override
        public void onLink(String umLink, HashMap<String, String> paramap) {
            // The sharer's code comes from the link parameters and may be absent.
            String fromUserCode = paramap.get("from_user_code");

            // 清除首次安装标记
            installInfo.setFirstInstall(0);

            // 记录分享人的用户码
            installInfo.setFromUserCode(fromUserCode);

            // 有分享人时标记需要加积分
            if(StringUtils.isNotEmpty(fromUserCode)){
                // Only this branch writes the record back. With an empty code, the cleared flag
                // and the code stay on the in-memory object until something else saves it.
                installInfo.setNeedAddCoin(1);
                DbUtil.updateEntity(installInfo);
            }
        }
        @Override
        public void onError(String msg) {
            try{
                // Uses the activity as the dialog's context. Building or showing the dialog can
                // throw; that is reported through MyUtils with a fixed location tag instead of
                // crashing.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(SplashAnim.this));
                builder.setMessage(msg);
                // The button's handler is empty, but the dialog still closes when it is tapped.
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.show();
            }catch (Exception e) {
                MyUtils.reportException(e, "com/norvero/wordapp/SplashAnim.java:174");
            }
        }
    };
        @Override
        public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
