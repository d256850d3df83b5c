/*
 * Runs the invite flow against the server started by startServer, using two new accounts. The
 * invitee enters the inviter's code on the invite screen and receives coins. The app then switches
 * to the inviter, whose invite screen shows the added reward and lists one invitee. Both screens
 * are reached from the share row of main tab index 2, and waitFor polls because each step ends
 * after a server reply.
 */
package com.norvero.wordapp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;

import java.time.Duration;

import org.junit.Test;

import app.data.AppContext;
import app.data.DbUtil;
import app.model.User;

/** The network parts of inviting: an inviter code is sent and credited; the invited list comes from the server. */
public class InviteNetworkTest extends AppTestCase {

    @Test
    public void anInviterCodeIsCreditedAndTheInviterSeesTheInvitee() throws Exception {
        startServer();
        String inviterPhone = newPhone("133");
        String inviter = serverLogin(inviterPhone);
        String phone = newPhone("134");
        serverLogin(phone);
        User user = storeAccount(phone);
        int coins = user.getCoin();

        ShareActivity share = openInvite();
        EditText code = share.findViewById(R.id.from_share_code);
        // The invite code is the last 11 characters of the inviter's login result.
        String inviteCode = inviter.substring(inviter.length() - 11);
        code.setText(inviteCode);
        confirm(share);
        // The field turning disabled shows that the code was accepted and fixed.
        waitFor("the inviter code locked", () -> !code.isEnabled());
        assertEquals(inviteCode, code.getText().toString());
        // Compares with the balance read before the code was sent.
        waitFor("the reward", () -> AppContext.getInstance().userProfile.getCoin() > coins);

        // the inviter's next start adds the invite reward; the invite screen lists the new user
        user.setIsCurrent(0);
        // The invitee is saved with its current flag cleared before the inviter's account is
        // stored.
        DbUtil.updateEntity(user);
        int inviterCoins = storeAccount(inviterPhone).getCoin();
        // A new AppContext drops the invitee's cached profile, as a new app start would.
        AppContext.instance = new AppContext();
        ShareActivity inviterShare = openInvite();
        // The invite reward is exactly 20 coins over the inviter's stored balance.
        waitFor("the invite reward", () -> AppContext.getInstance().userProfile.getCoin() == inviterCoins + 20);
        waitFor("the invited list", () -> inviterShare.binding.shareListLayout.getChildCount() == 1);
        assertFalse(((TextView) inviterShare.findViewById(R.id.bbbbbbbb1)).isShown());
    }

    private ShareActivity openInvite() {
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        main.findViewById(R.id.shareButton).performClick();
        return follow(main, ShareActivity.class);
    }

    private static void confirm(ShareActivity share) {
        share.findViewById(R.id.confirmShareCodeBtn).performClick();
        // Advances the main looper by 300 ms so the button's delayed action runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
