/*
 * Keeps activity text from following the system font-size setting unless the stored fontScalePrep
 * config holds a nonzero value; a missing or zero value pins the scale to 1.0. The pin is applied
 * twice: attachBaseContext wraps the base context in one built from a copied configuration, and
 * getResources resets fontScale on the returned resources whenever it drifts. The remaining
 * methods only read scales back for checks and debug logging. On failure they report through
 * MyUtils.reportException and fall back to 1.0 or to forcing.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * BaseActivity - 按配置忽略系统字体放大设置
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 重写attachBaseContext方法，在Context附加阶段就控制字体缩放
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the config store must already be readable here; this method
        // does not catch an exception thrown by the lookup.
        Integer fontScalePrep = app.data.DbUtil.getIntConfig("fontScalePrep");
        if (fontScalePrep==null || fontScalePrep.intValue()==0){
            // 创建一个新的Configuration来强制字体缩放为1.0
            super.attachBaseContext(createScaledContext(newBase));
        }else{
            super.attachBaseContext(newBase);
        }
    }

    /**
     * 重写getResources方法，确保在资源获取时应用字体缩放设置
     */
    @Override
    public Resources getResources() {
        Resources resources=super.getResources();
        try{
            Integer fontScalePrep = app.data.DbUtil.getIntConfig("fontScalePrep");

            // The config is re-read on every call, so a changed value takes effect on the next
            // lookup.
            if (fontScalePrep == null || fontScalePrep.intValue() == 0) {
                // 获取当前的配置信息
                Configuration configuration = resources.getConfiguration();
                // Skips updateConfiguration once the scale is already 1.0, so repeated resource
                // lookups do not reapply it.
                if (configuration.fontScale != 1.0f) {
                    // 重置字体缩放值
                    configuration.fontScale = 1.0f;
                    // Mutates the configuration object held by these resources in place and pushes
                    // it back, so later lookups see fontScale 1.0.
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        } catch (Exception e)
        {
            app.data.MyUtils.reportException(e,"com/norvero/wordapp/BaseActivity.java:getResources");
        }
        return resources;
    }

    /**
     * 创建缩放为1.0的新Context
     */
    public final Context createScaledContext(Context context) {
        try {
            Resources resources = context.getResources();
            // Copied so the caller's resources keep their own configuration; only the new context
            // sees fontScale 1.0.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1.0f; // 强制设置字体缩放为默认值

            return context.createConfigurationContext(configuration);
        } catch (Exception e) {
            // 如果发生异常，返回原始Context
            app.data.MyUtils.reportException(e,"com/norvero/wordapp/BaseActivity.java:createConfigurationContext");

            // On failure the activity runs with the system font scale.
            return context;
        }
    }

    /**
     * 获取当前Activity的字体缩放比例
     * @return 字体缩放比例，系统默认为1.0
     */
    public float getCurrentFontScale() {
        try {
            // Goes through the overridden getResources, so when forcing is on this reports 1.0
            // rather than the system value.
            Configuration configuration = getResources().getConfiguration();
            return configuration.fontScale;
        } catch (Exception e) {
            app.data.MyUtils.reportException(e,"com/norvero/wordapp/BaseActivity.java:getCurrentFontScale");

            return 1.0f;
        }
    }

    /**
     * 获取系统字体缩放比例
     * @return 系统字体缩放比例
     */
    public float getSystemFontScale() {
        try {
            // Reads the application context, which this class does not rescale, to get the scale
            // the system applies.
            Configuration systemConfig = getApplicationContext().getResources().getConfiguration();
            return systemConfig.fontScale;
        } catch (Exception e) {
            app.data.MyUtils.reportException(e,"com/norvero/wordapp/BaseActivity.java:getSystemFontScale");

            return 1.0f;
        }
    }

    /**
     * 检查是否已应用字体缩放强制设置
     * @return true表示字体缩放被强制设置为1.0
     */
    public boolean isFontScaleForced() {
        try {
            Integer fontScalePrep = app.data.DbUtil.getIntConfig("fontScalePrep");
            return fontScalePrep == null || fontScalePrep.intValue() == 0;
        } catch (Exception e) {
            app.data.MyUtils.reportException(e,"com/norvero/wordapp/BaseActivity.java:isFontScaleForced");

            return true; // 默认强制缩放
        }
    }

    /**
     * 检查系统字体是否已被放大
     * @return true表示系统字体被放大
     */
    public boolean isSystemFontScaled() {
        // The tolerance absorbs float noise: a system scale of 1.15 differs by 0.15 and counts as
        // enlarged, while 1.005 does not.
        return Math.abs(getSystemFontScale() - 1.0f) > 0.01f;
    }

    /**
     * 记录字体缩放相关的调试信息
     */
    public void logFontScaleInfo() {
        try {
            float systemScale = getSystemFontScale();
            float currentScale = getCurrentFontScale();
            boolean forced = isFontScaleForced();

            android.util.Log.d("BaseActivity",
                    String.format("字体缩放信息 - 系统: %.2f, 当前Activity: %.2f, 强制设置: %s",
                            systemScale, currentScale, forced ? "是" : "否"));
        } catch (Exception e) {
            app.data.MyUtils.reportException(e,"com/norvero/wordapp/BaseActivity.java:logFontScaleInfo");

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
