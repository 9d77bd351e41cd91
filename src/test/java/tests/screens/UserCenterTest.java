/*
 * Exercises the signed-in user-centre screens against the local server. The first test credits
 * coins through a RewardDo request and builds the home pager inside a bare FragmentActivity. It
 * then checks the tab pages, the wallet texts and the mine menu rows, and taps one row to see
 * which activity it starts. The second test lists the rows of the settings activity and of the
 * native settings tab, and opens and closes the permission and about pages. texts, rows, row and
 * tapRow read and drive views as a person would, laying out each RecyclerView so that rows off
 * screen get bound.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ad.nativead.EgretGameView;
import app.ads.AdUtils;
import app.home2.UserCenterFragment;
import app.home2.UserCenterViewModel;
import app.net.request.ApiRequest;
import app.setting.NativeSettingModule;
import app.web.CommonWebFragment;
import com.app.main.ui.setting.UserSettingActivity;
import lorvitor.lfbpqs4.fkpxyuqby1.ui.PermissionActivity;
import lorvitor.lfbpqs4.fkpxyuqby1.ui.SettingsActivity;
import sdk.service.ServiceManager;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    private Application application;

    @Before
    public void setUp() {
        server.LocalServer.start();
        // signIn clears the SDK's once-per-process flags, stores the privacy agreement and blocks
        // until the SDK reports it is initialised, so each test starts from a signed-in state.
        application = Session.signIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    /** The visible texts under view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        // A group's children are walked only when the group itself is VISIBLE, so text under a
        // GONE or INVISIBLE parent is left out. The depth-first walk keeps texts in child order.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The row titles of a list, scrolling through it as a person would. */
    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row's title is the first visible text in its item view; a row with no visible text
            // would make get(0) throw IndexOutOfBoundsException.
            titles.add(texts(row(list, i)).get(0));
        }
        return titles;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only records the target. The explicit measure and layout at a fixed 720
        // by 400 pixels make the list bind a holder at that position, so
        // findViewHolderForAdapterPosition can find it; an unbound row would give null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(RecyclerView list, String title) {
        List<String> titles = rows(list);
        row(list, titles.indexOf(title)).performClick();
        // One second of looper time lets work posted by the click, such as starting an activity,
        // run before the caller reads the started intents.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private String nextStartedClass() {
        Intent next = Session.nextStarted(application);
        // With no started intent, or one without a component, this returns the intent's string
        // form (or "null"), so a failing assertion shows what was started instead of throwing.
        return next == null || next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
    }

    /**
     * The bottom tabs of the server's navigation config (web tab, mine tab); the mine tab
     * shows the wallet the server keeps and the menu, whose rows open their pages.
     */
    @Test
    public void mineTabShowsTheWalletAndItsMenuOpensPages() {
        // The server credits 3000 coins to this member before any screen is built. paid is a
        // one-element array so the anonymous callback can set it, and the wait ends once onFinish
        // runs, whatever success says.
        boolean[] paid = {false};
        ApiRequest.post(ServiceManager.getPlatformService().getBaseUrl(), "RewardDo")
                .addParam("id", AdUtils.getMemberId()).addParam("coin", 3000)
                .execute(new ApiRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onFinish(boolean success) {
                        paid[0] = true;
                    }
                });
        Wait.until("the reward", () -> paid[0]);

        // the home page's step once the SDK has signed in: the menu, then the tab pages
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterViewModel.getInstance().buildMenu(home);
        EgretGameView pager = new EgretGameView(home);
        home.setContentView(pager);
        pager.bindActivity(home);
        // The pages come from the server's navigation config, so the web and mine pages are looked
        // up by key rather than by a fixed index.
        assertEquals(3, pager.getPageSize());
        Fragment web = pager.getPage(pager.getPageIndex("QFQ_WEB")).getFragment();
        assertTrue(web instanceof CommonWebFragment);
        // start() is used here for the base URL it returns, which prefixes the web tab's game page
        // address.
        assertEquals(server.LocalServer.start() + "game/idiom", web.getArguments().getString("ext_webView_from_url"));

        pager.setCurPage(pager.getPageIndex("QFQ_MINE"));
        Fragment mine = pager.getPage(pager.getCurPageIndex()).getFragment();
        assertTrue(mine instanceof UserCenterFragment);
        // The wallet arrives asynchronously, so the test waits for the credited 3000 before
        // checking the derived texts, where 3000 coins show as an amount of 0.3.
        Wait.until("the wallet", () -> texts(mine.getView()).contains("3000"));
        assertTrue(texts(mine.getView()).containsAll(List.of("约0.3元", "今日获得3000金币")));
        RecyclerView menu = mine.getView().findViewById(app.home.R.id.recyclerView);
        // rows scrolls through every adapter position, so menu items below the 400-pixel viewport
        // are included.
        assertEquals(List.of("联系客服", "个人资料", "提现明细", "隐私权限管理", "隐私政策", "用户协议", "当前版本"), rows(menu));

        tapRow(menu, "隐私权限管理");
        assertEquals(PermissionActivity.class.getName(), nextStartedClass());
    }

    /** The settings pages list their rows, and their rows and buttons open or close pages. */
    @Test
    public void settingsPagesListTheirRows() {
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(app.main.res.R.id.recyclerView);
        // The native settings tab below must list these same five rows in the same order.
        assertEquals(List.of("联系客服", "当前版本", "隐私权限管理", "隐私政策", "用户协议"), rows(list));
        tapRow(list, "隐私权限管理");
        assertEquals(PermissionActivity.class.getName(), nextStartedClass());

        Activity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permissions.findViewById(app.reward.home.R.id.iv_back).performClick();
        // The permission page is built without an intent; the check covers its back icon finishing
        // it.
        assertTrue(permissions.isFinishing());

        Activity about = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) about.findViewById(app.reward.home.R.id.tv_version)).getText().toString());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new NativeSettingModule().getFragment();
        // commitNow attaches the tab fragment to the host's content view synchronously, so
        // tab.getView() is already non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView tabList = tab.getView().findViewById(pub.core.egret.R.id.recyclerView);
        assertEquals(List.of("联系客服", "当前版本", "隐私权限管理", "隐私政策", "用户协议"), rows(tabList));
        // The texts are passed as the assertion message so a failure lists what the tab showed.
        assertTrue(texts(tab.getView()).toString(), texts(tab.getView()).contains(application.getString(pub.core.egret.R.string.app_name)));
    }
}
