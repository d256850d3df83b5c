/*
 * Shows a fixed layout explaining how to earn coins. Its only behaviour is the back icon, which
 * closes the screen.
 */
package com.norvero.wordapp.ui.setting;

import android.os.Bundle;

import app.base.BaseActivity;
import app.binding.FreeCoinBinding;

/**
 * 免费金币：说明如何获得金币。
 */
public class FreeCoinActivity extends BaseActivity {
    public FreeCoinBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FreeCoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> finish());
    }
}
