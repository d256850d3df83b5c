/*
 * Shows and edits the signed-in user's profile: the avatar, a shortened user code, the nickname
 * and the signature. All of these are read from and written back to the shared user stats held by
 * AppContext. An avatar change runs as a chain. The avatar row checks the storage permission and
 * launches an image picker. onActivityResult hands the picked URI to startCrop, and the UCrop
 * result comes back to onActivityResult, which uploads the file, saves the entity and updates the
 * server and the view. onCreate stores the activity in a static field, and the static helpers and
 * the crop callback read it back.
 */
package com.norvero.wordapp.ui.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.ui.AppBarConfiguration;

import com.norvero.wordapp.R;
import com.squareup.picasso.Picasso;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.yalantis.ucrop.UCrop;

import app.base.BaseActivity;

import app.binding.UserInfoActivityBinding;

import java.io.File;

import app.data.MyUtils;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.HttpUtils;

import org.apache.commons.lang.StringUtils;

public class UserInfoActivity extends BaseActivity {
    public UserInfoActivityBinding binding;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Request code for the picker started in pickImageWithPermission; onActivityResult matches it
     * to send the picked image on to cropping.
     */
    public static final int REQUEST_PICK_IMAGE = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick branch needs RESULT_OK and non-null data because it reads data.getData(). A
        // cancelled pick matches neither branch, so nothing happens.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // 获取选中的图片的 URI
            selectedImageUri = data.getData();
            // startCrop reads selectedImageUri as the crop source, so it must be assigned before
            // this call.
            startCrop();
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // 获取裁剪后的图片文件
                Uri uri = UCrop.getOutput(data);
                // The crop output is the file URI made by createTempImageFile, so its path names
                // the local cropped image.
                File file=new File(uri.getPath());

                // The file name is also the remote name. The upload passes file.getName(), and the
                // server-side avatar URL built on the next line ends in the same name: a crop
                // saved as 123456.jpg uploads as 123456.jpg and is referenced under that name.
                MyUtils.uploadStudyData(this, file,"headimg",file.getName());
                String headimgurl = "https://static.example/headimg/" + file.getName();
                // The local entity keeps the crop's file URI, while the server receives
                // headimgurl. onResume therefore reloads the avatar from the local file.
                AppContext.getInstance().userStats.setHeadimgurl(uri.toString());
                DbUtil.updateEntity(AppContext.getInstance().userStats);
                HttpUtils.updateUserInfo(AppContext.getInstance().userStats.getNickname(),headimgurl);
                // 在主线程上执行
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The view update is posted to the main looper so it runs on the UI
                        // thread. It reaches the binding through the static instance rather than
                        // through this.
                        UserInfoActivity.getBinding(UserInfoActivity.getInstance()).headValue.setImageURI(uri);
                    }
                });
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error is only logged; the stored avatar and the view stay unchanged.
                Log.e("applog","resultCode == UCrop.RESULT_ERROR");
            }
        }
    }
    public static final int REQUEST_IMAGE_CAPTURE = 1002;

    /**
     * Set from the picker result and read by startCrop as the image to crop.
     */
    public Uri selectedImageUri;
    /**
     * Assigned in onCreate; the static helpers and the crop callback reach the current screen
     * through it.
     */
    public static UserInfoActivity instance;

    /**
     * The static entry points below forward to the given activity's instance methods. The click
     * listeners in onCreate call them with this activity.
     */
    public static UserInfoActivityBinding getBinding(UserInfoActivity instance) {
        return instance.binding;
    }
    public static void editSignature(UserInfoActivity instance) {
        instance.showSignatureDialog();
    }
    public static void editNickname(UserInfoActivity instance) {
        instance.showNicknameDialog();
    }
    public static void onAvatarClick(UserInfoActivity instance) {
        instance.pickImageWithPermission();
    }
    public static UserInfoActivity getInstance() {
        return instance;
    }
    /**
     * Lets the window draw its own status bar in a transparent colour and lets the layout extend
     * under it without limits. The status bar icons switch to the dark variant so they stay
     * readable on a light background.
     */
    private void makeStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // 设置状态栏文字为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that getInstance returns this screen for the later callbacks.
        instance=this;

        binding = UserInfoActivityBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        makeStatusBarTransparent();
        //返回上一页
        binding.imageIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //复制
        binding.copyUid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) UserInfoActivity.getBinding(UserInfoActivity.this).getRoot().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the last 11 characters of the user code. A 15-character code gives
                // startIndex 4 and substring(4, 15). An 8-character code gives -3, which is
                // clamped to 0, so the whole code is copied.
                int startIndex = AppContext.getInstance().userProfile.getUserCode().length() - 11;
                if (startIndex < 0) {
                    startIndex = 0; // 确保索引不为负数
                }
                int end = AppContext.getInstance().userProfile.getUserCode().length();
                String truncatedContent = AppContext.getInstance().userProfile.getUserCode().substring(startIndex, end);
                ClipData clip = ClipData.newPlainText("label", truncatedContent);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(UserInfoActivity.getBinding(UserInfoActivity.this).getRoot().getContext(), "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        //设置头像
        if (AppContext.getInstance().userStats != null) {
            if (StringUtils.isNotEmpty(AppContext.getInstance().userStats.getHeadimgurl())) {
                // The first load uses a Picasso built with a 60-second timeout. onResume, which
                // also runs after onCreate, loads the same URL again with the default Picasso.
                MyUtils.buildPicassoWithTimeout(this, 60L).load(AppContext.getInstance().userStats.getHeadimgurl()).into(binding.headValue);
            }
            // The displayed code uses the same last-11-character cut as the copy button, read from
            // userProfile rather than userStats.
            int startIndex = AppContext.getInstance().userProfile.getUserCode().length() - 11;
            if (startIndex < 0) {
                startIndex = 0; // 确保索引不为负数
            }
            int end = AppContext.getInstance().userProfile.getUserCode().length();
            String truncatedContent = AppContext.getInstance().userProfile.getUserCode().substring(startIndex, end);
            binding.uidValue.setText(truncatedContent);

            //昵称
            binding.nicknameValue.setText(AppContext.getInstance().userStats.getNickname());
            //签名
            binding.descValue.setText(AppContext.getInstance().userStats.getDesc());
        }
        binding.headAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.onAvatarClick(UserInfoActivity.this);
            }
        });
        binding.nicknameAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.editNickname(UserInfoActivity.this);
            }
        });
        binding.descAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.editSignature(UserInfoActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppContext.getInstance().userStats != null) {
            // Reloads the avatar each time the screen comes back to the foreground, so an avatar
            // saved in onActivityResult shows once the crop screen has closed.
            if (StringUtils.isNotEmpty(AppContext.getInstance().userStats.getHeadimgurl()))
                Picasso.get().load(AppContext.getInstance().userStats.getHeadimgurl()).into(binding.headValue);
        }
    }

    /**
     * Names the file after the current time in milliseconds, inside the app's files directory.
     * mkdir creates only that one folder level. The file itself is not created here; UCrop writes
     * it as its crop output.
     */
    public final File createTempImageFile() {
        File imageFile = new File(getFilesDir().getParent() + "/files", System.currentTimeMillis() + ".jpg");
        File mFolder = new File(getFilesDir().getParent() + "/files");
        if (!mFolder.exists()) {
            mFolder.mkdir();
        }
        return imageFile;
    }

    /**
     * Pre-fills the editor with the current signature. Confirm writes the text into the shared
     * user stats, saves it through DbUtil and updates the label; cancel only hides the sheet. The
     * signature is saved locally only, with no server call.
     */
    public final void showSignatureDialog() {
        BottomSheet bottomSheet = new BottomSheet(this);
        bottomSheet.setContentView(R.layout.textedit_bottom_dialog); // 传递资源ID
        ((TextView) bottomSheet.findViewById(R.id.text_title)).setText("编辑签名");
        EditText inputContent = bottomSheet.findViewById(R.id.text_content);
        inputContent.setText(AppContext.getInstance().userStats.getDesc());
        bottomSheet.show();

        bottomSheet.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext.getInstance().userStats.setDesc(inputContent.getText().toString());
                DbUtil.updateEntity(AppContext.getInstance().userStats);
                UserInfoActivity.getBinding(UserInfoActivity.this).descValue.setText(inputContent.getText());
                bottomSheet.hide();
            }
        });
        bottomSheet.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet.hide();
            }
        });
    }

    /**
     * Uses the same sheet layout as the signature editor, but confirm also sends the new nickname
     * to the server, passing null for the avatar URL.
     */
    public final void showNicknameDialog() {
        BottomSheet bottomSheet = new BottomSheet(this);
        bottomSheet.setContentView(R.layout.textedit_bottom_dialog); // 传递资源ID
        ((TextView) bottomSheet.findViewById(R.id.text_title)).setText("编辑昵称");
        EditText inputContent = bottomSheet.findViewById(R.id.text_content);
        inputContent.setText(AppContext.getInstance().userStats.getNickname());
        bottomSheet.show();

        bottomSheet.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext.getInstance().userStats.setNickname(inputContent.getText().toString());
                DbUtil.updateEntity(AppContext.getInstance().userStats);
                UserInfoActivity.getBinding(UserInfoActivity.this).nicknameValue.setText(inputContent.getText());
                HttpUtils.updateUserInfo(inputContent.getText().toString(),null);
                bottomSheet.hide();
            }
        });
        bottomSheet.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet.hide();
            }
        });
    }
    /**
     * Writes a crop of selectedImageUri to a new timestamped file, square and at most 500 by 500
     * pixels. UCrop reports back through onActivityResult with REQUEST_CROP.
     */
    public final void startCrop() {

        Uri outUri =Uri.fromFile(createTempImageFile());
        // 启动 UCrop 裁剪页面
        UCrop uCrop=UCrop.of(selectedImageUri, outUri);
        uCrop.withAspectRatio(1, 1) // 设置裁剪比例
                .withMaxResultSize(500, 500); // 设置最大分辨率
        uCrop.start(this);
    }
    public final void pickImageWithPermission() {
        // If the read permission is already granted, the picker opens at once; otherwise a dialog
        // first explains why the permission is needed.
        int hasPermission = ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else {
            // 显示权限申请对话框
            AlertDialog.Builder dialog = new AlertDialog.Builder(UserInfoActivity.this);
            dialog.setTitle("权限申请");
            dialog.setMessage("修改头像需要申请存储读取权限，是否同意？");
            dialog.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // After dismissing the dialog, it requests the permission under request code
                    // 123 and then opens the picker in the same click, without waiting for the
                    // permission result.
                    dialogInterface.dismiss();
                    //申请权限
                    ActivityCompat.requestPermissions(
                            UserInfoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            123);
                    // 这里调用选择图片的代码
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancel only closes the dialog and shows a toast; the avatar is left as it
                    // is.
                    dialogInterface.dismiss();
                    Toast toast=Toast.makeText(UserInfoActivity.this,"取消修改头像！",Toast.LENGTH_LONG);
                    toast.show();
                }
            });
            dialog.create().show();
        }
    }

}
