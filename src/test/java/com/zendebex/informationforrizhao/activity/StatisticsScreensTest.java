/*
 * Checks the statistics screens reached from the tjsj category list: QszbActivity, GyActivity,
 * XfzsActivity, RjsrActivity and the table screen. open() finds each one through the list, by an
 * entry name or by the card for null, and rebuilds the started intent into the target activity.
 * Tests wait for the first load, then read cells by rebuilding adapter rows with cell() or table
 * children with cells(). Months are picked through picker() and pick(), which wait for a new
 * AlertDialog, click an item and settle. The reloaded values are then checked. lowerTables()
 * covers the region and city tables and their table/web toggles, which three of the screens share.
 */
package com.zendebex.informationforrizhao.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.TestHost;
import com.zendebex.informationforrizhao.obj.DzqkType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The statistics screens, each opened from the 统计数据 list on the portal stand-in's
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {

    @Before
    public void portal() {
        TestHost.startPortal();
    }

    @Test
    public void qszbShowsLatestMonthPicksOneAndRefreshes() throws Exception {
        // null goes through the card, which leads to QszbActivity, hence the cast further down.
        final Activity a = open(null);
        final ListView list = a.findViewById(R.id.listview);
        // The adapter is only set once data has arrived, so its presence marks the first load.
        assertTrue(TestHost.waitFor(() -> list.getAdapter() != null));
        // Opens on the latest month, with the year-to-date label 1-03月.
        assertEquals("2019-03", text(a, R.id.tv_yf1));
        assertEquals("1-03月", text(a, R.id.tv_yf2));
        assertEquals("社会消费品零售总额(亿元)", cell(list, 0, R.id.tv_name));
        assertEquals("168.9", cell(list, 0, R.id.tv_znum));
        // A missing value shows as a dash.
        assertEquals("-", cell(list, 2, R.id.tv_ynum));

        // The picker must list months newest first. Choosing index 2, 2018-12, reloads the table.
        pick(a, R.id.et_yf, new String[]{"2019-03", "2019-02", "2018-12"}, 2);
        assertTrue(TestHost.waitFor(() -> "800.3".equals(cell(list, 0, R.id.tv_znum))));
        assertEquals("2018-12", text(a, R.id.tv_yf1));

        ((QszbActivity) a).onRefresh();
        // A refresh after a pick must go back to the latest month, in both the values and the
        // picker field.
        assertTrue(TestHost.waitFor(() -> "168.9".equals(cell(list, 0, R.id.tv_znum))));
        assertEquals("2019-03", text(a, R.id.et_yf));
    }

    @Test
    public void gyFillsBothTablesAndReloadsForPickedMonth() throws Exception {
        final Activity a = open("工业生产者价格指数");
        final ListView out = a.findViewById(R.id.listview);
        final ListView in = a.findViewById(R.id.listview1);
        // tv1 shows only the month part, 03. The second list is the one awaited before both tables
        // are read.
        assertTrue(TestHost.waitFor(() -> in.getAdapter() != null && "03".equals(text(a, R.id.tv1))));
        assertEquals("工业生产者出厂价格指数", cell(out, 0, R.id.tv_zb));
        assertEquals("-", cell(out, 2, R.id.tv_3));
        assertEquals("101.1", cell(in, 1, R.id.tv_1));

        // After picking 2018-12 both tables reload, and tv2 shows the range 01-12.
        pick(a, R.id.et_yf, new String[]{"2019-03", "2019-02", "2018-12"}, 2);
        assertTrue(TestHost.waitFor(() -> "104.2".equals(cell(in, 1, R.id.tv_1))));
        assertEquals("102.1", cell(out, 0, R.id.tv_1));
        assertEquals("01-12", text(a, R.id.tv2));
    }

    @Test
    public void xfzsSummaryTablesPickersAndToggles() throws Exception {
        final Activity a = open("居民消费价格指数");
        final ListView list = a.findViewById(R.id.listview);
        // Waits for the summary list and both lower tables, because lowerTables reads qs_zl and
        // rz_zl without waiting.
        assertTrue(TestHost.waitFor(() -> list.getAdapter() != null && text(a, R.id.qs_zl).length() > 0
                && text(a, R.id.rz_zl).length() > 0));
        assertEquals("1-03月", text(a, R.id.tv_yf2));
        assertEquals("99.6", cell(list, 0, R.id.tv_hb));
        assertEquals("101.9", cell(list, 0, R.id.tv_tblj));

        // Index 1 is 2019-02.
        pick(a, R.id.et_yf, new String[]{"2019-03", "2019-02", "2018-12"}, 1);
        assertTrue(TestHost.waitFor(() -> "101.1".equals(cell(list, 0, R.id.tv_hb))));

        lowerTables(a, "http://stats.example/admin/qxjmxfzs/h5.php", "http://stats.example/admin/gsjmxfzs/h5.php",
                "102.3", "102.1", "102.3", "101.9");
    }

    @Test
    public void rjsrSummaryWithHeadingsTablesPickersAndToggles() throws Exception {
        final Activity a = open("居民人均可支配收入");
        final ListView list = a.findViewById(R.id.listview);
        assertTrue(TestHost.waitFor(() -> list.getAdapter() != null && text(a, R.id.qs_zl).length() > 0
                && text(a, R.id.rz_zl).length() > 0));
        // Rows 0 and 4 are headings with blank value cells. Row 1 holds the first figure, 7652.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("人均可支配收入", cell(list, 0, R.id.tv_name));
        assertEquals("", cell(list, 0, R.id.tv_znum));
        assertEquals("人均消费性支出", cell(list, 4, R.id.tv_name));
        assertEquals("", cell(list, 4, R.id.tv_zspeed));
        assertEquals("7652", cell(list, 1, R.id.tv_znum));
        assertEquals("2019-03", text(a, R.id.et_yf));

        // This screen offers only two months, and the heading at row 4 must survive the reload.
        pick(a, R.id.et_yf, new String[]{"2019-03", "2018-12"}, 1);
        assertTrue(TestHost.waitFor(() -> "27152".equals(cell(list, 1, R.id.tv_znum))));
        assertEquals("人均消费性支出", cell(list, 4, R.id.tv_name));

        lowerTables(a, "http://stats.example/admin/qxjmrjkzpsr/h5.php", "http://stats.example/admin/gsjmrjkzpsr/h5.php",
                "7652", "27152", "8236", "29205");
    }

    @Test
    public void annotationTableDatePickerChartAndLowerTables() throws Exception {
        final Activity a = open("地区生产总值");
        final ViewGroup table = a.findViewById(R.id.tablefixheaders);
        // Twelve children make a header plus three month rows of three cells. cells(table, 6)
        // reads the header and the first data row.
        assertTrue(TestHost.waitFor(() -> table.getChildCount() == 12 && text(a, R.id.qs_zl).length() > 0
                && text(a, R.id.rz_zl).length() > 0));
        assertEquals("地区生产总值", text(a, R.id.table_title));
        assertArrayEquals(new String[]{"时间", "总量(亿元)", "增速(%)", "2019-03", "498.6", "6.1"}, cells(table, 6));

        // Picking 2018-12 narrows the table to that one month, leaving 6 children: the header and
        // a single row.
        pick(a, R.id.et_qsjj, new String[]{"2019-03", "2018-12", "2018-09"}, 1);
        assertArrayEquals(new String[]{"时间", "总量(亿元)", "增速(%)", "2018-12", "2202.2", "6.5"}, cells(table, 6));
        assertEquals(6, table.getChildCount());

        // button2 swaps the table for the chart. The chart still spans all three months, oldest to
        // newest, whatever the table shows. Growth is the line series (6.8, 6.5, 6.1) and the
        // total is the bars (1589.7, 2202.2, 498.6).
        click(a, R.id.button2);
        assertEquals(View.GONE, a.findViewById(R.id.tablefix_ll).getVisibility());
        CombinedChart chart = a.findViewById(R.id.lineChart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        CombinedData data = chart.getData();
        assertArrayEquals(new String[]{"2018-09", "2018-12", "2019-03"},
                ((IndexAxisValueFormatter) chart.getXAxis().getValueFormatter()).getValues());
        assertSeries("增速(%)", new float[]{6.8f, 6.5f, 6.1f}, data.getLineData().getDataSetByIndex(0));
        assertSeries("总量(亿元)", new float[]{1589.7f, 2202.2f, 498.6f}, data.getBarData().getDataSetByIndex(0));
        click(a, R.id.button1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tablefix_ll).getVisibility());

        lowerTables(a, "http://data.example/admin/qxdqsczz/h5.php", "http://data.example/admin/gsdqsczz/h5.php",
                "498.6", "1589.7", "17282.2", "55058.2");
        // lin_lw must show after lowerTables picked the oldest city month, and hide again once
        // index 0 (2019-03) is picked. That pick also brings back 17282.2.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_lw).getVisibility());
        pick(a, R.id.et_dqyf, new String[]{"2019-03", "2018-12", "2018-09"}, 0);
        assertEquals("17282.2", text(a, R.id.qs_zl));
        assertEquals(View.GONE, a.findViewById(R.id.lin_lw).getVisibility());
    }

    @Test
    public void annotationHidesTotalColumnForIndustryValueAdded() throws Exception {
        final Activity a = open("规模以上工业增加值");
        // Only growth is awaited, because for this indicator every total cell is hidden and only
        // the growth column stays visible.
        assertTrue(TestHost.waitFor(() -> text(a, R.id.qs_zs).length() > 0));
        assertEquals("4.5", text(a, R.id.qs_zs));
        for (int id : new int[]{R.id.dqzl, R.id.qs_zl, R.id.jn_zl, R.id.lw_zl, R.id.hz_zl}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.dqzs).getVisibility());
    }

    /**
     * The region (qx) and city (dq) tables: their first row, each picker (its oldest month), and each
     * 表格/图表 pair switching the table and its web view.
     */
    private static void lowerTables(Activity a, String qxPage, String dqPage, String qxFirst, String qxPicked,
                                    String dqFirst, String dqPicked) throws Exception {
        // Both values must already be loaded; each caller waits for them first.
        assertEquals(qxFirst, text(a, R.id.rz_zl));
        assertEquals(dqFirst, text(a, R.id.qs_zl));
        // pickLast checks no items, so it takes whatever month list the screen offers.
        pickLast(a, R.id.et_qxyf);
        assertEquals(qxPicked, text(a, R.id.rz_zl));
        pickLast(a, R.id.et_dqyf);
        assertEquals(dqPicked, text(a, R.id.qs_zl));
        toggle(a, R.id.button_qx1, R.id.button_qx2, R.id.qxtable, R.id.webQx, qxPage);
        toggle(a, R.id.button_dq1, R.id.button_dq2, R.id.dqtable, R.id.webDq, dqPage);
    }

    /**
     * There is no settle after the click, so the picked value must be in place when lowerTables
     * reads it right after.
     */
    private static void pickLast(Activity a, int field) throws Exception {
        AlertDialog dialog = picker(a, field);
        shadowOf(dialog).clickOnItem(shadowOf(dialog).getItems().length - 1);
    }

    /**
     * The web button goes first and the table button after. While the web view shows, its last
     * loaded URL must be the given page.
     */
    private static void toggle(Activity a, int tableButton, int webButton, int table, int web, String page) {
        click(a, webButton);
        assertEquals(View.GONE, a.findViewById(table).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(web).getVisibility());
        assertEquals(page, shadowOf((WebView) a.findViewById(web)).getLastLoadedUrl());
        click(a, tableButton);
        assertEquals(View.VISIBLE, a.findViewById(table).getVisibility());
        assertEquals(View.GONE, a.findViewById(web).getVisibility());
    }

    /** Opens the entry named name in the 统计数据 list, or its 全市主要经济指标 card for null. */
    private static Activity open(String name) throws Exception {
        Activity list = Robolectric.buildActivity(DianZiQiKanActivity.class, new Intent().putExtra("tag", "tjsj"))
                .setup().get();
        ListView view = list.findViewById(R.id.listview);
        // Entries are matched by name, not position, so callers do not depend on the list order.
        assertTrue(TestHost.waitFor(() -> view.getAdapter().getCount() > 0));
        if (name == null) {
            list.findViewById(R.id.tv_qs).performClick();
        } else {
            for (int i = 0; i < view.getAdapter().getCount(); i++) {
                if (name.equals(((DzqkType.InfoBean) view.getAdapter().getItem(i)).getName())) {
                    // Every row with a matching name is clicked, but only the first started intent
                    // is read below.
                    view.performItemClick(null, i, i);
                }
            }
        }
        // If no row matched, next is null and the test fails with a NullPointerException.
        Intent next = shadowOf(list).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static AlertDialog picker(Activity a, int field) throws Exception {
        // Keeps the current latest dialog so the wait can tell a newly shown picker from an older
        // one. This needs each field click to create a new dialog instance.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a.findViewById(field).performClick();
        assertTrue(TestHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Opens a field's picker, checks its items (when given) and picks one. */
    private static void pick(Activity a, int field, String[] items, int which) throws Exception {
        AlertDialog dialog = picker(a, field);
        if (items != null) {
            CharSequence[] shown = shadowOf(dialog).getItems();
            // getItems returns CharSequence[], and copying into String[] lets assertArrayEquals
            // compare with String.equals.
            assertArrayEquals(items, java.util.Arrays.copyOf(shown, shown.length, String[].class));
        }
        shadowOf(dialog).clickOnItem(which);
        // Every pick and click settles through TestHost.settle so the reload it triggers can run
        // before the caller reads values.
        TestHost.settle(100);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestHost.settle(100);
    }

    private static void assertSeries(String title, float[] values, DataSet<?> set) {
        assertEquals(title, set.getLabel());
        assertEquals(values.length, set.getValues().size());
        for (int i = 0; i < values.length; i++) {
            // Labels, counts and y-values are checked in order, with a 0.001 tolerance for float
            // rounding.
            assertEquals(values[i], set.getValues().get(i).getY(), 0.001f);
        }
    }

    /**
     * Reads the R.id.text view of the first n children in child order, which for this table is
     * header first, then row by row.
     */
    private static String[] cells(ViewGroup table, int n) {
        String[] texts = new String[n];
        for (int i = 0; i < n; i++) {
            texts[i] = ((TextView) table.getChildAt(i).findViewById(R.id.text)).getText().toString();
        }
        return texts;
    }

    private static String cell(ListView list, int row, int id) {
        // A null convertView builds a fresh row for every read, so it reflects the current adapter
        // data even for rows off screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
