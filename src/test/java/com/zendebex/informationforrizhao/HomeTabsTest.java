/*
 * Robolectric tests of the main screens. They start TopMainActivity, MainTwoActivity and the
 * About, web, article and page screens, then drive clicks, key presses and callbacks. They check
 * the shown texts, which fragments are hidden, and the intents that were started. Each test first
 * points HTTP at the portal through TestHost, and some then install their own handler to produce
 * failures, empty lists or slow answers. Network results arrive asynchronously, so checks on
 * loaded content go through TestHost.waitFor or settle, which advance the main looper while
 * waiting.
 */
package com.zendebex.informationforrizhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zendebex.informationforrizhao.activity.AboutActivity;
import com.zendebex.informationforrizhao.activity.DianZiQiKanActivity;
import com.zendebex.informationforrizhao.activity.DzqkTwoActivity;
import com.zendebex.informationforrizhao.activity.NewsDetailsActivity;
import com.zendebex.informationforrizhao.activity.PDFActivity;
import com.zendebex.informationforrizhao.activity.WebActivity;
import com.zendebex.informationforrizhao.activity.WebViewActivity;
import com.zendebex.informationforrizhao.bean.NewsListObj;
import com.zendebex.informationforrizhao.constant.App;
import com.zendebex.informationforrizhao.obj.DzqkType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Start and tabs, home, the consent dialog, About, the tab lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Asset pages that the consent dialog and the About screen open, compared against the
     * WebViewActivity.INTENT_KEY_LOCAL_PATH extra.
     */
    private static final String PRIVACY = "file:///android_asset/privacy_policy_cn.html";
    private static final String AGREEMENT = "file:///android_asset/user_agreement_cn.html";

    /**
     * Runs before every test, so each one starts against the portal; this also stops any own
     * server that a previous test installed with serve or answer.
     */
    @Before
    public void portal() {
        TestHost.startPortal();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is on
     * screen with its fragments attached.
     */
    static TopMainActivity start() {
        return Robolectric.buildActivity(TopMainActivity.class).setup().get();
    }

    /**
     * The tests treat index 0 as the home tab and indices 1 to 3 as the list tabs.
     */
    static List<Fragment> tabs(Activity a) {
        return a.getFragmentManager().getFragments();
    }

    /**
     * Finds the consent dialog by its agree button; the null result is how the tests check that it
     * stays dismissed.
     */
    static Dialog consent() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_agree) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void splashGivesWayTabsSwitchAndBackTwiceLeaves() {
        TopMainActivity a = start();
        View splash = a.findViewById(R.id.login_image);
        TextView title = a.findViewById(R.id.header_title);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals("数据日照", title.getText().toString());
        // 3500 ms of looper time is enough for the splash to have passed, and the splash image
        // must then be gone.
        TestHost.settle(3500);
        assertEquals(View.GONE, splash.getVisibility());

        a.findViewById(R.id.tab3).performClick();
        TestHost.settle(50);
        assertEquals("普查公报", title.getText().toString());
        // Tab3 shows the fourth fragment and hides the first, rather than replacing it.
        assertTrue(tabs(a).get(0).isHidden());
        assertFalse(tabs(a).get(3).isHidden());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns with a toast; the second, right after, finishes the
        // activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRecreatedStartKeepsItsFourTabsAndShowsOneAtATime() {
        ActivityController<TopMainActivity> controller = Robolectric.buildActivity(TopMainActivity.class).setup();
        controller.get().findViewById(R.id.tab2).performClick();
        // recreate rebuilds the activity from saved state, so the checks below would catch
        // duplicated fragments: there must still be exactly four, with one shown.
        controller.recreate();
        TopMainActivity a = controller.get();
        TestHost.settle(50);
        assertEquals(4, tabs(a).size());
        a.findViewById(R.id.tab1).performClick();
        TestHost.settle(50);
        for (int i = 0; i < 4; i++) {
            // Only index 1, the tab just clicked, may be visible.
            assertEquals(i != 1, tabs(a).get(i).isHidden());
        }
    }

    @Test
    public void listsAnsweredAfterTheScreenHasGoneLeaveItAlone() throws Exception {
        // Each request waits 100 ms and then fails with 500, so the answers land after the
        // activity has been destroyed; the test passes if settling throws nothing.
        TestHost.serve(exchange -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        Robolectric.buildActivity(TopMainActivity.class).setup().pause().stop().destroy();
        TestHost.settle(2000);
    }

    @Test
    public void homeNewsRowsOpenTheirOwnArticlesWhenTheBannerFailsAndTheMenuStaysWhenItIsEmpty() throws Exception {
        TestHost.serve(exchange -> {
            byte[] body = "{\"info\":[{\"id\":\"1002\",\"title\":\"普查\"}]}".getBytes(StandardCharsets.UTF_8);
            // Requests whose address contains mid=269 fail with 500 and all others get a single
            // news item. With the banner failing, the list holds just that row and no headers.
            exchange.sendResponseHeaders(exchange.getRequestURI().toString().contains("mid=269") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        TopMainActivity a = start();
        MainTwoActivity older = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        for (Activity home : new Activity[]{a, older}) {
            // TopMainActivity keeps its list in the home fragment, while MainTwoActivity has it
            // directly in its layout.
            final ListView list = home == a ? tabs(a).get(0).getView().findViewById(R.id.listview) : home.findViewById(R.id.listview);
            assertTrue(TestHost.waitFor(() -> list.getCount() == 1));
            assertEquals(0, list.getHeaderViewsCount());
            // With no headers, position 0 is the news row itself, so the click must carry that
            // item's id, 1002.
            list.performItemClick(null, 0, 0);
            assertEquals("1002", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
        }

        // Every request now gets an empty info array; both headers still appear and the menu grid
        // still has its 7 entries.
        TestHost.answer(200, "{\"info\":[]}");
        a = start();
        older = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        for (Activity home : new Activity[]{a, older}) {
            final ListView list = home == a ? tabs(a).get(0).getView().findViewById(R.id.listview) : home.findViewById(R.id.listview);
            assertTrue(TestHost.waitFor(() -> list.getHeaderViewsCount() == 2));
            // Adapter position 1 is the grid header, after the banner at 0.
            assertEquals(7, ((GridView) list.getAdapter().getView(1, null, list)).getCount());
        }
    }

    @Test
    public void theOlderHomeFragmentsSixthTileOpensTheNewsList() {
        TopMainActivity a = start();
        // commitNow attaches the older home fragment synchronously, so its tiles exist for the
        // click on the next line.
        a.getFragmentManager().beginTransaction().add(R.id.framelayout, new MainActivity()).commitNow();
        a.findViewById(R.id.linear6).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(DzqkTwoActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("337", list.getStringExtra("id"));
        assertEquals("tjyw", list.getStringExtra("tag"));
    }

    @Test
    public void homeFillsFromPortalAndOpensItsScreens() throws Exception {
        TopMainActivity a = start();
        final ListView list = tabs(a).get(0).getView().findViewById(R.id.listview);
        // Both headers plus at least one news row means more than 2 items.
        assertTrue(TestHost.waitFor(() -> list.getHeaderViewsCount() == 2 && list.getCount() > 2));
        // Header 0 is the banner flipper that Views.getBanner built.
        ViewFlipper flipper = (ViewFlipper) list.getAdapter().getView(0, null, list);
        assertTrue(flipper.getChildCount() > 1);
        final ImageView image = flipper.getChildAt(0).findViewById(R.id.banner_img);
        // Waits for the asynchronous image download to set a drawable on the first page.
        assertTrue(TestHost.waitFor(() -> image.getDrawable() != null));
        assertTrue(TestHost.waitFor(flipper::isFlipping));

        // Clicking the banner header must start no activity.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(a).getNextStartedActivity());

        GridView grid = (GridView) list.getAdapter().getView(1, null, list);
        assertEquals(7, grid.getCount());
        grid.performItemClick(null, 0, 0);
        Intent cell = shadowOf(a).getNextStartedActivity();
        assertEquals(DianZiQiKanActivity.class.getName(), cell.getComponent().getClassName());
        assertEquals("tjsj", cell.getStringExtra("tag"));

        // Position 2 is the first news row after the two headers; its id and title are checked on
        // the article screen that opens.
        NewsListObj.InfoBean item = (NewsListObj.InfoBean) list.getItemAtPosition(2);
        list.performItemClick(null, 2, 0);
        Intent news = shadowOf(a).getNextStartedActivity();
        assertEquals(item.getId(), news.getStringExtra("id"));
        final NewsDetailsActivity d = Robolectric.buildActivity(NewsDetailsActivity.class, news).setup().get();
        final TextView title = d.findViewById(R.id.title);
        assertTrue(TestHost.waitFor(() -> title.getText().length() > 0));
        assertEquals(item.getTitle(), title.getText().toString());
        assertEquals(item.getAddtime(), ((TextView) d.findViewById(R.id.time)).getText().toString());
        WebView cont = d.findViewById(R.id.cont);
        // The article body is loaded as HTML data, not as an address.
        assertTrue(shadowOf(cont).getLastLoadDataWithBaseURL().data.startsWith("<p>"));
    }

    @Test
    public void consentDialogLinksCancelAndAgree() {
        TopMainActivity a = start();
        // On a first start the consent dialog is showing.
        Dialog d = consent();
        assertNotNull(d);
        TextView text = d.findViewById(R.id.tv_1);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Span 0 is the privacy policy link and span 1 is the user agreement link.
        links[0].onClick(text);
        assertEquals(PRIVACY, shadowOf(a).getNextStartedActivity()
                .getStringExtra("WebViewActivity.INTENT_KEY_LOCAL_PATH"));
        links[1].onClick(text);
        assertEquals(AGREEMENT, shadowOf(a).getNextStartedActivity()
                .getStringExtra("WebViewActivity.INTENT_KEY_LOCAL_PATH"));

        // Cancelling finishes the activity and leaves the first-entry flag set, so the next start
        // asks again.
        d.findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
        assertTrue(App.isFirstEnterApp());

        start();
        // Agreeing dismisses the dialog and clears the flag, so a further start shows no dialog.
        consent().findViewById(R.id.tv_agree).performClick();
        assertNull(consent());
        assertFalse(App.isFirstEnterApp());
        start();
        assertNull(consent());
    }

    @Test
    public void aboutShowsVersionAndOpensBothPages() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text shows the app's version name.
        assertEquals("1.0", ((TextView) a.findViewById(R.id.tvVersion)).getText().toString());
        a.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(PRIVACY, shadowOf(a).getNextStartedActivity()
                .getStringExtra("WebViewActivity.INTENT_KEY_LOCAL_PATH"));
        a.findViewById(R.id.tvUserAgreement).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        // The intent from the agreement link is fed to a real WebViewActivity, to check that it
        // loads that asset and sets its title.
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(AGREEMENT, shadowOf((WebView) w.findViewById(R.id.wvWebView)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) w.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void tabListsFillOpenArticlesAndRefresh() throws Exception {
        TopMainActivity a = start();
        // Each list tab is also cast to SwipeRefreshLayout.OnRefreshListener below, so all three
        // must implement it.
        for (int i = 1; i <= 3; i++) {
            final Fragment tab = tabs(a).get(i);
            final ListView list = tab.getView().findViewById(R.id.listview);
            final SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
            // Waits until the first load has filled the list and the refresh spinner has stopped.
            assertTrue(TestHost.waitFor(() -> list.getCount() > 0 && !refresh.isRefreshing()));
            list.performItemClick(null, 0, 0);
            Intent open = shadowOf(a).getNextStartedActivity();
            assertEquals(PDFActivity.class.getName(), open.getComponent().getClassName());
            // Items are DzqkType.InfoBean, and the PDF screen that opens receives the first item's
            // id.
            assertEquals(((DzqkType.InfoBean) list.getItemAtPosition(0)).getId(), open.getStringExtra("id"));

            // Sets the spinner and calls onRefresh directly, as a swipe would, then waits for the
            // tab to clear the spinner with the list refilled.
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
            assertTrue(TestHost.waitFor(() -> !refresh.isRefreshing() && list.getCount() > 0));
        }
    }

    @Test
    public void contactUsLoadsItsPageAndBackStepsThroughHistory() {
        WebActivity a = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView web = a.findViewById(R.id.web);
        assertEquals("http://stats.example/lxwm.php", shadowOf(web).getLastLoadedUrl());
        String next = "http://stats.example/admin/dqsczz/h5.php";
        // Calling the client's override loads the next page into the WebView, as a tapped link
        // would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView loads nothing: the two pages enter its history as if shown.
        shadowOf(web).pushEntryToHistory("http://stats.example/lxwm.php");
        shadowOf(web).pushEntryToHistory(next);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press steps back once in the WebView's history and keeps the activity;
        // the second finishes it.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(a.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }
}
