/*
 * Builds the "me" tab once per view and fills it on every resume. Figures changed on other
 * screens, such as the profile, the coin balance and the studied words, therefore show when the
 * user returns. Each row only starts another activity through open. onResume reloads the user
 * through AppContext and reads the counts straight from the database for the current user code.
 */
package com.norvero.wordapp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norvero.wordapp.R;

import org.apache.commons.lang.StringUtils;

import app.binding.FragmentSettingBinding;
import app.data.AppContext;
import app.data.ClipboardUtil;
import app.data.DbUtil;
import app.data.MyUtils;
import app.model.UserInfo;

/**
 * The "me" tab: the profile, the user's coins and word counts, the version, and the rows that open
 * the profile, study settings, new-word book, invite, buy and free-coin screens.
 */
public class SettingFragment extends Fragment {
    public FragmentSettingBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        binding.imageHead.setOnClickListener(v -> open(UserInfoActivity.class));
        binding.editInfo.setOnClickListener(v -> open(UserInfoActivity.class));
        // Copies the short form of the user code, the same text the UID line shows.
        binding.copyUid.setOnClickListener(v -> {
            ClipboardUtil.copyToClipboard(getContext(), AppContext.getInstance().getShortUserCode());
            MyUtils.showToast(getContext(), "UID已复制");
        });
        binding.studySettingButton.setOnClickListener(v -> open(StudySettingActivity.class));
        binding.wordBookButton.setOnClickListener(v -> open(WordBookActivity.class));
        binding.shareButton.setOnClickListener(v -> open(ShareActivity.class));
        binding.buyButton.setOnClickListener(v -> open(BuyActivity.class));
        binding.freeCoinButton.setOnClickListener(v -> open(FreeCoinActivity.class));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppContext app = AppContext.getInstance();
        // Reloads the user data before reading it, so edits made in UserInfoActivity or coins from
        // a purchase appear here.
        app.loadUserData();
        String userCode = app.userProfile.getUserCode();
        UserInfo info = app.userStats;
        // Without loaded stats, the nickname, description and avatar keep whatever the layout or
        // the previous resume left.
        if (info != null) {
            // A null or empty nickname shows the placeholder text instead.
            binding.nickname.setText(StringUtils.defaultIfEmpty(info.getNickname(), "未设置昵称"));
            binding.desc.setText(info.getDesc());
            // The avatar is fetched only for a non-empty URL, with the timeout value 30. The icon
            // drawable shows until the image loads.
            if (StringUtils.isNotEmpty(info.getHeadimgurl())) {
                MyUtils.buildPicassoWithTimeout(getContext(), 30L).load(info.getHeadimgurl())
                        .placeholder(R.drawable.icon).into(binding.imageHead);
            }
        }
        binding.uidValue.setText("UID: " + app.getShortUserCode());
        // A VIP user sees "VIP" in place of a coin count.
        binding.coinNum.setText(app.userProfile.isVip() ? "VIP" : String.valueOf(app.userProfile.getCoin()));
        // These counts take only the user code, so they cover every book, unlike the per-book
        // figures on the study tab.
        binding.learnedNum.setText(String.valueOf(DbUtil.countUserCurseWords(userCode)));
        binding.zhangwoNum.setText(String.valueOf(DbUtil.countMasteredWordsByUser(userCode)));
        binding.allDays.setText(String.valueOf(DbUtil.countFinishedDays(userCode)));
        binding.versionValue.setText("版本 " + MyUtils.getAppVersionName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null;
    }

    /**
     * Starts the given activity with no extras.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
    }
}
