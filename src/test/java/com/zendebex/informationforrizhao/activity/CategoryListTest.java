/*
 * Checks DianZiQiKanActivity, the category list opened with a tag extra, and DzqkTwoActivity, the
 * article list reached from it. open() builds a screen from a bundle of extras and waits for its
 * list to fill. names() reads the adapter's DzqkType.InfoBean names in order. tap() clicks a row
 * and returns the intent that click started, and assertOpens() compares the target class and its
 * addr and title extras. The tjsj tag is checked for per-row routing, name and pinyin filtering
 * and refresh. The four other tags are checked for their titles and the extras they pass to the
 * article list.
 */
package com.zendebex.informationforrizhao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.TestHost;
import com.zendebex.informationforrizhao.activity.table.AnnotationModeActivity;
import com.zendebex.informationforrizhao.obj.DzqkType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category lists of each tag, their routing and filter, and an article list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Before
    public void portal() {
        TestHost.startPortal();
    }

    /**
     * The waitFor result is ignored, so a list that never fills does not fail here but in the
     * caller's next assertion.
     */
    static <T extends Activity> T open(Class<T> type, Intent extras) throws Exception {
        T activity = Robolectric.buildActivity(type, new Intent().putExtras(extras)).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        TestHost.waitFor(() -> list.getCount() > 0);
        return activity;
    }

    /**
     * Every name gets a trailing ';'. An empty adapter gives the empty string and five rows give
     * five separators. Reading through the adapter means the filtered set is what gets compared.
     */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((DzqkType.InfoBean) list.getAdapter().getItem(i)).getName()).append(';');
        }
        return names.toString();
    }

    /**
     * Returns null when the click starts nothing. getNextStartedActivity also consumes the intent,
     * so each tap sees only its own launch.
     */
    private static Intent tap(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listview);
        shadowOf(list).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String addr, String title, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(addr, intent.getStringExtra("addr"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void statisticsDataRoutesEachEntryFiltersByNameOrPinyinAndRefreshes() throws Exception {
        // The tjsj tag must set the header and list five fixed entries in this order.
        DianZiQiKanActivity a = open(DianZiQiKanActivity.class, new Intent().putExtra("tag", "tjsj"));
        ListView list = a.findViewById(R.id.listview);
        assertEquals("统计数据", ((TextView) a.findViewById(R.id.header_title)).getText().toString());
        assertEquals("居民消费价格指数;居民人均可支配收入;地区生产总值;规模以上工业增加值;工业生产者价格指数;", names(list));

        // Rows route to different screens. The first row also passes two more addresses, gqxaddr
        // and gsaddr.
        Intent xfzs = tap(a, 0);
        assertOpens(XfzsActivity.class, "jmxfzs", "居民消费价格指数", xfzs);
        assertEquals("qxjmxfzs", xfzs.getStringExtra("gqxaddr"));
        assertEquals("gsjmxfzs", xfzs.getStringExtra("gsaddr"));
        assertOpens(RjsrActivity.class, "qsjmrjkzpsr", "居民人均可支配收入", tap(a, 1));
        // Row 2 goes to the table screen in the table subpackage and carries its own gsaddr.
        Intent table = tap(a, 2);
        assertOpens(AnnotationModeActivity.class, "dqsczz", "地区生产总值", table);
        assertEquals("gsdqsczz", table.getStringExtra("gsaddr"));
        assertOpens(GyActivity.class, "gyscz", "工业生产者价格指数", tap(a, 4));

        // The card is visible for this tag, and its text opens QszbActivity.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_qs).getVisibility());
        a.findViewById(R.id.tv_qs).performClick();
        assertEquals(QszbActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Each setText refilters at once. The Chinese substring 价格 matches both price indices,
        // including one where it sits mid-name.
        TextView filter = a.findViewById(R.id.filter_edit);
        filter.setText("价格");
        assertEquals("居民消费价格指数;工业生产者价格指数;", names(list));
        // The pinyin jumin matches the two names beginning 居民.
        filter.setText("jumin");
        assertEquals("居民消费价格指数;居民人均可支配收入;", names(list));
        assertOpens(RjsrActivity.class, "qsjmrjkzpsr", "居民人均可支配收入", tap(a, 1));
        // xiaofei matches nothing, although 消费 sits inside the first name. So pinyin must match
        // from the start of a name; below, gongye likewise finds only 工业生产者价格指数 and not 规模以上工业增加值.
        filter.setText("xiaofei");
        assertEquals("", names(list));
        filter.setText("");
        assertEquals(5, list.getAdapter().getCount());

        // The filter is set before the refresh, and the reloaded list must still honour it.
        final SwipeRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        filter.setText("gongye");
        // Refreshing is set by hand because onRefresh is called directly rather than by a swipe.
        // The screen must clear it when the reload ends.
        refresh.setRefreshing(true);
        a.onRefresh();
        assertTrue(TestHost.waitFor(() -> !refresh.isRefreshing()));
        assertEquals("工业生产者价格指数;", names(list));
    }

    @Test
    public void otherTagsListTheirCategoriesUnderTheirTitlesAndOpenArticleLists() throws Exception {
        // Each row holds a tag, its expected header, the expected first category name and that
        // category's id as passed on.
        String[][] tags = {{"dzqk", "电子期刊", "日照统计月报", "35"}, {"tjyw", "日照要闻", "部门动态", "338"},
                {"tjfx", "统计分析", "经济运行分析", "264"}, {"tjzs", "统计知识", "统计法规", "261"}};
        for (String[] tag : tags) {
            DianZiQiKanActivity a = open(DianZiQiKanActivity.class, new Intent().putExtra("tag", tag[0]));
            assertEquals(tag[1], ((TextView) a.findViewById(R.id.header_title)).getText().toString());
            // Only tjsj has the filter and the card. isShown is false when the card or any
            // ancestor is not visible.
            assertEquals(View.GONE, a.findViewById(R.id.filter_edit).getVisibility());
            assertFalse(a.findViewById(R.id.cv_qs).isShown());
            Intent next = tap(a, 0);
            assertEquals(DzqkTwoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tag[0], next.getStringExtra("tag"));
            assertEquals(tag[2], next.getStringExtra("title"));
            assertEquals(tag[3], next.getStringExtra("id"));
        }
    }

    @Test
    public void articleListShowsTheArticlesOfItsIdAndOpensOne() throws Exception {
        // These are the extras the category list passes on: the header comes from title and the
        // list from id.
        DzqkTwoActivity a = open(DzqkTwoActivity.class,
                new Intent().putExtra("tag", "dzqk").putExtra("title", "日照统计月报").putExtra("id", "35"));
        ListView list = a.findViewById(R.id.listview);
        assertEquals("日照统计月报", ((TextView) a.findViewById(R.id.header_title)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 must open PDFActivity with article id 1018.
        Intent next = tap(a, 1);
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1018", next.getStringExtra("id"));
    }
}
