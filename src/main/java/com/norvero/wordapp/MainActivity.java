/*
 * Hosts the three tabs and swaps one fragment into a single container for whichever tab is
 * selected. Tab selection drives showTab, which builds a fresh fragment every time. The
 * "fragment_index" extra chooses the tab both at creation and when a new intent reaches the
 * running activity. The activity keeps itself in a static field for other code, and starts the
 * update check and the server sync on each creation.
 */
package com.norvero.wordapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.ui.program.ProgramFragment;
import com.norvero.wordapp.ui.setting.SettingFragment;
import com.norvero.wordapp.ui.study.StudyFragment;

import app.base.BaseActivity;
import app.data.MyUtils;
import app.data.UpdateChecker;

/**
 * The main screen: the study, word-book and "me" tabs. The "fragment_index" extra picks the tab
 * (0 study, 1 word books).
 */
public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before any activity is
     * created and after the last one is destroyed.
     */
    private static MainActivity instance;
    private TabLayout tabs;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is registered first, so selecting the starting tab already goes through
        // showTab.
        selectTab(getIntent());
        UpdateChecker.checkForUpdate(this);
        MyUtils.syncFromServer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the newest extras rather
        // than the launch ones.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        int index = intent.getIntExtra("fragment_index", 0);
        TabLayout.Tab tab = tabs.getTabAt(index);
        // Calling select() on a tab that is already selected reaches only the empty
        // onTabReselected, so its fragment is shown directly here; any other tab's select() fires
        // onTabSelected, which calls showTab.
        if (tab.isSelected()) {
            showTab(index);
        } else {
            tab.select();
        }
    }

    private void showTab(int index) {
        // Any index other than 0 or 1 gives the settings fragment, which makes tab 2 the "me" tab.
        Fragment fragment = index == 0 ? new StudyFragment()
                : index == 1 ? new ProgramFragment() : new SettingFragment();
        // commitNow runs the replacement at once, so the new fragment is attached before this
        // method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed after a newer one was created must not clear the newer
        // reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
