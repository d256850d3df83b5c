/*
 * Walks main tab index 2 (SettingFragment) and the screens it opens, using local data only. It
 * covers the account summary counts, the navigation rows, the profile's copy and description
 * edits, and the new-word book filled during study. It also covers the invite screen's copy, the
 * daily share cap and the code format check, and a coin order whose grant waits on PaymentGateway.
 * Each action that posts work is followed by a main-looper idle before its outcome is read; the
 * invite screen's buttons need a timed idle. Helpers keep no state.
 */
package com.norvero.wordapp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.StudyActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.AppContext;
import app.data.DbUtil;
import app.model.Payment;
import app.model.User;
import app.model.UserCurseWord;
import app.model.UserDaily;
import app.model.UserInfo;

import payment.PaymentGateway;

/** The "me" tab and the screens it opens: profile, new-word book, invite, buy, free coins. */
public class MeTabTest extends AppTestCase {

    @Test
    public void theTabShowsTheAccountAndEachRowOpensItsScreen() {
        User user = storeAccount("13800138150");
        UserInfo info = DbUtil.getUserInfoByCode(user.getUserCode());
        info.setNickname("小明");
        DbUtil.updateEntity(info);
        // Two learned words with 3 and 130 reviews. The tab expects learned 2 and mastered 1, so
        // only the 130-review word counts as mastered.
        for (int reviews : new int[]{3, 130}) {
            UserCurseWord word = new UserCurseWord();
            word.setUserCode(user.getUserCode());
            word.setReviewCount(reviews);
            DbUtil.saveEntity(word);
        }
        // One finished study day gives the day count of 1.
        UserDaily day = new UserDaily(new java.util.Date());
        day.setUserCode(user.getUserCode());
        day.setFinishStudy(1);
        DbUtil.saveEntity(day);

        MainActivity main = meTab();
        SettingFragment me = (SettingFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The values are joined in this order: nickname, uid, coins, learned, mastered, days,
        // version. 100 is the coin count the stored account shows.
        assertEquals("小明 UID: 13800138150 100 2 1 1 版本 1.0", text(me.binding.nickname, me.binding.uidValue,
                me.binding.coinNum, me.binding.learnedNum, me.binding.zhangwoNum, me.binding.allDays, me.binding.versionValue));

        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        int[] rows = {R.id.image_head, R.id.studySettingButton, R.id.wordBookButton, R.id.shareButton, R.id.buyButton};
        Class<?>[] screens = {UserInfoActivity.class, StudySettingActivity.class, WordBookActivity.class,
                ShareActivity.class, BuyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes each intent, so every click is checked against its
            // own start.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The free-coins screen is followed so its back icon can be pressed and the finish
        // checked.
        main.findViewById(R.id.freeCoinButton).performClick();
        FreeCoinActivity free = follow(main, FreeCoinActivity.class);
        assertTrue(free.binding.getCoinLabel.getText().toString().startsWith("如何获得金币"));
        free.binding.backIcon.performClick();
        assertTrue(free.isFinishing());
    }

    @Test
    public void theProfileCopiesTheUidAndKeepsTheDescription() {
        storeAccount("13800138151");
        MainActivity main = meTab();
        main.findViewById(R.id.edit_info).performClick();
        UserInfoActivity profile = follow(main, UserInfoActivity.class);
        assertEquals("13800138151", profile.binding.uidValue.getText().toString());
        profile.binding.copyUid.performClick();
        assertEquals("13800138151", clipboard(profile));

        profile.binding.descAction.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.text_content)).setText("每天十个词");
        edit.findViewById(R.id.confirmButton).performClick();
        assertEquals("每天十个词", profile.binding.descValue.getText().toString());

        // A new main screen reads the description again, so it was stored and not only shown on
        // the profile.
        SettingFragment me = (SettingFragment) meTab().getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals("每天十个词", me.binding.desc.getText().toString());
    }

    @Test
    public void wordsStarredWhileStudyingAreListedRemovedAndCleared() throws Exception {
        User user = storeAccount("13800138152");
        importBook(user, 1005);
        // Auto voice is switched off and saved before the study screen starts.
        AppContext.getInstance().studyQueue.setAutoVoice(0);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.studyButton).performClick();
        StudyActivity study = follow(main, StudyActivity.class);
        // Starring the current word adds it to the new-word book. The next id is then added
        // directly, so the book holds two words.
        study.binding.ivWordBook.performClick();
        String starred = study.currentWord.getSpell();
        DbUtil.addToWordBook(user.getUserCode(), study.currentWord.getId() + 1);

        main = meTab();
        main.findViewById(R.id.wordBookButton).performClick();
        WordBookActivity book = follow(main, WordBookActivity.class);
        // The title counts both words.
        assertEquals("生词本 (2词)", book.binding.titleText.getText().toString());
        View row = row(book, starred);
        assertEquals("[" + study.currentWord.getUsphone() + "]", ((TextView) row.findViewById(R.id.txt_phonetic)).getText().toString());
        // Tabs in the translation are shown as spaces.
        assertEquals(study.currentWord.getTransCn().replace("\t", " "), ((TextView) row.findViewById(R.id.txt_meaning)).getText().toString());

        // Removing one row deletes it from both the database and the adapter.
        row.findViewById(R.id.btn_remove).performClick();
        assertEquals(1, DbUtil.getWordBookList(user.getUserCode()).size());
        assertEquals(1, book.binding.recyclerView.getAdapter().getItemCount());

        // Cancelling the clear dialog keeps the remaining word. Confirming removes it, shows the
        // empty view and hides the clear button.
        clear(book, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, DbUtil.getWordBookList(user.getUserCode()).size());
        clear(book, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, DbUtil.getWordBookList(user.getUserCode()).size());
        assertEquals(View.VISIBLE, book.binding.emptyView.getVisibility());
        assertEquals(View.GONE, book.binding.btnClear.getVisibility());
    }

    @Test
    public void theInviteCodeIsCopiedSharesPayUntilTheDailyCapAndShortCodesAreRefused() {
        User user = storeAccount("13800138153");
        // Starting at 9 shares: the next share is paid 2 coins and the one after hits the cap.
        // That gives 102 coins and a count of 11, so a refused share is still counted.
        UserDaily today = DbUtil.getOrCreateTodayStat(user.getUserCode());
        today.setShareCount(9);
        DbUtil.updateEntity(today);
        MainActivity main = meTab();
        main.findViewById(R.id.shareButton).performClick();
        ShareActivity invite = follow(main, ShareActivity.class);
        // The account's own invite code is its phone number.
        assertEquals("13800138153", invite.binding.shareCode.getText().toString());
        press(invite.binding.copyCodeButton);
        assertEquals("13800138153", clipboard(invite));

        share(invite);
        assertEquals("分享成功，获得2金币", ShadowToast.getTextOfLatestToast());
        share(invite);
        assertEquals("您今日分享次数已达上限，明天再继续吧", ShadowToast.getTextOfLatestToast());
        assertEquals(102, (int) DbUtil.getCurrentAccount().getCoin());
        assertEquals(11, DbUtil.getOrCreateTodayStat(user.getUserCode()).getShareCount());

        // A ten-digit code gets the format error toast.
        invite.binding.fromShareCode.setText("1390013900");
        press(invite.binding.confirmShareCodeButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邀请码格式不正确，请检查后重新输入！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderStaysUnpaidAndGrantsNothingUntilThePaymentServiceSaysPaid() {
        User user = storeAccount("13800138154");
        MainActivity main = meTab();
        main.findViewById(R.id.buyButton).performClick();
        BuyActivity buy = follow(main, BuyActivity.class);
        assertEquals("100金币 ￥10", text(buy.binding.buyCoin1, buy.binding.priceInt1));

        // With no paid answer from PaymentGateway, the order is stored as NOTPAY on wechat and the
        // balance stays at 100.
        pay(buy);
        Payment order = DbUtil.getPayments(user.getUserCode()).get(0);
        assertEquals("NOTPAY wechat", order.getState() + " " + order.getPlatform());
        assertEquals(100, (int) DbUtil.getCurrentAccount().getCoin());
        View listed = buy.binding.paymentListView.getAdapter().getView(0, null, buy.binding.paymentListView);
        assertEquals("未支付", ((TextView) listed.findViewById(R.id.payment_state)).getText().toString());

        // answerPaidForTest is a static switch. The finally block turns it off even if pay throws.
        PaymentGateway.answerPaidForTest(true);
        try {
            pay(buy);
        } finally {
            PaymentGateway.answerPaidForTest(false);
        }
        // Index 0 is expected to be SUCCESS after the second attempt, and 100 bought coins bring
        // the balance to 200.
        assertEquals("SUCCESS", DbUtil.getPayments(user.getUserCode()).get(0).getState());
        assertEquals(200, (int) DbUtil.getCurrentAccount().getCoin());
    }

    /**
     * Opens the pay sheet, picks the wechat row, confirms, and idles so the result is handled
     * before the caller reads it.
     */
    private static void pay(BuyActivity buy) {
        buy.binding.buyButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.linearLayout_wechat).performClick();
        sheet.findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selecting the tab posts work, and idling lets the fragment bind before callers read its
     * views.
     */
    private static MainActivity meTab() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Joins the texts with single spaces. The separator depends on text already written, so an
     * empty first text adds no leading space.
     */
    private static String text(TextView... views) {
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            text.append(text.length() > 0 ? " " : "").append(view.getText());
        }
        return text.toString();
    }

    /**
     * Reads the first item of the primary clip. It throws if nothing was copied.
     */
    private static String clipboard(android.content.Context context) {
        return ((ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Searches only the rows the RecyclerView has laid out. A word not among them fails with
     * AssertionError.
     */
    private static View row(WordBookActivity book, String spell) {
        for (int i = 0; i < book.binding.recyclerView.getChildCount(); i++) {
            View row = book.binding.recyclerView.getChildAt(i);
            if (spell.equals(((TextView) row.findViewById(R.id.txt_word)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(spell + " not listed");
    }

    /**
     * Presses clear, then the given button of the confirm dialog, and idles so the list and views
     * update.
     */
    private static void clear(WordBookActivity book, int button) {
        book.binding.btnClear.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The invite screen's buttons act when their press animation ends. */
    private static void press(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Opens the share dialog, picks item 2, confirms with the positive button and idles so the
     * reward or cap toast is posted.
     */
    private static void share(ShareActivity invite) {
        press(invite.binding.shareButton);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
