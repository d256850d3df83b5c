/*
 * Lets a user sign in with a phone number and a one-time SMS code. Listeners on the fields gate
 * each step: an 11-character number enables the code field and the send-code button, and a
 * 6-character code enables the login button. Sending a code posts the number through HttpUtils and
 * starts a 60-second countdown on the button. Logging in posts the number and the code the same
 * way. The static instance is set at creation and read back by the countdown's finish callback.
 */
package com.norvero.wordapp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;

import com.xuexiang.xui.XUI;

import com.norvero.wordapp.databinding.ActivityPhoneLoginBinding;

import java.util.HashMap;
import java.util.Map;

import app.data.HttpUtils;

public class PhoneLoginActivity extends AppCompatActivity {
    public ActivityPhoneLoginBinding binding;
    public AppBarConfiguration appBarConfiguration;

    /**
     * Holds the most recently created screen. onCreate assigns it, and the countdown's onFinish
     * reaches the button through it rather than through the enclosing activity.
     */
    public static PhoneLoginActivity instance;

    public static PhoneLoginActivity getInstance() {
        return instance;
    }
    private void setupStatusBar(int res) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Created anew on each send-code click and overwritten each time, so only the latest timer is
     * held here.
     */
    public CountDownTimer countDownTimer ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned first, so getInstance() already returns this screen by the time any callback
        // set up below runs.
        instance = this;
        XUI.initTheme(this);//初始化主题
        super.onCreate(savedInstanceState);

         binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupStatusBar(R.drawable.bg_top);

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 实现点击登录按钮的逻辑
                String phoneNumber = binding.phoneNumberInput.getText().toString();
                String smsCode = binding.smsCodeInput.getText().toString();
                // 进行登录操作
                Map<String, String> map = new HashMap<>();
                map.put("phoneNumber", phoneNumber);
                map.put("smsCode", smsCode);

                // Sends the field text exactly as typed, without trimming.
                HttpUtils.loginByPhone("https://vocab.example/system/appuser/login", map);
            }
        });
        binding.phoneNumberInput.setOnTouchListener(new View.OnTouchListener() {
            // The flag belongs to this listener object, so the clear-on-first-touch happens once
            // for the life of this screen.
            public boolean firstTouch = true;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first press is intercepted. It wipes any preset text, focuses the
                // field, asks for the soft keyboard, and returns true to consume the event. Every
                // later touch returns false and falls through to the field's normal handling.
                if (firstTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.phoneNumberInput.setText(""); // 清空文本
                    binding.phoneNumberInput.requestFocus(); // 获取焦点
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.phoneNumberInput, InputMethodManager.SHOW_IMPLICIT); // 显示输入法
                    firstTouch = false;
                    return true;
                }
                return false;
            }
        });
        binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is the only check. With 10 or 12 characters, both the send-code button
                // and the code field are disabled. With exactly 11 they are enabled. The
                // characters themselves are not checked to be digits.
                if (s != null && s.length() == 11) {
                    binding.smsCodeButton.setEnabled(true);
                    binding.smsCodeInput.setEnabled(true);
                } else {
                    binding.smsCodeButton.setEnabled(false);
                    binding.smsCodeInput.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });

        binding.smsCodeInput.setOnTouchListener(new View.OnTouchListener() {
            // Separate from the phone field's flag, so each field is cleared on its own first
            // touch.
            public boolean firstTouch = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (firstTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.smsCodeInput.setText(""); // 清空文本
                    binding.smsCodeInput.requestFocus(); // 获取焦点
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.smsCodeInput, InputMethodManager.SHOW_IMPLICIT); // 显示输入法
                    firstTouch = false;
                    return true;
                }
                return false;
            }
        });

        // 验证码单独输入框
        binding.smsCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same length gate applies to the code. At 5 characters login stays disabled,
                // the 6th character enables it, and a 7th disables it again.
                if (s != null && s.length() == 6) {
                    binding.loginButton.setEnabled(true);

                } else {
                    binding.loginButton.setEnabled(false);

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // 不需要实现
            }
        });

        binding.smsCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                binding.smsCodeButton.setEnabled(false);
                String phoneNumber = binding.phoneNumberInput.getText().toString();

                // 在这里执行发送验证码的逻辑
                Map<String, String> map = new HashMap<>();
                map.put("phoneNumber", phoneNumber);
                map.put("template", "SMS_1111111");
                HttpUtils.sendVerifyCode("https://vocab.example/system/login/add", map);

                // 显示倒计时
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.smsCodeButton.setText("已发送(" + String.valueOf(millisUntilFinished / 1000) + ")");
                    }

                    @Override
                    public void onFinish() {
                        // 重置按钮，恢复可点击
                        getInstance().binding.smsCodeButton.setEnabled(true);
                        getInstance().binding.smsCodeButton.setText("获取验证码");
                    }
                };

                countDownTimer.start();
            }
        });
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without logging in.
                finish();
            }
        });

    }

}
