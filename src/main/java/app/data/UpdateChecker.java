/*
 * Checks for a new app release and shows the download dialog. checkForUpdate passes a fixed
 * release manifest URL to HttpUtils.checkUpdate. showUpdateDialog takes a parsed AppVersion and
 * returns early when the stored record for that version code is marked skipped. Otherwise it
 * configures the appupdate DownloadManager with the version's URL, name, code, size, description
 * and force flag, then starts it.
 */
package app.data;

import android.app.Activity;
import android.graphics.Color;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.norvero.wordapp.R;

import app.model.AppVersion;

public class UpdateChecker {

    public static void checkForUpdate(Activity activity) {
        String updateUrl = "https://updates.example/release/release.json";
        HttpUtils.checkUpdate(activity, updateUrl);
    }

    public static void showUpdateDialog(Activity activity, AppVersion version) {

        // A version code with no stored record has nothing to skip, so its dialog is shown.
        AppVersion existingVersion = DbUtil.getAppVersion(version.getVersionCode());
        //用户点击了忽略 或者 稍后在说
        if (existingVersion != null && existingVersion.getSkip() == 1) {
            return;
        }

        // Any non-zero forceUpdate value turns on forced upgrade.
        DownloadManager downloadManager = new DownloadManager.Builder(activity)
                //下载地址
                .apkUrl(version.getUrl())
                //下载文件包名称
                .apkName(version.getApkName())
                .smallIcon(R.drawable.icon)
                //版本号
                .apkVersionCode(version.getVersionCode())
                //版本名称
                .apkVersionName(version.getVersionName())
                //文件大小
                .apkSize(version.getApkSize())
                //新版本更新内容
                .apkDescription(version.getDescription())
                //强制更新
                .forcedUpgrade(version.getForceUpdate() != 0)
                .dialogImage(R.drawable.update_bg)
                .dialogButtonColor(Color.parseColor("#FF36458F"))
                .onButtonClickListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                        // id = 1 时记录为忽略此版本
                        if (id == 1) {
                            version.setSkip(1);
                            DbUtil.saveEntityQuietly(version);
                        } else {
                            version.setSkip(0);
                        }
                    }
                })
                .build();
        downloadManager.download();
    }
}
