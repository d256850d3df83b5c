/*
 * Static helpers shared across the app: regex input checks, MD5 and UUID strings, today's date
 * with a Chinese weekday name, painting a share image, a preview overlay with share, cancel and
 * save buttons, a high-importance notification, Excel export of a word list, and scaling a value
 * by a percent. Several methods read shared state from AppContext (config and user) and Screen
 * (pixel sizes). The static Handler is built with no Looper argument, so it binds to the looper of
 * whichever thread first loads this class, and the overlay work posted to it runs on that thread.
 */
package com.norvero.wordapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.model.Word;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xuexiang.xqrcode.XQRCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class MyUtils {
    public static String emailRegx = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Only ASCII letters and digits count, so underscores, dots and spaces make a name fail.
     */
    public static String nameRegx = "^[A-Za-z0-9]{3,15}$"; // 3-15
    /**
     * Any non-whitespace character counts here, including symbols and non-ASCII letters.
     */
    public static String passwordRegx = "^\\S{6,14}$"; // 不能有空格 6-14位

    /**
     * The patterns are compiled once at class load, so each isX call only builds a matcher.
     * matches() needs the whole input to fit, and a null input throws NullPointerException.
     */
    public static Pattern namePattern = Pattern.compile(nameRegx);
    public static Pattern passwordPattern = Pattern.compile(passwordRegx);
    public static Pattern emailPattern = Pattern.compile(emailRegx);

    /**
     * The keys are the day numbers produced by the "u" pattern, from "1" for Monday to "7" for
     * Sunday.
     */
    private static final Map<String,String> WEEKDAYS = new HashMap<>();
    /**
     * The pattern ends with a space, and getTodayDate adds another, so two spaces separate the
     * date from the weekday name.
     */
    private static DateFormat df = new SimpleDateFormat("yyyy/MM/dd "); // 格式化日期
    private static DateFormat df1 = new SimpleDateFormat("u"); // 格式化日期
    /**
     * This pattern also ends with a space, so getTodaySimpleDate and the saved image name built
     * from it end with a trailing space.
     */
    private static DateFormat df2 = new SimpleDateFormat("yyyyMMdd "); // 格式化日期

    private static Handler mHandler = new Handler();

    static {
        WEEKDAYS.put("1","星期一");
        WEEKDAYS.put("2","星期二");
        WEEKDAYS.put("3","星期三");
        WEEKDAYS.put("4","星期四");
        WEEKDAYS.put("5","星期五");
        WEEKDAYS.put("6","星期六");
        WEEKDAYS.put("7","星期日");
    }

    /**
     * The string's bytes are taken in the platform default charset and the digest comes back as 32
     * lowercase hex characters. The method returns "" if MD5 is unavailable, and a null input
     * throws.
     */
    public static String MD5(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        byte[] byteArray = str.getBytes();

        byte[] md5Bytes = md5.digest(byteArray);

        StringBuffer hexValue = new StringBuffer("");
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking turns the signed byte (-128..127) into 0..255, so byte -1 becomes 255 and
            // prints as "ff" rather than a negative value.
            int val = (md5Bytes[i]) & 0xff;
            if (val < 16) {
                /**
                 * 如果是十六进制的0f，默认只显示f，此时应该显示两位，
                 * 如果是0f自动变成f， 而3b不会变，此时要补0，
                 * Integer.toHexString(val)之后，3b还是3b，0f变成了f,所有补0
                 **/
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    public static boolean isName(String inputStr) {
		Matcher matcher = namePattern.matcher(inputStr);
		return matcher.matches();
	}

    public static boolean isPassword(String inputStr) {
		Matcher matcher = passwordPattern.matcher(inputStr);
		return matcher.matches();
	}

    public static boolean isEmail(String inputStr) {
        Matcher matcher = emailPattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * This is a random UUID with its four hyphens removed, giving 32 hex characters.
     */
    public static String getUUID(){
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Only fields declared on the runtime class itself are read, not inherited ones. Static fields
     * are included. setAccessible lets private fields be read. Keys are field names and primitive
     * values come back boxed.
     */
    public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<>();
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            map.put(field.getName(), field.get(obj));
        }
        return map;
    }

    public static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            // getLongVersionCode needs API 28 or later. If the package lookup fails, the error is
            // logged and 0 is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("wordlog", e.getMessage());
        }
        return appVersionCode;
    }

    /*
    币数降到500及以下时开始显示，之后一直显示。
     */
    public static boolean isShowCoin(){
        // Once the flag is 1, the balance is never checked again. Example: coin 800 with flag 0
        // returns false; coin 500 stores flag 1 through DbUtil.update and returns true; a later
        // coin of 900 still returns true.
        if(AppContext.getInstance().config.getShowCoin() == 1){
            return true;
        }else if(AppContext.getInstance().user.getCoin() <= 500){
            // 从不显示到显示，把显示位置为1
            AppContext.getInstance().config.setShowCoin(1);
            DbUtil.update(AppContext.getInstance().config);
            return true;
        }else{
            return false;
        }
    }

    public static String getWeekdayChinese(String day){
        // Any key outside "1" to "7", including null, yields "".
        return WEEKDAYS.getOrDefault(day, "");
    }
    public static String getTodayDate(){
        Date now = new Date();
        // The same Date feeds both formatters, so the date and the weekday always describe the
        // same instant.
        return df.format(now) + " " + getWeekdayChinese(df1.format(now));
    }

    public static String getTodaySimpleDate(){
        Date now = new Date();
        return df2.format(now);
    }

    /**
     * The bitmap is written as quality-100 JPEG into the app's external files directory under
     * fileName exactly as given, with no extension added. It is then copied into the system image
     * gallery. Any exception is only printed, so the caller gets no sign of failure.
     */
    public static void saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        File folder = context.getExternalFilesDir(null);
        File imageFile = new File(folder, fileName);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // 刷新输出流
            out.flush();
            // 关闭输出流
            out.close();
            // This runs after the stream is flushed, so the gallery copy reads a fully written
            // file. The returned URI is not used.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The background resource is copied and text is painted at fixed pixel positions, so the
     * layout depends on the decoded background's size. Null inputs are drawn as empty strings. The
     * result is the new bitmap, and the source is left unchanged.
     */
    public static Bitmap drawShareImage(Resources resources, String sleanedDays, String learnedCount, String reviewCount) {
        String text = "";
        if(sleanedDays == null){
            sleanedDays = "";
        }
        if(learnedCount == null){
            learnedCount = "";
        }
        if(reviewCount == null){
            reviewCount = "";
        }
        Bitmap src = BitmapFactory.decodeResource(resources, R.drawable.sharebg);  // 获取背景图
        Bitmap.Config config = src.getConfig();    // 获取背景图的颜色配置
        // getConfig can return null for some bitmap formats, in which case the copy falls back to
        // ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The copy must be mutable because a Canvas can only draw into a mutable bitmap.
        Bitmap bitmap = src.copy(config, true);  // 以背景图大小，颜色制作bitmap
        Canvas canvas = new Canvas(bitmap);  // 以bitmap制作画布
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);  // 设置画笔
        paint.setColor(Color.BLACK);
        String date = MyUtils.getTodayDate();
        paint.setTextSize(170);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); // 加粗
        canvas.drawText(date, 320, 680, paint); // 画文字1
        paint.setColor(Color.WHITE);
        paint.setTextSize(360);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)); // 加粗斜体
        canvas.drawText(sleanedDays, 2250, 1300, paint); // 画文字2
        // The gaps of spaces leave room for the large day number drawn separately on the same
        // baseline. A 1-, 2- or 3-character value gets a matching gap, and any other length,
        // including empty, keeps this widest one. Example: "12" has length 2 and picks the middle
        // gap.
        text = "坚持学习第                       天";;
        if(sleanedDays != null && sleanedDays.length() == 1){
            text = "坚持学习第      天";
        }else if(sleanedDays != null && sleanedDays.length() == 2){
            text = "坚持学习第            天";
        }else if(sleanedDays != null && sleanedDays.length() == 3){
            text = "坚持学习第                  天";
        }
        paint.setTextSize(150);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)); // 非粗体
        canvas.drawText(text, 1500, 1300, paint); // 画文字3
        paint.setTextSize(300);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); // 加粗
        canvas.drawText(learnedCount, 800, 4300, paint); // 画文字4
        canvas.drawText(reviewCount, 2150, 4300, paint); // 画文字5
        if(learnedCount == null){
            learnedCount = "0";
        }
        if(reviewCount == null){
            reviewCount = "0";
        }
        text = "";
        // Unlike the day label, a count whose length is outside 1 to 3, including an empty one,
        // leaves the text "", so no label is drawn.
        if(learnedCount.length() == 1){
            text = "学习     词";
        }else if(learnedCount.length() == 2){
            text = "学习          词";
        }else if(learnedCount.length() == 3){
            text = "学习               词";
        }
        paint.setTextSize(150);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)); // 非粗体
        canvas.drawText(text, 500, 4300, paint); // 画文字6
        text = "";
        if(reviewCount.length() == 1){
            text = "复习     词";
        }else if(reviewCount.length() == 2){
            text = "复习          词";
        }else if(reviewCount.length() == 3){
            text = "复习               词";
        }
        paint.setTextSize(150);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)); // 非粗体
        canvas.drawText(text, 1850, 4300, paint); // 画文字7

        Bitmap logo = BitmapFactory.decodeResource(resources, R.drawable.icon_launcher);  // logo
        // The QR code encodes the share URL at 650 by 650 pixels with the launcher icon in its
        // centre, and is drawn with its top-left corner at the given point.
        Bitmap qrCodeBitmap = XQRCode.createQRCodeWithLogo(Constant.getShareUrl(), 650, 650, logo);
        canvas.drawBitmap(qrCodeBitmap, 2330, 4825, paint);   // 画二维码图
        return bitmap;
    }

    /**
     * A background thread fetches the image, then the overlay is built on the Handler's thread and
     * added to viewGroup. Share removes the overlay and opens the share panel, cancel only removes
     * it, and save writes the image at most once.
     */
    public static void showPreviewShareImg(Context context,
                                           ViewGroup viewGroup,
                                           LayoutInflater inflater,
                                           Activity activity,
                                           UMShareListener listener,
                                           String shareImgUrl) {
        new Thread(new Runnable() {    // 开启一个线程,用于联网
            @Override
            public void run() {
                Bitmap dataBm = null;
                try {   // 访问网络URL
                    // Picasso's get() loads synchronously and may not be called on the main
                    // thread. On IOException the thread ends and no overlay is shown.
                    dataBm = Picasso.get().load(shareImgUrl).get();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // This copy is effectively final, so the nested anonymous classes can capture it.
                Bitmap finalBitmap = dataBm;
                mHandler.post(new Runnable() { // 该函数将Runnable对象入栈到主消息
                    @Override
                    public void run() { // 此处,已处于主消息循环内部了
                        View shareView = inflater.inflate(R.layout.share_image_view, null);
                        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Screen sizes start at 0 and are only correct once set elsewhere, which
                        // must happen before this runs.
                        lp.width = Screen.screenWidth;
                        lp.height = Screen.screenHeight;
                        shareView.setLayoutParams(lp);
                        ImageView shareImg = shareView.findViewById(R.id.shareImg);
                        ImageHelper.previewImage(context, shareImg, finalBitmap);
                        // 设置分享等按钮的监听
                        TextView shareButton = shareView.findViewById(R.id.shareButton);
                        TextView cancelButton = (TextView) shareView.findViewById(R.id.cancelButton);
                        TextView saveButton = (TextView) shareView.findViewById(R.id.saveButton);
                        shareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewGroup.removeView(shareView);
                                MyUtils.share(activity, listener, finalBitmap);
                            }
                        });
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewGroup.removeView(shareView);
                            }
                        });
                        // A one-element array is used because anonymous classes can only capture
                        // effectively final locals, yet its element can still change across
                        // clicks. The toast appears on every click, but only the first click
                        // writes the file.
                        int[] saveStat = {0}; // 保存过就不再保存

                        saveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(saveStat[0] == 0){
                                    // The resulting name is the prefix, the yyyyMMdd date and a
                                    // trailing space, with no extension.
                                    saveBitmapToFile(context, finalBitmap, "艾宾浩斯背单词" + MyUtils.getTodaySimpleDate());
                                    saveStat[0] = 1;
                                }
                                Toast.makeText(activity, "图片已经保存到相册！", Toast.LENGTH_LONG).show();
                            }
                        });
                        viewGroup.addView(shareView);

                    }
                });

            }
        }).start();
    }

    /**
     * The permission request is asynchronous, so the share panel opens at once, whatever the user
     * answers. The bitmap is wrapped for the share SDK, and the panel offers the four listed
     * targets with results sent to listener.
     */
    public static void share(Activity activity, UMShareListener listener, Bitmap bitmap){
        // 获取存储权限（如果没有的话）
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                123);
        // 获得图片对象
        UMImage img = new UMImage(activity, bitmap);
        // 分享
        new ShareAction(activity)
                .withMedia(img)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener)
                .open();
    }

    /**
     * Hyphens separate the hours, minutes and seconds in the time appended to the notification
     * text.
     */
    static android.icu.text.DateFormat notification_df = new android.icu.text.SimpleDateFormat("HH-mm-ss");
    /**
     * NotificationChannel needs API 26 or later. Tapping the notification starts MainActivity
     * through an immutable PendingIntent. Posting again with the same id replaces the earlier
     * notification rather than adding one.
     */
    public static void createNotificationForHigh(Context context, int id,  String channelId,  String name, String description) {
        // to intent
        Intent intent = new Intent(context, MainActivity.class);

        // Create the PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );
        NotificationChannel channel = new NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_HIGH  // 更高的重要性
        );

        channel.setShowBadge(true);

        // 设置描述（可选）
        channel.setDescription(description);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
        Date date = new Date();
        // 创建通知
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle("重要通知")
                .setContentText("重要通知内容" + notification_df.format(date))
                .setSmallIcon(R.drawable.icon_msg) // 设置通知的小图标
                .setAutoCancel(true) // 点击后自动删除通知
                .setNumber(999)
                .setContentIntent(pendingIntent)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();

        // 发送通知
        notificationManager.notify(id, notification);
    }

    public static String getManufacturer(){
        return Build.MANUFACTURER;
    }

    public static String getModel(){
        return Build.MODEL;

    }
    /**
     * The whole workbook is built and written on the calling thread. It has one header row plus
     * one row per word in list order, and is saved as fileName.xlsx in the app's external
     * Downloads directory, replacing any file of that name. On IOException only a stack trace is
     * printed and the success toast is skipped.
     */
    public static void exportExcel(Activity activity, String fileName, List<Word> words){
        Toast.makeText(activity, "开始导出课程单词,请稍后",  Toast.LENGTH_LONG).show();
        XSSFWorkbook wb = null;
        Sheet sheet = null;
        File file = null;
        try {
            wb = new XSSFWorkbook(); //创建excel文件对象
            sheet = wb.createSheet("wordlist"); //创建sheet页
            Row row = sheet.createRow(0); // 第一行
            row.createCell(0).setCellValue("单词");
            row.createCell(1).setCellValue("音标");
            row.createCell(2).setCellValue("解释");
            row.createCell(3).setCellValue("英文例句");
            row.createCell(4).setCellValue("中文例句");
            int rownum = 1;
            for(Word word: words){
                Row data = sheet.createRow(rownum++);
                data.createCell(0).setCellValue(word.getSpell());
                data.createCell(1).setCellValue(word.getUsphone());
                data.createCell(2).setCellValue(word.getTransCn());
                data.createCell(3).setCellValue(word.getExampleEn());
                data.createCell(4).setCellValue(word.getExampleCn());
            }
            // 创建输出流对象
            file = new File(activity.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName + ".xlsx");
            OutputStream os = new FileOutputStream(file);
            wb.write(os);
            wb.close(); //关闭
            Toast.makeText(activity, "课程单词导出完毕,文件：" + fileName + ".xlsx", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the workbook on paths where an exception skipped the close
            // inside try.
            if (wb != null) {
                try {
                    wb.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Above 80 percent, e rises by the excess, so e=2.5 at 90 gives 2.5+0.25=2.75. From 71 to 80
     * it falls by the shortfall, so 75 gives 2.375 and 80 leaves e unchanged. At 70 or below it is
     * multiplied by 0.9, so 70 gives 2.25.
     */
    public static double adjustE(double e, int percent){
        int adjust  = 80;
        if(percent > adjust){
            e += e * (percent - adjust ) / 100.0;
        }else if(adjust - percent < 10){
            e -= e * (adjust - percent ) / 100.0;
        }else{
            e *= 0.9;
        }
        return e;
    }


}
