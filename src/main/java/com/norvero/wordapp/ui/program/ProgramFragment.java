/*
 * Lists word-book courses by category and lets the user open, download or filter them. Tab
 * selections are turned into category ids and passed to selectTab. selectTab either loads the
 * user's own courses or loads a category's courses together with its row of filter tags. Tag
 * clicks come back through the static forwarders at the bottom to re-filter the list by level.
 * Clicking a course with no stored words downloads a zip, unzips its first entry and imports its
 * JSON records before the task screen opens. These paths share the current list in courses and the
 * courseId of the last download, and every view method needs binding, which is only set between
 * onCreateView and onDestroyView.
 */
package com.norvero.wordapp.ui.program;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;
import com.chockqiu.libflextags.view.FlexTags;
import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.TaskActivity;
import com.norvero.wordapp.databinding.FragmentProgramBinding;
import com.norvero.wordapp.utils.DownloadUtil;
import com.norvero.wordapp.utils.SampleDownloaderListener;
import com.liulishuo.okdownload.DownloadTask;

import app.data.AppContext;
import app.data.AppSwitch;
import app.data.DbUtil;
import app.data.MyUtils;
import app.data.ScreenUtils;
import app.model.MyProgramAdapter;
import app.model.ProgramAdapter;
import app.model.Word;
import app.model.WordBook2;
import app.vm.BookSelectViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.lang.StringUtils;

public class ProgramFragment extends Fragment {
    public FragmentProgramBinding binding;
    /**
     * Id of the most recent download request. importCourseData reads it to find the zip and JSON
     * files, so downloadCourse must set it first.
     */
    public int courseId;
    /**
     * Full, unfiltered list behind the current ListView. Each showCourseList or showUserCourses
     * call replaces it, and the search box filters it.
     */
    public List<WordBook2> courses;
    public DownloadTask downloadTask;
    public ProgramAdapter courseAdapter;
    public View contentView;
    /**
     * Set to the fragment whose view was created last; null until the first onCreateView.
     */
    public static ProgramFragment instance;
    public static final int REQUEST_CUSTOM_COURSE = 1001;
    public FlexTags.Adapter tagAdapter = null;

    public static ProgramFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BookSelectViewModel vm = new ViewModelProvider(this).get(BookSelectViewModel.class);
        binding = FragmentProgramBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        //动态设置顶部View的上边距
        View topView = binding.topView;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        // Pushes the top view down by the status bar height so it is not drawn under the status
        // bar.
        params.topMargin = ScreenUtils.getStatusBarHeight();
        topView.setLayoutParams(params);

        instance = this;
        //精简模式下移除三个分类标签
        if (AppSwitch.isSimpleMode()) {
            // Removing index 1 three times drops the original tabs 1, 2 and 3, because each
            // removal shifts the later tabs left. The original tab 4 then sits at index 1, which
            // is why index 1 is selected here.
            binding.tabbar.removeTabAt(1);
            binding.tabbar.removeTabAt(1);
            binding.tabbar.removeTabAt(1);
            binding.tabbar.getTabAt(1).select();
        } else {
            binding.tabbar.getTabAt(4).select();
        }
        setupSearch();
        setupCustomCourseButton();
        // These selections run before the tab listener is added below, so they do not fire it, and
        // selectTab is called directly instead. With saved courses the first tab and id 186 are
        // shown; otherwise id 190 is shown, the category the listener maps to the preselected tab.
        if (DbUtil.getCourses(AppContext.getInstance().userProfile.getUserCode()).size() > 0) {
            binding.tabbar.getTabAt(0).select();
            selectTab(186);
        } else selectTab(190);

        binding.tabbar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                //头部标题栏的下标与分类存在偏差，精简模式下跳过被移除的三个标签
                if (AppSwitch.isSimpleMode() && i != 0) i = i + 3;
                // In simple mode, positions other than 0 are shifted past the removed tabs:
                // position 1 becomes 4 and selects 190, and position 3 becomes 6 and selects 192.
                // Positions outside 0 to 6 do nothing.
                switch (i) {
                    case 0:
                        selectTab(186);
                        break;
                    case 1:
                        selectTab(187);
                        break;
                    case 2:
                        selectTab(188);
                        break;
                    case 3:
                        selectTab(189);
                        break;
                    case 4:
                        selectTab(190);
                        break;
                    case 5:
                        selectTab(191);
                        break;
                    case 6:
                        selectTab(192);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree can be released; any method that touches binding after this
        // point would throw.
        binding = null;
    }

    public final void setupCustomCourseButton() {
        binding.customButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toCustomCourseAty = new Intent(getContext(), CustomCourseActivity.class);
                // The request code lets onActivityResult pick out this activity's result.
                startActivityForResult(toCustomCourseAty, REQUEST_CUSTOM_COURSE);
            }
        });
    }

    /**
     * Id 186 shows the user's own courses and the tags for category -1. Any other id shows that
     * category's tags collapsed and its full course list, since level -1 means no level filter.
     */
    public void selectTab(int pgId) {
        if (pgId == 186) {
            //打开【我的课程】，重置“全部”按钮
            showUserCourses();
            showTags(-1, true);
        } else {
            //其它页面的分类标签默认收起
            showTags(pgId, true);
            //一级tab的难度等级为-1，表明无筛选
            showCourseList(pgId, -1);
        }
    }

    /**
     * Makes the course current in both the profile and the app context, loads its daily plan and
     * saves the profile. It then opens MainActivity, passing fragment_index 0.
     */
    public void enterCourse(WordBook2 course) {
        //更新meta信息到用户档案
        AppContext.getInstance().userProfile.setCurrentCurseId(course.getId());
        AppContext.getInstance().course = course;
        AppContext.getInstance().loadDailyPlan(AppContext.getInstance().userProfile.getUserCode(),
                course.getId());
        DbUtil.updateEntity(AppContext.getInstance().userProfile);
        //跳转界面
        Context context = binding.getRoot().getContext();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fragment_index", 0);
        startActivity(intent);
    }

    public final void setupSearch() {
        SearchView sv = binding.search;
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering always starts from the full courses list, so deleting characters
                // widens the result again, and an empty query restores every course. Returning
                // false leaves the SearchView's own handling in place.
                if (StringUtils.isEmpty(newText)) {
                    //搜索框为空，则显示当前列表中的全部课程
                    courseAdapter.clear();
                    courseAdapter.addAll(courses);
                } else {
                    //搜索框内容变化时需要动态更新列表
                    List<WordBook2> searchedPrograms = new ArrayList<>();
                    for (WordBook2 c : courses) {
                        // Case-sensitive substring match on the Chinese name only.
                        if (c.getNameCn().contains(newText)) {
                            searchedPrograms.add(c);
                        }
                    }
                    courseAdapter.clear();
                    courseAdapter.addAll(searchedPrograms);
                }
                return false;
            }
        });
    }

    /**
     * A negative level loads every course of the category; otherwise only courses of that level
     * are loaded. Tag clicks pass the tag id as the level, so the all tag with id -1 clears the
     * filter. Each call replaces the old adapter and click listener with new ones.
     */
    public final void showCourseList(int courseCate, int curseLevel) {
        ListView lv = binding.listView;
        if (curseLevel < 0) {
            courses = DbUtil.getSubCourses(courseCate);
        } else {
            courses = DbUtil.getCoursesByLevel(courseCate, curseLevel);
        }
        courseAdapter = new ProgramAdapter(getContext(), courses);
        lv.setAdapter(courseAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg, View view, int position, long id) {
                WordBook2 course = (WordBook2) arg.getAdapter().getItem(position);
                // Courses without stored words are downloaded first; the task screen opens only
                // once the words exist.
                if (!DbUtil.hasCourseWords(course.getId())) {
                    //课程内容不存在，需要重新下载
                    ProgramFragment.requestCourseDownload(ProgramFragment.this, course.getId());
                } else {
                    AppContext.getInstance().pendingCourse = course;
                    openTaskActivity();
                }
            }
        });
    }

    public final void showUserCourses() {
        ListView lv = binding.listView;
        courses = DbUtil.getCourses(AppContext.getInstance().userProfile.getUserCode());
        // Uses a different adapter from the category list, and its click handler checks the daily
        // plan before entering the course.
        courseAdapter = new MyProgramAdapter(getContext(), courses);
        lv.setAdapter(courseAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg, View view, int position, long id) {
                WordBook2 course = (WordBook2) arg.getAdapter().getItem(position);
                if (!DbUtil.hasCourseWords(course.getId())) {
                    ProgramFragment.requestCourseDownload(ProgramFragment.this, course.getId());
                } else {
                    AppContext.getInstance().pendingCourse = course;
                    //更新每日计划
                    AppContext.getInstance().loadDailyPlan(
                            AppContext.getInstance().userProfile.getUserCode(),
                            course.getId());
                    int dailyNum = AppContext.getInstance().dailyPlan.getDailyNum();
                    int taskDay = AppContext.getInstance().dailyPlan.getTaskDay();
                    // A plan with 0 daily words or 0 task days is not yet set, so the task screen
                    // opens to set it. Otherwise the course opens directly in MainActivity.
                    if (dailyNum == 0 || taskDay == 0) {
                        //当前课程的计划尚未确认，需要先打开任务配置页确认计划
                        openTaskActivity();
                    } else {
                        enterCourse(course);
                    }
                }
            }
        });
    }
    public void openTaskActivity() {
        Intent intent = new Intent(getContext(), TaskActivity.class);
        intent.putExtra("isFromProgramList", true);
        startActivity(intent);
    }

    /**
     * Stores the id for importCourseData, then shows a horizontal, non-cancelable progress dialog.
     * The dialog is handed to the download listener along with this fragment.
     */
    public final void downloadCourse(int courseId) {
        this.courseId = courseId;
        ProgressDialog progressBar = new ProgressDialog(getContext());
        progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressBar.setMessage("正在下载词书...");
        progressBar.setCancelable(false);
        progressBar.show();
        String url = "https://d.books.example/app/curse/" + courseId + ".zip";
        enqueueDownload(url, progressBar);
    }

    public final void enqueueDownload(String url, ProgressDialog dialog) {
        String parentPathStr = getContext().getFilesDir().getParent() + "/cache";
        // The file goes to the cache folder next to the app's files directory, the same folder
        // importCourseData reads from. Passing false for pass-if-completed makes an already
        // finished file download again instead of being skipped.
        downloadTask = new DownloadTask.Builder(url, parentPathStr, DownloadUtil.getFileName(url))
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .build();
        SampleDownloaderListener listener = new SampleDownloaderListener(dialog, this);
        downloadTask.enqueue(listener);
    }

    /**
     * Extracts only the first entry of the zip into destPath; later entries are ignored. Every
     * error, including a rejected entry path, is reported and swallowed, so callers get no signal
     * that extraction failed.
     */
    public static void unzip(String zipFilePath, String destPath) {
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            //只解压第一个条目
            if (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File entryDestination = new File(destPath, entry.getName());
                String destDir = new File(destPath).getCanonicalPath();
                String entryPath = entryDestination.getCanonicalPath();
                // Both paths are canonical, so an entry name such as ../x resolves outside destDir
                // and is rejected before anything is written.
                if (!entryPath.equals(destDir) && !entryPath.startsWith(destDir + File.separator)) {
                    throw new IOException("Zip entry is outside of the target dir: " + entry.getName());
                }
                if (entryDestination.getParentFile() != null && !entryDestination.getParentFile().exists()) {
                    entryDestination.getParentFile().mkdirs();
                }
                if (entry.isDirectory()) {
                    entryDestination.mkdir();
                } else {
                    try (InputStream in = zipFile.getInputStream(entry); FileOutputStream out = new FileOutputStream(entryDestination)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = in.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                    }
                }
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/ui/program/ProgramFragment.java:unzip");
        }
    }
    /**
     * Expects cache/<courseId>.zip to hold a first entry named <courseId>.json whose RECORDS array
     * maps to Word objects. Because unzip swallows its errors, a failed extraction shows up here
     * as a failed file read. That failure is reported and the task screen is not opened.
     */
    public void importCourseData() {
        String cacheDir = getContext().getFilesDir().getParent() + "/cache/";
        String zipPath = cacheDir + courseId + ".zip";
        String jsonPath = cacheDir + courseId + ".json";
        unzip(zipPath, cacheDir);
        try {
            JSONObject json = (JSONObject) JSONReader.of(new FileReader(jsonPath)).readObject();
            List<Word> wordsBook = json.getJSONArray("RECORDS").toList(Word.class);
            DbUtil.saveEntityQuietly(wordsBook);
            // Looks the course row up by the stored courseId and marks it pending for the task
            // screen, which opens next.
            AppContext.getInstance().pendingCourse = DbUtil.findById(WordBook2.class, courseId);

            openTaskActivity();
        } catch (Exception e) {
            MyUtils.reportException(e,"com/norvero/wordapp/ui/program/ProgramFragment.java:file2db");
        }
    }

    /**
     * Pseudo-tags shared by every tag row. Their negative ids set them apart from real courses: -1
     * for all, -2 to expand, -3 to collapse.
     */
    public static WordBook2 allTag = new WordBook2("全部");
    public static WordBook2 expandTag = new WordBook2("展开↓");
    public static WordBook2 collapseTag = new WordBook2("收起↑");
    static {
        allTag.setId(-1);
        expandTag.setId(-2);
        collapseTag.setId(-3);
    }
    /**
     * Builds the tag row for a category from its root courses, with the all tag first; the
     * collapsed flag only matters for category 187. A new TagAdapter replaces the old one, and
     * tagAdapter keeps it for TagClickListener.
     */
    public final void showTags(int cate, boolean collapsed) {
        //先设置标签数据
        List<WordBook2> roots = DbUtil.getRootCourses(cate);

        //在首位加入“全部”标签
        allTag.setSelected(true);
        // The all tag is marked selected on every rebuild, so a freshly shown row starts
        // unfiltered.
        roots.add(0, allTag);

        //分类187的标签较多时，收起后只显示前11个并附加展开↓按钮
        if (cate == 187 && roots.size() > 11) {
            // Example: 15 entries including the all tag give 11 entries plus expand when
            // collapsed, or 15 entries plus collapse when expanded. With 11 or fewer entries no
            // button is added.
            if (collapsed) {
                roots = roots.subList(0, 11);
                roots.add(expandTag);
            } else {
                roots.add(collapseTag);
            }
        }
        FlexTags topicTags = binding.tags;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        tagAdapter = new TagAdapter(this, inflater, roots, cate);
        topicTags.setAdapter(tagAdapter);
    }

    /**
     * 接收从自定义课程页面返回的结果，根据结果进行前端页面的刷新。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CUSTOM_COURSE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Only the first tab shows user courses, so other tabs are not refreshed.
                    int checkedIndex = binding.tabbar.getSelectedTabPosition();
                    if (checkedIndex == 0) {
                        selectTab(186);
                    }
            }
        }
    }

    /**
     * These static forwarders are what TagClickListener calls to reach the fragment's tag adapter,
     * course list and tag row.
     */
    public static FlexTags.Adapter getTagAdapter(ProgramFragment programFragment) {
        return programFragment.tagAdapter;
    }
    public static void requestCourseDownload(ProgramFragment programFragment, int courseId) {
        programFragment.downloadCourse(courseId);
    }
    public static void refreshCourseList(ProgramFragment programFragment, int cate,int level) {
        programFragment.showCourseList(cate, level);
    }
    public static void refreshTags(ProgramFragment programFragment, int cate, boolean collapsed) {
        programFragment.showTags(cate, collapsed);
    }
}
