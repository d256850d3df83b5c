/*
 * Inherits all behavior from the Umeng social SDK's Douyin callback activity and adds nothing.
 */
package com.norvero.wordapp.douyinapi;

import com.umeng.socialize.douyin.DYCallbackActivity;

public class DouYinEntryActivity extends DYCallbackActivity {
}
