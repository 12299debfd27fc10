/*
 * Checks the profile page in two roles, the signed-in user's own page and another user's page, and
 * the follow and shield service answers behind it. The own page is reached from the me tab of
 * MainActivity and leads to an editor fragment hosted in FragmentContainerActivity; the other page
 * is reached from a web fans page through the bridge call toMyPage and leads to a chat screen.
 * open waits for the profile to load before anything is asserted, and server effects are read back
 * through TestApp.server.
 */
package com.evmetro.znj.mine.mainpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.common.html5.Html5ActivityTest;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @Before
    public void login() {
        // Signs in before each test; followAndShieldRefuseSelfRepeatsAndStrangers later signs out
        // to check the logged-out answer.
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private static MyPageActivity open(Intent intent) {
        MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class, intent).setup().get();
        // The nickname is only filled once the profile request returns, so waiting on it keeps the
        // assertions off a half-loaded page.
        Idle.until(() -> page.mNickName.length() > 0);
        return page;
    }

    @Test
    public void ownPageFromMeTabShowsEditAndItsEditorWritesARow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_me).performClick();
        main.findViewById(R.id.user_info_center).performClick();
        MyPageActivity page = open(shadowOf(main).getNextStartedActivity());
        assertEquals("南京小明", page.mTitle.getText().toString());
        // The viewer's own page offers editing and hides the shield action, the reverse of another
        // user's page at 169-170.
        assertEquals(View.VISIBLE, page.mToEditUserInfo.getVisibility());
        assertEquals(View.GONE, page.mShieldUser.getVisibility());
        assertEquals("粉丝 1", page.mFansCount.getText().toString());

        page.mToEditUserInfo.performClick();
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        EditMyPageFragment editor = (EditMyPageFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("爱南京，爱生活", editor.mMotto.getText().toString());
        // The counter is filled required fields out of four; picking a gender at 159 raises it
        // from 1/4 to 2/4.
        assertEquals("必填 1/4", editor.mMustNum.getText().toString());

        // The gender box opens a list dialog; item 1 is picked and must show as female.
        host.findViewById(R.id.me_gender_box).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("女", editor.mGenderName.getText().toString());
        assertEquals("必填 2/4", editor.mMustNum.getText().toString());
    }

    @Test
    public void aFansPageOpensAnotherUsersPageThatFollowsUnfollowsAndTalks() throws Exception {
        Html5Activity fans = Html5ActivityTest.open("user/fans?uid=1001");
        // Does what the fans page script would: asks the bridge to open user 1002's page.
        Html5ActivityTest.callBridge(fans, "toMyPage", "1002");
        MyPageActivity page = open(shadowOf(fans).getNextStartedActivity());
        assertEquals(View.VISIBLE, page.mFollowBox.getVisibility());
        assertEquals(View.VISIBLE, page.mShieldUser.getVisibility());
        assertEquals("粉丝 0", page.mFansCount.getText().toString());

        page.mFollowButton.performClick();
        // Following adds the viewer to 1002's fans, so the count goes from 0 to 1 and the server's
        // follows of 1001 gain 1002.
        Idle.until(() -> page.mFansCount.getText().toString().equals("粉丝 1"));
        assertEquals("已关注", page.mFollowButton.getText().toString());
        assertTrue(TestApp.server.user("1001").getAsJsonArray("follows").toString().contains("1002"));

        // A second tap unfollows, bringing the count back to 0.
        page.mFollowButton.performClick();
        Idle.until(() -> page.mFansCount.getText().toString().equals("粉丝 0"));

        page.mTalkButton.performClick();
        IMessageDetailActivity chat = Robolectric.buildActivity(IMessageDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((TextView) chat.findViewById(R.id.topic_et_reply)).setText("你好");
        chat.findViewById(R.id.send_msg).performClick();
        // The sent text must be stored as a message addressed to 1002.
        Idle.until(() -> TestApp.server.list("messages").toString().contains("\"to\":\"1002\",\"text\":\"你好\""));
    }

    private static String follow(String method, String uid) {
        // Calls the follow endpoint directly through Retrofit, bypassing the page, and returns
        // only the server's message.
        return RetrofitManager.getInstance().getUserService().followUser("gdmmUserFollow", method, uid).blockingFirst().getMessage();
    }

    @Test
    public void followAndShieldRefuseSelfRepeatsAndStrangers() {
        // The signed-in account is 1001, so following 1001 is an action on oneself and is refused.
        assertEquals("不能对自己操作", follow("follow", "1001"));
        assertEquals("尚未关注该用户", follow("cancel", "1002"));
        UserService service = RetrofitManager.getInstance().getUserService();
        // The first shield succeeds with code 0; repeating it is refused with the already-shielded
        // message.
        assertEquals(0, service.shieldUser("gdmmUserShield", "add", "1002").blockingFirst().getCode());
        assertEquals("已屏蔽该用户", service.shieldUser("gdmmUserShield", "add", "1002").blockingFirst().getMessage());
        assertEquals("用户不存在", follow("follow", "9999"));
        // After logout the same request must be refused with the please-log-in message.
        LoginManager.logout();
        assertEquals("请先登录", follow("follow", "1002"));
    }
}
